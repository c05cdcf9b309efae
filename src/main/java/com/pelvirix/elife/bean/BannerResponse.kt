package com.pelvirix.elife.bean

import com.google.gson.annotations.SerializedName

/**
 * Ad material list of the mall banner; the list may be missing, so callers fall back to an empty one.
 */
data class BannerResponse(
    @SerializedName("records")
    var records: MutableList<Record>? = null
)
