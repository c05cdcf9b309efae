/*
 * Pairs a key string with a value string for Gson JSON mapping and for passing through Android
 * Parcels.
 */
package com.pelvirix.baselibrary.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Attribute(
        @SerializedName("key")
        var key: String="",
        @SerializedName("value")
        var value: String=""
): Parcelable
