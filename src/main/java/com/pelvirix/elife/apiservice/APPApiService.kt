package com.pelvirix.elife.apiservice

import com.pelvirix.baselibrary.bean.MemberNumResponse
import com.pelvirix.baselibrary.bean.QualificationResponse
import com.pelvirix.baselibrary.bean.UpVerRequest
import com.pelvirix.baselibrary.bean.UpVerResponse
import com.pelvirix.baselibrary.bean.WalletResponse
import com.pelvirix.elife.bean.BannerResponse
import com.pelvirix.elife.bean.DaTaoKeGoodsDetails
import com.pelvirix.elife.bean.DaTaoKeGoodsListResponse
import com.pelvirix.elife.bean.DataokePrivilegeLinkResponse
import com.pelvirix.elife.bean.FeedbackRequest
import com.pelvirix.elife.bean.MallProductResponse
import com.pelvirix.elife.bean.MallStoreResponse
import com.pelvirix.elife.bean.MemberProductDescriptionResponse
import com.pelvirix.elife.bean.MemberResponse
import com.pelvirix.elife.bean.MessageResponse
import com.pelvirix.elife.bean.MyOrderCount
import com.pelvirix.elife.bean.SignDetailResponse
import com.pelvirix.elife.bean.SignInInfoResponse
import com.pelvirix.elife.bean.TkcIdsResponse
import com.pelvirix.networklibrary.bean.BaseBean
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface APPApiService {
    /**
     * 获取钱包信息
     * @param app String 客户端标识
     * @return BaseBean<WalletResponse>
     */
    @GET("v0/api/wallet/getWallet")
    suspend fun fetchWallet(@Query("app") app: String): BaseBean<WalletResponse>

    /**
     * 上传多张图片
     * @param app String 客户端标识
     * @param listImgs List<MultipartBody.Part> 图片列表
     * @return BaseBean<List<String>> 图片路径列表
     */
    @Multipart
    @POST("v0/api/multipleImageUpload")
    suspend fun uploadImages(
        @Query("app") app: String,
        @Part listImgs: List<MultipartBody.Part>
    ): BaseBean<List<String>>

    /**
     * 获取会员数量
     * @param app String 客户端标识
     * @return BaseBean<MemberNumResponse>
     */
    @GET("v0/api/member/getMemberNum")
    suspend fun fetchMemberNum(@Query("app") app: String): BaseBean<MemberNumResponse>

    /**
     * 删除消息
     * @param app String 客户端标识
     * @param ids String 消息ID
     * @return BaseBean<Any>
     */
    @DELETE("v0/api/message/deleteByIds")
    suspend fun deleteMessages(
        @Query("app") app: String,
        @Query("ids") ids: String
    ): BaseBean<Any>

    /**
     * 检查更新
     * @param content UpVerRequest
     * @return BaseBean<UpVerResponse>
     */
    @Headers("url_name:lianwukeji", "Content-Type:application/json; charset=utf-8")
    @POST("vcp/upver")
    suspend fun checkUpVersion(@Body content: UpVerRequest): BaseBean<UpVerResponse>

    /**
     * 获取消息列表
     * @param app String 客户端标识
     * @param pageNum Int 页码
     * @param pageSize Int 分页大小
     * @return BaseBean<MessageResponse>
     */
    @GET("v0/api/message/getList")
    suspend fun fetchMessages(
        @Query("app") app: String,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int
    ): BaseBean<MessageResponse>

    /**
     * 注销账号
     * @param app String 客户端标识
     * @return BaseBean<Any>
     */
    @POST("v0/api/cancelAccount")
    suspend fun cancelAccount(@Query("app") app: String): BaseBean<Any>

    /**
     * 获取订单数量
     * @param app String 客户端标识
     * @return BaseBean<MyOrderCount>
     */
    @GET("v0/api/orderform/getOrderCount")
    suspend fun fetchOrderCount(@Query("app") app: String): BaseBean<MyOrderCount>

    /**
     * 获取商城分类
     * @param app String 客户端标识
     * @return BaseBean<MallStoreResponse>
     */
    @GET("v0/api/store/getStoreList")
    suspend fun fetchStores(@Query("app") app: String): BaseBean<MallStoreResponse>

    /**
     * 获取商城商品列表
     * @param app String 客户端标识
     * @param id Int 商城ID
     * @param pageNum Int 页码
     * @param pageSize Int 分页大小
     * @return BaseBean<MallProductResponse>
     */
    @GET("v0/api/store/getStoreProduct")
    suspend fun fetchStoreProducts(
        @Query("app") app: String,
        @Query("id") id: Int?,
        @Query("memberId") memberId: Int?,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int
    ): BaseBean<MallProductResponse>

    /**
     * 获取会员信息
     * @param app String 客户端标识
     * @param id Int 会员ID
     * @return BaseBean<MemberResponse>
     */
    @GET("v0/api/member/getMember/{id}")
    suspend fun fetchMember(
        @Path("id") id: Int?,
        @Query("app") app: String
    ): BaseBean<MemberResponse>

    /**
     * 获取会员产品描述列表
     * @param app String 客户端标识
     * @param pageNum Int 页码
     * @param pageSize Int 分页大小
     * @return BaseBean<MemberProductDescriptionResponse>
     */
    @GET("v0/api/productdescription/getMemberProductDescription")
    suspend fun fetchProductDescriptions(
        @Query("app") app: String,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int
    ): BaseBean<MemberProductDescriptionResponse>

    /**
     * 获取大淘客商品列表
     * @param appKey String
     * @param version String
     * @param cids Int 商品分类ID
     * @param pageId String 分页ID
     * @param pageSize Int 分页大小
     * @return BaseBean<DaTaoKeGoodsListResponse>
     */
    @GET("api/goods/get-goods-list")
    @Headers("url_name:dataoke", "Content-Type:application/json; charset=utf-8")
    suspend fun fetchGoodsList(
        @Query("appKey") appKey: String,
        @Query("version") version: String,
        @Query("cids") cids: Int,
        @Query("pageId") pageId: String,
        @Query("pageSize") pageSize: Int
    ): BaseBean<DaTaoKeGoodsListResponse>

    /**
     * 获取大淘客商品详情
     * @param appKey String
     * @param version String
     * @return BaseBean<DaTaoKeGoodsDetails>
     */
    @GET("api/goods/get-goods-details")
    @Headers("url_name:dataoke", "Content-Type:application/json; charset=utf-8")
    suspend fun fetchGoodsDetails(
        @Query("appKey") appKey: String,
        @Query("version") version: String,
        @Query("id") id: Long,
    ): BaseBean<DaTaoKeGoodsDetails>

    /**
     * 获取大淘客商品特权链接
     * @param appKey String
     * @param version String
     * @return BaseBean<DataokePrivilegeLinkResponse>
     */
    @GET("api/tb-service/get-privilege-link")
    @Headers("url_name:dataoke", "Content-Type:application/json; charset=utf-8")
    suspend fun fetchPrivilegeLink(
        @Query("appKey") appKey: String,
        @Query("version") version: String,
        @Query("goodsId") goodsId: String
    ): BaseBean<DataokePrivilegeLinkResponse>

    /**
     * 获取广告列表
     * @param app String 客户端标识
     * @param status Int 状态
     * @return BaseBean<BannerResponse>
     */
    @GET("v0/api/admaterial/getAdmaterialList")
    suspend fun fetchAdMaterials(
        @Query("app") app: String,
        @Query("status") status: Int?
    ): BaseBean<BannerResponse>

    /**
     * 获取企业资质
     * @param app String 客户端标识
     * @return BaseBean<QualificationResponse>
     */
    @GET("v0/api/enterprisequalification/getOne")
    suspend fun fetchQualification(@Query("app") app: String): BaseBean<QualificationResponse>

    /**
     * 获取淘客Ids
     * @param app String 客户端标识
     * @param pageNum Int 页码
     * @param pageSize Int 分页大小
     * @return BaseBean<TkcIdsResponse>
     */
    @GET("v0/api/tkcids/getTkcidsList")
    suspend fun fetchTkcIds(
        @Query("app") app: String,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int
    ): BaseBean<TkcIdsResponse>

    /**
     * 上传意见反馈
     * @param app String 客户端标识
     * @param content FeedbackRequest 参数
     * @return BaseBean<Any>
     */
    @POST("v0/api/uploadFeedback")
    suspend fun uploadFeedback(
        @Query("app") app: String,
        @Body content: FeedbackRequest
    ): BaseBean<Any>

    /**
     * 签到
     * @param app String 客户端标识
     * @return BaseBean<SignInInfoResponse>
     */
    @POST("v0/api/signinrec/signIn")
    suspend fun signIn(@Query("app") app: String): BaseBean<SignInInfoResponse>

    /**
     * 获取签到统计
     * @param app String 客户端标识
     * @return BaseBean<SignInInfoResponse>
     */
    @GET("v0/api/signstatisticsbymonth/getBymonth")
    suspend fun fetchSignInStatistics(@Query("app") app: String): BaseBean<SignInInfoResponse>


    /**
     * 获取签到记录
     * @param app String 客户端标识
     * @param type Int 记录类型
     * @param pageNum Int? 页码
     * @param pageSize Int? 分页大小
     * @param startDate String? 开始日期
     * @param endDate String? 结束日期
     * @return BaseBean<SignDetailResponse>
     */
    @GET("v0/api/signinrec/getSignInRec")
    suspend fun fetchSignInRecords(
        @Query("app") app: String,
        @Query("type") type: Int,
        @Query("pageNum") pageNum: Int?,
        @Query("pageSize") pageSize: Int?,
        @Query("startDate") startDate: String?,
        @Query("endDate") endDate: String?
    ): BaseBean<SignDetailResponse>

    /**
     * 更新推送开关
     * @param pushSwitch Int 推送开关
     * @param app String 客户端标识
     * @return BaseBean<Any>
     */
    @PUT("v0/api/member/updatePushSwitch/{pushSwitch}")
    suspend fun updatePushSwitch(@Path("pushSwitch") pushSwitch: Int, @Query("app") app: String):BaseBean<Any>
}
