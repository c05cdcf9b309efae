/*
 * Holds a product summary parsed by Gson: cover image, price, id, name and short description. Each
 * field is nullable, so absent JSON keys leave null.
 */
package com.pelvirix.elife.commodityorder.bean

import com.google.gson.annotations.SerializedName

data class ProductByMaterialResponse(
    @SerializedName("coverImage")
    var coverImage: String? = null,
    @SerializedName("price")
    var price: Double? = null,
    @SerializedName("productId")
    var productId: Int? = null,
    @SerializedName("productName")
    var productName: String? = null,
    @SerializedName("shortDescription")
    var shortDescription: String? = null
)
