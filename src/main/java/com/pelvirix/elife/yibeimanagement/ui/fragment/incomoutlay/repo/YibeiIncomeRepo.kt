/*
 * Fetches wallet, coupon and paged record data through one Retrofit service, and every request
 * carries app = "MobileAPP". The two record calls share pageNo: getYibeiRec loads page 1 and
 * resets the counter, then each getMoreYibeiRec asks for the page after it, 20 items at a time.
 */
package com.pelvirix.elife.yibeimanagement.ui.fragment.incomoutlay.repo

import com.pelvirix.baselibrary.base.BaseRepository
import com.pelvirix.baselibrary.bean.ShareDisCouponResponseItem
import com.pelvirix.baselibrary.bean.WalletResponse
import com.pelvirix.elife.yibeimanagement.apiservice.YibeiIncomeApiService
import com.pelvirix.elife.yibeimanagement.bean.YibeiRecResponse
import com.pelvirix.networklibrary.http.RetrofitManager

class YibeiIncomeRepo : BaseRepository() {

    /**
     * Last record page taken as loaded; only the two record methods write it, so one repo instance
     * tracks one list.
     */
    var pageNo = 1

    /**
     * Unlike the record calls, the wallet and coupon calls hand a null payload straight to the
     * caller.
     */
    suspend fun getWallet(): WalletResponse? =
        RetrofitManager.getService(YibeiIncomeApiService::class.java).getWallet(app = "MobileAPP")
            .data()

    suspend fun getCouponById(id: Int): ShareDisCouponResponseItem? =
        RetrofitManager.getService(YibeiIncomeApiService::class.java).getCouponById(id, app = "MobileAPP")
            .data()

    suspend fun getYibeiRec(type: Int?): YibeiRecResponse {
        // The reset runs even when the payload is null, because also sees the nullable value; a
        // null then becomes an empty YibeiRecResponse.
        return RetrofitManager.getService(YibeiIncomeApiService::class.java).getYibeirec(
            app = "MobileAPP",
            type = type,
            pageNum = 1,
            pageSize = 20
        ).data().also { pageNo = 1 } ?: YibeiRecResponse()
    }

    suspend fun getMoreYibeiRec(type: Int?): YibeiRecResponse {
        // The counter moves only after a non-empty page arrives, so after two loads of 20 items
        // this one asks for page 3.
        return RetrofitManager.getService(YibeiIncomeApiService::class.java).getYibeirec(
            app = "MobileAPP",
            type = type,
            pageNum = pageNo + 1,
            pageSize = 20
        ).data().also {
            // An empty or missing page leaves the page counter where it was
            when {
                // A null payload returns an empty response from the whole function.
                it == null -> {
                    return YibeiRecResponse()
                }
                // The empty payload itself is what gets returned, since also passes it through
                // unchanged.
                it.isEmpty() -> {
                    YibeiRecResponse()
                }
                else -> {
                    ++pageNo
                }
            }
        } ?: YibeiRecResponse()
    }
}
