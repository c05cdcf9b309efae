/*
 * Repository whose suspend methods each get the commodity-detail API service from RetrofitManager,
 * call one endpoint with the fixed first argument "MobileAPP", and return that response's data()
 * value. They can only be called from a coroutine or another suspend function.
 */
package com.pelvirix.elife.commodityorder.ui.addintroduction.repo

import com.pelvirix.baselibrary.base.BaseRepository
import com.pelvirix.elife.commodityorder.apiservice.CommodityDetailApiService
import com.pelvirix.elife.commodityorder.bean.AddIntroductionRequest
import com.pelvirix.elife.commodityorder.bean.ReturnGoodsApplyRequest
import com.pelvirix.networklibrary.http.RetrofitManager
import okhttp3.MultipartBody

class AddIntroductionRepo :BaseRepository(){

    /**
     * 编辑完善商品详情
     */
    suspend fun editProductdescription(content:AddIntroductionRequest): Boolean? {
        val service = RetrofitManager.getService(CommodityDetailApiService::class.java)
        val result=  service.editProductDescription("MobileAPP",content)
        return result.data()
    }

    //多张图片上传
    suspend fun gotoUpLoadFile(part: ArrayList<MultipartBody.Part>): List<String>? {
        val service = RetrofitManager.getService(CommodityDetailApiService::class.java)
        // Every part in the list goes out in one request, and the result is the string list from
        // data(), which may be null.
        val result=  service.uploadImages("MobileAPP",
            part)

        return result.data()
    }

    suspend fun returnGoodsApply(content: ReturnGoodsApplyRequest): Any? {
        val service = RetrofitManager.getService(CommodityDetailApiService::class.java)
        // The reason, remark and optional file JSON are sent together in this one call.
        val result=  service.applyReturnOrder("MobileAPP",content)

        return result.data()
    }

}
