/*
 * Plain record that DownloadTaskManager stores as JSON and copies on every read and write;
 * absolutePath joins filePath and fileName.
 */
package com.galrirel.swift.downloader.library.database

import java.io.File

/**
 * 下载任务记录。status：0 新任务，1 已停止（续传时追加），2 已完成。
 * downloadedBytes 为此前各次请求累计写入的字节数，totalBytes 为文件总长度。
 */
data class TaskInfo(
    val id: Long,
    var fileName: String,
    var filePath: String,
    var url: String,
    var downloadedBytes: Long,
    var totalBytes: Long,
    var status: Int
) {
    val absolutePath: String
        get() = File(filePath, fileName).absolutePath
}
