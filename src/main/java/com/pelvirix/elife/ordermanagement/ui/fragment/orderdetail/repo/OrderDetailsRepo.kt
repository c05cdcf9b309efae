/*
 * Provides suspending wrappers that fetch order details and logistics bills, cancel or delete
 * orders, cancel returns and start payments over HTTP. Each method fetches a Retrofit service from
 * RetrofitManager on every call, then sends one request with the fixed string "MobileAPP" as the
 * first argument after any id. It returns whatever `data()` extracts from the reply. The methods
 * share no state and need no particular call order.
 */
package com.pelvirix.elife.ordermanagement.ui.fragment.orderdetail.repo

import com.pelvirix.baselibrary.base.BaseRepository
import com.pelvirix.elife.commodityorder.apiservice.CommodityDetailApiService
import com.pelvirix.elife.commodityorder.bean.GoPayRequest
import com.pelvirix.elife.commodityorder.bean.GoPayResponse
import com.pelvirix.elife.ordermanagement.apiservice.OrdermanagementApiService
import com.pelvirix.elife.ordermanagement.bean.LogisticsBillDetailResponse
import com.pelvirix.elife.ordermanagement.bean.OrderDetailsResponse
import com.pelvirix.networklibrary.http.RetrofitManager

class OrderDetailsRepo : BaseRepository() {

    /**
     * The id goes to the server unchecked, so a zero or negative id is sent as it is; the other
     * id-based methods behave the same way.
     */
    suspend fun getOrderDetails(id: Int): OrderDetailsResponse? {
        val service =
            RetrofitManager.getService(OrdermanagementApiService::class.java)
        return service.getOrderItemDetail(id, "MobileAPP").data()
    }

    suspend fun cancelOrder(id: Int): Any? {
        val service =
            RetrofitManager.getService(OrdermanagementApiService::class.java)
        return service.cancelOrder(id, "MobileAPP").data()
    }
    /**
     * This endpoint is separate from cancelOrder, so passing an id to the wrong method hits a
     * different server action.
     */
    suspend fun cancelReturnOrder(id: Int): Any? {
        val service =
            RetrofitManager.getService(OrdermanagementApiService::class.java)
        return service.cancelReturnOrder(id, "MobileAPP").data()
    }

    suspend fun getLogisticsbill(id: Int): LogisticsBillDetailResponse? {
        val service =
            RetrofitManager.getService(OrdermanagementApiService::class.java)
        return service.getLogisticsBill(id, "MobileAPP").data()
    }

    suspend fun deleteOrder(id: Int): Any? {
        val service =
            RetrofitManager.getService(OrdermanagementApiService::class.java)
        return service.deleteOrder(id, "MobileAPP").data()
    }

    /**
     * Unlike the order calls, this one uses CommodityDetailApiService and passes "MobileAPP"
     * before the request body, so the argument order differs from the other methods.
     */
    suspend fun goPay(content: GoPayRequest): GoPayResponse? {
        val service =
            RetrofitManager.getService(CommodityDetailApiService::class.java)
        return service.goPay("MobileAPP",content).data()
    }

}
