package com.pelvirix.elife.networkauthorization.bean

/**
 * 获取手机验证码请求体
 */
data class SendPhoneVerCodeRequest(
    /**
     * 手机号码
     */
    var phone: String
)
