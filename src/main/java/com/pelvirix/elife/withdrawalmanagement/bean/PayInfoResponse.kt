/*
 * Carries a member's Alipay and weixin pay account names and default pay type, read by Gson
 * through the SerializedName keys and Parcelable so it can travel in an Intent or Bundle.
 */
package com.pelvirix.elife.withdrawalmanagement.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Every property defaults to null, so any key missing from the JSON stays null.
 */
@Parcelize
data class PayInfoResponse(
    @SerializedName("alipayTrueName")
    var alipayTrueName: String? = null,
    @SerializedName("alipayUserName")
    var alipayUserName: String? = null,
    @SerializedName("defaultPayType")
    var defaultPayType: Int? = null,
    @SerializedName("memberId")
    var memberId: Int? = null,
    @SerializedName("memberpayinfoId")
    var memberpayinfoId: Int? = null,
    @SerializedName("weixinPayTrueName")
    var weixinPayTrueName: String? = null,
    @SerializedName("weixinPayUserName")
    var weixinPayUserName: String? = null
) : Parcelable
