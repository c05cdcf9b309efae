/*
 * One element of a FindResponse list, which Gson fills from the JSON keys named in each annotation
 * and which the parcelize plugin makes Parcelable.
 */
package com.pelvirix.elife.commodityorder.bean

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Every field is nullable with a null default, so a missing key stays null, and isCollection and
 * type are kept as raw Int values.
 */
@Parcelize
data class FindResponseItem(
    @SerializedName("collectionId")
    var collectionId: Int? = null,
    @SerializedName("content")
    var content: String? = null,
    @SerializedName("createdTime")
    var createdTime: String? = null,
    @SerializedName("imgUrls")
    var imgUrls: List<String>? = null,
    @SerializedName("isCollection")
    var isCollection: Int? = null,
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
