package com.pelvirix.elife.bean

/**
 * 生成淘口令返回数据
 */
data class DataokePrivilegeLinkResponse(
    var couponClickUrl: String="",
    var couponInfo: String="",
    var itemUrl: String="",
    var tpwd: String=""
)
