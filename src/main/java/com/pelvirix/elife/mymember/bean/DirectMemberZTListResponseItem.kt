/*
 * Holds one member entry of the share-record list, which Gson fills by the SerializedName keys.
 * Every field is nullable with a null default, so keys missing from the JSON stay null. Parcelize
 * generates the Parcel write and read code, so an item can be passed between Android components.
 */
package com.pelvirix.elife.mymember.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class DirectMemberZTListResponseItem(
	@SerializedName("headPhoto")
	var headPhoto: String? = null,

	@SerializedName("inDirect")
	var inDirect: Int? = null,

	@SerializedName("inDirectOrderCount")
	var inDirectOrderCount: Int? = null,

	@SerializedName("inDirectsumPay")
	var inDirectsumPay: Double? = null,

	@SerializedName("memberId")
	var memberId: Int? = null,

	@SerializedName("microBusinessLevel")
	var microBusinessLevel: Int? = null,

	@SerializedName("mobile")
	var mobile: String? = null,

	@SerializedName("nickName")
	var nickName: String? = null,

	@SerializedName("microBusinessLevelText")
	var microBusinessLevelText: String? = null,

	@SerializedName("orderCount")
	var orderCount: Int? = null,

	@SerializedName("partnerLevel")
	var partnerLevel: Int? = null,

	@SerializedName("sumPay")
	var sumPay: Double? = null
):Parcelable
