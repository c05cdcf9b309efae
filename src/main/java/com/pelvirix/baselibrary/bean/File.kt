/*
 * Holds file metadata that Gson maps from JSON: build number, display version, size, URL, file key
 * and a check code with its check type.
 */
package com.pelvirix.baselibrary.bean

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so callers must handle null for any field.
 */
data class File(
    @SerializedName("buildNo")
    val buildNo: Int?,
    @SerializedName("checkCode")
    val checkCode: String?,
    @SerializedName("checkType")
    val checkType: String?,
    @SerializedName("description")
    val description: Any?,
    @SerializedName("displayVersion")
    val displayVersion: String?,
    @SerializedName("fileKey")
    val fileKey: String?,
    @SerializedName("fileSize")
    val fileSize: Int?,
    @SerializedName("fileUrl")
    val fileUrl: String?
)
