/*
 * Holds the same six nullable, Gson-mapped fields as MaterialArticlesResponse but is not
 * Parcelable.
 */
package com.pelvirix.elife.commodityorder.bean

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so a key missing from the JSON leaves its field null.
 */
data class MaterialResponse(
        @SerializedName("content")
        var content: String? = null,
        @SerializedName("materialId")
        var materialId: Int? = null,
        @SerializedName("remark")
        var remark: String? = null,
        @SerializedName("title")
        var title: String? = null,
        @SerializedName("type")
        var type: Int? = null,
        @SerializedName("video")
        var video: String? = null
)
