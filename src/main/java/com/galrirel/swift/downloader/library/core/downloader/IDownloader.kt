package com.galrirel.swift.downloader.library.core.downloader

import android.content.Context
import androidx.lifecycle.LiveData
import com.galrirel.swift.downloader.library.core.SwiftDownloader
import com.galrirel.swift.downloader.library.core.controller.DownloadController
import com.galrirel.swift.downloader.library.core.listener.IDownloadListener
import com.galrirel.swift.downloader.library.database.DownloadTaskManager
import com.galrirel.swift.downloader.library.database.TaskInfo
import com.galrirel.swift.downloader.library.http.OkHttpManager
import com.galrirel.swift.downloader.library.tool.MediaStoreHelper
import com.galrirel.swift.downloader.library.tool.writeToFile
import java.io.File
import java.text.DecimalFormat
import java.util.Queue
import java.util.concurrent.ConcurrentLinkedQueue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient

interface IDownloader {
    var appContext: Context

    // Refills the queue from the stored tasks and starts the next one, if the controller allows it
    fun resumeDownload() {
        // Runs only while stopped, so an active queue is never replaced.
        if (!downloadController.isStopped()) {
            return
        }
        scope.launch(Dispatchers.Default) {
            try {
                val tasks = queryWaitingTasks()
                if (tasks.isNotEmpty()) {
                    // Clearing first keeps tasks already queued from appearing twice.
                    downloadQueue.clear()
                    downloadQueue.addAll(tasks)
                    downloadController.start()
                    startedDownload()
                }
            } catch (e: Exception) {
                // Failures are reported on the main thread.
                withContext(Dispatchers.Main) {
                    SwiftDownloader.errorHandler.invoke(e)
                }
            }
        }
    }

    fun clearQueue() {
        downloadController.stop()
        downloadQueue.clear()
    }

    fun cancelAllTasks() {
        downloadController.stop()
        scope.launch(Dispatchers.Default) {
            taskManager.deleteAll()
            // The running task's partial file goes too, not only the queued ones.
            task?.let { deleteTaskFile(it) }
            downloadQueue.forEach {
                deleteTaskFile(it)
            }
            downloadQueue.clear()
            task = null
        }
        SwiftDownloader.notificationSender.cancelProgress()
    }

    fun close()
    val tasksLiveData: LiveData<List<TaskInfo>>
        get() = taskManager.getAllTasksLiveData()
    val downloadingLiveData: LiveData<List<TaskInfo>>
        get() = taskManager.getDownloadingTasksLiveData()
    val finishedLiveData: LiveData<List<TaskInfo>>
        get() = taskManager.getFinishedTasksLiveData()
    suspend fun queryDownloadingTasks(): List<TaskInfo> {
        return taskManager.queryDownloadingTasks()
    }

    suspend fun queryWaitingTasks(): List<TaskInfo> {
        return taskManager.queryWaitingTasks()
    }

    suspend fun queryCompletedTasks(): List<TaskInfo> {
        return taskManager.queryCompletedTasks()
    }

    val okHttpClient: OkHttpClient
    var task: TaskInfo?
    val downloadQueue: Queue<TaskInfo>
    fun toTaskArray(): Array<TaskInfo> = downloadQueue.toTypedArray()
    fun formatSpeed(size: Long): String {
        // Zero or negative sizes would break log10, so they get a fixed string.
        if (size <= 0) return "0KB/S"
        val units = arrayOf("B", "KB", "MB", "GB", "TB")
        // Picks the largest 1024-based unit the value reaches. Example: 1536 gives log1024 ≈ 1.06,
        // so group 1 and "1.5 KB/S".
        val digitGroups = (Math.log10(size.toDouble()) / Math.log10(1024.0)).toInt()
        return DecimalFormat("#,##0.#").format(
            size / Math.pow(
                1024.0,
                digitGroups.toDouble()
            )
        ) + " " + units[digitGroups] + "/S"
    }

