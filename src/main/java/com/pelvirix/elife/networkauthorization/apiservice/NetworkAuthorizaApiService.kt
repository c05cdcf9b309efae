package com.pelvirix.elife.networkauthorization.apiservice

import com.pelvirix.elife.networkauthorization.bean.NetworkAuthorizationResponse
import com.pelvirix.elife.networkauthorization.bean.PhoneNetworkAuthorizationRequest
import com.pelvirix.elife.networkauthorization.bean.SendPhoneVerCodeRequest
import com.pelvirix.networklibrary.bean.BaseBean
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 网络授权相关接口
 */
interface NetworkAuthorizaApiService {

    /**
     * 发送快速登录验证码
     */
    @POST("v0/api/login/sendFastLoginVerCode")
    suspend fun sendFastLoginVerCode(@Query("app") app: String, @Body request: SendPhoneVerCodeRequest): BaseBean<Any>

    /**
     * 发送注册验证码
     */
    @POST("v0/api/login/sendRegisterVerCode")
    suspend fun sendRegisterVerCode(@Query("app") app: String, @Body request: SendPhoneVerCodeRequest): BaseBean<Any>

    /**
     * 手机号快速登录
     */
    @POST("v0/api/fastLogin")
    suspend fun fastLogin(@Query("app") app: String, @Body request: PhoneNetworkAuthorizationRequest): BaseBean<NetworkAuthorizationResponse>

    /**
     * 手机号注册
     */
    @POST("v0/api/phoneRegister")
    suspend fun phoneRegister(@Query("app") app: String, @Body request: PhoneNetworkAuthorizationRequest): BaseBean<NetworkAuthorizationResponse>

    /**
     * 根据推荐码获取推荐人姓名
     */
    @GET("v0/api/getMemberNameByRecommendationCode")
    suspend fun getMemberNameByRecommendationCode(@Query("app") app: String, @Query("recommendationCode") recommendationCode: String): BaseBean<String>
}
