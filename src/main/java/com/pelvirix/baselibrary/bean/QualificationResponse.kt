/*
 * Carries an enterprise qualification record from JSON (enterprise, bank, address, phone and ids)
 * that can be passed between Android components as a Parcelable.
 */
package com.pelvirix.baselibrary.bean

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class QualificationResponse(
    @SerializedName("address")
    var address: String? = null,
    @SerializedName("bank")
    var bank: String? = null,
    @SerializedName("bankid")
    var bankid: String? = null,
    @SerializedName("enterpriseid")
    var enterpriseid: String? = null,
    @SerializedName("enterprisename")
    var enterprisename: String? = null,
    @SerializedName("enterprisequalificationid")
    var enterprisequalificationid: Int? = null,
    @SerializedName("memberid")
    var memberid: Int? = null,
    @SerializedName("phone")
    var phone: String? = null
) : Parcelable
