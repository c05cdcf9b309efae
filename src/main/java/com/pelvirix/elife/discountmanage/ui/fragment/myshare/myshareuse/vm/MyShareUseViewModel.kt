/*
 * Loads, pages and deletes shared coupons through MyShareRepo inside launchRequest, reporting
 * results as UI intents or load states. mList is the one list both loaders use: getCouponList
 * replaces its contents and getMoreCouponList appends to them, so a getCouponList call resets what
 * later page loads extend.
 */
package com.pelvirix.elife.discountmanage.ui.fragment.myshare.myshareuse.vm

import com.pelvirix.baselibrary.base.BaseViewModel
import com.pelvirix.baselibrary.base.BasicLibApplication
import com.pelvirix.baselibrary.base.LoadUiState
import com.pelvirix.baselibrary.bean.ShareDisCouponResponseItem
import com.pelvirix.elife.discountmanage.ui.fragment.myshare.myshareuse.repo.MyShareRepo

class MyShareUseViewModel : BaseViewModel<MyShareUseIntent>() {
    val mList: ArrayList<ShareDisCouponResponseItem> by lazy { ArrayList() }
    val repo: MyShareRepo by lazy { MyShareRepo() }
    fun getCouponList(isUserid: Int, isProductVar: Int) {
        launchRequest(showLoading = false, request = {
            repo.getCouponList(isUserid, isProductVar)
        }, success = {
            mList.clear()
            if (it.isEmpty()) {
                // The list was cleared first, so an empty result leaves mList empty and sends no
                // GetCouponList intent.
                sendLoadUiState(LoadUiState.ShowEmpty)
            } else {
                mList.addAll(it)
                sendUiIntent(MyShareUseIntent.GetCouponList(mList))
            }
        })
    }

    /**
     * There is no empty check here, so an empty page resends the unchanged list.
     */
    fun getMoreCouponList(isUserid: Int, isProductVar: Int) {
        launchRequest(showLoading = false, request = {
            repo.getMoreCouponList(isUserid, isProductVar)
        }, success = {
            mList.addAll(it)
            sendUiIntent(MyShareUseIntent.GetCouponList(mList))
        }, fail = {
            sendLoadUiState(LoadUiState.ShowToast(it.errorMessage ?: BasicLibApplication.getInstance().resources.getString(com.pelvirix.baselibrary.R.string.errorMessage)))
        })
    }
    fun deleteCoupon(id: Int) {
        // Unlike the list loads, this shows loading; success sends DeleteCoupon(true) without
        // removing anything from mList.
        launchRequest(showLoading = true, request = {
            repo.deleteCoupon(id)
        }, success = {
            sendUiIntent(MyShareUseIntent.DeleteCoupon(true))
        }, fail = {
            sendLoadUiState(LoadUiState.ShowToast(it.errorMessage ?: "删除失败"))
        })
    }
}
