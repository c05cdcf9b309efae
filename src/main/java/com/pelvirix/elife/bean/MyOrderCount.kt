/*
 * Holds per-status order counts that Gson reads from the JSON keys in @SerializedName; each count
 * stays null unless its key is present.
 */
package com.pelvirix.elife.bean

import com.google.gson.annotations.SerializedName

data class MyOrderCount(
    @SerializedName("notShippedCounter")
    var notShippedCounter: Int?=null,
    @SerializedName("pendingCounter")
    var pendingCounter: Int?=null,
    @SerializedName("refundedCounter")
    var refundedCounter: Int?=null,
    @SerializedName("shippedCounter")
    var shippedCounter: Int?=null
)
