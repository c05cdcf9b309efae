package com.pelvirix.elife.ordermanagement.apiservice

import com.google.gson.JsonObject
import com.pelvirix.elife.ordermanagement.bean.LogisticsBillDetailResponse
import com.pelvirix.elife.ordermanagement.bean.OrderDetailsResponse
import com.pelvirix.elife.ordermanagement.bean.OrderListResponse
import com.pelvirix.elife.ordermanagement.bean.ReturnOrderDetails
import com.pelvirix.elife.ordermanagement.bean.UpdateReEmail
import com.pelvirix.networklibrary.bean.BaseBean
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface OrdermanagementApiService {
    /**
     * 获取订单列表
     * @param app String
     * @return BaseBean<OrderListResponse>
     */
    @GET("v0/api/orderform/getOrderList")
    suspend fun getOrderList(
        @Query("app") app: String,
        @Query("orderType") orderType: Int? = null,
        @Query("orderStatus") orderStatus: Int? = null,
        @Query("orderCode") orderCode: String? = null,
        @Query("productName") productName: String? = null,
        @Query("productVarName") productVarName: String? = null,
        @Query("userName") userName: String? = null,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int
    ): BaseBean<OrderListResponse>

    /**
     * 删除订单
     * @param id Int 订单ID
     * @param app String
     * @return BaseBean<Any?>
     */
    @DELETE("v0/api/orderform/delete/{id}")
    suspend fun deleteOrder(
        @Path("id") id: Int,
        @Query("app") app: String
    ): BaseBean<Any?>

    /**
     * 编辑开票信息
     * @param id Int
     * @param app String
     * @param receivedRequest JsonObject
     * @return BaseBean<Any?>
     */
    @POST("v0/api/memberinvoice/edit/{id}")
    suspend fun editMemberInvoice(
        @Path("id") id: Int,
        @Query("app") app: String,
        @Body receivedRequest: JsonObject
    ): BaseBean<Any?>

    /**
     * 取消退货申请
     * @param id Int
     * @param app String
     * @return BaseBean<Any?>
     */
    @PUT("v0/api/returnorder/cancelOrder/{id}")
    suspend fun cancelReturnOrder(
        @Path("id") id: Int,
        @Query("app") app: String
    ): BaseBean<Any?>

    /**
     * 查询订单物流
     * @param id Int
     * @param app String
     * @return BaseBean<LogisticsBillDetailResponse?>
     */
    @GET("v0/api/logisticsbill/{id}")
    suspend fun getLogisticsBill(
        @Path("id") id: Int,
        @Query("app") app: String
    ): BaseBean<LogisticsBillDetailResponse?>

    /**
     * 获取子订单
     * @param id Int
     * @param app String
     * @return BaseBean<OrderDetailsResponse?>
     */
    @GET("v0/api/orderitem/order/detail/{id}")
    suspend fun getOrderItemDetail(
        @Path("id") id: Int,
        @Query("app") app: String
    ): BaseBean<OrderDetailsResponse?>

    /**
     * 获取退货单详情
     * @param id Int
     * @param app String
     * @return BaseBean<ReturnOrderDetails?>
     */
    @GET("v0/api/returnorder/{id}")
    suspend fun getReturnOrder(
        @Path("id") id: Int,
        @Query("app") app: String
    ): BaseBean<ReturnOrderDetails?>

    /**
     * 更新收件邮箱
     * @param id Int
     * @param app String
     * @param updateReEmail UpdateReEmail
     * @return BaseBean<Any?>
     */
    @PUT("v0/api/orderform/UpdateReceivedEmail/{id}")
    suspend fun updateReceivedEmail(
        @Path("id") id: Int,
        @Query("app") app: String,
        @Body updateReEmail: UpdateReEmail
    ): BaseBean<Any?>

    /**
     * 取消订单
     * @param id Int
     * @param app String
     * @return BaseBean<Any?>
     */
    @PUT("v0/api/orderform/cancelOrder/{id}")
    suspend fun cancelOrder(
        @Path("id") id: Int,
        @Query("app") app: String
    ): BaseBean<Any?>
}
