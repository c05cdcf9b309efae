/*
 * Runs the same downloader contract inside a LifecycleService so downloads can outlive the screen
 * that started them. Clients bind and get this instance through DownloadServiceBinder.
 * Dependencies are lazy because appContext is only assigned in onCreate. Work runs in
 * lifecycleScope, which is cancelled when the service reaches the destroyed state. close pauses
 * all tasks, forgets the current one and asks the service to stop itself.
 */
package com.galrirel.swift.downloader.library.core.downloader

import android.content.Context
import android.content.Intent
import android.os.Binder
import android.os.IBinder
import androidx.lifecycle.LifecycleService
import androidx.lifecycle.lifecycleScope
import com.galrirel.swift.downloader.library.core.SwiftDownloader
import com.galrirel.swift.downloader.library.core.controller.DownloadController
import com.galrirel.swift.downloader.library.core.listener.IDownloadListener
import com.galrirel.swift.downloader.library.database.DownloadTaskManager
import com.galrirel.swift.downloader.library.database.TaskInfo
import com.galrirel.swift.downloader.library.http.OkHttpManager
import java.util.Queue
import kotlinx.coroutines.CoroutineScope
import okhttp3.OkHttpClient

class ForegroundServiceDownloader : LifecycleService(),IDownloader {

    val tag = "ForegroundService"

    override lateinit var appContext: Context

    override var task: TaskInfo? = null

    override val scope: CoroutineScope = lifecycleScope

    override val downloadController: DownloadController by lazy {
        createDownloadController()
    }

    override val downloadQueue: Queue<TaskInfo> by lazy {
        createDownloadQueue()
    }

    /**
     * Lazy so that appContext, set in onCreate, exists first; reading this before onCreate throws
     * for the uninitialized lateinit.
     */
    override val taskManager: DownloadTaskManager by lazy {
        DownloadTaskManager(appContext)
    }

    override val okHttpClient: OkHttpClient by lazy {
        OkHttpManager.createClient(SwiftDownloader.config,downloadListener,downloadController)
    }

    override val downloadListener: IDownloadListener by lazy {
        progressListener
    }

    override fun close() {
        pauseAllTasks()
        task = null
        stopSelf()
    }


    inner class DownloadServiceBinder : Binder() {
        fun getService(): ForegroundServiceDownloader = this@ForegroundServiceDownloader
    }

    override fun onCreate() {
        super.onCreate()
        appContext = applicationContext
    }

    override fun onBind(intent: Intent): IBinder {
        // The super calls here and in onStartCommand let LifecycleService advance its lifecycle.
        super.onBind(intent)
        return DownloadServiceBinder()
    }


    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        // The system does not recreate the service after killing it unless start intents are
        // pending.
        return START_NOT_STICKY
    }

    override fun onUnbind(intent: Intent?): Boolean {
        return super.onUnbind(intent)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

}
