/*
 * Three callbacks for one request's progress, its normal end and its stop, each given the same two
 * counts.
 */
package com.galrirel.swift.downloader.library.core.listener

/**
 * 单次请求的下载回调。downloadBytes 为本次请求已读取的字节数，totalBytes 为本次响应的长度。
 */
interface IDownloadListener {
    fun onProgressChange(downloadBytes: Long, totalBytes: Long)

    fun onFinish(downloadBytes: Long, totalBytes: Long)

    fun onStop(downloadBytes: Long, totalBytes: Long)
}
