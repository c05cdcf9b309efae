/*
 * Maps a member's profile from JSON onto nullable properties, with each @SerializedName key
 * matching its property name.
 */
package com.pelvirix.baselibrary.bean

import com.google.gson.annotations.SerializedName

/**
 * All ten properties default to null, so Kotlin also generates a no-argument constructor, and any
 * key missing from the JSON leaves its property null rather than zero or empty; ids and levels are
 * Int?, while codes, names, photo and mobile are String?.
 */
data class MemberDetails(
    @SerializedName("headPhoto")
    var headPhoto: String? = null,

    @SerializedName("memberCode")
    var memberCode: String? = null,

    @SerializedName("memberId")
    var memberId: Int? = null,

    @SerializedName("microBusinessLevel")
    var microBusinessLevel: Int? = null,

    @SerializedName("mobile")
    var mobile: String? = null,

    @SerializedName("nickName")
    var nickName: String? = null,

    @SerializedName("partnerLevel")
    var partnerLevel: Int? = null,

    @SerializedName("recommendationCode")
    var recommendationCode: String? = null,

    @SerializedName("referrerId")
    var referrerId: Int? = null,

    @SerializedName("userId")
    var userId: Int? = null
)
