/*
 * One product variant that can be chosen as applicable to a coupon or discount.
 */
package com.pelvirix.elife.discountmanage.bean

import com.google.gson.annotations.SerializedName

/**
 * Checked has no SerializedName annotation, so Gson matches it by its field name and it stays
 * false when the key is absent.
 */
data class CouponProductVarResponseItem(
    @SerializedName("coverImage")
    var coverImage: String? = null,
    @SerializedName("price")
    var price: Double? = null,
    @SerializedName("productName")
    var productName: String? = null,
    @SerializedName("productVarId")
    var productVarId: Int? = null,
    @SerializedName("varName")
    var varName: String? = null,
    var checked: Boolean = false
)
