package com.pelvirix.elife.bean

import com.google.gson.annotations.SerializedName

/**
 * Dataoke goods detail. imgs is a comma-separated list of image URLs, and detailPics is a JSON
 * string of GoodsDetailsPic entries. Every field defaults to null, so DaTaoKeGoodsDetails() is the
 * empty detail.
 */
data class DaTaoKeGoodsDetails(
    @SerializedName("goodsId")
    var goodsId: String? = null,
    @SerializedName("mainPic")
    var mainPic: String? = null,
    @SerializedName("video")
    var video: String? = null,
    @SerializedName("imgs")
    var imgs: String? = null,
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("desc")
    var desc: String? = null,
    @SerializedName("detailPics")
    var detailPics: String? = null
)