    // A new listener on each read; implementers keep one as their downloadListener
    val progressListener: IDownloadListener
        get() = object : IDownloadListener {
            var lastDownloadBytes = 0L
            var lastPercent = 0L
            var lastTime = System.currentTimeMillis()

            override fun onProgressChange(downloadBytes: Long, totalBytes: Long) {
                val currentTime = System.currentTimeMillis()
                // Bytes saved by earlier runs are added to this run's count. A new task (status 0)
                // divides by the listener's total, any other by the stored total. Example: 300
                // stored plus 200 now over 1000 gives 50.
                val percent =
                    (downloadBytes + task!!.downloadedBytes) * 100 / (if (task!!.status == 0) totalBytes else task!!.totalBytes)
                // Updates fire only when the whole percent changes, so at most about 100 per task.
                // Reaching 100 goes to onFinish instead.
                if (lastPercent != percent && percent < 100L) {
                    lastPercent = percent
                    if (SwiftDownloader.config.showNotification) {
                        SwiftDownloader.notificationSender.updateProgress(lastPercent.toInt(), task?.fileName ?: "null")
                    }
                    scope.launch(Dispatchers.Main) {
                        SwiftDownloader.progressListener.invoke(lastPercent)
                    }
                    // Two changes within the same millisecond would otherwise divide by zero
                    val intSpeed = (currentTime - lastTime).coerceAtLeast(1L)
                    // Integer division comes before the scaling. Example: 51200 bytes in 500 ms
                    // gives 102 * 1000 = 102000 bytes/s, shown as "99.6 KB/S".
                    val speed = (downloadBytes - lastDownloadBytes) / intSpeed * 1000
                    scope.launch(Dispatchers.Main) {
                        SwiftDownloader.speedListener.invoke(formatSpeed(speed))
                    }
                    lastDownloadBytes = downloadBytes
                    lastTime = currentTime
                } else if (lastPercent != percent && percent == 100L) {
                    onFinish(downloadBytes, totalBytes)
                }
            }

            override fun onFinish(downloadBytes: Long, totalBytes: Long) {
                // The next run counts its bytes and time from a fresh baseline.
                lastDownloadBytes = 0L
                lastTime = System.currentTimeMillis()
                // Captured once, so the UI callback gets this task even if the current task changes
                // before it runs.
                val finishedTask = task
                finishedTask?.let {
                    if (it.status == 0) {
                        it.totalBytes = totalBytes
                    }
                    val finalBitCount = it.downloadedBytes + downloadBytes
                    it.downloadedBytes = finalBitCount
                    // Status codes used here are 0 for new, 1 for stopped and 2 for finished.
                    it.status = 2
                    scope.launch(Dispatchers.Default) {
                        taskManager.save(it)
                        if (SwiftDownloader.config.syncMediaStore) {
                            notifyMediaStore(it)
                        }
                    }
                }
                if (SwiftDownloader.config.showNotification) {
                    SwiftDownloader.notificationSender.showFinished(
                        task?.fileName ?: "null",
                        task?.filePath ?: "null"
                    )
                    SwiftDownloader.notificationSender.cancelProgress()
                }

                scope.launch(Dispatchers.Main) {
                    onFinishUi(finishedTask, totalBytes)
                }
            }

            override fun onStop(downloadBytes: Long, totalBytes: Long) {
                // The next run counts its bytes and time from a fresh baseline.
                lastDownloadBytes = 0L
                lastTime = System.currentTimeMillis()
                task?.let {
                    val finalBitCount = it.downloadedBytes + downloadBytes
                    it.downloadedBytes = finalBitCount
                    // The total is recorded only on the first stop of a new task, and the status
                    // becomes 1 so the next run appends.
                    if (it.status == 0) {
                        it.totalBytes = totalBytes
                        it.status = 1
                    }
                    scope.launch(Dispatchers.Default) {
                        taskManager.update(it)
                    }
                    SwiftDownloader.notificationSender.showPaused(it.fileName)
                }
                scope.launch(Dispatchers.Main) {
                    onStopUi(downloadBytes, totalBytes)
                }
            }

        }

    val downloadListener: IDownloadListener

    fun createDownloadController(): DownloadController = DownloadController()

    fun createDownloadQueue(): ConcurrentLinkedQueue<TaskInfo> = ConcurrentLinkedQueue()

    // Hands the finished task to the listener set through SwiftDownloader.setOnFinishListener
    fun onFinishUi(finishedTask: TaskInfo?, totalBytes: Long) {
        finishedTask?.let {
            SwiftDownloader.finishListener.invoke(it.filePath, it.fileName, totalBytes)
        }
    }

