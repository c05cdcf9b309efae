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
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient

interface IDownloader {
    var context: Context

    // Refills the queue from the stored tasks and starts the next one, if the controller allows it
    fun resumeDownload() {
        // Runs only while stopped, so an active queue is never replaced.
        if (!controller.isStopped()) {
            return
        }
        scope.launch(Dispatchers.Default) {
            val tasks = queryWaitingTasks()
            if (tasks.isNotEmpty()) {
                // Clearing first keeps tasks already queued from appearing twice.
                taskQueue.clear()
                taskQueue.addAll(tasks)
                controller.start()
                startedDownload()
            }
        }
    }

    fun clearQueue() {
        controller.stop()
        taskQueue.clear()
    }

    fun cancelAllTasks() {
        controller.stop()
        scope.launch(Dispatchers.Default) {
            taskManager.deleteAll()
            taskQueue.forEach {
                deleteTaskFile(it)
            }
            taskQueue.clear()
            currentTask = null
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

    val httpClient: OkHttpClient
    var currentTask: TaskInfo?
    val taskQueue: Queue<TaskInfo>
    fun toTaskArray(): Array<TaskInfo> = taskQueue.toTypedArray()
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

    fun newProgressListener(): IDownloadListener {
        return object : IDownloadListener {
            var lastDownloadBytes = 0L
            var lastPercent = 0L
            var lastTime = System.currentTimeMillis()

            override fun onProgressChange(downloadBytes: Long, totalBytes: Long) {
                val currentTime = System.currentTimeMillis()
                // Bytes saved by earlier runs are added to this run's count. A new task (status 0)
                // divides by the listener's total, any other by the stored total. Example: 300
                // stored plus 200 now over 1000 gives 50.
                val percent =
                    (downloadBytes + currentTask!!.downloadedBytes) * 100 / (if (currentTask!!.status == 0) totalBytes else currentTask!!.totalBytes)
                // Updates fire only when the whole percent changes, so at most about 100 per task.
                // Reaching 100 goes to onFinish instead.
                if (lastPercent != percent && percent < 100L) {
                    lastPercent = percent
                    if (SwiftDownloader.config.showNotification) {
                        SwiftDownloader.notificationSender.updateProgress(lastPercent.toInt(), currentTask?.fileName ?: "null")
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
                // Captured once, so the UI callback gets this task even if currentTask changes
                // before it runs.
                val task = currentTask
                task?.let {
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
                        currentTask?.fileName ?: "null",
                        currentTask?.filePath ?: "null"
                    )
                    SwiftDownloader.notificationSender.cancelProgress()
                }

                scope.launch(Dispatchers.Main) {
                    onFinishUi(task, totalBytes)
                }
            }

            override fun onStop(downloadBytes: Long, totalBytes: Long) {
                currentTask?.let {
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
    }

    fun getDownloadListener(): IDownloadListener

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
                taskQueue.offer(downloadTask)
                // Starts the chain only when idle. Otherwise the task waits in the queue.
                if (currentTask == null) startedDownload()

            } catch (e: Exception) {
                // Failures are reported on the main thread.
                withContext(Dispatchers.Main) {
                    onAddTaskFailed(e)
                }
            }
        }
    }

    fun pauseAllTasks() {
        scope.launch(Dispatchers.Default) {
            taskManager.deleteAll()
        }
    }

    // Drops the current task with its file and record, then moves on to the next one
    fun cancel() {
        controller.stop()
        if (currentTask != null) {
            scope.launch(Dispatchers.Default) {
                deleteTaskFile(currentTask!!)
                taskManager.deleteById(currentTask!!.id)
                taskQueue.poll()
                currentTask = null
                SwiftDownloader.notificationSender.cancelProgress()
                delay(2000L)
                startedDownload()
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
            MediaStoreHelper.insert(taskInfo, context)
        } catch (e: Exception) {
            SwiftDownloader.errorHandler.invoke(e)
        }
    }

    private suspend fun downloadTask() {
        withContext(Dispatchers.Default) {
            if (currentTask == null) {
                return@withContext
            }
            val task = currentTask!!
            val request = OkHttpManager.createRequest(task)
            // execute() blocks, which is why this runs on Dispatchers.Default. A null body throws
            // here.
            val body = httpClient.newCall(request).execute().body!!
            val file = File(task.filePath, task.fileName)
            // A stopped task continues its partial file
            val append = task.status == 1
            writeToFile(body, file, append)
            // Each finished write starts the next queued task, so one call works through the whole
            // queue in turn.
            startedDownload()
        }
    }

    /**
     * poll() returns null on an empty queue, so currentTask becomes null and downloadTask()
     * returns at once, which ends the chain of downloads.
     */
    private suspend fun startedDownload() {
        val task = taskQueue.poll()
        currentTask = task
        controller.start()
        downloadTask()
    }

    val scope: CoroutineScope
    val taskManager: DownloadTaskManager
    val controller: DownloadController


}
