/*
 * Runs the order detail screen's network actions. Each public method passes one repository call to
 * launchRequest, then turns a success into an OrderDetailIntent for the screen and a failure into
 * a toast. The toast shows the error's message, or a fallback text when that message is null. The
 * first argument is true for payment, cancel and delete and false for the two loads.
 */
package com.pelvirix.elife.ordermanagement.ui.fragment.orderdetail.vm

import com.pelvirix.baselibrary.R
import com.pelvirix.baselibrary.base.ApiException
import com.pelvirix.baselibrary.base.BaseViewModel
import com.pelvirix.baselibrary.base.BasicLibApplication
import com.pelvirix.baselibrary.base.LoadUiState
import com.pelvirix.elife.commodityorder.bean.GoPayRequest
import com.pelvirix.elife.commodityorder.bean.GoPayResponse
import com.pelvirix.elife.ordermanagement.bean.LogisticsBillDetailResponse
import com.pelvirix.elife.ordermanagement.bean.OrderDetailsResponse
import com.pelvirix.elife.ordermanagement.ui.fragment.orderdetail.repo.OrderDetailsRepo

class OrderDetailViewModel : BaseViewModel<OrderDetailIntent>() {

    /**
     * Built on first use and then shared by every request method.
     */
    private val repo by lazy { OrderDetailsRepo() }

    fun goPay(content: GoPayRequest) {
        launchRequest(true, {
            repo.goPay(content)
        }, {
            // Only goPay checks for a null result; it then sends nothing, while the other success
            // handlers forward their result as received.
            if (it == null) return@launchRequest
            // The request's type travels with the response, so the receiver gets it without
            // keeping the request.
            sendUiIntent(OrderDetailIntent.GoPay(Pair(it, content.type)))
        }, {
            sendLoadUiState(LoadUiState.ShowToast(it.errorMessage ?: "操作失败"))
        })
    }

    fun loadOrderDetails(id: Int) {
        launchRequest(false, {
            repo.getOrderDetails(id)
        }, {
            sendUiIntent(OrderDetailIntent.GetOrderDetails(it))
        }, {
            // Both loads fall back to a shared base-library string resource, while the actions use
            // fixed literals.
            sendLoadUiState(LoadUiState.ShowToast(it.errorMessage ?: BasicLibApplication.getInstance().resources.getString(R.string.errorMessage)))
        })
    }

    fun loadLogisticsBill(id: Int) {
        launchRequest(false, {
            repo.getLogisticsbill(id)
        }, {
            sendUiIntent(OrderDetailIntent.GetLogisticsbill(it))
        }, {
            sendLoadUiState(LoadUiState.ShowToast(it.errorMessage ?: BasicLibApplication.getInstance().resources.getString(R.string.errorMessage)))
        })
    }

    fun cancelReturnGoods(id: Int) {
        launchRequest(true, {
            repo.cancelReturnOrder(id)
        }, {
            sendUiIntent(OrderDetailIntent.CancelReturnGoods(it))
        }, {
            sendLoadUiState(LoadUiState.ShowToast(it.errorMessage ?: "取消售后失败"))
        })
    }

    fun cancelOrder(id: Int) {
        launchRequest(true, {
            repo.cancelOrder(id)
        }, {
            sendUiIntent(OrderDetailIntent.CancelOrder(it))
        }, {
            sendLoadUiState(LoadUiState.ShowToast(it.errorMessage ?: "取消失败"))
        })
    }

    fun deleteOrder(id: Int) {
        launchRequest(true, {
            repo.deleteOrder(id)
        }, {
            sendUiIntent(OrderDetailIntent.DeleteOrder(it))
        }, {
            sendLoadUiState(LoadUiState.ShowToast(it.errorMessage ?: "删除失败"))
        })
    }
}
