package com.pelvirix.elife.bean

import com.google.gson.annotations.SerializedName

/**
 * One page of Dataoke goods; a missing list is read as an empty page by the callers.
 */
data class DaTaoKeGoodsListResponse(
    @SerializedName("list")
    var list: MutableList<DataList>? = null
)
