package com.pelvirix.elife.bean

import com.google.gson.annotations.SerializedName

/**
 * One ad banner of the mall page: pic is the image shown, title and url are handed to the web page
 * opened on tap. Every field has a default, so Gson gets a no-argument constructor.
 */
data class Record(
    @SerializedName("pic")
    var pic: String? = null,
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("url")
    var url: String? = null
)
