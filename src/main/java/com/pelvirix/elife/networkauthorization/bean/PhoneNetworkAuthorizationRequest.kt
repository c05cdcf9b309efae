package com.pelvirix.elife.networkauthorization.bean

/**
 * 手机号登录或者注册请求体
 */
data class PhoneNetworkAuthorizationRequest(
    /**
     * 手机号
     */
    var phone: String,
    /**
     * 推荐码
     */
    var recommendationCode: String?,
    /**
     * 验证码
     */
    var code: String
)
