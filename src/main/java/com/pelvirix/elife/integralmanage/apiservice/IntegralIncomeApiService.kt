/*
 * Declares a Retrofit suspend GET that fetches one page of score records, filtered by type,
 * wrapped in BaseBean. When type is null, Retrofit leaves that query parameter out.
 */
package com.pelvirix.elife.integralmanage.apiservice

import com.pelvirix.elife.integralmanage.bean.GetScoreIntegral
import com.pelvirix.networklibrary.bean.BaseBean
import retrofit2.http.GET
import retrofit2.http.Query

interface IntegralIncomeApiService {

    @GET("v0/api/memberscorerec/getScorerec")
    suspend fun getScoreRecords(
        @Query("app") app: String,
        @Query("type") type : Int?,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int
    ): BaseBean<GetScoreIntegral>

}
