/*
 * Loads the member's collected products from the collection service 20 at a time, and adds or
 * deletes a collection through the commodity detail service. Both list calls share the page
 * counter: getCollectionList resets it to 1 and fetches page 1, and getMoreCollectionList steps it
 * forward, stepping back when the load fails or returns no records so that the next call asks for
 * the same page again.
 */
package com.pelvirix.elife.mycollection.ui.fragment.home.repo

import com.pelvirix.baselibrary.base.BaseRepository
import com.pelvirix.elife.commodityorder.apiservice.CommodityDetailApiService
import com.pelvirix.elife.commodityorder.bean.AddCollectionRequest
import com.pelvirix.elife.mycollection.apiservice.MyCollectionApiService
import com.pelvirix.elife.mycollection.bean.CollectionListResponse
import com.pelvirix.networklibrary.http.RetrofitManager

class MyCollectionRepo : BaseRepository() {

    /**
     * Page last requested; both list calls read and write it.
     */
    var page = 1

    // 获取会员收藏商品列表
    suspend fun getCollectionList() = RetrofitManager
        .getService(MyCollectionApiService::class.java)
        .also {
            page = 1
        }
        .getCollectionList("MobileAPP", 1, 20)
        ?.data()

    suspend fun getMoreCollectionList(): CollectionListResponse? {
        // The counter is raised before the request; with page 3 this asks for page 4, and an
        // exception puts it back to 3 before being rethrown.
        val data = try {
            RetrofitManager
                .getService(MyCollectionApiService::class.java)
                .getCollectionList("MobileAPP", ++page, 20)
                ?.data()
        } catch (e: Exception) {
            page--
            throw e
        }
        if (data == null) page--

        // An empty page rolls the page counter back; the response itself is returned unchanged
        return data?.also {
            if (it.records.isNullOrEmpty()) {
                page--
                CollectionListResponse(it.pages, null, it.total)
            }
        }
    }

    /**
     * 删除收藏商品
     */
    suspend fun deleteCollection(collectionId: Int) =
        RetrofitManager.getService(CommodityDetailApiService::class.java)
            .deleteCollection(collectionId, "MobileAPP").data()

    /**
     * 新增收藏商品
     */
    suspend fun addCollection(productId: AddCollectionRequest) =
        RetrofitManager.getService(CommodityDetailApiService::class.java)
            .addCollection("MobileAPP", productId).data()
}
