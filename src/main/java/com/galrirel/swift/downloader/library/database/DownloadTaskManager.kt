/*
 * Keeps download task records in one in-memory list, loaded lazily from a JSON file with Gson and
 * rewritten in full after every change. Queries and changes run on the IO dispatcher under one
 * lock, and both copy records at the boundary, so callers never share the stored objects. After
 * each change, and whenever a LiveData is requested, publish posts a fresh snapshot to the three
 * LiveData streams.
 */
package com.galrirel.swift.downloader.library.database

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 下载任务记录的存取：记录保存在内存中，每次改动后写入 filesDir/swift_downloader/tasks.json，
 * 进程重启后从该文件读回，未完成的任务可以继续下载。
 * 查询返回记录的副本，改动记录要通过 save / update。
 */
class DownloadTaskManager(context: Context) {

    private val storeFile = File(context.applicationContext.filesDir, "swift_downloader/tasks.json")
    private val gson = Gson()
    private val lock = Any()
    /**
     * Null until the first call to loaded; after that, this instance does not read the file again.
     */
    private var tasks: MutableList<TaskInfo>? = null

    private val allTasks = MutableLiveData<List<TaskInfo>>()
    private val downloadingTasks = MutableLiveData<List<TaskInfo>>()
    private val finishedTasks = MutableLiveData<List<TaskInfo>>()

    fun getAllTasksLiveData(): LiveData<List<TaskInfo>> {
        publish()
        return allTasks
    }

    fun getDownloadingTasksLiveData(): LiveData<List<TaskInfo>> {
        publish()
        return downloadingTasks
    }

    fun getFinishedTasksLiveData(): LiveData<List<TaskInfo>> {
        publish()
        return finishedTasks
    }

    // 进行中（新建、尚未停止或完成）的任务
    suspend fun queryDownloadingTasks(): List<TaskInfo> = query { it.status == STATUS_NEW }

    // 未完成（新建或已停止）的任务，恢复下载时重新入队
    suspend fun queryWaitingTasks(): List<TaskInfo> = query { it.status != STATUS_FINISHED }

    suspend fun queryCompletedTasks(): List<TaskInfo> = query { it.status == STATUS_FINISHED }

    /**
     * When several records share the url, this returns the first in stored order.
     */
    suspend fun queryByUrl(url: String): TaskInfo? = query { it.url == url }.firstOrNull()

    // 新增或按 id 覆盖
    suspend fun save(task: TaskInfo) = modify { list ->
        val index = list.indexOfFirst { it.id == task.id }
        // Stores a copy, so later changes to the caller's object do not reach the list until it is
        // saved again.
        if (index >= 0) list[index] = task.copy() else list.add(task.copy())
    }

    // 只覆盖已有的记录
    suspend fun update(task: TaskInfo) = modify { list ->
        val index = list.indexOfFirst { it.id == task.id }
        // An unknown id is ignored, but the file is still rewritten and a snapshot still
        // published.
        if (index >= 0) list[index] = task.copy()
    }

    suspend fun deleteAll() = modify { it.clear() }

    suspend fun deleteById(id: Long) = modify { list -> list.removeAll { it.id == id } }

    suspend fun deleteByUrl(url: String) = modify { list -> list.removeAll { it.url == url } }

    private suspend fun query(predicate: (TaskInfo) -> Boolean): List<TaskInfo> =
        withContext(Dispatchers.IO) {
            synchronized(lock) {
                // Copying under the lock keeps the results from changing when the list is modified
                // later.
                loaded().filter(predicate).map { it.copy() }
            }
        }

    private suspend fun modify(block: (MutableList<TaskInfo>) -> Unit) {
        withContext(Dispatchers.IO) {
            synchronized(lock) {
                val list = loaded()
                block(list)
                // Written inside the lock, so the file follows the same order of changes as
                // memory.
                persist(list)
            }
            // Called after the lock is released; publish takes the lock again for its own
            // snapshot.
            publish()
        }
    }

    private fun loaded(): MutableList<TaskInfo> {
        tasks?.let { return it }
        // A missing file, a null Gson result or a parse failure all start an empty list, and the
        // next change writes that list over the file.
        val list: MutableList<TaskInfo> = try {
            if (storeFile.exists()) {
                gson.fromJson<MutableList<TaskInfo>>(
                    storeFile.readText(),
                    object : TypeToken<MutableList<TaskInfo>>() {}.type
                ) ?: mutableListOf()
            } else {
                mutableListOf()
            }
        } catch (e: Exception) {
            // 文件损坏时从空记录开始
            mutableListOf()
        }
        tasks = list
        return list
    }

    private fun persist(list: List<TaskInfo>) {
        try {
            storeFile.parentFile?.mkdirs()
            storeFile.writeText(gson.toJson(list))
        } catch (e: Exception) {
            // 写入失败时记录仍在内存中
        }
    }

    private fun publish() {
        // postValue is used because publish runs on IO threads as well as on the caller's thread;
        // observers may see only the last of several quick posts.
        val snapshot = synchronized(lock) { loaded().map { it.copy() } }
        allTasks.postValue(snapshot)
        // This stream includes stopped tasks, unlike queryDownloadingTasks.
        downloadingTasks.postValue(snapshot.filter { it.status != STATUS_FINISHED })
        finishedTasks.postValue(snapshot.filter { it.status == STATUS_FINISHED })
    }

    companion object {
        const val STATUS_NEW = 0
        const val STATUS_STOPPED = 1
        const val STATUS_FINISHED = 2
    }
}
