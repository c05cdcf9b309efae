package com.pelvirix.elife.networkauthorization.bean

import com.google.gson.annotations.SerializedName

/**
 * 快速登录或者注册接口返回数据
 */
data class NetworkAuthorizationResponse(
    /**
     * 会员id
     */
    @SerializedName("memberId")
    val memberId: String?,

    /**
     * 刷新token
     */
    @SerializedName("refreshtoken")
    val refreshtoken: String?,

    /**
     * 鉴权token
     */
    @SerializedName("token")
    val token: String?,

    /**
     * 用户ID
     */
    @SerializedName("userId")
    val userId: String?,

    /**
     * 昵称
     */
    @SerializedName("nickName")
    val nickName: String?,

    /**
     * 头像
     */
    @SerializedName("headPhoto")
    val headPhoto: String?,

    /**
     * 推荐人头像
     */
    @SerializedName("referrerHeadPhoto")
    val referrerHeadPhoto: String?,

    /**
     * 推荐人昵称
     */
    @SerializedName("referrerNickName")
    val referrerNickName: String?,

    /**
     * 微信二维码
     */
    @SerializedName("weChatQR")
    val weChatQR: String?,

    /**
     * 推荐码
     */
    @SerializedName("recommendationCode")
    val recommendationCode: String?
)
