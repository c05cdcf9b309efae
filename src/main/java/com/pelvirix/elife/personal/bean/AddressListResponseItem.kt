/*
 * Holds one address record, filled by Gson from the named JSON keys and passed between components
 * as a Parcelable. Only address, fuzzyAddress, isDefault, mobile and recName can be null. The
 * region strings default to empty and memberAddressId to 0.
 */
package com.pelvirix.elife.personal.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class AddressListResponseItem(
    @SerializedName("address")
    var address: String? = null,
    @SerializedName("city")
    var city: String = "",
    @SerializedName("district")
    var district: String = "",
    @SerializedName("fuzzyAddress")
    var fuzzyAddress: String? = null,
    @SerializedName("isDefault")
    var isDefault: Int? = null,
    @SerializedName("memberAddressId")
    var memberAddressId: Int = 0,
    @SerializedName("mobile")
    var mobile: String? = null,
    @SerializedName("province")
    var province: String = "",
    @SerializedName("recName")
    var recName: String? = null
) : Parcelable
