/*
 * Declares the Retrofit endpoints for the withdrawal screens: wallet balance, withdrawal fee,
 * reading and editing the payout account, applying for a withdrawal and paging through past
 * withdrawals. Every call is a suspend function that sends the app query parameter and returns a
 * BaseBean wrapper, so callers run them in a coroutine and unwrap the payload.
 */
package com.pelvirix.elife.withdrawalmanagement.apiservice

import com.pelvirix.baselibrary.bean.WalletResponse
import com.pelvirix.elife.withdrawalmanagement.bean.ApplyMoneyRequest
import com.pelvirix.elife.withdrawalmanagement.bean.EditPayInfoRequest
import com.pelvirix.elife.withdrawalmanagement.bean.MemberWithdrawalResponse
import com.pelvirix.elife.withdrawalmanagement.bean.PayInfoResponse
import com.pelvirix.elife.withdrawalmanagement.bean.ServiceCharge
import com.pelvirix.networklibrary.bean.BaseBean
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Retrofit omits a query parameter whose value is null, so getMemberWithdrawal with a null
 * withdrawalstatus sends no status parameter at all, while pageNum and pageSize always go out.
 */
interface WithdrawalManageApiService {
    /**
     * 获取钱包余额
     */
    @GET("v0/api/wallet/getWallet")
    suspend fun getWallet(
        @Query("app") app: String
    ): BaseBean<WalletResponse>

    /**
     * 获取提现手续费
     */
    @GET("v0/api/sysconfig/getServiceCharge")
    suspend fun getServiceCharge(
        @Query("app") app: String
    ): BaseBean<ServiceCharge>

    /**
     * 编辑打款账号
     */
    @POST("v0/api/memberpayinfo/editPayInfo")
    suspend fun editPayInfo(
        @Query("app") app: String,
        @Body content: EditPayInfoRequest,
    ): BaseBean<Any>

    /**
     * 申请提现
     */
    @POST("v0/api/memberwithdrawal/apply")
    suspend fun applyMoney(
        @Query("app") app: String,
        @Body content: ApplyMoneyRequest,
    ): BaseBean<Any>

    /**
     * 获取提现账户信息
     */
    @GET("v0/api/memberpayinfo/getPayInfo")
    suspend fun getPayInfo(
        @Query("app") app: String
    ): BaseBean<PayInfoResponse>

    /**
     * 获取提现明细
     */
    @GET("v0/api/memberwithdrawal/getMemberWithdrawal")
    suspend fun getMemberWithdrawal(
        @Query("app") app: String,
        @Query("withdrawalstatus") withdrawalstatus: Int?,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int,
    ): BaseBean<MemberWithdrawalResponse>
}
