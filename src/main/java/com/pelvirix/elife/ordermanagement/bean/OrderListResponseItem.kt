package com.pelvirix.elife.ordermanagement.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * 订单列表项
 *
 * One order of the order list. It is also handed on, as the Parcelable argument
 * "OrderListResponseItem", to the order detail, bill, return and return detail screens. Every
 * field is nullable with a null default, so a key missing from the JSON stays null.
 */
@Parcelize
data class OrderListResponseItem(
    @SerializedName("orderId")
    var orderId: Int? = null,
    @SerializedName("orderItemId")
    var orderItemId: Int? = null,
    /**
     * 订单编号
     */
    @SerializedName("orderCode")
    var orderCode: String? = null,
    /**
     * 订单状态：1待支付 2待发货 3配送中 4已完成 5交易关闭 6已取消 7退货待审 8待退货 9待退款 10已退款 11已拒绝
     */
    @SerializedName("orderStatus")
    var orderStatus: Int? = null,
    @SerializedName("productId")
    var productId: Int? = null,
    @SerializedName("productName")
    var productName: String? = null,
    @SerializedName("coverImage")
    var coverImage: String? = null,
    /**
     * 商品规格
     */
    @SerializedName("description")
    var description: String? = null,
    @SerializedName("itemCount")
    var itemCount: Int? = null,
    @SerializedName("price")
    var price: Double? = null,
    /**
     * 实付金额
     */
    @SerializedName("pay")
    var pay: Double? = null,
    @SerializedName("freight")
    var freight: Double? = null,
    @SerializedName("couponValue")
    var couponValue: Double? = null,
    @SerializedName("discountValue")
    var discountValue: Double? = null,
    @SerializedName("payBei")
    var payBei: Double? = null,
    /**
     * 预计积分
     */
    @SerializedName("estimateScopeL0")
    var estimateScopeL0: Double? = null,
    @SerializedName("createTime")
    var createTime: String? = null,
    /**
     * 收货手机号
     */
    @SerializedName("mobile")
    var mobile: String? = null,
    @SerializedName("logisticsBillId")
    var logisticsBillId: Int? = null,
    @SerializedName("returnOrderId")
    var returnOrderId: Int? = null,
    /**
     * 抬头类型，null 表示尚未申请发票
     */
    @SerializedName("titleType")
    var titleType: Int? = null,
    @SerializedName("invoiceType")
    var invoiceType: Int? = null,
    @SerializedName("invoiceStatus")
    var invoiceStatus: Int? = null,
    /**
     * 发票抬头
     */
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("taxNo")
    var taxNo: String? = null,
    /**
     * 收票邮箱
     */
    @SerializedName("receivedEmail")
    var receivedEmail: String? = null,
    /**
     * 收票手机号
     */
    @SerializedName("receivedMobile")
    var receivedMobile: String? = null,
    @SerializedName("invoiceTime")
    var invoiceTime: String? = null,
    @SerializedName("switchTime")
    var switchTime: String? = null
) : Parcelable
