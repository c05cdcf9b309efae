package com.pelvirix.elife.discountmanage.ui.fragment.myshare.adddiscount.designateduser.repo

import com.pelvirix.baselibrary.base.BaseRepository
import com.pelvirix.baselibrary.bean.DirectMemberListResponse
import com.pelvirix.elife.discountmanage.apiservice.DiscountManageApiService
import com.pelvirix.networklibrary.http.RetrofitManager

class DesignatedUserRepo : BaseRepository() {

    // Current page; reset on refresh, rolled back when a "load more" returns nothing
    var page: Int = 1

    suspend fun getDirectMemberList(
        text: String?,
    ): DirectMemberListResponse {
        // Refresh always restarts at page 1 once its reply arrives, so the next load-more asks for
        // page 2.
        val result = RetrofitManager.getService(DiscountManageApiService::class.java)
            .getDirectMemberList("MobileAPP", text, 1, 20)
        return result.data().also { page = 1 } ?: DirectMemberListResponse()
    }

    suspend fun getMoreDirectMemberList(
        text: String?,
    ): DirectMemberListResponse {
        // The page is advanced before the request. Each page holds 20 items.
        try {
            val result = RetrofitManager.getService(DiscountManageApiService::class.java)
                .getDirectMemberList("MobileAPP", text, ++page, 20)

            val data = result.data()
            return if (data == null) {
                // Roll back so the next load-more asks for the same page again instead of skipping
                // one.
                page--
                DirectMemberListResponse()
            } else {
                if (data.isEmpty()) {
                    page--
                }
                data
            }
        } catch (e: Exception) {
            page--
            throw e
        }
    }
}
