/*
 * Wraps a Gson-parsed list of image URL strings, null when absent.
 */
package com.pelvirix.elife.commodityorder.bean

import com.google.gson.annotations.SerializedName

data class PicList(
    @SerializedName("imgUrl")
    var imgUrl: MutableList<String>? = null
)
