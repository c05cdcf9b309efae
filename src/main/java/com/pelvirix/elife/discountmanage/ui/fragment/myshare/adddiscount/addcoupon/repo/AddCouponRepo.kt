/*
 * Builds coupon and discount creation requests and sends them through a Retrofit service obtained
 * from RetrofitManager. Both methods wrap their arguments in the same CreateCouponRequest type and
 * pass the fixed first argument "MobileAPP". Each returns whatever data() yields on the service
 * response. They differ in the endpoint they call and in maxBuyCount: coupons always send null,
 * while discounts send the caller's value. The repository keeps no state of its own, and each call
 * fetches the service again.
 */
package com.pelvirix.elife.discountmanage.ui.fragment.myshare.adddiscount.addcoupon.repo

import com.pelvirix.baselibrary.base.BaseRepository
import com.pelvirix.elife.discountmanage.apiservice.DiscountManageApiService
import com.pelvirix.elife.discountmanage.bean.CreateCouponRequest
import com.pelvirix.networklibrary.http.RetrofitManager

class AddCouponRepo: BaseRepository() {
    /**
     * Suspends until the createCoupon endpoint answers. maxBuyCount is not a parameter here, so
     * the request always carries null for it.
     */
    suspend fun createCoupon(
        couponValue: Double,
        couponCount: Int,
        isUserid: Int,
        isProductVar: Int,
        couponUserId: Int?,
        productVarId: Int?,
        minBuyCount: Int,
        startDate: String,
        endDate: String
    ): Any? {
        val service = RetrofitManager.getService(DiscountManageApiService::class.java)
        return service.createCoupon(
            "MobileAPP",
            CreateCouponRequest(
                couponValue = couponValue,
                couponCount = couponCount,
                isUserid = isUserid,
                isProductVar = isProductVar,
                couponUserId = couponUserId,
                productVarId = productVarId,
                minBuyCount = minBuyCount,
                maxBuyCount = null,
                startDate = startDate,
                endDate = endDate
            )
        ).data()
    }

/**
 * Has the same request shape as createCoupon but calls createDiscount and forwards maxBuyCount
 * unchanged, so callers must supply that value as well.
 */
suspend fun createDiscount(
    couponValue: Double,
    couponCount: Int,
    isUserid: Int,
    isProductVar: Int,
    couponUserId: Int?,
    productVarId: Int?,
    minBuyCount: Int,
    maxBuyCount: Int,
    startDate: String,
    endDate: String
): Any? {
    val service = RetrofitManager.getService(DiscountManageApiService::class.java)
    return service.createDiscount(
        "MobileAPP",
        CreateCouponRequest(
            couponValue = couponValue,
            couponCount = couponCount,
            isUserid = isUserid,
            isProductVar = isProductVar,
            couponUserId = couponUserId,
            productVarId = productVarId,
            minBuyCount = minBuyCount,
            maxBuyCount = maxBuyCount,
            startDate = startDate,
            endDate = endDate
        )
    ).data()
}

}
