package com.pelvirix.baselibrary.bean

import com.google.gson.annotations.SerializedName

/**
 * 直属用户列表
 * @property memberId Int?
 * @property memberCode String?
 * @property recommendationCode String?
 * @property referrerId Int?
 * @property userId Int?
 * @property mobile String?
 * @property nickName String?
 * @property partnerLevel Int?
 * @property microBusinessLevel Int?
 * @property weChatQR Any?
 * @property headPhoto String?
 * @property checked Boolean
 */
data class DirectMemberListResponseItem(
    @SerializedName("headPhoto")
    var headPhoto: String?=null,
    @SerializedName("memberCode")
    var memberCode: String?=null,
    @SerializedName("memberId")
    var memberId: Int?=null,
    @SerializedName("microBusinessLevel")
    var microBusinessLevel: Int?=null,
    @SerializedName("mobile")
    var mobile: String?=null,
    @SerializedName("nickName")
    var nickName: String?=null,
    @SerializedName("partnerLevel")
    var partnerLevel: Int?=null,
    @SerializedName("recommendationCode")
    var recommendationCode: String?=null,
    @SerializedName("referrerId")
    var referrerId: Int?=null,
    @SerializedName("userId")
    var userId: Int?=null,
    @SerializedName("weChatQR")
    var weChatQR: Any?=null,
    var checked: Boolean=false
)
