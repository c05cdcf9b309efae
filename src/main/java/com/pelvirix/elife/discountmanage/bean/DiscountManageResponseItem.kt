/*
 * Maps one coupon entry read from JSON, with each field bound by @SerializedName to the key of the
 * same name.
 */
package com.pelvirix.elife.discountmanage.bean

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and defaults to null, so a key missing from the JSON leaves its field
 * null.
 */
data class DiscountManageResponseItem(
    @SerializedName("couponDetailId")
    var couponDetailId: Int? = null,
    @SerializedName("couponId")
    var couponId: Int? = null,
    @SerializedName("couponValue")
    var couponValue: Double? = null,
    @SerializedName("endDate")
    var endDate: String? = null,
    @SerializedName("isProductVar")
    var isProductVar: Int? = null,
    @SerializedName("isUserid")
    var isUserid: Int? = null,
    @SerializedName("mobile")
    var mobile: String? = null,
    @SerializedName("startDate")
    var startDate: String? = null,
    @SerializedName("varName")
    var varName: String? = null
)
