/*
 * Holds lists of video and image paths; either may be null.
 */
package com.pelvirix.elife.commodityorder.bean

data class ReturnGoodsFiles(
    var videoUrl:List<String>?,//视频路径。
    var imgUrl:List<String>?//图片路径。
)
