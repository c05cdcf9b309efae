/*
 * Loads mall screen data through APPApiService: ad banners, tkc id records, stores, store
 * products, and goods lists, details and privilege links. Each method gets the service from
 * RetrofitManager, awaits one suspend request and unwraps BaseBean.data(). Most methods replace
 * null data with an empty list or a default object. Product and goods lists are paged through the
 * shared counters productPage and goodsPage. The first-page loads reset these counters to 1 and
 * the "more" loads advance them, so a first-page load should come before paging for a given store
 * or category.
 */
package com.pelvirix.elife.ui.fragment.mall.repo

import com.pelvirix.baselibrary.base.BaseRepository
import com.pelvirix.elife.apiservice.APPApiService
import com.pelvirix.elife.bean.BannerResponse
import com.pelvirix.elife.bean.DaTaoKeGoodsDetails
import com.pelvirix.elife.bean.DaTaoKeGoodsListResponse
import com.pelvirix.elife.bean.DataList
import com.pelvirix.elife.bean.DataokePrivilegeLinkResponse
import com.pelvirix.elife.bean.MallProductResponse
import com.pelvirix.elife.bean.MallStoreResponse
import com.pelvirix.elife.bean.Record
import com.pelvirix.elife.bean.RecordTkcId
import com.pelvirix.elife.bean.TkcIdsResponse
import com.pelvirix.networklibrary.bean.BaseBean
import com.pelvirix.networklibrary.http.RetrofitManager

class MallRepo : BaseRepository() {

    suspend fun getAdMaterialList(): MutableList<Record> {
        val service = RetrofitManager.getService(APPApiService::class.java)

        val baseBean: BaseBean<BannerResponse> = service.fetchAdMaterials("MobileAPP", 1)

        // Null data yields a new empty list, so callers never receive null.
        return baseBean.data()?.records ?: mutableListOf()
    }

    suspend fun getTkcIdsList(): List<RecordTkcId?> {
        val service = RetrofitManager.getService(APPApiService::class.java)

        val baseBean: BaseBean<TkcIdsResponse> = service.fetchTkcIds("MobileAPP", 1, 20)

        return baseBean.data()?.records ?: mutableListOf()
    }


    /**
     * Unlike the other loaders, null data is passed through to the caller as null.
     */
    suspend fun getStoreList(): MallStoreResponse? {
        val service = RetrofitManager.getService(APPApiService::class.java)

        val baseBean: BaseBean<MallStoreResponse> = service.fetchStores("MobileAPP")

        return baseBean.data()
    }

    /**
     * Last product page loaded; it is shared by getProductList and getMoreProductList and decides
     * which page is requested next.
     */
    var productPage = 1
    suspend fun getProductList(id: Int?, memberId: Int?): MallProductResponse {
        val service = RetrofitManager.getService(APPApiService::class.java)
        val baseBean: BaseBean<MallProductResponse> =
            service.fetchStoreProducts("MobileAPP", id, memberId, 1, 20)

        // also runs whether or not data is null, so any first-page call that does not throw resets
        // the counter; a thrown request leaves it unchanged.
        return baseBean.data().also { productPage = 1 } ?: MallProductResponse()
    }

    suspend fun getMoreProductList(id: Int?, memberId: Int?): MallProductResponse {
        val service = RetrofitManager.getService(APPApiService::class.java)
        // The counter is advanced before the request so it names the page being fetched; from 1 it
        // asks for page 2.
        productPage++
        try {
            val baseBean: BaseBean<MallProductResponse> =
                service.fetchStoreProducts("MobileAPP", id, memberId, productPage, 20)

            // An empty page means there is nothing more, so the page counter is stepped back
            return baseBean.data()?.also {
                if (it.isEmpty()) {
                    productPage--
                    MallProductResponse()
                }
            } ?: kotlin.run {
                // Null data is treated like the end of the list: the counter returns to the last
                // loaded page and an empty response is returned.
                productPage--
                MallProductResponse()
            }
        } catch (e: Exception) {
            // Undoing the increment before rethrowing lets a retry ask for the same page: if page
            // 3 fails, the counter goes back to 2 and the next call requests 3 again.
            productPage--
            throw e
        }
    }

    /**
     * Last goods page loaded for the current category, kept the same way as productPage.
     */
    var goodsPage = 1
    suspend fun getDataokeGoodsList(cids: Int): MutableList<DataList> {
        val service = RetrofitManager.getService(APPApiService::class.java)
        // A fresh load starts again from page 1, as getProductList does.
        // The page number is sent as a string.
        val baseBean: BaseBean<DaTaoKeGoodsListResponse> = service.fetchGoodsList(
            "YOUR_DATAOKE_APP_KEY", "v1.2.4",
            pageId = "1",
            pageSize = 20,
            cids = cids
        )

        return baseBean.data().also { goodsPage = 1 }?.list ?: mutableListOf()
    }

    suspend fun getMoreDataokeGoodsList(cids: Int): MutableList<DataList> {
        val service = RetrofitManager.getService(APPApiService::class.java)
        // Same order as getMoreProductList: advance, request, then step back on an empty page,
        // null data or failure.
        goodsPage++

        try {
            val baseBean: BaseBean<DaTaoKeGoodsListResponse> = service.fetchGoodsList(
                "YOUR_DATAOKE_APP_KEY", "v1.2.4",
                pageId = goodsPage.toString(),
                pageSize = 20,
                cids = cids
            )

            // An empty page means there is nothing more, so the page counter is stepped back
            return baseBean.data()?.list?.also {
                if (it.isEmpty()) {
                    goodsPage--
                    mutableListOf<DataList>()
                }
            } ?: kotlin.run {
                goodsPage--
                mutableListOf()
            }
        } catch (e: Exception) {
            goodsPage--
            throw e
        }
    }

    suspend fun getDataokeGoodsDetails(id: Long): DaTaoKeGoodsDetails {
        val service = RetrofitManager.getService(APPApiService::class.java)

        val baseBean: BaseBean<DaTaoKeGoodsDetails> = service.fetchGoodsDetails(
            "YOUR_DATAOKE_APP_KEY", "v1.2.4",
            id = id
        )

        // A null detail payload becomes a default DaTaoKeGoodsDetails, as a null privilege link
        // payload does below.
        return baseBean.data() ?: DaTaoKeGoodsDetails()
    }

    suspend fun getDaTaoKePrivilegeLink(goodsId: String): DataokePrivilegeLinkResponse {
        val service = RetrofitManager.getService(APPApiService::class.java)

        val baseBean: BaseBean<DataokePrivilegeLinkResponse> = service.fetchPrivilegeLink(
            "YOUR_DATAOKE_APP_KEY", "v1.2.4",
            goodsId = goodsId,//商品ID
        )

        return baseBean.data() ?: DataokePrivilegeLinkResponse()
    }
}
