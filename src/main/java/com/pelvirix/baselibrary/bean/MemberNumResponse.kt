/*
 * Gson fills these three nullable Int properties from JSON; a missing key leaves its property
 * null.
 */
package com.pelvirix.baselibrary.bean

import com.google.gson.annotations.SerializedName

data class MemberNumResponse (
    @SerializedName("direct")
    var direct: Int? = null,

    @SerializedName("inDirect")
    var inDirect: Int? = null,

    @SerializedName("isAddNum")
    var isAddNum: Int? = null)   //获取直推、间推成员个数的基础类
