package com.pelvirix.baselibrary.bean

import com.google.gson.annotations.SerializedName

/**
 * Wraps the "skus" array; skus is null when that key is absent.
 */
data class SkuBean(
    @SerializedName("skus")
    var skus: List<Sku>
)
