/*
 * Holds wallet totals, scores and pending amounts that Gson reads from JSON, with each property
 * bound to its key by @SerializedName.
 */
package com.pelvirix.baselibrary.bean

import com.google.gson.annotations.SerializedName

/**
 * Every property has a default, so Kotlin generates a no-arg constructor that Gson can use. Any
 * key missing from the JSON keeps 0 or 0.0, and the var properties can be changed after parsing.
 */
data class WalletResponse(
    @SerializedName("estimateScore")
    var estimateScore: Double=0.0,
    @SerializedName("estimateYbei")
    var estimateYbei: Double=0.0,
    @SerializedName("memberid")
    var memberid: Int=0,
    @SerializedName("scorecount")
    var scorecount: Double=0.0,
    @SerializedName("sumScore")
    var sumScore: Double=0.0,
    @SerializedName("sumYibei")
    var sumYibei: Double=0.0,
    @SerializedName("unsettledScore")
    var unsettledScore: Double=0.0,
    @SerializedName("unsettledYbei")
    var unsettledYbei: Double=0.0,
    @SerializedName("walletid")
    var walletid: Int=0,
    @SerializedName("ybeicount")
    var ybeicount: Double=0.0,

    @SerializedName("requestValue")
    var requestValue: Double=0.0,
    @SerializedName("profit")
    var profit: Double=0.0
)
