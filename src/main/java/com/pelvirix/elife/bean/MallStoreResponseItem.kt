package com.pelvirix.elife.bean

import com.google.gson.annotations.SerializedName

/**
 * One store tab of the mall page. isClicked is local state (the selected tab) and is not sent by
 * the server, so it starts false.
 */
data class MallStoreResponseItem(
    @SerializedName("storeId")
    var storeId: Int? = null,
    @SerializedName("storeName")
    var storeName: String? = null,
    @SerializedName("shopLogo")
    var shopLogo: String? = null,
    var isClicked: Boolean = false
)
