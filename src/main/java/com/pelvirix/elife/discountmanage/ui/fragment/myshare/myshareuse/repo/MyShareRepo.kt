/*
 * Loads pages of shared discounts or coupons and deletes coupons, choosing the discount or coupon
 * endpoint through ConstantObj.isDisCoupon() on each call. getCouponList loads page 1 and resets
 * the shared page counter. getMoreCouponList advances that counter before its request and moves it
 * back on a null, empty or failed result, so the next call retries the same page.
 */
package com.pelvirix.elife.discountmanage.ui.fragment.myshare.myshareuse.repo

import com.pelvirix.baselibrary.base.BaseRepository
import com.pelvirix.baselibrary.base.ConstantObj
import com.pelvirix.baselibrary.bean.ShareDisCouponResponse
import com.pelvirix.elife.discountmanage.apiservice.DiscountManageApiService
import com.pelvirix.networklibrary.bean.BaseBean
import com.pelvirix.networklibrary.http.RetrofitManager

class MyShareRepo : BaseRepository() {


    /**
     * 获取优惠券列表
     */
    suspend fun getCouponList(
        isUserid: Int,
        isProductVar: Int
    ): ShareDisCouponResponse {
        // Restart paging once page 1 arrives, so later getMoreCouponList calls continue from there.
        // Picks the discount or coupon endpoint; both fetch 20 items per page.
        return (if (ConstantObj.isDisCoupon()) {
            RetrofitManager.getService(DiscountManageApiService::class.java)
                .getDiscountList("MobileAPP", isUserid, isProductVar,1, 20)
        } else {
            RetrofitManager.getService(DiscountManageApiService::class.java)
                .getCouponList("MobileAPP", isUserid, isProductVar,1, 20)
        }).data().also { page = 1 } ?: ShareDisCouponResponse() //不能为null
    }
    /**
     * Page number of the latest load; getCouponList sets it to 1 and getMoreCouponList advances
     * it.
     */
    var page=1
    /**
     * 获取更多优惠券列表
     */
    suspend fun getMoreCouponList(
        isUserid: Int,
        isProductVar: Int
    ): ShareDisCouponResponse {
        // Advance first so the request asks for the next page, e.g. 1 becomes 2.
        page++
        try {
            return ((if (ConstantObj.isDisCoupon()) {
                RetrofitManager.getService(DiscountManageApiService::class.java)
                    .getDiscountList("MobileAPP", isUserid, isProductVar,page, 20)
            } else {
                RetrofitManager.getService(DiscountManageApiService::class.java)
                    .getCouponList("MobileAPP", isUserid, isProductVar,page, 20)
            }).data()?:let {
                // A null body undoes the advance, e.g. 2 back to 1, and returns an empty response
                // at once.
                --page
                return ShareDisCouponResponse()
            }).apply {
                // An empty page also undoes the advance, and the empty list is still returned.
                if (isEmpty()) {
                    --page
                    ShareDisCouponResponse()
                }
            }
        } catch (e: Exception) {
            // Restore the counter before rethrowing so a retry asks for the same page.
            --page
            throw e
        }

    }


    /**
     * 删除优惠券列表
     */
    suspend fun deleteCoupon(
       couponId: Int
    ): Any? {
        // data() throws the server's error as an ApiException, so a refused delete is not
        // reported as deleted.
        return (RetrofitManager.getService(DiscountManageApiService::class.java)
            .deleteCoupon(couponId, "MobileAPP")).data()

    }


}
