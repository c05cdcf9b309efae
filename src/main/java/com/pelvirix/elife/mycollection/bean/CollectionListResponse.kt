/*
 * Gson-mapped page wrapper holding the record list alongside the paging figures pages, size and
 * total, all null when absent.
 */
package com.pelvirix.elife.mycollection.bean

import com.google.gson.annotations.SerializedName

data class CollectionListResponse(
    @SerializedName("pages")
    var pages: Int? = null,
    @SerializedName("records")
    var records: List<RecordCollection>? = null,
    @SerializedName("size")
    var size: Int? = null,
    @SerializedName("total")
    var total: Int? = null
)
