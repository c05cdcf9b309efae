/*
 * Describes one product variant as Gson decodes it from a JSON response, carrying prices, freight,
 * stock, media and coupon or discount limits. It holds no logic, and callers may reassign its
 * mutable fields after parsing.
 */
package com.pelvirix.elife.commodityorder.bean

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor that Gson can use, and
 * absent JSON keys keep these defaults rather than becoming null. Fields typed Any? accept
 * whatever JSON shape arrives, and Gson's default mapping turns numbers inside them into Double.
 */
data class ProductVarResponseItem(
    @SerializedName("canGift")
    var canGift: Int? = null,
    @SerializedName("canSaleCount")
    var canSaleCount: Any? = null,
    @SerializedName("coverImage")
    var coverImage: String = "",
    @SerializedName("description")
    var description: String = "",
    @SerializedName("isSuit")
    var isSuit: Int? = null,
    @SerializedName("count")
    var count: Int = 0,
    @SerializedName("price")
    var price: Double = 0.0,
    @SerializedName("freight")
    var freight: Double = 0.0,
    @SerializedName("productId")
    var productId: Int? = null,
    @SerializedName("productVarId")
    var productVarId: Int = 0,
    @SerializedName("productvarimgList")
    var productvarimgList: List<Productvarimg>? = null,
    @SerializedName("profitBei")
    var profitBei: Any? = null,
    @SerializedName("scribingPrice")
    var scribingPrice: Double = 0.0,
    @SerializedName("maxUseBei")
    var maxUseBei: Double = 0.0,
    @SerializedName("userBei")
    var userBei: Double = 0.0,
    @SerializedName("userScore")
    var userScore: Double = 0.0,
    @SerializedName("varCode")
    var varCode: String? = null,
    @SerializedName("varName")
    var varName: String? = null,
    @SerializedName("video")
    var video: Any? = null,
    @SerializedName("videoCover")
    var videoCover: Any? = null,

    @SerializedName("maxUseCouponCount")
    var maxUseCouponCount: Int = 0,
    @SerializedName("maxUseDiscountCount")
    var maxUseDiscountCount: Int = 0,
    @SerializedName("canUseDiscount")
    var canUseDiscount: Int = 0,
    @SerializedName("canUseCoupon")
    var canUseCoupon: Int = 0

)
