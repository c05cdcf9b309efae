/*
 * Holds one sign-in record that Gson maps from the JSON keys named in each @SerializedName.
 */
package com.pelvirix.elife.bean

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so a key missing from the JSON keeps that default.
 */
data class SignDetailResponseItem(
    @SerializedName("memberid")
    var memberid: Int? = null,  //会员ID
    @SerializedName("signinrecid")
    var signinrecid: Int? = null,  //签到ID
    @SerializedName("signintime")
    var signintime: String = "", //签到时间
    @SerializedName("score")
    var score:Double = 0.0      //签到积分
)
