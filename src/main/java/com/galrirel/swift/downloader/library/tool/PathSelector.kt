package com.galrirel.swift.downloader.library.tool

import android.content.Context
import android.os.Environment
import java.io.File

/**
 * 选择下载目录：应用专属外部存储的 Download 目录（无需存储权限，FileProvider 已共享），
 * 外部存储不可用时用内部 files/Download。
 */
class PathSelector(private val context: Context) {

    fun getDownloadPath(): String {
        val dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
            ?: File(context.filesDir, Environment.DIRECTORY_DOWNLOADS)
        if (!dir.exists()) dir.mkdirs()
        return dir.absolutePath
    }
}
