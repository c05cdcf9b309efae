/*
 * Request body for editPayInfo, where every field defaults to null so a caller may set only some
 * of them.
 */
package com.pelvirix.elife.withdrawalmanagement.bean

data class EditPayInfoRequest(
    var alipayTrueName: String? = null,
    var alipayUserName: String? = null,
    var weixinPayTrueName: String? = null,
    var weixinPayUserName: String? = null,
    var defaultPayType: Int? = null
)
