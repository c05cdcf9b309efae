/*
 * Holds the details of an invoice request (invoice type, receiving email and mobile, tax number,
 * title and title type) as nullable properties that Gson maps from JSON.
 */
package com.pelvirix.baselibrary.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class InvoiceBillBean(
    //发票类型
    @SerializedName("invoiceType")
    var invoiceType: Int? = null,

    //电子邮箱
    @SerializedName("receivedEmail")
    var receivedEmail: String? = null,

    //手机号码
    @SerializedName("receivedMobile")
    var receivedMobile: String? = null,

    //税号
    @SerializedName("taxNo")
    var taxNo: String? = null,

    //发票抬头
    @SerializedName("title")
    var title: String? = null,

    //抬头类型
    @SerializedName("titleType")
    var titleType: Int? = null
): Parcelable
