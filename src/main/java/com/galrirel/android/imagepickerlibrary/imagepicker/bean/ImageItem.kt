package com.galrirel.android.imagepickerlibrary.imagepicker.bean

import java.io.Serializable

/**
 * 选中的图片。path 为本地文件的绝对路径（系统选择器返回的 content:// 图片已复制到缓存目录）
 */
data class ImageItem(
    var path: String = "",
    var name: String? = null,
    var mimeType: String? = null,
    var size: Long = 0L
) : Serializable
