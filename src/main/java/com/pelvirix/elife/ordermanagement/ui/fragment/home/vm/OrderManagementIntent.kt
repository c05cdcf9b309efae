/*
 * Defines the result messages for the order-management home screen. Each subclass carries the
 * nullable payload of one finished operation: the order list, a cancel, a delete, a return, an
 * email update, an invoice or a payment. Because the class is sealed, a `when` over it can cover
 * every case without an `else` branch.
 */
package com.pelvirix.elife.ordermanagement.ui.fragment.home.vm

import com.pelvirix.elife.commodityorder.bean.GoPayResponse
import com.pelvirix.elife.ordermanagement.bean.OrderListResponseItem
import com.pelvirix.elife.ordermanagement.bean.ReturnOrderDetails

sealed class OrderManagementIntent {
    data class GetOrderList(
        val response: List<OrderListResponseItem>?,
    ) : OrderManagementIntent()

    /**
     * These three results, like Memberinvoice below, carry an untyped payload, so a consumer can
     * only test it for null or cast it.
     */
    data class CancelOrder(val response: Any?) : OrderManagementIntent()
    data class DeleteOrder(val response: Any?) : OrderManagementIntent()
    data class CancelReturnGoods(val response: Any?) : OrderManagementIntent()

    data class ReturnOrder(val response: ReturnOrderDetails?) : OrderManagementIntent()
    data class UpdateReceivedEmail(val response: String?) : OrderManagementIntent()
    data class Memberinvoice(val response: Any?) : OrderManagementIntent()
    /**
     * The whole Pair is nullable, so a missing payment result carries no Int alongside it.
     */
    data class GoPay(val response: Pair<GoPayResponse,Int>?) : OrderManagementIntent()
}
