/*
 * Fetches coupon pages through ShoppingUseRepo, gathers every loaded item in mList, and sends that
 * list as a GetCouponDetailList intent, or sends an empty or toast load state instead.
 */
package com.pelvirix.elife.discountmanage.ui.fragment.shoppingdeals.shoppinguse.vm

import com.pelvirix.baselibrary.base.BaseViewModel
import com.pelvirix.baselibrary.base.BasicLibApplication
import com.pelvirix.baselibrary.base.LoadUiState
import com.pelvirix.elife.discountmanage.bean.DiscountManageResponseItem
import com.pelvirix.elife.discountmanage.ui.fragment.shoppingdeals.shoppinguse.repo.ShoppingUseRepo

/**
 * ViewMode
 */
class ShoppingUseDetailViewModel : BaseViewModel<ShoppingUseDetailIntent>() {
    private val repo by lazy { ShoppingUseRepo() }

    private val mList by lazy { arrayListOf<DiscountManageResponseItem>() }

    fun loadCouponDetailList(couponStatus: Int) {
        launchRequest(false, { repo.getCouponDetailList(couponStatus) }, {
            // The list is cleared so a refresh replaces pages added by load-more; an empty first
            // page sends ShowEmpty rather than an intent.
            mList.clear()
            if (it.isEmpty()) sendLoadUiState(LoadUiState.ShowEmpty)
            else {
                mList.addAll(it)
                sendUiIntent(ShoppingUseDetailIntent.GetCouponDetailList(mList))
            }
        })
    }

    fun loadMoreCouponDetailList(couponStatus: Int) {
        launchRequest(false, { repo.getMoreCouponDetailList(couponStatus) }, {
            mList.addAll(it)
            // An empty page still sends the unchanged list, and every intent shares the same mList
            // instance.
            sendUiIntent(ShoppingUseDetailIntent.GetCouponDetailList(mList))
        }) {
            // If errorMessage is null, the library's generic error string is used.
            val errorMsg = it.errorMessage ?: BasicLibApplication.getInstance().resources
                .getString(com.pelvirix.baselibrary.R.string.errorMessage)
            sendLoadUiState(LoadUiState.ShowToast(errorMsg))
        }
    }
}
