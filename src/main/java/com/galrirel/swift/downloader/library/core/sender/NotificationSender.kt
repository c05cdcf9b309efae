/*
 * Base for download notifications: subclasses build the Notification objects, and this class posts
 * or cancels them through the system NotificationManager. The channel is created in init on API 26
 * and later, so it exists before the first post. Progress and paused notices share one id and
 * replace each other, while the finished notice uses its own id and stays beside them.
 */
package com.galrirel.swift.downloader.library.core.sender

import android.app.Application
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build

/**
 * 下载通知：子类只负责构建三种通知（进度、完成、暂停），发送和取消在这里完成。
 * 通知渠道 id 为 "NotificationSender"，子类构建通知时用同一个 id。
 */
abstract class NotificationSender(val application: Application) {

    private val notificationManager =
        application.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    init {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel again with the same id does not make a duplicate.
            notificationManager.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, CHANNEL_ID, NotificationManager.IMPORTANCE_LOW)
            )
        }
    }

    // 进度通知，progress 为 0..100
    abstract fun createProgressNotification(progress: Int, fileName: String): Notification

    // 下载完成通知
    abstract fun createFinishedNotification(filePath: String, fileName: String): Notification

    // 下载暂停通知
    abstract fun createPausedNotification(fileName: String): Notification

    fun updateProgress(progress: Int, fileName: String) {
        send(PROGRESS_ID, createProgressNotification(progress, fileName))
    }

    /**
     * The builder takes the two arguments in the opposite order from this method.
     */
    fun showFinished(fileName: String, filePath: String) {
        send(FINISHED_ID, createFinishedNotification(filePath, fileName))
    }

    // 暂停通知替换进度通知
    fun showPaused(fileName: String) {
        send(PROGRESS_ID, createPausedNotification(fileName))
    }

    fun cancelProgress() {
        notificationManager.cancel(PROGRESS_ID)
    }

    /**
     * Only SecurityException is caught; any other failure reaches the caller.
     */
    private fun send(id: Int, notification: Notification) {
        try {
            notificationManager.notify(id, notification)
        } catch (e: SecurityException) {
            // 没有通知权限时不显示，下载照常进行
        }
    }

    companion object {
        const val CHANNEL_ID = "NotificationSender"
        private const val PROGRESS_ID = 0x5D01
        private const val FINISHED_ID = 0x5D02
    }
}
