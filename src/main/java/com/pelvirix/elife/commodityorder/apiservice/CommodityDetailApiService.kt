/*
 * Declares the HTTP endpoints for product details, product variants, orders, coupon and discount
 * details, payment, collections, visit and share records, return applications, materials, the
 * wallet, product descriptions and image upload. Each method is a suspend function that Retrofit
 * turns into a single request under v0/api. Every method sends the app query parameter, and every
 * result comes wrapped in BaseBean. The methods share no state, so callers link steps only through
 * the values they pass in.
 */
package com.pelvirix.elife.commodityorder.apiservice

import com.pelvirix.baselibrary.bean.WalletResponse
import com.pelvirix.elife.commodityorder.bean.AddCollectionRequest
import com.pelvirix.elife.commodityorder.bean.AddIntroductionRequest
import com.pelvirix.elife.commodityorder.bean.CommodityDetailResponse
import com.pelvirix.elife.commodityorder.bean.CreateOrderRequest
import com.pelvirix.elife.commodityorder.bean.CreateOrderResponse
import com.pelvirix.elife.commodityorder.bean.FindResponse
import com.pelvirix.elife.commodityorder.bean.GoPayRequest
import com.pelvirix.elife.commodityorder.bean.GoPayResponse
import com.pelvirix.elife.commodityorder.bean.MaterialArticlesResponse
import com.pelvirix.elife.commodityorder.bean.MaterialResponse
import com.pelvirix.elife.commodityorder.bean.OrderCouponDetailCountResponse
import com.pelvirix.elife.commodityorder.bean.OrderCouponDetailResponse
import com.pelvirix.elife.commodityorder.bean.OrderCouponResponse
import com.pelvirix.elife.commodityorder.bean.ProductByMaterialResponse
import com.pelvirix.elife.commodityorder.bean.ProductVarResponse
import com.pelvirix.elife.commodityorder.bean.ProductVisitrecRequest
import com.pelvirix.elife.commodityorder.bean.ReturnGoodsApplyRequest
import com.pelvirix.networklibrary.bean.BaseBean
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Paths have no leading slash, so Retrofit resolves them against the base URL's path. Because
 * these are suspend functions, a failed connection or a non-2xx status is thrown as an exception
 * rather than returned in a BaseBean.
 */
interface CommodityDetailApiService {
    /**
     * memberId is nullable, and Retrofit omits a null query value. For example, id=5 with a null
     * memberId sends only app and id.
     */
    @GET("v0/api/product/getProductById")
    suspend fun getProductById(
        @Query("app") app: String,
        @Query("id") id: Int,
        @Query("memberId") memberId: Int?
    ): BaseBean<CommodityDetailResponse>

    /**
     * The product id is sent under the query key id, not productId.
     */
    @GET("v0/api/productvar/getProductvarList")
    suspend fun getProductVarList(@Query("app") app: String,@Query("id") id: Int): BaseBean<ProductVarResponse>

    /**
     * Despite its name, the productId parameter carries the whole CreateOrderRequest, which the
     * configured converter writes as the POST body.
     */
    @POST("v0/api/orderform/createOrder")
    suspend fun createOrder(
        @Query("app") app: String,
        @Body productId: CreateOrderRequest
    ): BaseBean<CreateOrderResponse>

    /**
     * The server receives both productVarId and num, so a coupon result applies only to the pair
     * it was fetched with.
     */
    @GET("v0/api/orderform/getOrderCoupon")
    suspend fun getOrderCoupon(
        @Query("app") app: String,
        @Query("productVarId") productVarId: Int,
        @Query("num") num: Int
    ): BaseBean<OrderCouponResponse>

    /**
     * The request body is the whole GoPayRequest; nothing in this interface links it to the result
     * of createOrder.
     */
    @POST("v0/api/pay/goPay")
    suspend fun goPay(
        @Query("app") app: String,
        @Body content: GoPayRequest
    ): BaseBean<GoPayResponse>

    /**
     * The payload is typed Any, so callers can rely only on the BaseBean wrapper and not on a
     * typed result.
     */
    @POST("v0/api/collection/addCollection")
    suspend fun addCollection(@Query("app") app: String, @Body productId: AddCollectionRequest): BaseBean<Any>

