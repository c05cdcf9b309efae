/*
 * Holds return-order data that Gson reads from JSON: each property is bound to a JSON key of the
 * same name through @SerializedName, so renaming a property leaves the wire format unchanged.
 * Every value is nullable and defaults to null, so any key absent from the response stays null.
 */
package com.pelvirix.elife.ordermanagement.bean

import com.google.gson.annotations.SerializedName

/**
 * Because every constructor parameter has a default, Kotlin also emits a no-argument constructor
 * that Gson can call. The Any? fields accept whatever JSON shape arrives, so a number comes back
 * as Double and an object as a map, and callers must check the type before use.
 */
data class ReturnOrderDetails(
    /**
     * 优惠金额
     */
    @SerializedName("couponValue")
    var couponValue: Double? = null,
    @SerializedName("coverImage")
    var coverImage: String? = null,
    @SerializedName("description")
    var description: String? = null,
    @SerializedName("discountValue")
    var discountValue: Double? = null,

    /**
     * 图片、视频路径
     */
    @SerializedName("file")
    var file: File? = null,
    /**
     * 邮费
     */
    @SerializedName("freight")
    var freight: Double? = null,
    @SerializedName("imgUrl")
    var imgUrl: Any? = null,

    @SerializedName("itemCount")
    var itemCount: Int? = null,


    @SerializedName("mobile")
    var mobile: String? = null,
    @SerializedName("nickName")
    var nickName: Any? = null,

    /**
     * 订单编号
     */
    @SerializedName("orderCode")
    var orderCode: String? = null,

    /**
     * 下单时间
     */
    @SerializedName("orderCreateTime")
    var orderCreateTime: Any? = null,
    /**
     * 实付金额
     */
    @SerializedName("pay")
    var pay: Double? = null,
    @SerializedName("payBei")
    var payBei: Double? = null,

    @SerializedName("payType")
    var payType: Int? = null,
    /**
     * 商品金额
     */
    @SerializedName("price")
    var price: Double? = null,
    @SerializedName("processing")
    var processing: Int? = null,

    @SerializedName("reason")
    var reason: String? = null,
    /**
     * 处理时间
     */
    @SerializedName("processingTime")
    var processingTime: String? = null,

    @SerializedName("referrerMobile")
    var referrerMobile: String? = null,

    @SerializedName("referrerNickName")
    var referrerNickName: String? = null,

    /**
     * 退单编号
     */
    @SerializedName("returnOrderCode")
    var returnOrderCode: String? = null,
    /**
     * 退单时间
     */
    @SerializedName("returnOrderTime")
    var returnOrderTime: String? = null,
    @SerializedName("status")
    var status: Int? = null,

    @SerializedName("varName")
    var varName: String? = null,
    @SerializedName("videoUrl")
    var videoUrl: String? = null
)
