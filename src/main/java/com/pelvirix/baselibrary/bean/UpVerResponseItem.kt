/*
 * Holds one app-version upgrade record that Gson reads from JSON, with each property bound to its
 * JSON key by @SerializedName.
 */
package com.pelvirix.baselibrary.bean

import com.google.gson.annotations.SerializedName

/**
 * Only upgradePolicy is non-null, so a missing key leaves it 0 instead of null. goToUrl and
 * lowestBuildNo are Any?, so they hold whatever Gson builds for the JSON value, such as a String
 * or Double.
 */
data class UpVerResponseItem(
    @SerializedName("appId")
    val appId: String?,
    @SerializedName("buildNo")
    val buildNo: Int?,
    @SerializedName("createTime")
    val createTime: Long?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("displayVersion")
    val displayVersion: String?,
    @SerializedName("files")
    val files: List<File>?,
    @SerializedName("forcedUpgrade")
    val forcedUpgrade: Boolean?,
    @SerializedName("getUpdateType")
    val getUpdateType: Int?,
    @SerializedName("goToUrl")
    val goToUrl: Any?,
    @SerializedName("isPublish")
    val isPublish: Boolean?,
    @SerializedName("lowestBuildNo")
    val lowestBuildNo: Any?,
    @SerializedName("transportType")
    val transportType: Int?,
    @SerializedName("upgradePolicy")
    val upgradePolicy: Int,
    @SerializedName("vcpId")
    val vcpId: String?
)
