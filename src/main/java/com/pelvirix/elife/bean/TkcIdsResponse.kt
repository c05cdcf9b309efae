/*
 * Holds one page of RecordTkcId records plus paging counts, as Gson reads them from JSON.
 */
package com.pelvirix.elife.bean

import com.google.gson.annotations.SerializedName

/**
 * Both the records list and its entries may be null.
 */
data class TkcIdsResponse(
    @SerializedName("current")
    var current: Int? = null,
    @SerializedName("pages")
    var pages: Int? = null,
    @SerializedName("records")
    var records: List<RecordTkcId?>? = null,
    @SerializedName("size")
    var size: Int? = null,
    @SerializedName("total")
    var total: Int? = null
)
