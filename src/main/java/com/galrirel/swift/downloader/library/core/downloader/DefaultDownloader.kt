/*
 * Provides a downloader whose lifetime follows an AndroidViewModel bound to the Application
 * context. Its controller, queue, listener and HTTP client are created lazily on first access.
 * Touching okHttpClient also forces the listener and controller, since the client is built from
 * SwiftDownloader.config with both. close pauses every task, drops the current one and clears the
 * shared downloader holder, and onCleared runs it when the owning ViewModel store is cleared.
 */
package com.galrirel.swift.downloader.library.core.downloader

import android.app.Application
import android.content.Context
import android.widget.Toast
import androidx.lifecycle.AndroidViewModel
import com.galrirel.swift.downloader.library.core.SwiftDownloader
import com.galrirel.swift.downloader.library.core.controller.DownloadController
import com.galrirel.swift.downloader.library.core.listener.IDownloadListener
import com.galrirel.swift.downloader.library.database.DownloadTaskManager
import com.galrirel.swift.downloader.library.database.TaskInfo
import com.galrirel.swift.downloader.library.http.OkHttpManager
import java.util.concurrent.ConcurrentLinkedQueue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import okhttp3.OkHttpClient

class DefaultDownloader(
    application: Application
) : AndroidViewModel(application),IDownloader {

    override val downloadController: DownloadController by lazy {
        createDownloadController()
    }

    override val downloadQueue: ConcurrentLinkedQueue<TaskInfo> by lazy {
        createDownloadQueue()
    }

    override var task: TaskInfo? = null

    override var appContext: Context = application.applicationContext

    override val downloadListener: IDownloadListener by lazy {
        progressListener
    }

    /**
     * Built eagerly. Initializers run in declaration order, so appContext must stay above this
     * line or the manager would receive it before it is assigned.
     */
    override val taskManager: DownloadTaskManager = DownloadTaskManager(appContext)

    override val okHttpClient: OkHttpClient by lazy {
        OkHttpManager.createClient(SwiftDownloader.config,downloadListener,downloadController)
    }

    /**
     * Not the ViewModel's scope: that one is cancelled before onCleared, and the stop that close()
     * causes still has to save the task's progress.
     */
    override val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    override fun close() {
        // Pausing comes first, while task still refers to the running download.
        pauseAllTasks()
        task = null
        SwiftDownloader.getDownloaderHolder().clear()
    }

    override fun onCleared() {
        super.onCleared()
        close()
        Toast.makeText(getApplication(),"已销毁",Toast.LENGTH_SHORT).show()
    }
}
