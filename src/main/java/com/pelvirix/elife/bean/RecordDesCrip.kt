package com.pelvirix.elife.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 *    desc   : 描述
 */
@Parcelize
data class RecordDesCrip(
    @SerializedName("checktime") var checktime: String? = null,
    @SerializedName("coverImage") var coverImage: String? = null,
    @SerializedName("deletedText") var deletedText: String? = null,
    @SerializedName("deletedTime") var deletedTime: String? = null,
    @SerializedName("mobile") var mobile: String? = null,
    @SerializedName("nickName") var nickName: String? = null,
    @SerializedName("picList") var picList: List<String>? = null,
    @SerializedName("productId") var productId: Int? = null,
    @SerializedName("collectionId") var collectionId: Int? = null,
    @SerializedName("productName") var productName: String? = null,
    @SerializedName("productdescriptionId") var productdescriptionId: Int? = null,
    @SerializedName("remark") var remark: String? = null,
    @SerializedName("status") var status: Int? = null,
    @SerializedName("submittime") var submittime: String? = null,
    @SerializedName("text") var text: String? = null,
    @SerializedName("video") var video: String? = null
):Parcelable
