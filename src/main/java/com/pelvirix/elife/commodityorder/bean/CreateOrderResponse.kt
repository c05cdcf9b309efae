/*
 * Gson maps the JSON keys totalDouble and wx_trade_no into this Parcelable result, and any absent
 * key leaves its field null.
 */
package com.pelvirix.elife.commodityorder.bean

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Parcelize
data class CreateOrderResponse(
    @SerializedName("totalDouble")
    var totalDouble: Double? = null,
    @SerializedName("wx_trade_no")
    var wxTradeNo: String? = null
):Parcelable
