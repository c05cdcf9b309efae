/*
 * Describes one sellable variant of an item, with its prices, stock, freight and usage limits,
 * which Gson fills from the JSON keys named in @SerializedName. chooseSpec has no annotation, so
 * Gson matches it by its own field name; it holds the chosen spec.
 */
package com.pelvirix.baselibrary.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Sku(
    @SerializedName("attributes")
    var attributes: List<Attribute>,
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("itemId")
    var itemId: String = "",
    @SerializedName("mainImage")
    var mainImage: String = "",
    var chooseSpec: String = "", //选择的规格
    @SerializedName("originPrice")
    var originPrice: Double = 0.0,
    @SerializedName("sellingPrice")
    var sellingPrice: Double = 0.0,
    @SerializedName("stockQuantity")
    var stockQuantity: Int = 0,
    @SerializedName("maxUseBei")
    var maxUseBei: Double = 0.0,
    @SerializedName("userBei")
    var userBei: Double = 0.0,
    @SerializedName("userScore")
    var userScore: Double = 0.0,
    @SerializedName("freight")
    var freight: Double = 0.0,
    @SerializedName("maxUseCouponCount")
    var maxUseCouponCount: Int = 0,
    @SerializedName("maxUseDiscountCount")
    var maxUseDiscountCount: Int = 0,
    @SerializedName("canUseDiscount")
    var canUseDiscount: Int = 0,
    @SerializedName("canUseCoupon")
    var canUseCoupon: Int = 0
) : Parcelable
