package com.pelvirix.elife.bean

import com.google.gson.annotations.SerializedName

/**
 * 获取会员信息
 */

data class MemberResponse (


    @SerializedName("headPhoto")
    var headPhoto: String? = null,

    @SerializedName("memberCode")
    var memberCode: String? = null,

    @SerializedName("memberId")
    var memberId: Int? = null,

    @SerializedName("microBusinessLevel")
    var microBusinessLevel: Int? = null,

    @SerializedName("mobile")
    var mobile: String? = null,

     @SerializedName("text")
    var text : String? = null,

    @SerializedName("nickName")
    var nickName: String? = null,

    @SerializedName("partnerLevel")
    var partnerLevel: Int? = null,

    @SerializedName("recommendationCode")
    var recommendationCode: String? = null,


    @SerializedName("referrerNickName")
    var referrerNickName: String? = null,

    @SerializedName("referrerMobile")
    var referrerMobile: String? = null,

    @SerializedName("referrerId")
    var referrerId: Int? = null,


    @SerializedName("userId")
    var userId: Int? = null,

    @SerializedName("pushSwitch")
    var pushSwitch: Int = 1,
)
