/*
 * Holds one nullable Long per message category, read from JSON through Gson using the serialized
 * names below.
 */
package com.pelvirix.baselibrary.bean

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so a no-argument constructor exists and any key absent from the
 * JSON stays null.
 */
data class MessageCacheBean(
    @SerializedName("activityMessage")
    var activityMessage: Long? = null,
    @SerializedName("membershipProgressMessage")
    var membershipProgressMessage: Long? = null,
    @SerializedName("orderMessage")
    var orderMessage: Long? = null,
    @SerializedName("pointsMessage")
    var pointsMessage: Long? = null,
    @SerializedName("welcomeMessage")
    var welcomeMessage: Long? = null,
    @SerializedName("yibeiWithdrawMessage")
    var yibeiWithdrawMessage: Long? = null
)
