/*
 * Holds one message record that Gson reads from JSON using the keys given in @SerializedName, and
 * that Android components can pass to each other as a Parcelable.
 */
package com.pelvirix.elife.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class MessageResponseItem(
    @SerializedName("content")
    var content: String?=null,
    @SerializedName("createdTime")
    var createdTime: String?=null,
    @SerializedName("messageid")
    var messageid: Int?=null,
    @SerializedName("messagetype")
    var messagetype: Int?=null,
    @SerializedName("receiver")
    var receiver: String?=null,
    @SerializedName("receiverid")
    var receiverid: Int?=null,
    @SerializedName("sender")
    var sender: String?=null,
    @SerializedName("senderid")
    var senderid: Int?=null,
    @SerializedName("imgUrl")
    var imgUrl: List<String>?=null,
    @SerializedName("videoUrl")
    var videoUrl: List<String>?=null,
    @SerializedName("timestamp")
    var timestamp: Long?=null,
    var isEdit: Boolean,
    var isRead: Boolean,
    var isChecked: Boolean,
    var title: String?=null
) :Parcelable
