/*
 * Sealed set of result messages for the mall screen, each carrying one nullable server response,
 * such as store data, product lists, goods details or a privilege link; null means that response
 * had no data.
 */
package com.pelvirix.elife.ui.fragment.mall.vm

import com.pelvirix.elife.bean.DaTaoKeGoodsDetails
import com.pelvirix.elife.bean.DataList
import com.pelvirix.elife.bean.DataokePrivilegeLinkResponse
import com.pelvirix.elife.bean.MallProductResponseItem
import com.pelvirix.elife.bean.MallStoreResponse
import com.pelvirix.elife.bean.Record
import com.pelvirix.elife.bean.RecordTkcId

/**
 * Because the class is sealed, a when over MallIntent can cover every subclass without an else
 * branch.
 */
sealed class MallIntent {

    /**
     * 首页商城数据
     */

    data class GetStoreList(val response: MallStoreResponse?) : MallIntent()

    data class GetProductList(val response: List<MallProductResponseItem>?) : MallIntent()

    data class GetAdmaterialList(val response: List<Record>?) : MallIntent()

    data class GetTkcidsList(val response: List<RecordTkcId>?) : MallIntent()

    data class GtDataokeGoodsDetails(val response:DaTaoKeGoodsDetails?) : MallIntent()//这个是商品详情

    data class GetDataokeGoodsList(val response:List<DataList>?) : MallIntent()

    /**
     * The response stays nullable, so receivers must handle a missing link.
     */
    data class GetDaTaokePrivilegeLink(val response:DataokePrivilegeLinkResponse?):MallIntent()

}
