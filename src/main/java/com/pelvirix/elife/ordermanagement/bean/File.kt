package com.pelvirix.elife.ordermanagement.bean

import com.google.gson.annotations.SerializedName

/**
 *附件
 * @property imgUrl List<String>?
 * @property videoUrl List<String>?
 */
data class File(
    @SerializedName(value = "imgUrl") var imgUrl: List<String>? = null,
    @SerializedName(value = "videoUrl") var videoUrl: List<String>? = null
)
