/*
 * One product's share statistics, with each property bound by Gson to the JSON key of the same
 * name.
 */
package com.pelvirix.elife.mymember.bean

import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to null, so Kotlin also generates a no-argument constructor.
 */
data class ProductShareRecResponseItem(
    @SerializedName("conversionRate")
    var conversionRate: Double?=null,
    @SerializedName("orderNum")
    var orderNum: Int?=null,
    @SerializedName("productCode")
    var productCode: String?=null,
    @SerializedName("coverImage")
    var coverImage: String?=null,
    @SerializedName("productName")
    var productName: String?=null,
    @SerializedName("shareNum")
    var shareNum: Int?=null,
    @SerializedName("viewNum")
    var viewNum: Int?=null,
)
