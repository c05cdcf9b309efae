/*
 * Loads the member count and two paged lists, 20 items a page, through MyMemberApiService, and
 * keeps one page counter for each list. The first-page methods request page 1 and set their
 * counter to 1 only after the response arrives. The load-more methods advance the counter first,
 * then step it back on an empty page, a null result or an exception. Page 1 should be loaded
 * before more pages, because each increment builds on the last page loaded.
 */
package com.pelvirix.elife.mymember.ui.fragment.home.repo

import com.pelvirix.baselibrary.base.BaseRepository
import com.pelvirix.baselibrary.bean.MemberNumResponse
import com.pelvirix.elife.mymember.apiservice.MyMemberApiService
import com.pelvirix.elife.mymember.bean.DirectMemberZTResponse
import com.pelvirix.elife.mymember.bean.ProductShareRecResponse
import com.pelvirix.networklibrary.bean.BaseBean
import com.pelvirix.networklibrary.http.RetrofitManager

class MyMemberHomeRepo: BaseRepository() {

    //直推会员列表页码
    var directMemberPage = 1

    //产品分润记录页数
    var productSharePage = 1

    /**
     * 直推会员列表
     */
    suspend fun getDirectMemberList(startDate: String?, endDate: String?, text: String?) = RetrofitManager.getService(MyMemberApiService::class.java).let {
        // Reset once page 1 arrives, so a refresh after paging starts again at page 1 and a failed
        // refresh keeps paging after the list still shown.
        it.getProductShareRecordList("MobileAPP",
            1,
            20,
            startDate,
            endDate,
            text
        )
            .data().also { directMemberPage = 1 }
    }

    suspend fun getMemberNum() = RetrofitManager.getService(MyMemberApiService::class.java).let {
        it.getMemberNum("MobileAPP").data()
    }

    suspend fun getMoreDirectMemberList(startDate: String?, endDate: String?, text: String?) = RetrofitManager.getService(MyMemberApiService::class.java).let {
        // The counter goes up before the request, so this call asks for the next page; after a
        // refresh the counter is 1, so this requests page 2.
        directMemberPage++
        try {
            it.getProductShareRecordList(
                "MobileAPP",
                directMemberPage,
                20,
                startDate,
                endDate,
                text
            ).data()?.apply {
                // 空页时回退页码，仍返回该空列表
                if (isEmpty()) {
                    directMemberPage--
                    DirectMemberZTResponse()
                }
            } ?: run {
                // When data() yields null, the counter goes back to its previous value and an
                // empty response object is returned in place of null.
                directMemberPage--
                DirectMemberZTResponse()
            }
        } catch (e: Exception) {
            // The page is rolled back before rethrowing, so a retry asks for the same page again
            // instead of skipping one.
            directMemberPage--
            throw e
        }
    }


    /**
     * 产品分润记录下一页
     */
    suspend fun getMoreProductsharerecList(id: Int) =  RetrofitManager.getService(MyMemberApiService::class.java).let {
        // This uses the same counter scheme as the direct member list, but one counter serves
        // every id, so page 1 for a new id must be loaded first.
        productSharePage++
        try {
            it.getProductShareRecord(id,"MobileAPP", productSharePage, 20).data()?.apply {
                // 空页时回退页码，仍返回该空列表
                if (isEmpty()) {
                    productSharePage--
                    ProductShareRecResponse()
                }
            } ?: run {
                productSharePage--
                ProductShareRecResponse()
            }
        } catch (e: Exception) {
            productSharePage--
            throw e
        }
    }

    /**
     * 产品分润记录
     */
    suspend fun getProductsharerecList(id: Int) =  RetrofitManager.getService(MyMemberApiService::class.java).let {
        it.getProductShareRecord(id, "MobileAPP", 1, 20).data().also { productSharePage = 1 }
    }
}
