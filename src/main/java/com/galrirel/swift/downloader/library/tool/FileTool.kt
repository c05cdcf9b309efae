package com.galrirel.swift.downloader.library.tool

import java.io.File
import java.io.FileOutputStream
import okhttp3.ResponseBody

/**
 * 把响应体写入文件；append 为 true 时接在已有内容之后（续传）。
 * 每块读到的数据立即写出，不经缓冲。
 */
fun writeToFile(body: ResponseBody, file: File, append: Boolean) {
    file.parentFile?.mkdirs()
    body.use { responseBody ->
        responseBody.byteStream().use { input ->
            FileOutputStream(file, append).use { output ->
                val buffer = ByteArray(8 * 1024)
                while (true) {
                    val read = input.read(buffer)
                    if (read == -1) break
                    output.write(buffer, 0, read)
                }
                output.fd.sync()
            }
        }
    }
}

/**
 * 是否为安装包文件
 */
fun isApkFile(fileName: String): Boolean = fileName.endsWith(".apk", ignoreCase = true)
