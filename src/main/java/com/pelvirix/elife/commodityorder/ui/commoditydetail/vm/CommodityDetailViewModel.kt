/*
 * Loads and forwards the data for a commodity detail screen. Each public method runs one request
 * through launchRequest against a lazily created CommodityDetailRepo. It then reports the result
 * as a CommodityDetailIntent through sendUiIntent, or as a load state such as an empty view or a
 * toast. The client material list keeps state between calls: getClientMaterialList replaces its
 * contents and getMoreCouponList appends to them, so the first call should come before the second.
 */
package com.pelvirix.elife.commodityorder.ui.commoditydetail.vm

import com.pelvirix.baselibrary.R
import com.pelvirix.baselibrary.base.BaseViewModel
import com.pelvirix.baselibrary.base.BasicLibApplication
import com.pelvirix.baselibrary.base.LoadUiState
import com.pelvirix.baselibrary.bus.SingleLiveEvent
import com.pelvirix.baselibrary.utils.DebugLog
import com.pelvirix.elife.commodityorder.bean.AddCollectionRequest
import com.pelvirix.elife.commodityorder.bean.FindResponseItem
import com.pelvirix.elife.commodityorder.bean.ProductVisitrecRequest
import com.pelvirix.elife.commodityorder.ui.commoditydetail.repo.CommodityDetailRepo

class CommodityDetailViewModel : BaseViewModel<CommodityDetailIntent>() {
    private val repo by lazy {
        CommodityDetailRepo()
    }
    //更新用户数据
    val clearUserDataLiveEvent by lazy { SingleLiveEvent<Boolean>() }

    fun getProductvarList(productId: Int) {
        launchRequest(true, { repo.getProductVariants(productId) },
            {
                // Error code 400004 fires the one-shot clear-user-data event, and the intent below
                // is still sent with whatever data came back.
                if (it.errorCode == 400004L) clearUserDataLiveEvent.value = true
                sendUiIntent(CommodityDetailIntent.GetProductvarList(it.data))
            })
    }

    /**
     * The empty failure lambda means errors here produce no intent and no toast.
     */
    fun getProductByMaterialId(materialId: Int) {
        launchRequest(false, { repo.getProductByMaterialId(materialId) },
            {
                sendUiIntent(CommodityDetailIntent.GetProductByMaterialId(it))
            }, { })
    }

    /*
     * 加载文章宝素材详情
     */
    fun getMaterialArticles(id: Int) {
        launchRequest(true, { repo.getMaterialArticles(id) },
            {
                // Same 400004 check as getProductvarList, done before the intent is sent.
                if (it.errorCode == 400004L) clearUserDataLiveEvent.value = true
                sendUiIntent(CommodityDetailIntent.GetMaterialArticles(it.data))
            }, { })
    }

    /**
     * 获取商品详情
     */
    fun getProductById(productId: Int, memberId: Int?) {
        launchRequest(false, { repo.getProductById(productId, memberId) },
            {
                sendUiIntent(CommodityDetailIntent.GetProductById(it))
            }, { })
    }

    /**
     * 记录商品详情访问统计
     */
    fun getProductVis(content: ProductVisitrecRequest) {
        // This is fire-and-forget: success only writes a log line, and failure is ignored;
        // shareProduct below works the same way.
        launchRequest(false, { repo.recordProductVisit(content) },
            { DebugLog.logChunked("浏览商品详情统计成功") }, { })
    }

    /**
     * 分享商品
     */
    fun shareProduct(content: ProductVisitrecRequest) {
        launchRequest(false, { repo.shareProduct(content) },
            { DebugLog.logChunked("分享商品统计成功") }, { })
    }

    /**
     * Shared by the first-page and load-more calls, and passed itself to each
     * GetClientMaterialList intent.
     */
    private val mClientMaterialList by lazy { ArrayList<FindResponseItem>() }

    /**
     * 获取文章宝搜索列表数据
     */
    fun getClientMaterialList() {
        launchRequest(false, { repo.getClientMaterialList() },
            {
                // The list is cleared before the emptiness check, so an empty response also drops
                // earlier items and shows the empty state instead of sending an intent.
                mClientMaterialList.clear()
                if (it.isNotEmpty()) {
                    mClientMaterialList.addAll(it)
                    sendUiIntent(CommodityDetailIntent.GetClientMaterialList(mClientMaterialList))
                } else {
                    sendLoadUiState(LoadUiState.ShowEmpty)
                }
            })
    }

    /**
     * 加载更多文章宝搜索列表
     */
    fun getMoreCouponList() {
        launchRequest(false, { repo.getMoreClientMaterialList() },
            {
                // This appends without clearing or checking for emptiness, so an empty page sends
                // the unchanged list again.
                mClientMaterialList.addAll(it)
                sendUiIntent(CommodityDetailIntent.GetClientMaterialList(mClientMaterialList))
            },
            { apiException ->
                apiException.run {
                    // Falls back to the library's generic error string when the exception carries
                    // no message.
                    sendLoadUiState(
                        LoadUiState.ShowToast(
                            errorMessage ?: BasicLibApplication.getInstance().resources.getString(R.string.errorMessage)
                        )
                    )
                }
            })
    }

    /**
     * 收藏或取消收藏商品或者文章宝
     */
    fun collection(productId: Int?, materialId: Int?, collectionType: Int, collectionId: Int, isAddCollection: Boolean) {
        // One request covers both directions: add uses productId, materialId and collectionType,
        // while delete uses only collectionId.
        launchRequest(false, {
            if (isAddCollection) {
                repo.addCollection(AddCollectionRequest(productId, materialId, collectionType))
            } else {
                repo.deleteCollection(collectionId)
            }
        }, {
            // Reports the action that was requested, not a state read back from the server. Adding
            // answers with the new collection id (a JSON number, parsed as Double).
            sendUiIntent(CommodityDetailIntent.Collection(isAddCollection, (it as? Number)?.toInt()))
        }, { apiException ->
            apiException.run {
                // On failure only a toast is shown and no Collection intent is sent.
                sendLoadUiState(
                    LoadUiState.ShowToast(
                        errorMessage ?: BasicLibApplication.getInstance().resources.getString(R.string.errorMessage)
                    )
                )
            }
        })
    }
}
