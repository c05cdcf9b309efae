/*
 * Runs order-screen requests through the repository with launchRequest and turns each result into
 * an OrderManagementIntent or a LoadUiState for the view. Each public method makes one repository
 * call and, on success, sends an intent, except where noted below. Where a failure handler is
 * given, it shows a toast with the exception's errorMessage or a fixed fallback text. Only the two
 * list loaders touch the shared mOrderList: getOrderList resets it and getMoreOrderList appends to
 * it, so a first-page load has to come before paging.
 */
package com.pelvirix.elife.ordermanagement.ui.fragment.home.vm

import com.google.gson.JsonObject
import com.pelvirix.baselibrary.R
import com.pelvirix.baselibrary.base.ApiException
import com.pelvirix.baselibrary.base.BaseViewModel
import com.pelvirix.baselibrary.base.BasicLibApplication
import com.pelvirix.baselibrary.base.LoadUiState
import com.pelvirix.elife.commodityorder.bean.GoPayRequest
import com.pelvirix.elife.ordermanagement.bean.OrderListResponseItem
import com.pelvirix.elife.ordermanagement.ui.fragment.home.repo.OrderManagementRepo

/**
 * 订单管理视图模型类，用于处理与订单相关的逻辑和数据。
 * 继承自 BaseViewModel<OrderManagementIntent>。
 */
class OrderManagementViewModel : BaseViewModel<OrderManagementIntent>() {

    // 订单仓库，用于数据访问
    private val repo by lazy { OrderManagementRepo() }

    // 存储订单信息的列表
    private val mOrderList: ArrayList<OrderListResponseItem> by lazy { ArrayList() }

    /**
     * 获取首次订单信息，清空已有列表；结果为空时显示空页面
     * @param orderStatus 订单状态，默认为 null
     */
    fun getOrderList(orderStatus: Int? = null) {
        launchRequest(false, {
            repo.getOrderList(orderStatus)
        }, {
            // The list is cleared before the empty check, so an empty first page also drops rows
            // from earlier loads; in that case only ShowEmpty is sent and no list intent follows.
            mOrderList.clear()
            if (it.isNotEmpty()) {
                mOrderList.addAll(it)
                // The intent carries mOrderList itself, the same list instance on every send, not
                // a snapshot.
                sendUiIntent(OrderManagementIntent.GetOrderList(mOrderList))
            } else {
                sendLoadUiState(LoadUiState.ShowEmpty)
            }
        })
    }

    /**
     * 获取更多订单信息
     * @param orderStatus 订单状态，默认为 null
     */
    fun getMoreOrderList(orderStatus: Int? = null) {
        launchRequest(false, {
            repo.getMoreOrderList(orderStatus)
        }, {
            // Appends to whatever getOrderList left, e.g. a first page of 10 plus 5 more gives an
            // intent holding 15 items; an empty page still re-sends the unchanged list.
            mOrderList.addAll(it)
            sendUiIntent(OrderManagementIntent.GetOrderList(mOrderList))
        }, {
            // Falls back to the shared errorMessage string resource when the exception carries no
            // message.
            sendLoadUiState(LoadUiState.ShowToast(it.errorMessage ?: BasicLibApplication.getInstance().resources.getString(R.string.errorMessage)))
        })
    }

    /**
     * 取消订单
     * @param id 订单 ID
     */
    fun cancelOrder(id: Int) {
        // The first argument is true for this and the other mutating calls below, and false for
        // the list loads, returnOrder and memberinvoice.
        launchRequest(true, {
            repo.cancelOrder(id)
        }, {
            sendUiIntent(OrderManagementIntent.CancelOrder(it))
        }, {
            sendLoadUiState(LoadUiState.ShowToast(it.errorMessage ?: "取消失败"))
        })
    }

    /**
     * 删除订单
     * @param id 订单 ID
     */
    fun deleteOrder(id: Int) {
        launchRequest(true, {
            repo.deleteOrder(id)
        }, {
            sendUiIntent(OrderManagementIntent.DeleteOrder(it))
        }, {
            sendLoadUiState(LoadUiState.ShowToast(it.errorMessage ?: "删除失败"))
        })
    }

    /**
     * 获取退货订单详情
     * @param id 订单 ID
     */
    fun returnOrder(id: Int) {
        launchRequest(false, {
            repo.getReturnOrderDetails(id)
        }, {
            // Forwards the repository's return-order details to the view as they arrive.
            sendUiIntent(OrderManagementIntent.ReturnOrder(it))
        }, {
            sendLoadUiState(LoadUiState.ShowToast(it.errorMessage ?: BasicLibApplication.getInstance().resources.getString(R.string.errorMessage)))
        })
    }

    /**
     * 取消退货
     * @param id 订单 ID
     */
    fun cancelReturnGoods(id: Int) {
        launchRequest(true, {
            repo.cancelReturnOrder(id)
        }, {
            sendUiIntent(OrderManagementIntent.CancelReturnGoods(it))
        }, {
            sendLoadUiState(LoadUiState.ShowToast(it.errorMessage ?: "取消售后失败"))
        })
    }

    /**
     * 去支付
     * @param content 支付请求对象
     */
    fun goPay(content: GoPayRequest) {
        launchRequest(true, {
            repo.goPay(content)
        }, {
            // A null pay result sends nothing, so the view gets neither an intent nor a toast.
            if (it != null) {
                // Pairs the server result with content.type from the original request.
                sendUiIntent(OrderManagementIntent.GoPay(Pair(it, content.type)))
            }
        }, {
            sendLoadUiState(LoadUiState.ShowToast(it.errorMessage ?: "操作失败"))
        })
    }

    /**
     * 修改接收邮箱
     * @param id 订单 ID
     * @param email 邮箱地址
     */
    fun updateReceivedEmail(id: Int, email: String) {
        launchRequest(true, {
            repo.updateReceivedEmail(id, email)
        }, {
            // Reports the email that was passed in rather than anything from the response, and
            // only after the call succeeds.
            sendUiIntent(OrderManagementIntent.UpdateReceivedEmail(email))
        }, {
            sendLoadUiState(LoadUiState.ShowToast(it.errorMessage ?: "修改失败"))
        })
    }

    /**
     * 申请开票
     * @param id 订单 ID
     * @param receivedRequest 开票请求的 JSON 对象
     */
    fun memberinvoice(id: Int, receivedRequest: JsonObject) {
        launchRequest(false, {
            repo.memberInvoice(id, receivedRequest)
        }, {
            sendUiIntent(OrderManagementIntent.Memberinvoice(it))
        }, {
            sendLoadUiState(LoadUiState.ShowToast(it.errorMessage ?: "操作失败"))
        })
    }
}
