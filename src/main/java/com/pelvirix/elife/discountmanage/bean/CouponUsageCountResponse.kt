/*
 * Three nullable counters from the usage-count endpoints, each left null when its key is missing.
 */
package com.pelvirix.elife.discountmanage.bean

import com.google.gson.annotations.SerializedName

data class CouponUsageCountResponse(
    @SerializedName("received")
    var received: Int? = null,
    @SerializedName("sum")
    var sum: Int? = null,
    @SerializedName("used")
    var used: Int? = null
)
