/*
 * Declares the Retrofit call that fetches one page of collection records as a nullable wrapped
 * response.
 */
package com.pelvirix.elife.mycollection.apiservice

import com.pelvirix.elife.mycollection.bean.CollectionListResponse
import com.pelvirix.networklibrary.bean.BaseBean
import retrofit2.http.GET
import retrofit2.http.Query

interface MyCollectionApiService {
    @GET("v0/api/collection/getList")
    suspend fun getCollectionList(
        @Query("app") app: String,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int
    ): BaseBean<CollectionListResponse>?
}