    /**
     * The collection id fills the {id} path segment, while app stays in the query string.
     */
    @DELETE("v0/api/collection/{id}")
    suspend fun deleteCollection(@Path("id") collectionId: Int, @Query("app") app: String): BaseBean<Any>

    /**
     * Uses the same ProductVisitrecRequest body type as shareProduct; only the endpoint path
     * differs between the two.
     */
    @POST("v0/api/productvisitrec/visitProduct")
    suspend fun visitProduct(
        @Query("app") app: String,
        @Body content: ProductVisitrecRequest
    ): BaseBean<Any>

    @POST("v0/api/productsharerec/shareProduct")
    suspend fun shareProduct(
        @Query("app") app: String,
        @Body content: ProductVisitrecRequest
    ): BaseBean<Any>

    /**
     * Like the other record-style POSTs, this returns an untyped BaseBean<Any>.
     */
    @POST("v0/api/returnorder/apply")
    suspend fun applyReturnOrder(
        @Query("app") app: String,
        @Body content: ReturnGoodsApplyRequest
    ): BaseBean<Any>

    // 获取推介素材列表
    @GET("v0/api/material/getClientMaterialList")
    suspend fun getClientMaterialList(
        @Query("app") app: String,
        @Query("memberId") memberId: Int,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int
    ): BaseBean<FindResponse>

    // 获取优惠券详情列表
    @GET("v0/api/coupondetail/getOrderCouponDetailList")
    suspend fun getOrderCouponDetailList(
        @Query("app") app: String,
        @Query("productVarId") id: Int,
        @Query("num") num: Int,
        @Query("type") type: Int,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int
    ): BaseBean<OrderCouponDetailResponse>

    // 获取优惠券详情数量
    @GET("v0/api/coupondetail/getOrderCouponDetailCount")
    suspend fun getOrderCouponDetailCount(
        @Query("app") app: String,
        @Query("productVarId") productVarId: Int,
        @Query("num") num: Int,
        @Query("type") type: Int
    ): BaseBean<OrderCouponDetailCountResponse>

    // 获取优惠详情列表
    @GET("v0/api/discountdetail/getOrderDiscountDetailList")
    suspend fun getOrderDiscountDetailList(
        @Query("app") app: String,
        @Query("productVarId") id: Int,
        @Query("num") num: Int,
        @Query("type") type: Int,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int
    ): BaseBean<OrderCouponDetailResponse>
    // 获取素材详情
    @GET("v0/api/material/{id}")
    suspend fun getMaterialById(
        @Path("id") id: Int,
        @Query("app") app: String
    ): BaseBean<MaterialResponse>

    // 获取文章简介
    @GET("v0/api/material/getById/{id}")
    suspend fun getMaterialArticlesById(
        @Path("id") id: Int,
        @Query("app") app: String
    ): BaseBean<MaterialArticlesResponse>


    /**
     * materialId fills the {materialId} segment, whereas the other material calls name their
     * segment id.
     */
    @GET("v0/api/material/getProductByMaterialId/{materialId}")
    suspend fun getProductByMaterialId(
        @Path("materialId") materialId: Int,
        @Query("app") app: String
    ): BaseBean<ProductByMaterialResponse>


    /**
     * Takes no member or product id; the only parameter sent is app.
     */
    @GET("v0/api/wallet/getWallet")
    suspend fun getWallet(
        @Query("app") app: String
    ): BaseBean<WalletResponse>
    /**
     * Returns BaseBean<Boolean>, and the body's productDescriptionId may be left null.
     */
    @POST("v0/api/productdescription/editProductdescription")
    suspend fun editProductDescription(
        @Query("app") app: String,
        @Body shareRequest: AddIntroductionRequest
    ): BaseBean<Boolean>
    /**
     * Each MultipartBody.Part in the list is added as its own part, so every part must already
     * carry its form name and body. The server returns a list of strings.
     */
    @Multipart
    @POST("v0/api/multipleImageUpload")
    suspend fun uploadImages(
        @Query("app") app: String,
        @Part imageFiles: List<MultipartBody.Part>
    ): BaseBean<List<String>>
}
