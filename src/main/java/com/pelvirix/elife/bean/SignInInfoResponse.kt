/*
 * Carries sign-in summary values that Gson parses from JSON under the annotated keys.
 */
package com.pelvirix.elife.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class SignInInfoResponse(
    @SerializedName("amount")
    var amount: Int? = 0,
    @SerializedName("continuous")
    var continuous: Int? = 0,
    @SerializedName("isSign")
    var isSign: Boolean? = false,
    @SerializedName("score")
    var score:Double? = 0.0
): Parcelable
