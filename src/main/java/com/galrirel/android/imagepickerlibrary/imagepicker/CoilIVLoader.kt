/*
 * Displays images through Coil's shared ImageLoader for the view's context, enqueuing an
 * asynchronous request that targets the ImageView. displayImage hands the path string to Coil as
 * is, while displayFile first turns it into a file Uri. preload does nothing and getTargetClass
 * returns null.
 */
package com.galrirel.android.imagepickerlibrary.imagepicker

import android.net.Uri
import android.widget.ImageView
import coil.Coil
import coil.request.ImageRequest
import com.galrirel.android.imagepickerlibrary.imagepicker.loader.ImageLoader
import java.io.File

/**
 * 使用 Coil 加载图片
 */
class CoilIVLoader : ImageLoader {

    override fun displayImage(imageView: ImageView, path: String) {
        // 获取全局的 ImageLoader
        val imageLoader = Coil.imageLoader(imageView.context)

// 声明一个 ImageRequest
        val request = coil.request.ImageRequest.Builder(imageView.context)
            .data(path)
            .target(imageView)
            .build()
// 使用 ImageLoader 将 ImageRequest 入队
        imageLoader.enqueue(request)
    }

    override fun displayFile(imageView: ImageView, path: String) {
        // Converting through File gives a file-scheme Uri, so the path is read as a local file
        // path.
        val uri = Uri.fromFile(File(path))
        // 获取全局的 ImageLoader
        val imageLoader = Coil.imageLoader(imageView.context)

// 声明一个 ImageRequest
        val request = coil.request.ImageRequest.Builder(imageView.context)
            .data(uri)
            .target(imageView)
            .build()
// 使用 ImageLoader 将 ImageRequest 入队
        imageLoader.enqueue(request)
    }

    override fun preload(path: String) {
    }

    override fun getTargetClass(): Class<*>? {
        return null
    }
}
