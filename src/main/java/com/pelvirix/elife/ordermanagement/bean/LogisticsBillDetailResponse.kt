/*
 * Logistics bill read by Gson; each property takes the JSON key in its SerializedName, else stays
 * null.
 */
package com.pelvirix.elife.ordermanagement.bean

import com.google.gson.annotations.SerializedName

/**
 * Gson fills the Any? properties with generic types, so numbers arrive as Double.
 */
data class LogisticsBillDetailResponse(
    @SerializedName("deliverbillId")
    var deliverbillId: Any? = null,
    @SerializedName("itemCount")
    var itemCount: Any? = null,
    @SerializedName("logisticsDetail")
    var logisticsDetail: String? = null,
    @SerializedName("logisticsNo")
    var logisticsNo: String? = null,
    @SerializedName("logisticsbillId")
    var logisticsbillId: Int? = null,
    @SerializedName("orderitemId")
    var orderitemId: Int? = null,
    @SerializedName("provider")
    var provider: Int? = null,
    @SerializedName("providerName")
    var providerName: String? = null
)
