/*
 * Declares a Retrofit service whose suspend functions each make one HTTP call and return the
 * server payload wrapped in BaseBean, so callers must run them inside a coroutine. Every call
 * sends the same "app" query parameter. Lookups put a phone number or coupon id into the URL path,
 * and sendYibei posts a SendYibeiRequest as the JSON body.
 */
package com.pelvirix.elife.yibeimanagement.apiservice

import com.pelvirix.baselibrary.bean.MemberDetails
import com.pelvirix.baselibrary.bean.ShareDisCouponResponseItem
import com.pelvirix.baselibrary.bean.WalletResponse
import com.pelvirix.elife.yibeimanagement.bean.SendYibeiRequest
import com.pelvirix.elife.yibeimanagement.bean.YibeiRecResponse
import com.pelvirix.networklibrary.bean.BaseBean

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * In getYibeirec, a null type makes Retrofit leave that query parameter out. pageNum and pageSize
 * choose which page of records comes back.
 */
interface YibeiIncomeApiService {
    //获取钱包信息
    @GET("v0/api/wallet/getWallet")
    suspend fun getWallet(
        @Query("app") app: String
    ): BaseBean<WalletResponse>

    //获取会员
    @GET("v0/api/member/getMemberByMobile/{phone}")
    suspend fun getMemberByMobile(
        @Path("phone") phone: String,
        @Query("app") app: String
    ): BaseBean<MemberDetails>

    //赠送易呗
    @POST("v0/api/memberyibeirec/sendYiBei")
    suspend fun sendYibei(
        @Query("app") app: String,
        @Body content: SendYibeiRequest
    ): BaseBean<Any>

    //根据优惠券id获取优惠券信息
    @GET("v0/api/coupon/getCouponById/{id}")
    suspend fun getCouponById(
        @Path("id") id: Int,
        @Query("app") app: String
    ): BaseBean<ShareDisCouponResponseItem>


    //获取收益列表数据
    @GET("v0/api/memberyibeirec/getYibeirec")
    suspend fun getYibeirec(
        @Query("app") app: String,
        @Query("type") type: Int?,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int
    ): BaseBean<YibeiRecResponse>
}
