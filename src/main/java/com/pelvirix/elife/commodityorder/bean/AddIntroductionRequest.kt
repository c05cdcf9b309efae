/*
 * Body for editProductDescription, with every field defaulting to null. Each @SerializedName fixes
 * the JSON key, so renaming a property keeps the wire name.
 */
package com.pelvirix.elife.commodityorder.bean

import com.google.gson.annotations.SerializedName

data class AddIntroductionRequest(
    @SerializedName("picList")
    var picList: PicList? = null,
    @SerializedName("productId")
    var productId: Int? = null,
    @SerializedName("remark")
    var remark: String? = null,
    @SerializedName("text")
    var text: String? = null,
    @SerializedName("productDescriptionId")
    var productDescriptionId: Int? = null,
    @SerializedName("video")
    var video: String? = null
)
