/*
 * Holds one coupon record that Gson parses from JSON: ids, value, validity dates, targeting flags
 * and mobile. It can also be passed between Android components as a Parcelable.
 */
package com.pelvirix.elife.commodityorder.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class OrderCouponDetailResponseItem(
    @SerializedName("couponDetailId")
    var couponDetailId: Int = 0,
    @SerializedName("couponId")
    var couponId: Int = 0,
    @SerializedName("couponValue")
    var couponValue: Double = 0.0,
    @SerializedName("endDate")
    var endDate: String = "",
    @SerializedName("isProductVar")
    var isProductVar: Int = 0,
    @SerializedName("isUserid")
    var isUserid: Int = 0,
    @SerializedName("mobile")
    var mobile: String = "",
    @SerializedName("startDate")
    var startDate: String = "",
    @SerializedName("varName")
    var varName: String = "",
    var checked: Boolean = false
) : Parcelable
