package com.pelvirix.baselibrary.bean

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * One shared coupon or discount: its value and count, the "yyyy-MM-dd" validity dates, the buy
 * limits, and the user (mobile) and product (varName) it is bound to. Passed between the coupon
 * screens in a Bundle; every field may be null.
 */
@Parcelize
data class ShareDisCouponResponseItem(
    @SerializedName("couponId")
    var couponId: Int? = null,
    @SerializedName("couponValue")
    var couponValue: Double? = null,
    @SerializedName("couponCount")
    var couponCount: Int? = null,
    @SerializedName("startDate")
    var startDate: String? = null,
    @SerializedName("endDate")
    var endDate: String? = null,
    @SerializedName("minBuyCount")
    var minBuyCount: Int? = null,
    @SerializedName("maxBuyCount")
    var maxBuyCount: Int? = null,
    @SerializedName("mobile")
    var mobile: String? = null,
    @SerializedName("varName")
    var varName: String? = null
) : Parcelable
