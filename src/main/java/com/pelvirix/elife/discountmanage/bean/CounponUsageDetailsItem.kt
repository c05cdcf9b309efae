/*
 * One record of a coupon or discount use: the count, the member's mobile, the order, the product
 * and the time of use.
 */
package com.pelvirix.elife.discountmanage.bean

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so a no-argument constructor exists and missing keys stay null.
 */
data class CounponUsageDetailsItem(
    @SerializedName("couponNum")
    var couponNum: Int? = null,
    @SerializedName("mobile")
    var mobile: String? = null,
    @SerializedName("orderCode")
    var orderCode: String? = null,
    @SerializedName("productName")
    var productName: String? = null,
    @SerializedName("useTime")
    var useTime: String? = null
)
