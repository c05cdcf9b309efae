package com.pelvirix.elife.ordermanagement.bean

import com.google.gson.annotations.SerializedName

/**
 * 订单详情
 */

data class OrderDetailsResponse(
    @SerializedName("address")
    var address: String? = null,
    @SerializedName("city")
    var city: String? = null,
    @SerializedName("couponValue")
    var couponValue: Double? = null,
    @SerializedName("coverImage")
    var coverImage: String? = null,
    @SerializedName("createdtime")
    var createdtime: String? = null,
    @SerializedName("deliveryTime")
    var deliveryTime: String? = null,
    @SerializedName("description")
    var description: String? = null,
    @SerializedName("discountValue")
    var discountValue: Double? = null,
    @SerializedName("district")
    var district: String? = null,
    @SerializedName("freight")
    var freight: Double? = 0.0,
    @SerializedName("fuzzyAddress")
    var fuzzyAddress: String? = null,
    @SerializedName("isSuit")
    var isSuit: Int? = null,
    @SerializedName("itemCount")
    var itemCount: Int? = null,
    @SerializedName("logisticsBillId")
    var logisticsBillId: Int? = null,
    @SerializedName("logisticsDetail")
    var logisticsDetail: LogisticsDetail? = null,
    @SerializedName("logisticsNo")
    var logisticsNo: String? = null,
    @SerializedName("mobile")
    var mobile: String? = null,
    @SerializedName("oldOrderCode")
    var oldOrderCode: String? = null,
    @SerializedName("oldOrderId")
    var oldOrderId: Int? = null,
    @SerializedName("orderCode")
    var orderCode: String? = null,
    @SerializedName("orderId")
    var orderId: Int? = null,
    @SerializedName("orderItemId")
    var orderItemId: Int? = null,
    @SerializedName("orderStatus")
    var orderStatus: Int? = null,
    @SerializedName("orderType")
    var orderType: Int? = null,
    @SerializedName("titleType")
    var titleType: Int? = null,
    @SerializedName("pay")
    var pay: Double? = null,
    @SerializedName("sumPrice")
    var sumPrice: Double? = null,
    @SerializedName("estimateScopeL0")
    var estimateScopeL0: Double? = null,
    @SerializedName("estimateYibeiL0")
    var estimateYibeiL0: Double? = null,
    @SerializedName("payBei")
    var payBei: Double? = null,
    @SerializedName("payTime")
    var payTime: String? = null,
    @SerializedName("payType")
    var payType: Int? = null,
    @SerializedName("price")
    var price: Double? = null,
    @SerializedName("productCode")
    var productCode: String? = null,
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("taxNo")
    var taxNo: String? = null,
    @SerializedName("productName")
    var productName: String? = null,
    @SerializedName("productVarId")
    var productVarId: Int? = null,
    @SerializedName("invoiceType")
    var invoiceType: Int? = null,
    @SerializedName("productVarName")
    var productVarName: String? = null,
    @SerializedName("providerName")
    var providerName: String? = null,
    @SerializedName("invoiceFile")
    var invoiceFile: String? = null,
    @SerializedName("province")
    var province: String? = null,
    @SerializedName("recName")
    var recName: String? = null,
    @SerializedName("receivedEmail")
    var receivedEmail: String? = null,
    @SerializedName("receivedMobile")
    var receivedMobile: String? = null,
    @SerializedName("receivedName")
    var receivedName: String? = null,
    @SerializedName("varCode")
    var varCode: String? = null
)
