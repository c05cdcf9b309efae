/*
 * One score record, filled by Gson from the JSON keys given in SerializedName. Every field is
 * nullable and defaults to null, so a missing key leaves null behind. The adapter reads rectype,
 * type, rectime and score, and shows a null score as zero.
 */
package com.pelvirix.elife.integralmanage.bean

import com.google.gson.annotations.SerializedName

data class GetScoreIntegralItem(
    @SerializedName("description")
    var description: String? = null,
    @SerializedName("memberid")
    var memberid: Int? = null,
    @SerializedName("memberscorerecid")
    var memberscorerecid: Int? = null,
    @SerializedName("mobile")
    var mobile: String? = null,
    @SerializedName("orderCode")
    var orderCode: String? = null,
    @SerializedName("orderId")
    var orderId: Int? = null,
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
    @SerializedName("score")
    var score: Double? = null,
    @SerializedName("type")
    var type: String? = null
)
