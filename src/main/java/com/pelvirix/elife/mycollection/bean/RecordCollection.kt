/*
 * Gson-mapped collected product entry; every field is nullable and stays null when the JSON omits
 * it.
 */
package com.pelvirix.elife.mycollection.bean

import com.google.gson.annotations.SerializedName

/**
 * The adapter shows a null minPrice or userScore as formatted 0.0 and passes coverImage straight
 * to its image loader.
 */
data class RecordCollection(
    @SerializedName("collectionId")
    var collectionId: Int? = null,
    @SerializedName("coverImage")
    var coverImage: String? = null,
    @SerializedName("minPrice")
    var minPrice: Double? = null,
    @SerializedName("productId")
    var productId: Int? = null,
    @SerializedName("productName")
    var productName: String? = null,
    @SerializedName("published")
    var published: Int? = null,
    @SerializedName("shortDescription")
    var shortDescription: String? = null,
    @SerializedName("userScore")
    var userScore: Double? = null
)
