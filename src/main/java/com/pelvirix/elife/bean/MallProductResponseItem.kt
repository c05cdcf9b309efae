/*
 * Gson model for one product listing in the mall, with its prices, activity times and user score.
 */
package com.pelvirix.elife.bean

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor and Gson keeps the
 * defaults for keys missing from the JSON, while an explicit JSON null still sets null.
 * couponPrice and id have no SerializedName, so they match keys spelled exactly like the
 * properties.
 */
data class MallProductResponseItem(
    @SerializedName("activityId")
    val activityId: Int? = 0,
    @SerializedName("coverImage")
    val coverImage: String? = "",
    @SerializedName("maxPrice")
    val maxPrice: Double? = 0.0,
    @SerializedName("minPrice")
    val minPrice: Double? = 0.0,
    @SerializedName("productCode")
    val productCode: String? = "",
    @SerializedName("productId")
    val productId: Int? = 0,
    @SerializedName("productName")
    val productName: String? = "",
    @SerializedName("scribingPrice")
    val scribingPrice: Double? = 0.0,
    @SerializedName("shortDescription")
    val shortDescription: String? = "",
    @SerializedName("activityName")
    var activityName: String? = "",
    @SerializedName("endTime")
    var endTime: String? = "",
    @SerializedName("startTime")
    var startTime: String? = "",
    @SerializedName("goodsSign")
    var goodsSign: String? = "",
    @SerializedName("userScore")
    val  userScore: Double? = 0.0,
    val couponPrice: Double? = 0.0,
    val id: Long? = 0L,
)
