/*
 * Carries a trade number, a Double total and an integer type together.
 */
package com.pelvirix.elife.commodityorder.bean

data class GoPayRequest(
    var wx_trade_no: String,
    var totalDouble: Double,
    var type: Int
)
