/*
 * Declares the Retrofit endpoints for managing coupons and discounts: listing them, member
 * holdings, usage counts and details, creation, candidate members and applicable products, and
 * coupon deletion. Every method is a suspend function, so callers must invoke it from a coroutine,
 * and each result is a BaseBean wrapping the parsed payload. The create and delete calls use
 * BaseBean<Any> because no typed body is read back. Coupon and discount endpoints come in matching
 * pairs with the same parameters and response types, so a screen can switch between them by
 * choosing which method to call. Paths are relative and resolve against the base URL of the
 * Retrofit instance that builds this interface.
 */
package com.pelvirix.elife.discountmanage.apiservice

import com.pelvirix.baselibrary.bean.DirectMemberListResponse
import com.pelvirix.baselibrary.bean.ShareDisCouponResponse
import com.pelvirix.elife.discountmanage.bean.CounponUsageDetails
import com.pelvirix.elife.discountmanage.bean.CouponProductVarResponse
import com.pelvirix.elife.discountmanage.bean.CouponUsageCountResponse
import com.pelvirix.elife.discountmanage.bean.CreateCouponRequest
import com.pelvirix.elife.discountmanage.bean.DiscountManageResponse
import com.pelvirix.networklibrary.bean.BaseBean

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Every method sends the "app" query parameter, and paged calls pass pageNum and pageSize
 * unchanged. A Path id is written into the URL: for example, getCouponUsageCount(5, "x") requests
 * v0/api/coupon/UsageDetails/5/count?app=x. Retrofit leaves out a Query value that is null, so
 * passing a null text or varName drops that filter from the request. Only coupons have a delete
 * endpoint; there is no matching DELETE for discounts.
 */
interface DiscountManageApiService {

    /**
     * 查询会员优惠券详情-列表
     */
    @GET("v0/api/coupondetail/getCouponDetailList")
    suspend fun getCouponDetailList(
        @Query("app") app: String,
        @Query("couponStatus") couponStatus: Int,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int
    ): BaseBean<DiscountManageResponse>

    /**
     * 查询会员红包详情-列表
     */
    @GET("v0/api/discountdetail/getDiscountDetailList")
    suspend fun getDiscountDetailList(
        @Query("app") app: String,
        @Query("couponStatus") couponStatus: Int,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int
    ): BaseBean<DiscountManageResponse>

    /**
     * 优惠券-列表
     */
    @GET("v0/api/coupon/getCouponList")
    suspend fun getCouponList(
        @Query("app") app: String,
        @Query("isUserid") isUserid: Int,
        @Query("isProductVar") isProductVar: Int,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int
    ): BaseBean<ShareDisCouponResponse>

    /**
     * 红包-列表
     */
    @GET("v0/api/discount/getDiscountList")
    suspend fun getDiscountList(
        @Query("app") app: String,
        @Query("isUserid") isUserid: Int,
        @Query("isProductVar") isProductVar: Int,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int
    ): BaseBean<ShareDisCouponResponse>

    /**
     * 优惠券-使用统计
     */
    @GET("v0/api/coupon/UsageDetails/{id}/count")
    suspend fun getCouponUsageCount(
        @Path("id") id: Int,
        @Query("app") app: String
    ): BaseBean<CouponUsageCountResponse>

    /**
     * 红包-使用统计
     */
    @GET("v0/api/discount/UsageDetails/{id}/count")
    suspend fun getDiscountUsageCount(
        @Path("id") id: Int,
        @Query("app") app: String
    ): BaseBean<CouponUsageCountResponse>

    /**
     * 优惠券-使用详情
     */
    @GET("v0/api/coupon/UsageDetails/{id}")
    suspend fun getCouponUsageDetails(
        @Path("id") id: Int,
        @Query("app") app: String,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int
    ): BaseBean<CounponUsageDetails>

    /**
     * 红包-使用详情
     */
    @GET("v0/api/discount/UsageDetails/{id}")
    suspend fun getDiscountUsageDetails(
        @Path("id") id: Int,
        @Query("app") app: String,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int
    ): BaseBean<CounponUsageDetails>

    /**
     * 创建优惠券
     */
    @POST("v0/api/coupon/createCoupon")
    suspend fun createCoupon(
        @Query("app") app: String,
        @Body content: CreateCouponRequest
    ): BaseBean<Any>

    /**
     * 创建红包
     */
    @POST("v0/api/discount/createDiscount")
    suspend fun createDiscount(
        @Query("app") app: String,
        @Body content: CreateCouponRequest
    ): BaseBean<Any>

    /**
     * 直属用户列表
     */
    @GET("v0/api/member/getDirectMemberList")
    suspend fun getDirectMemberList(
        @Query("app") app: String,
        @Query("text") text: String?,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int
    ): BaseBean<DirectMemberListResponse>

    /**
     * 适用商品
     */
    @GET("v0/api/productvar/getCouponProductVar")
    suspend fun getCouponProductVar(
        @Query("app") app: String,
        @Query("type") type: Int,
        @Query("varName") varName: String?,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int
    ): BaseBean<CouponProductVarResponse>

    /**
     * 删除优惠券
     */
    @DELETE("v0/api/coupon/delete/{id}")
    suspend fun deleteCoupon(
        @Path("id") id: Int,
        @Query("app") app: String
    ): BaseBean<Any>
}
