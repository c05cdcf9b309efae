/*
 * Single entry point that holds the application, the config, the notification sender and the
 * listeners, and forwards task calls to one lazily created IDownloader. The downloader getter
 * reuses the first holder entry, or creates a DefaultDownloader from the stored application and
 * adds it under the holder's lock, so init must run before any task call. The setters return this
 * for chaining, and others read the listeners through their public getters.
 */
package com.galrirel.swift.downloader.library.core

import android.app.Application
import com.galrirel.swift.downloader.library.core.config.DownloaderConfig
import com.galrirel.swift.downloader.library.core.downloader.DefaultDownloader
import com.galrirel.swift.downloader.library.core.downloader.IDownloader
import com.galrirel.swift.downloader.library.core.sender.NotificationSender

/**
 * 下载入口：init 之后用 addTask 添加任务，回调经 setOnXxxListener 设置（在主线程回调）。
 * 任务交给 holder 中的下载器执行；下载器 close 后清空 holder，下次使用时重新创建。
 */
object SwiftDownloader {

    /**
     * Being lateinit, reading it before init throws, and the first task call reads it when it
     * creates a downloader.
     */
    private lateinit var application: Application

    val config = DownloaderConfig()

    private var sender: NotificationSender? = null

    /**
     * Throws until setNotificationSender has been called.
     */
    val notificationSender: NotificationSender
        get() = sender ?: throw IllegalStateException("SwiftDownloader: call setNotificationSender first")

    // 下载百分比 0..99（完成走 finishListener）
    var progressListener: (Long) -> Unit = {}
        private set

    // 下载速度，如 "99.6 KB/S"
    var speedListener: (String) -> Unit = {}
        private set

    // 停止时：本次已下载字节、总字节
    var stopListener: (Long, Long) -> Unit = { _, _ -> }
        private set

    // 完成时：文件目录、文件名、总字节
    var finishListener: (String, String, Long) -> Unit = { _, _, _ -> }
        private set

    var errorHandler: (Throwable) -> Unit = {}
        private set

    /**
     * The getter below adds to this list only while it is empty, so it holds one entry unless
     * outside code adds more.
     */
    private val downloaderHolder: MutableList<IDownloader> = mutableListOf()

    /**
     * Must be called before any task call; it only stores the application.
     */
    fun init(application: Application): SwiftDownloader {
        this.application = application
        return this
    }

    fun setNotificationSender(sender: NotificationSender): SwiftDownloader {
        this.sender = sender
        return this
    }

    fun getDownloaderHolder(): MutableList<IDownloader> = downloaderHolder

    /**
     * Each call locks the holder, so concurrent first calls cannot create two downloaders.
     */
    private val downloader: IDownloader
        get() = synchronized(downloaderHolder) {
            downloaderHolder.firstOrNull()
                ?: DefaultDownloader(application).also { downloaderHolder.add(it) }
        }

    /**
     * @param singleTask 为 true 时同一 url 已有记录则不再新建，改为恢复未完成的任务
     * @param filePath 保存目录
     */
    fun addTask(singleTask: Boolean, url: String, filePath: String, fileName: String): SwiftDownloader {
        // Goes through the getter, so this may create the downloader on first use.
        downloader.addTask(singleTask, url, filePath, fileName)
        return this
    }

    fun setOnProgressListener(listener: (Long) -> Unit): SwiftDownloader {
        progressListener = listener
        return this
    }

    fun setOnStopListener(listener: (Long, Long) -> Unit): SwiftDownloader {
        stopListener = listener
        return this
    }

    fun setOnFinishListener(listener: (String, String, Long) -> Unit): SwiftDownloader {
        finishListener = listener
        return this
    }

    fun setOnErrorListener(listener: (Throwable) -> Unit): SwiftDownloader {
        errorHandler = listener
        return this
    }

    // 删除该 url 的任务记录（文件保留）
    fun removeTaskByUrl(url: String): SwiftDownloader {
        downloader.removeTaskByUrl(url)
        return this
    }

    // 取消当前任务：删除其文件和记录，再继续队列中的下一个
    fun cancel(): SwiftDownloader {
        downloader.cancel()
        return this
    }
}
