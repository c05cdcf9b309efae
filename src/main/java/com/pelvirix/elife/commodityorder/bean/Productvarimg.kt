/*
 * Gson model for one product-variant image row; every field is nullable and defaults to null, so
 * missing JSON keys stay null.
 */
package com.pelvirix.elife.commodityorder.bean

import com.google.gson.annotations.SerializedName

data class Productvarimg (
    @SerializedName("orderNo")
    var orderNo:Int? = null,//排序号。
    @SerializedName("productVarId")
    var productVarId:Int? = null,//商品规格，对应表ProductVar表Id ，可为空
    @SerializedName("productVarImg")
    var productVarImg:String? = null,//图片。
    @SerializedName("productVarImgId")
    var productVarImgId:Int? = null//商品规格图片，主键
)
