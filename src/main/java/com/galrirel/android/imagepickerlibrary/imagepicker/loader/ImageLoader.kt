/*
 * Defines how the picker displays images. Implementations must be Serializable, so a loader can be
 * put into an Intent or Bundle.
 */
package com.galrirel.android.imagepickerlibrary.imagepicker.loader

import android.widget.ImageView
import java.io.Serializable

/**
 * 图片加载器：选择器显示图片时使用的加载方式，见 CoilIVLoader
 */
interface ImageLoader : Serializable {
    // 按地址（url 或 Coil 能识别的数据）显示
    fun displayImage(imageView: ImageView, path: String)

    // 按本地文件路径显示
    fun displayFile(imageView: ImageView, path: String)

    fun preload(path: String)

    fun getTargetClass(): Class<*>?
}
