/*
 * Wraps the commodity-detail API calls in suspend functions. Each one gets
 * CommodityDetailApiService from RetrofitManager and passes the fixed client value "MobileAPP".
 * Most return the result of data(), while getMaterialArticles and getProductVariants return the
 * whole BaseBean. The only shared state is page, used by the material-list pair:
 * getClientMaterialList resets it to 1, and getMoreClientMaterialList is called after it to load
 * pages 2, 3 and so on, 20 items per request.
 */
package com.pelvirix.elife.commodityorder.ui.commoditydetail.repo

import com.pelvirix.baselibrary.base.BaseRepository
import com.pelvirix.baselibrary.base.ConstantObj
import com.pelvirix.elife.commodityorder.apiservice.CommodityDetailApiService
import com.pelvirix.elife.commodityorder.bean.AddCollectionRequest
import com.pelvirix.elife.commodityorder.bean.CommodityDetailResponse
import com.pelvirix.elife.commodityorder.bean.FindResponse
import com.pelvirix.elife.commodityorder.bean.MaterialArticlesResponse
import com.pelvirix.elife.commodityorder.bean.ProductByMaterialResponse
import com.pelvirix.elife.commodityorder.bean.ProductVarResponse
import com.pelvirix.elife.commodityorder.bean.ProductVisitrecRequest
import com.pelvirix.networklibrary.bean.BaseBean
import com.pelvirix.networklibrary.http.RetrofitManager

class CommodityDetailRepo : BaseRepository() {
    /**
     * Number of the material-list page the next "more" call builds on; only the two material-list
     * methods read or change it.
     */
    var page = 1

    suspend fun getProductById(productId: Int, memberId: Int?): CommodityDetailResponse? {
        val mService = RetrofitManager.getService(CommodityDetailApiService::class.java)
        return mService.getProductById("MobileAPP", productId, memberId).data()
    }

    suspend fun getClientMaterialList(): FindResponse {
        val mService = RetrofitManager.getService(CommodityDetailApiService::class.java)
        page = 1
        // A blank or non-numeric member id is sent as 0, and a null data() result becomes a new
        // FindResponse.
        return mService.getClientMaterialList(
            "MobileAPP",
            ConstantObj.getMemberId().toIntOrNull() ?: 0,
            page,
            20
        ).data() ?: FindResponse()
    }

    suspend fun getMoreClientMaterialList(): FindResponse {
        val mService = RetrofitManager.getService(CommodityDetailApiService::class.java)
        // Advance before the request, so after a reset the first call asks for page 2.
        page++
        val result = try {
            mService.getClientMaterialList(
                "MobileAPP",
                ConstantObj.getMemberId().toIntOrNull() ?: 0,
                page,
                20
            ).data()
        } catch (e: Exception) {
            // Undo the advance on failure so a retry requests the same page, then rethrow to the
            // caller.
            page--
            throw e
        }
        // Step the page back when the next page brought nothing
        return result?.also {
            if (it.isEmpty()) {
                page--
                FindResponse()
            }
        } ?: run {
            // A null result counts like an empty page: roll back and return a new FindResponse.
            page--
            FindResponse()
        }
    }

    /**
     * Sends the request body as given; the result is typed Any?, so it carries no typed payload.
     */
    suspend fun addCollection(productId: AddCollectionRequest): Any? {
        val mService = RetrofitManager.getService(CommodityDetailApiService::class.java)
        return mService.addCollection("MobileAPP", productId).data()
    }

    suspend fun deleteCollection(collectionId: Int): Any? {
        val mService = RetrofitManager.getService(CommodityDetailApiService::class.java)
        return mService.deleteCollection(collectionId, "MobileAPP").data()
    }

    suspend fun getProductByMaterialId(materialId: Int): ProductByMaterialResponse? {
        val mService = RetrofitManager.getService(CommodityDetailApiService::class.java)
        return mService.getProductByMaterialId(materialId, "MobileAPP").data()
    }

    suspend fun shareProduct(content: ProductVisitrecRequest): Any? {
        val mService = RetrofitManager.getService(CommodityDetailApiService::class.java)
        return mService.shareProduct("MobileAPP", content).data()
    }

    suspend fun recordProductVisit(content: ProductVisitrecRequest): Any? {
        val mService = RetrofitManager.getService(CommodityDetailApiService::class.java)
        return mService.visitProduct("MobileAPP", content).data()
    }

    /**
     * Returns the unwrapped BaseBean, leaving data() or other checks to the caller.
     */
    suspend fun getMaterialArticles(id: Int): BaseBean<MaterialArticlesResponse> {
        val mService = RetrofitManager.getService(CommodityDetailApiService::class.java)
        return mService.getMaterialArticlesById(id, "MobileAPP")
    }

    suspend fun getProductVariants(productId: Int): BaseBean<ProductVarResponse> {
        val mService = RetrofitManager.getService(CommodityDetailApiService::class.java)
        return mService.getProductVarList("MobileAPP", productId)
    }
}
