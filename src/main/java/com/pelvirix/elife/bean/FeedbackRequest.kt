package com.pelvirix.elife.bean

/**
 * 反馈请求参数
 */
data class FeedbackRequest (
    var word :String?,
    var imgs :String?
)
