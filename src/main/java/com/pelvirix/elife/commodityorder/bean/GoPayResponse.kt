/*
 * Wraps one nullable body string, which Gson maps from the JSON key body.
 */
package com.pelvirix.elife.commodityorder.bean

import com.google.gson.annotations.SerializedName

data class GoPayResponse(
        @SerializedName("body")
        var body: String? = null
)
