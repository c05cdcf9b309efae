/*
 * One tracking entry from JSON: a context text and two time strings, null when absent.
 */
package com.pelvirix.elife.ordermanagement.bean

import com.google.gson.annotations.SerializedName

data class LogisticsDetail(
    @SerializedName("context")
    var context: String? = null,
    @SerializedName("ftime")
    var ftime: String? = null,
    @SerializedName("time")
    var time: String? = null
)
