package com.pelvirix.elife.bean

import com.google.gson.annotations.SerializedName

/**
 * 商品数据
 */
data class DataList (
        @SerializedName("id") var id: Long? = null,
        @SerializedName("cid") var cid: Int? = null,
        @SerializedName("goodsId") var goodsId: String? = null,
        @SerializedName("couponLink") var couponLink: String? = null,
        @SerializedName("couponPrice") var couponPrice: Double? = null,
        @SerializedName("desc") var desc: String? = null,
        @SerializedName("dsrPercent") var dsrPercent: Double? = null,
        @SerializedName("dsrScore") var dsrScore: Double? = null,
        @SerializedName("dtitle") var dtitle: String? = null,
        @SerializedName("mainPic") var mainPic: String? = null,
        @SerializedName("goodsSign") var goodsSign: String? = null,
        @SerializedName("title") var title: String? = null,
        @SerializedName("actualPrice") var actualPrice: Double? = null,
        @SerializedName("originalPrice") var originalPrice: Double? = null
)
