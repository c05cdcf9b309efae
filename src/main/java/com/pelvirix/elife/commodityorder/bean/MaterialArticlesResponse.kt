/*
 * Holds one material entry's content, id, remark, title, type and video, each nullable and named
 * by SerializedName to match its JSON key.
 */
package com.pelvirix.elife.commodityorder.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class MaterialArticlesResponse(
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
) : Parcelable
