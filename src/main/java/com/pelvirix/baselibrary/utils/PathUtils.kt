package com.pelvirix.baselibrary.utils

import android.content.Context
import java.io.File

/**
 * The app's own directories: basePath holds the per-account caches, getVideoPath the recorded
 * videos. Both lie in app-specific storage, so no storage permission is needed.
 */
class PathUtils(context: Context) {

    val basePath: String = (context.getExternalFilesDir(null) ?: context.filesDir).absolutePath

    /**
     * The video directory, created when missing.
     */
    fun getVideoPath(): String {
        val dir = File(basePath, "video")
        if (!dir.exists()) {
            dir.mkdirs()
        }
        return dir.absolutePath
    }
}
