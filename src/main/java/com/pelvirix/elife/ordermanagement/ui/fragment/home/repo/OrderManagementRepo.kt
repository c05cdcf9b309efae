package com.pelvirix.elife.ordermanagement.ui.fragment.home.repo

import com.google.gson.JsonObject
import com.pelvirix.baselibrary.base.BaseRepository
import com.pelvirix.elife.commodityorder.apiservice.CommodityDetailApiService
import com.pelvirix.elife.commodityorder.bean.GoPayRequest
import com.pelvirix.elife.ordermanagement.apiservice.OrdermanagementApiService
import com.pelvirix.elife.ordermanagement.bean.OrderListResponse
import com.pelvirix.elife.ordermanagement.bean.UpdateReEmail
import com.pelvirix.networklibrary.http.RetrofitManager

/**
 * page is shared by both list calls, so one instance tracks one list's paging.
 */
class OrderManagementRepo : BaseRepository() {

    // Current page of the order list, 20 orders per page
    var page = 1

    suspend fun getOrderList(
        orderStatus: Int?,
    ): OrderListResponse {
        // A fresh load always restarts paging, so a following getMoreOrderList asks for page 2.
        page = 1
        // Null data becomes an empty OrderListResponse, so callers never receive null here.
        return RetrofitManager.getService(OrdermanagementApiService::class.java).getOrderList(
            "MobileAPP", 1, orderStatus, pageNum = page, pageSize = 20
        ).data() ?: OrderListResponse()
    }

    // Loads the next page; advances the page only when more orders come
    suspend fun getMoreOrderList(
        orderStatus: Int?,
    ) =
        RetrofitManager.getService(OrdermanagementApiService::class.java).getOrderList(
            "MobileAPP", 1, orderStatus, pageNum = page + 1, pageSize = 20
        ).data().let {
            // page only advances on a non-empty result, so a failed, null or empty load makes
            // the next call ask for the same page again; e.g. page 3 comes back empty, page stays
            // at 2, and the next load retries 3.
            if (it == null || it.isEmpty()) {
                it ?: OrderListResponse()
            } else {
                page++
                it
            }
        }

    suspend fun cancelOrder(
        id: Int,
    ) = RetrofitManager.getService(OrdermanagementApiService::class.java).cancelOrder(id, "MobileAPP")
        .data()

    suspend fun cancelReturnOrder(
        id: Int,
    ) = RetrofitManager.getService(OrdermanagementApiService::class.java)
        .cancelReturnOrder(id, "MobileAPP").data()


    suspend fun goPay(
        content: GoPayRequest,
    ) = RetrofitManager.getService(CommodityDetailApiService::class.java).goPay(
        "MobileAPP",
        content
    ).data()


    suspend fun memberInvoice(
        id: Int,
        receivedRequest: JsonObject
    ) =
        RetrofitManager.getService(OrdermanagementApiService::class.java)
            .editMemberInvoice(id, "MobileAPP", receivedRequest).data()


    suspend fun updateReceivedEmail(
        id: Int,
        email: String
    ) = RetrofitManager.getService(OrdermanagementApiService::class.java)
        .updateReceivedEmail(id, "MobileAPP", UpdateReEmail(email)).data()

    suspend fun deleteOrder(
        id: Int,
    ) = RetrofitManager.getService(OrdermanagementApiService::class.java)
        .deleteOrder(id, "MobileAPP").data()

    suspend fun getReturnOrderDetails(id: Int) =
        RetrofitManager.getService(OrdermanagementApiService::class.java)
            .getReturnOrder(id, "MobileAPP")
            .data()
}