    fun onStopUi(downloadBytes: Long, totalBytes: Long) {
        SwiftDownloader.stopListener.invoke(downloadBytes, totalBytes)
    }

    fun onAddTaskFailed(e: Exception) {
        SwiftDownloader.errorHandler.invoke(e)
    }

    fun addTask(singleTask: Boolean, url: String, filePath: String, fileName: String) {

        scope.launch(Dispatchers.Default) {
            try {
                // With singleTask, a URL already stored adds no new record. It resumes the stored
                // waiting tasks instead.
                if (singleTask) {
                    val task = taskManager.queryByUrl(url)
                    if (task != null) {
                        resumeDownload()
                        return@launch
                    }
                }

                val downloadTask = TaskInfo(
                    System.currentTimeMillis(),
                    fileName,
                    filePath,
                    url,
                    0L,
                    0L,
                    0
                )
                taskManager.save(downloadTask)
                // Starts the chain only when idle. Otherwise the task waits in the queue. The idle
                // check and the claim share the queue lock, so only one call starts a chain.
                val idle = synchronized(downloadQueue) {
                    downloadQueue.offer(downloadTask)
                    (task == null).also { if (it) task = downloadTask }
                }
                if (idle) startedDownload()

            } catch (e: Exception) {
                // Failures are reported on the main thread.
                withContext(Dispatchers.Main) {
                    onAddTaskFailed(e)
                }
            }
        }
    }

    // Stops the running task (its listener stores the bytes so far) and empties the queue; the
    // task records stay, so resumeDownload can pick them up again
    fun pauseAllTasks() {
        downloadController.stop()
        downloadQueue.clear()
    }

    // Drops the current task with its file and record, then moves on to the next one
    fun cancel() {
        downloadController.stop()
        if (task != null) {
            scope.launch(Dispatchers.Default) {
                deleteTaskFile(task!!)
                taskManager.deleteById(task!!.id)
                // startedDownload already took the current task off the queue, so the next one
                // stays queued for the restart below.
                task = null
                SwiftDownloader.notificationSender.cancelProgress()
                delay(2000L)
                try {
                    startedDownload()
                } catch (e: Exception) {
                    withContext(Dispatchers.Main) { SwiftDownloader.errorHandler.invoke(e) }
                }
            }
        }
    }

    fun removeTaskByUrl(url: String) {
        scope.launch(Dispatchers.Default) {
            taskManager.deleteByUrl(url)
        }
    }

    fun deleteTaskFile(taskInfo: TaskInfo) {
        scope.launch(Dispatchers.Default) {
            val currentFile = File(taskInfo.absolutePath)
            if (currentFile.exists()) currentFile.delete()
        }
    }

    private fun notifyMediaStore(taskInfo: TaskInfo) {
        try {
            MediaStoreHelper.insert(taskInfo, appContext)
        } catch (e: Exception) {
            SwiftDownloader.errorHandler.invoke(e)
        }
    }

    private suspend fun downloadTask() {
        withContext(Dispatchers.Default) {
            if (task == null) {
                return@withContext
            }
            val runningTask = task!!
            val request = OkHttpManager.createRequest(runningTask)
            // execute() blocks, which is why this runs on Dispatchers.Default. A null body throws
            // here.
            val body = okHttpClient.newCall(request).execute().body!!
            val file = File(runningTask.filePath, runningTask.fileName)
            // A stopped task continues its partial file
            val append = runningTask.status == 1
            writeToFile(body, file, append)
            // Each finished write starts the next queued task, so one call works through the whole
            // queue in turn. A stop (pause or cancel) ends the chain here; resumeDownload or
            // cancel start it again.
            if (!downloadController.isStopped()) startedDownload()
        }
    }

    /**
     * poll() returns null on an empty queue, so task becomes null and downloadTask()
     * returns at once, which ends the chain of downloads.
     */
    private suspend fun startedDownload() {
        val nextTask = synchronized(downloadQueue) {
            downloadQueue.poll().also {
                task = it
                // An empty queue leaves the controller stopped, so resumeDownload can run again.
                if (it == null) downloadController.stop() else downloadController.start()
            }
        }
        downloadTask()
    }

    val scope: CoroutineScope
    val taskManager: DownloadTaskManager
    val downloadController: DownloadController


}
