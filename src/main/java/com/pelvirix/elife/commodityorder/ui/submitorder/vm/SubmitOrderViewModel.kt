/*
 * Drives the submit-order screen by running requests through SubmitOrderRepo and turning each
 * result into a SubmitOrderIntent sent with sendUiIntent. Single requests go through launchRequest
 * with a success callback and, for most methods, a failure callback that shows a toast. The three
 * coupon and discount methods instead launch in viewModelScope and use requestDataWithFlowZipBlock
 * to run two repo calls that differ only in their last argument, then merge both results into one
 * two-element list. The repo is the only state, and every method shares it.
 */
package com.pelvirix.elife.commodityorder.ui.submitorder.vm

import androidx.lifecycle.viewModelScope
import com.pelvirix.baselibrary.base.BaseViewModel
import com.pelvirix.baselibrary.base.BasicLibApplication
import com.pelvirix.baselibrary.base.LoadUiState
import com.pelvirix.baselibrary.base.requestDataWithFlowZipBlock
import com.pelvirix.elife.commodityorder.bean.CreateOrderRequest
import com.pelvirix.elife.commodityorder.bean.GoPayRequest
import com.pelvirix.elife.commodityorder.bean.OrderCouponDetailCountResponse
import com.pelvirix.elife.commodityorder.bean.OrderCouponDetailResponse
import com.pelvirix.elife.commodityorder.ui.submitorder.repo.SubmitOrderRepo
import kotlinx.coroutines.launch

class SubmitOrderViewModel : BaseViewModel<SubmitOrderIntent>() {

    /**
     * The repo is built lazily, so none exists until the first request method runs.
     */
    private val repo by lazy { SubmitOrderRepo() }

    /**
     * On failure, a toast shows the server's errorMessage, or fixed fallback text when that is
     * null.
     */
    fun createOrder(content: CreateOrderRequest) {
        launchRequest(false, {
            repo.createOrder(content)
        }, {
            sendUiIntent(
                SubmitOrderIntent.CreateOrder(
                    it
                )
            )

        }
        ,{

            sendLoadUiState(LoadUiState.ShowToast(it.errorMessage?:"提交失败"))
        }
        )
    }

    /**
     * The failure callback is empty, so an error here sends no intent and no toast from this
     * method.
     */
    fun getMemberAddress() {
        launchRequest(false, {
            repo.getMemberAddress()
        }, {
            sendUiIntent(
                SubmitOrderIntent.GetMemberAddress(
                    it
                )
            )
        }, {
        })
    }

    /**
     * No failure callback is passed here. A null response or null ybeicount is sent as 0.0 rather
     * than dropped.
     */
    fun getWallet() {
        launchRequest(false, {
            repo.getWallet()
        }, {
            sendUiIntent(
                SubmitOrderIntent.GetWallet(
                    it?.ybeicount?:0.0
                )
            )
        })
    }

    fun goPay(content: GoPayRequest) {
        launchRequest(true, {
            repo.goPay(content)
        }, {
            // Unlike the other single requests, a null result sends no intent at all. content.type
            // is paired with the response so the receiver knows which payment type the result
            // belongs to.
            if (it != null) sendUiIntent(
                SubmitOrderIntent.GoPay(
                    Pair(it,content.type)
                )
            )
        }, {
            sendLoadUiState(LoadUiState.ShowToast(it.errorMessage?:"操作失败"))

        })
    }

    /**
     * Passes true as launchRequest's first argument, as goPay does, while the address, wallet and
     * create-order calls pass false.
     */
    fun getOrderCoupon(productVarId: Int, num: Int) {
        launchRequest(true, {
            repo.getOrderCoupon(productVarId, num)
        }, {
            sendUiIntent(
                SubmitOrderIntent.GetOrderCoupon(
                    it
                )
            )

        },{
            sendLoadUiState(LoadUiState.ShowToast(it.errorMessage?:"操作失败"))

        })
    }

    /**
     * Requests the count with a last argument of 1, then 2, and always sends them in that order.
     * For example, if the call with 2 returns null, the list is [res1, an empty
     * OrderCouponDetailCountResponse()]. With no server message, the toast falls back to the
     * library's errorMessage string resource.
     */
    fun getOrderCouponDetailCount(productVarId: Int, num: Int) {
        viewModelScope.launch { requestDataWithFlowZipBlock(true, {
            repo.getOrderCouponDetailCount(productVarId, num, 1)
        }, {
            repo.getOrderCouponDetailCount(productVarId, num, 2)
        }, { res1, res2 ->
            // a missing response is replaced by an empty one so the list always holds both
            listOf(res1 ?: OrderCouponDetailCountResponse(), res2 ?: OrderCouponDetailCountResponse())
        }, successCallback = {
            sendUiIntent(
                SubmitOrderIntent.GetOrderCouponDetailCount(
                    it
                )
            )
        }, failCallback = {
            val msg = it.errorMessage ?: BasicLibApplication.getInstance().resources.getString(com.pelvirix.baselibrary.R.string.errorMessage)
            sendLoadUiState(LoadUiState.ShowToast(msg))

        }) }
    }

    /**
     * Uses the same two-call pattern with a last argument of 1, then 0. Index 0 of the sent list
     * holds the result for 1 and index 1 the result for 0, and each defaults to an empty
     * OrderCouponDetailResponse().
     */
    fun getOrderCouponDetailList(productVarId: Int, num: Int) {
        viewModelScope.launch { requestDataWithFlowZipBlock(true, {
            repo.getOrderCouponDetailList(productVarId, num, 1)
        }, {
            repo.getOrderCouponDetailList(productVarId, num, 0)
        }, { res1, res2 ->
            listOf(res1 ?: OrderCouponDetailResponse(), res2 ?: OrderCouponDetailResponse())
        }, successCallback = {
            sendUiIntent(
                SubmitOrderIntent.GetOrderCouponDetailList(
                    it
                )
            )
        }, failCallback = {

            val msg = it.errorMessage ?: BasicLibApplication.getInstance().resources.getString(com.pelvirix.baselibrary.R.string.errorMessage)
            sendLoadUiState(LoadUiState.ShowToast(msg))
        }) }
    }

    /**
     * Mirrors getOrderCouponDetailList against the discount endpoint, reusing
     * OrderCouponDetailResponse as the empty default and the same string-resource fallback for the
     * toast.
     */
    fun getOrderDiscountDetailList(productVarId: Int, num: Int) {
        viewModelScope.launch { requestDataWithFlowZipBlock(true, {
            repo.getOrderDiscountDetailList(productVarId, num, 1)
        }, {
            repo.getOrderDiscountDetailList(productVarId, num, 0)
        }, { res1, res2 ->
            listOf(res1 ?: OrderCouponDetailResponse(), res2 ?: OrderCouponDetailResponse())
        }, successCallback = {
            sendUiIntent(
                SubmitOrderIntent.GetOrderDiscountDetailList(
                    it
                )
            )
        }, failCallback = {
            val msg = it.errorMessage ?: BasicLibApplication.getInstance().resources.getString(com.pelvirix.baselibrary.R.string.errorMessage)
            sendLoadUiState(LoadUiState.ShowToast(msg))

        }) }
    }

}
