/*
 * One fuzzy logistics result: entries from JSON key data plus a numeric state.
 */
package com.pelvirix.elife.ordermanagement.bean

import com.google.gson.annotations.SerializedName

data class LogisticsFuzzyResponseItem(
    @SerializedName("data")
    val dataLogistics: List<DataLogistics>,
    @SerializedName("state")
    val state: Double
)
