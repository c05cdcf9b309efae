package com.galrirel.swift.downloader.library.http

import com.galrirel.swift.downloader.library.core.config.DownloaderConfig
import com.galrirel.swift.downloader.library.core.controller.DownloadController
import com.galrirel.swift.downloader.library.core.listener.IDownloadListener
import com.galrirel.swift.downloader.library.database.TaskInfo
import java.io.IOException
import java.util.concurrent.TimeUnit
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.ResponseBody
import okio.Buffer
import okio.BufferedSource
import okio.ForwardingSource
import okio.buffer

/**
 * 下载用的 OkHttp 客户端：响应体经 ProgressResponseBody 包装，读取时向 listener 报告进度，
 * controller 停止后在下一次读取时结束并回调 onStop。
 */
object OkHttpManager {

    fun createClient(
        config: DownloaderConfig,
        listener: IDownloadListener,
        controller: DownloadController
    ): OkHttpClient {
        return OkHttpClient.Builder()
            .connectTimeout(config.connectTimeout, TimeUnit.MILLISECONDS)
            .readTimeout(config.readTimeout, TimeUnit.MILLISECONDS)
            .addInterceptor { chain ->
                val response = chain.proceed(chain.request())
                // 错误页不能当作文件写入
                if (!response.isSuccessful) {
                    response.close()
                    throw IOException("HTTP ${response.code} ${response.message}")
                }
                val body = response.body ?: return@addInterceptor response
                response.newBuilder()
                    .body(ProgressResponseBody(body, listener, controller))
                    .build()
            }
            .build()
    }

    /**
     * 已停止的任务从已写入的字节处续传
     */
    fun createRequest(task: TaskInfo): Request {
        val builder = Request.Builder().url(task.url).get()
        if (task.status == 1 && task.downloadedBytes > 0) {
            builder.header("Range", "bytes=${task.downloadedBytes}-")
        }
        return builder.build()
    }

    /**
     * 每次读取开始时报告此前已交出的字节（调用方已写入文件），所以报告到 100% 时文件已写完。
     */
    private class ProgressResponseBody(
        private val body: ResponseBody,
        private val listener: IDownloadListener,
        private val controller: DownloadController
    ) : ResponseBody() {

        private val progressSource: BufferedSource by lazy {
            object : ForwardingSource(body.source()) {
                var totalRead = 0L
                var reported = 0L
                var ended = false

                override fun read(sink: Buffer, byteCount: Long): Long {
                    if (ended) return -1L
                    val length = contentLength()
                    // A stop (pause or cancel) ends the body here; onStop gets the bytes written
                    if (controller.isStopped()) {
                        ended = true
                        listener.onStop(totalRead, length)
                        return -1L
                    }
                    if (totalRead > reported && length > 0) {
                        reported = totalRead
                        listener.onProgressChange(totalRead, length)
                    }
                    val read = super.read(sink, byteCount)
                    if (read == -1L) {
                        ended = true
                        // 长度未知时进度无法到 100%，读完即完成
                        if (length <= 0) listener.onFinish(totalRead, totalRead)
                        return -1L
                    }
                    totalRead += read
                    return read
                }
            }.buffer()
        }

        override fun contentType(): MediaType? = body.contentType()

        override fun contentLength(): Long = body.contentLength()

        override fun source(): BufferedSource = progressSource
    }
}
