/*
 * Defines a closed set of result types, each wrapping one nullable response, so a Kotlin when over
 * CommodityDetailIntent can cover every case without an else branch.
 */
package com.pelvirix.elife.commodityorder.ui.commoditydetail.vm

import com.pelvirix.elife.commodityorder.bean.CommodityDetailResponse
import com.pelvirix.elife.commodityorder.bean.FindResponseItem
import com.pelvirix.elife.commodityorder.bean.MaterialArticlesResponse
import com.pelvirix.elife.commodityorder.bean.ProductByMaterialResponse
import com.pelvirix.elife.commodityorder.bean.ProductVarResponse

sealed class CommodityDetailIntent {

    /**
     * The response is nullable, so a handler must deal with null before reading its fields.
     */
    data class GetProductById(val response: CommodityDetailResponse?) :
        CommodityDetailIntent()


    /**
     * collectionId is the id of the collection just added (null after a delete); a later delete
     * needs it.
     */
    data class Collection(val response: Boolean?, val collectionId: Int? = null) : CommodityDetailIntent()


    data class GetProductvarList(val response: ProductVarResponse?) :
        CommodityDetailIntent()


    data class GetMaterialArticles(val response: MaterialArticlesResponse?) :
        CommodityDetailIntent()


    /**
     * Unlike the other cases this carries a list, so both a null list and an empty list are
     * possible.
     */
    data class GetClientMaterialList(val response: List<FindResponseItem>?) :
        CommodityDetailIntent()

    data class GetProductByMaterialId(val response: ProductByMaterialResponse?) :
        CommodityDetailIntent()
}
