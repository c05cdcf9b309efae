/*
 * One record from the getYibeirec list, filled by Gson using the JSON keys given in
 * SerializedName.
 */
package com.pelvirix.elife.yibeimanagement.bean

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so a JSON key that is missing leaves its property null.
 * memberWithdrawalId and orderId are typed Any?, so Gson picks their runtime type from the JSON
 * value, and a number arrives as Double by default.
 */
data class YibeiRecResponseItem(
    @SerializedName("couponId")
    var couponId: Int? = null,
    @SerializedName("description")
    var description: String? = null,
    @SerializedName("memberWithdrawalId")
    var memberWithdrawalId: Any? = null,
    @SerializedName("memberid")
    var memberid: Int? = null,
    @SerializedName("memberyibeirecid")
    var memberyibeirecid: Int? = null,
    @SerializedName("mobile")
    var mobile: String? = null,
    @SerializedName("orderCode")
    var orderCode: String? = null,
    @SerializedName("orderId")
    var orderId: Any? = null,
    @SerializedName("overtime")
    var overtime: String? = null,
    @SerializedName("pay")
    var pay: Double? = null,
    @SerializedName("rectime")
    var rectime: String? = null,
    @SerializedName("rectype")
    var rectype: String? = null,
    @SerializedName("referrerId")
    var referrerId: Int? = null,
    @SerializedName("requestValue")
    var requestValue: Double? = null,
    @SerializedName("type")
    var type: String? = null,
    @SerializedName("yibei")
    var yibei: Double? = null
)
