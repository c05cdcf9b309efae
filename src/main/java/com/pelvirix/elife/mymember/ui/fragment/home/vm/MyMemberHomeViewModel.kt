/*
 * Loads a member count, a direct-member list and a product share-record list through the repo,
 * each via launchRequest with a success callback and, for some calls, an error callback. The two
 * lists are kept here across calls: first-page methods clear and refill them, and load-more
 * methods append to them. Results go out with sendUiIntent, while empty results and error toasts
 * go out with sendLoadUiState.
 */
package com.pelvirix.elife.mymember.ui.fragment.home.vm

import com.pelvirix.baselibrary.base.BaseViewModel
import com.pelvirix.baselibrary.base.BasicLibApplication
import com.pelvirix.baselibrary.base.LoadUiState
import com.pelvirix.elife.mymember.bean.DirectMemberZTListResponseItem
import com.pelvirix.elife.mymember.bean.ProductShareRecResponseItem
import com.pelvirix.elife.mymember.ui.fragment.home.repo.MyMemberHomeRepo

class MyMemberHomeViewModel : BaseViewModel<MyMemberHomeIntent>() {
    private val repo by lazy {
        MyMemberHomeRepo()
    }

    /**
     * Holds every loaded page of direct members; each GetDirectMemberList intent is built with
     * this same list object rather than a copy.
     */
    private val mDirectMemberList by lazy { arrayListOf<DirectMemberZTListResponseItem>() }

    private val mProductsharerecList by lazy { arrayListOf<ProductShareRecResponseItem>() }

    /**
     * 首页直推会员信息
     */
    fun getMemberNum() {
        launchRequest(
            false,
            { repo.getMemberNum() }, {
                sendUiIntent(MyMemberHomeIntent.GetMemberNum(it))
            }, {
                // Falls back to a fixed message when the error carries none.
                val message = it.errorMessage ?: "获取会员失败"
                sendLoadUiState(LoadUiState.ShowToast(message))
            })
    }

    /**
     * 我的直推会员列表
     */
    fun getDirectMemberList(startDate: String?, endDate: String?, text: String?) {
        launchRequest(
            false,
            { repo.getDirectMemberList(startDate, endDate, text) }, {
                // Clears before the check, so an empty or null response also drops earlier pages
                // and shows the empty state instead of sending an intent.
                mDirectMemberList.clear()
                if (it.isNullOrEmpty()) {
                    sendLoadUiState(LoadUiState.ShowEmpty)
                } else {
                    mDirectMemberList.addAll(it)
                    sendUiIntent(MyMemberHomeIntent.GetDirectMemberList(mDirectMemberList))
                }
            })
    }

    /**
     * 加载更多
     */
    fun getMoreDirectMemberList(startDate: String?, endDate: String?, text: String?) {
        launchRequest(
            false,
            { repo.getMoreDirectMemberList(startDate, endDate, text) }, {
                // Appends to the pages already held: 20 items held plus 10 returned sends a
                // 30-item list. An empty page still sends an intent.
                mDirectMemberList.addAll(it)
                sendUiIntent(MyMemberHomeIntent.GetDirectMemberList(mDirectMemberList))
            }, {
                val message = it.errorMessage
                    ?: BasicLibApplication.getInstance().resources.getString(com.pelvirix.baselibrary.R.string.errorMessage)
                sendLoadUiState(LoadUiState.ShowToast(message))
            })
    }

    /**
     * 子会员商品分享记录列表
     */
    fun getProductsharerecList(id: Int) {
        launchRequest(
            false,
            { repo.getProductsharerecList(id) }, {
                // Same reset rule as the direct-member list, with an empty response showing the
                // empty state.
                mProductsharerecList.clear()
                if (it.isNullOrEmpty()) {
                    sendLoadUiState(LoadUiState.ShowEmpty)
                } else {
                    mProductsharerecList.addAll(it)
                    sendUiIntent(MyMemberHomeIntent.GetProductsharerecList(mProductsharerecList))
                }
            })
    }

    /**
     * 子会员商品分享记录列表加载更多
     */
    fun getMoreProductsharerecList(id: Int) {
        launchRequest(
            false,
            { repo.getMoreProductsharerecList(id) }, {
                // Appends to the held share records and resends the whole list.
                mProductsharerecList.addAll(it)
                sendUiIntent(MyMemberHomeIntent.GetProductsharerecList(mProductsharerecList))
            }, {
                val message = it.errorMessage
                    ?: BasicLibApplication.getInstance().resources.getString(com.pelvirix.baselibrary.R.string.errorMessage)
                sendLoadUiState(LoadUiState.ShowToast(message))
            })
    }
}
