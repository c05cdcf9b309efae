/*
 * Gson model for one picture in a goods detail, with its width and height kept as strings.
 */
package com.pelvirix.elife.bean

import com.google.gson.annotations.SerializedName

/**
 * Gson reads hotAreaList elements with no declared type, so JSON objects in it arrive as maps.
 */
data class GoodsDetailsPicItem(
    @SerializedName("height")
    var height: String? = null,
    @SerializedName("hotAreaList")
    var hotAreaList: List<Any?>? = null,
    @SerializedName("img")
    var img: String? = null,
    @SerializedName("width")
    var width: String? = null
)
