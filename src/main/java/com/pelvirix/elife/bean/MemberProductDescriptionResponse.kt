package com.pelvirix.elife.bean

import com.google.gson.annotations.SerializedName

/**
 * 会员商品说明
 */

data class MemberProductDescriptionResponse (


    @SerializedName("records")
    var records: List<RecordDesCrip>? = null,

    @SerializedName("total")
    var total: Int? = null
)
