/*
 * Declares a closed set of result types, each wrapping a nullable response from one order
 * operation, so a `when` over them can cover every case without an else branch.
 */
package com.pelvirix.elife.ordermanagement.ui.fragment.orderdetail.vm

import com.pelvirix.elife.commodityorder.bean.GoPayResponse
import com.pelvirix.elife.ordermanagement.bean.LogisticsBillDetailResponse
import com.pelvirix.elife.ordermanagement.bean.OrderDetailsResponse

sealed class OrderDetailIntent {
    // 获取订单详情
    data class GetOrderDetails(val response: OrderDetailsResponse?) : OrderDetailIntent()
    // 获取物流信息
    data class GetLogisticsbill(val response: LogisticsBillDetailResponse?) : OrderDetailIntent()
    // 取消订单
    data class CancelOrder(val response: Any?) : OrderDetailIntent()
    // 删除订单
    data class DeleteOrder(val response: Any?) : OrderDetailIntent()
    // 取消退货
    data class CancelReturnGoods(val response: Any?) : OrderDetailIntent()
    /**
     * Carries the payment response together with an Int. The pair as a whole may be null, but
     * neither of its parts may.
     */
    data class GoPay(val response: Pair<GoPayResponse, Int>?) : OrderDetailIntent()

}
