/*
 * Holds the values for creating a coupon; only couponUserId, productVarId and maxBuyCount may be
 * null, and both dates stay plain strings.
 */
package com.pelvirix.elife.discountmanage.bean

data class CreateCouponRequest(
    var couponValue: Double,
    var couponCount: Int,
    var isUserid: Int,
    var isProductVar: Int,
    var couponUserId: Int?,
    var productVarId: Int?,
    var minBuyCount: Int,
    var maxBuyCount: Int?,
    var startDate: String,
    var endDate: String,
)
