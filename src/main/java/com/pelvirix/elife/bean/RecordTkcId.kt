/*
 * Holds one Gson-parsed JSON record, each property bound by its SerializedName key.
 */
package com.pelvirix.elife.bean

import com.google.gson.annotations.SerializedName

/**
 * All properties default to null, so missing keys stay null.
 */
data class RecordTkcId(
    @SerializedName("cids")
    var cids: Int? = null,
    @SerializedName("createTime")
    var createTime: String? = null,
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("num")
    var num: Int? = null,
    @SerializedName("status")
    var status: Int? = null,
    @SerializedName("updateTime")
    var updateTime: String? = null
)
