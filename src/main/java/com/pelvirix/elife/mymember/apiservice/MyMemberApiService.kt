/*
 * Retrofit endpoints for member share records and member counts. Each is a suspend function called
 * from a coroutine that returns the decoded body wrapped in BaseBean, and every call sends an app
 * query string.
 */
package com.pelvirix.elife.mymember.apiservice

import com.pelvirix.baselibrary.bean.MemberNumResponse
import com.pelvirix.elife.mymember.bean.DirectMemberZTResponse
import com.pelvirix.elife.mymember.bean.ProductShareRecResponse
import com.pelvirix.networklibrary.bean.BaseBean
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit leaves out a Query whose argument is null, so the nullable paging and filter values may
 * be skipped, but a null id for the Path makes Retrofit throw.
 */
interface MyMemberApiService {

    //获取产品分享记录
    @GET("v0/api/productsharerec/{id}")
    suspend fun getProductShareRecord(
            @Path("id") id: Int?,
            @Query("app") app: String,
            @Query("pageNum") pageNum: Int?,
            @Query("pageSize") pageSize: Int?
            ): BaseBean<ProductShareRecResponse>

    @GET("v0/api/member/getMemberNum")
    suspend fun getMemberNum(
            @Query("app") app : String
    ): BaseBean<MemberNumResponse>

    //获取产品分享记录列表
    @GET("v0/api/productsharerec/getList")
    suspend fun getProductShareRecordList(
            @Query("app") app: String,
            @Query("pageNum") pageNum: Int?,
            @Query("pageSize") pageSize: Int?,
            @Query("startDate") startDate: String?,
            @Query("endDate") endDate: String?,
            @Query("text") text: String?
    ): BaseBean<DirectMemberZTResponse>


}
