/*
 * Exposes coupon and discount creation to the UI by running the repository calls through
 * BaseViewModel.launchRequest. Each method forwards its arguments unchanged to AddCouponRepo,
 * wraps a successful result in the matching AddCouponIntent and sends it with sendUiIntent. On
 * failure it sends a ShowToast load state carrying the error's message, or the library's
 * errorMessage string resource when that message is null. The repository is created lazily and
 * shared by both methods.
 */
package com.pelvirix.elife.discountmanage.ui.fragment.myshare.adddiscount.addcoupon.vm

import com.pelvirix.baselibrary.base.BaseViewModel
import com.pelvirix.baselibrary.base.BasicLibApplication
import com.pelvirix.baselibrary.base.LoadUiState
import com.pelvirix.elife.discountmanage.ui.fragment.myshare.adddiscount.addcoupon.repo.AddCouponRepo

class AddCouponViewModel : BaseViewModel<AddCouponIntent>() {
    /**
     * Created on the first create call and reused afterwards. The repo holds no state, so one
     * instance serves both methods.
     */
    private val repo:AddCouponRepo by lazy {
        AddCouponRepo()
    }
    /**
     * Returns whatever launchRequest returns. maxBuyCount is not accepted here because the coupon
     * path always sends it as null.
     */
    fun createCoupon(
        couponValue: Double,
        couponCount: Int,
        isUserid: Int,
        isProductVar: Int,
        couponUserId: Int?,
        productVarId: Int?,
        minBuyCount: Int,
        startDate: String,
        endDate: String
    )= launchRequest(
        true,
        request = {
            repo.createCoupon(
                couponValue = couponValue,
                couponCount = couponCount,
                isUserid = isUserid,
                isProductVar = isProductVar,
                couponUserId = couponUserId,
                productVarId = productVarId,
                minBuyCount = minBuyCount,
                startDate = startDate,
                endDate = endDate
            )
        },
        success = {
            sendUiIntent(AddCouponIntent.CreateCoupon(it))
        },
        fail = {
            sendLoadUiState(
                LoadUiState.ShowToast(
                    it.errorMessage ?: BasicLibApplication.getInstance().resources.getString(
                        com.pelvirix.baselibrary.R.string.errorMessage
                    )
                )
            )
        }
    )

/**
 * Mirrors createCoupon but reports success as CreateDiscount, so observers can tell which request
 * finished. Its failure path is identical to createCoupon's.
 */
fun createDiscount(
    couponValue: Double,
    couponCount: Int,
    isUserid: Int,
    isProductVar: Int,
    couponUserId: Int?,
    productVarId: Int?,
    minBuyCount: Int,
    maxBuyCount: Int,
    startDate: String,
    endDate: String
)= launchRequest(
    true,
    request = {
        repo.createDiscount(
            couponValue = couponValue,
            couponCount = couponCount,
            isUserid = isUserid,
            isProductVar = isProductVar,
            couponUserId = couponUserId,
            productVarId = productVarId,
            minBuyCount = minBuyCount,
            maxBuyCount=maxBuyCount,
            startDate = startDate,
            endDate = endDate
        )
    },
    success = {
        sendUiIntent(AddCouponIntent.CreateDiscount(it))
    },
    fail = {
        sendLoadUiState(
            LoadUiState.ShowToast(
                it.errorMessage ?: BasicLibApplication.getInstance().resources.getString(
                    com.pelvirix.baselibrary.R.string.errorMessage
                )
            )
        )
    }
)

}
