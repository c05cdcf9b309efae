/*
 * Holds two Gson-mapped counts, available and notAvailable, each 0 when its key is absent.
 */
package com.pelvirix.elife.commodityorder.bean

import com.google.gson.annotations.SerializedName

data class OrderCouponDetailCountResponse(
        @SerializedName("available")
        var available: Int = 0,
        @SerializedName("notAvailable")
        var notAvailable: Int = 0
)
