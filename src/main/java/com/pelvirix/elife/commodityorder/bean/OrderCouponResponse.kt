/*
 * Carries Gson-parsed coupon and discount results for an order, an id list and a value for each.
 * Every field is nullable, so absent keys stay null.
 */
package com.pelvirix.elife.commodityorder.bean

import com.google.gson.annotations.SerializedName

data class OrderCouponResponse(
    @SerializedName("couponId")
    var couponId: List<Int>? = null,
    @SerializedName("couponValue")
    var couponValue: Double? = null,
    @SerializedName("discountId")
    var discountId: List<Int>? = null,
    @SerializedName("discountValue")
    var discountValue: Double? = null
)
