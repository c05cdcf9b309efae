package com.pelvirix.elife.ordermanagement.bean

import com.google.gson.annotations.SerializedName

/**
 *物流详情
 * @property context String?
 * @property ftime String?
 * @property time String?
 */
data class LogisticsBillDetailItem(
    @SerializedName(value = "context") var context:String? = null,
    @SerializedName(value = "ftime") var ftime:String? = null,
    @SerializedName(value = "time") var time:String? = null
)
