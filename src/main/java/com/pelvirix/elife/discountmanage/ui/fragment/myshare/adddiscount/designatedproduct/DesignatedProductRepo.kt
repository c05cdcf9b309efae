/*
 * Loads pages of coupon product entries from the discount API for a type and optional name filter,
 * and keeps the current page number as mutable state. A fresh search resets the page to 1. Loading
 * more advances the page and undoes the advance on an empty, null or failed reply, so the next
 * call asks for the same page again.
 */
package com.pelvirix.elife.discountmanage.ui.fragment.myshare.adddiscount.designatedproduct

import com.pelvirix.baselibrary.base.BaseRepository
import com.pelvirix.elife.discountmanage.apiservice.DiscountManageApiService
import com.pelvirix.elife.discountmanage.bean.CouponProductVarResponse
import com.pelvirix.networklibrary.http.RetrofitManager

class DesignatedProductRepo : BaseRepository() {

    /**
     * Page number of the last loaded page; getMoreCouponProductVar pre-increments it, so page 1
     * becomes a request for page 2.
     */
    var page:Int = 1
    suspend fun getCouponProductVar(type:Int, varName:String?): CouponProductVarResponse {
        val apiService = RetrofitManager.getService(DiscountManageApiService::class.java)
        // A new search always restarts from page 1 once its reply arrives, with 20 per page.
        return apiService.getCouponProductVar("MobileAPP", type,
                varName, 1,20).data().also { page = 1 } ?: CouponProductVarResponse()
    }

    suspend fun getMoreCouponProductVar(type:Int, varName:String?): CouponProductVarResponse {

        val apiService = RetrofitManager.getService(DiscountManageApiService::class.java)
        // Step the page back when the next page brought nothing
        try {
            return apiService.getCouponProductVar("MobileAPP", type, varName,
                    ++page,20).data()?.apply {
                if (isEmpty()) --page
            } ?: let{
                --page
                CouponProductVarResponse()
            }
        } catch (e: Exception) {
            // Roll back on a thrown error as well, so after page 3 fails the next call requests 3
            // again rather than 4.
            --page
            throw e
        }
    }
}
