/*
 * Holds one commodity's detail record as read from JSON by Gson, each property bound to a key of
 * the same name through @SerializedName. Every property is a nullable var, so absent keys leave
 * the defaults and callers must handle null.
 */
package com.pelvirix.elife.commodityorder.bean

import com.google.gson.annotations.SerializedName

/**
 * Because every parameter has a default, Kotlin emits a no-argument constructor that Gson uses, so
 * a missing startTime or endTime stays an empty string, while an explicit JSON null still sets
 * null. productqualifydocList is typed List<Any>, so Gson fills it with generic values such as
 * maps rather than a typed class.
 */
data class CommodityDetailResponse(
	@SerializedName("activityId")
	var activityId: Int? = null,
	@SerializedName("articleId")
	var articleId: Int? = null,
	@SerializedName("categoryCode")
	var categoryCode: String? = null,
	@SerializedName("categoryId")
	var categoryId: Int? = null,
	@SerializedName("coverImage")
	var coverImage: String? = null,
	@SerializedName("activityName")
	var activityName: String? = null,
	@SerializedName("startTime")
	var startTime: String? = "",
	@SerializedName("endTime")
	var endTime: String? = "",
	@SerializedName("deleted")
	var deleted: Int? = null,
	@SerializedName("guarantee")
	var guarantee: String? = null,
	@SerializedName("isCollection")
	var isCollection: Int? = null,
	@SerializedName("productAuth")
	var productAuth: Int? = null,
	@SerializedName("productCode")
	var productCode: String? = null,
	@SerializedName("productId")
	var productId: Int? = null,
	@SerializedName("productName")
	var productName: String? = null,
	@SerializedName("productqualifydocList")
	var productqualifydocList: List<Any>? = null,
	@SerializedName("productImgs")
	var productImgs: List<String>? = null,
	@SerializedName("productVarImgs")
	var productVarImgs: List<String>? = null,
	@SerializedName("promotionalVideoId")
	var promotionalVideoId: Int? = null,
	@SerializedName("published")
	var published: Int? = null,
	@SerializedName("sharePoints")
	var sharePoints: Int? = null,
	@SerializedName("sharePolitely")
	var sharePolitely: Int? = null,
	@SerializedName("collectionId")
	var collectionId: Int? = null,
	@SerializedName("shortDescription")
	var shortDescription: String? = null,
	@SerializedName("video")
	var video: String? = null,
	@SerializedName("videoCover")
	var videoCover: String? = null,
)
