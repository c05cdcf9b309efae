/*
 * Backs the mall screen: each load method runs a repository call through launchRequest and turns
 * the outcome into either a MallIntent sent with sendUiIntent or a LoadUiState such as a toast or
 * the empty state. Product and Dataoke goods results build up in private lists. A first-page call
 * clears and refills its list, and a load-more call appends to it, so the first-page call must
 * come before any paging. An error code on the store list is reported through a separate event,
 * and SDK setup reports its result through a callback.
 */
package com.pelvirix.elife.ui.fragment.mall.vm

import com.alibaba.baichuan.android.trade.AlibcTradeSDK
import com.alibaba.baichuan.android.trade.callback.AlibcTradeInitCallback
import com.pelvirix.baselibrary.base.BaseViewModel
import com.pelvirix.baselibrary.base.LoadUiState
import com.pelvirix.baselibrary.bus.SingleLiveEvent
import com.pelvirix.baselibrary.utils.DebugLog
import com.pelvirix.elife.base.BaseApplication
import com.pelvirix.elife.bean.DataList
import com.pelvirix.elife.bean.MallProductResponseItem
import com.pelvirix.elife.ui.fragment.mall.repo.MallRepo

class MallViewModel : BaseViewModel<MallIntent>() {

    private val repo by lazy { MallRepo() }

    fun loadAdmaterialList() {
        launchRequest(false, { repo.getAdMaterialList() }, { sendUiIntent(MallIntent.GetAdmaterialList(it)) }, {
            sendLoadUiState(LoadUiState.ShowToast(it.errorMessage ?: "加载Banner失败"))
        })
    }

    /**
     * Holds every page of products loaded so far; the same list instance goes out in each
     * GetProductList intent.
     */
    private val productList by lazy { arrayListOf<MallProductResponseItem>() }

    /**
     * Set to true only when the store list fails with code 400004.
     */
    val clearUserDataLiveEvent by lazy { SingleLiveEvent<Boolean>() }

    fun loadStoreList() {
        launchRequest(false, { repo.getStoreList() }, { sendUiIntent(MallIntent.GetStoreList(it)) }, {
            // Code 400004 raises the event instead of a toast; any other error shows its message
            // or the default text.
            if (it.errorCode == 400004L) {
                clearUserDataLiveEvent.value = true
            }else{
                sendLoadUiState(LoadUiState.ShowToast(it.errorMessage ?: "获取自营店铺失败"))
            }
        })
    }

    fun loadProductList(id: Int?, memberId: Int?=null) {
        launchRequest(false, { repo.getProductList(id,memberId) }, {
            // Clearing happens before the empty check, so an empty first page leaves the list
            // empty and sends ShowEmpty, not an intent.
            productList.clear()
            if (it.isEmpty()) {
                sendLoadUiState(LoadUiState.ShowEmpty)
            } else {
                productList.addAll(it)
                sendUiIntent(MallIntent.GetProductList(productList))
            }
        })
    }

    fun loadMoreProductList(id: Int?, memberId: Int?=null) {
        launchRequest(false, { repo.getMoreProductList(id,memberId) }, {
            // Appends without clearing: 20 items from the first page plus a 10-item page sends 30;
            // an empty page resends the unchanged list.
            productList.addAll(it)
            sendUiIntent(MallIntent.GetProductList(productList))
        }, { sendLoadUiState(LoadUiState.ShowToast(it.errorMessage ?: "加载失败")) })
    }

    /**
     * Works like productList, for Dataoke goods pages.
     */
    private val dataokeGoodsList by lazy { arrayListOf<DataList>() }

    fun loadDataokeGoodsList(cids: Int) {
        launchRequest(false, { repo.getDataokeGoodsList(cids) }, {
            dataokeGoodsList.clear()
            if (it.isEmpty()) {
                sendLoadUiState(LoadUiState.ShowEmpty)
            } else {
                dataokeGoodsList.addAll(it)
                sendUiIntent(MallIntent.GetDataokeGoodsList(dataokeGoodsList))
            }
        }, { sendLoadUiState(LoadUiState.ShowToast(it.errorMessage ?: "获取商品失败")) })
    }

    fun loadMoreDataokeGoodsList(cids: Int) {
        launchRequest(false, { repo.getMoreDataokeGoodsList(cids) }, {
            dataokeGoodsList.addAll(it)
            sendUiIntent(MallIntent.GetDataokeGoodsList(dataokeGoodsList))
        }, { sendLoadUiState(LoadUiState.ShowToast(it.errorMessage ?: "获取商品失败")) })
    }

    fun loadTkcidsList() {
        launchRequest(false, { repo.getTkcIdsList() }, {
            // An empty result sends nothing; null entries are dropped, so [a, null] becomes [a].
            if (it.isNotEmpty()) sendUiIntent(MallIntent.GetTkcidsList(it.filterNotNull()))
        }, { sendLoadUiState(LoadUiState.ShowToast(it.errorMessage ?: "获取大淘客分类失败")) })
    }

    fun loadDaTaokePrivilegeLink(goodsId: String){
        // This is the only request here that passes true as the first launchRequest argument.
        launchRequest(true, {repo.getDaTaoKePrivilegeLink(goodsId)},{sendUiIntent(MallIntent.GetDaTaokePrivilegeLink(it))},{
            sendLoadUiState(LoadUiState.ShowToast(it.errorMessage ?: "跳转失败"))
        })
    }

    fun loadDataokeGoodsDetails(id:Long){
        launchRequest(false, {repo.getDataokeGoodsDetails(id)},{
            sendUiIntent(MallIntent.GtDataokeGoodsDetails(it))
        },{
            sendLoadUiState(LoadUiState.ShowToast(it.errorMessage ?: "获取商品详情失败"))
        })
    }

    fun initAlibcTradeSDK(initSuccess:(Boolean) -> Unit) {
        // 初始化阿里百川SDK
        AlibcTradeSDK.asyncInit(
            BaseApplication.getInstance(), object : AlibcTradeInitCallback {
                override fun onFailure(p0: Int, p1: String?) {
                    initSuccess.invoke(false)
                    // Logs the failure code p0 and message p1 after the caller has been told
                    // false.
                    DebugLog.logChunked("阿里百川SDK AlibcTradeSDK 初始化失败" + " p0:" + p0 + " p1:" + p1)
                }

                override fun onSuccess() {
                    initSuccess.invoke(true)
                }
            })
    }

}
