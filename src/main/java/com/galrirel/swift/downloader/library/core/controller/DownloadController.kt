/*
 * The flag is volatile, so a stop from another thread is seen by the reading thread.
 */
package com.galrirel.swift.downloader.library.core.controller

/**
 * 下载开关：start 后读取继续，stop 后正在读取的响应在下一次读取时结束（并回调 onStop）。
 * 初始为停止状态，没有任务在跑。
 */
class DownloadController {

    @Volatile
    private var stopped = true

    fun start() {
        stopped = false
    }

    fun stop() {
        stopped = true
    }

    fun isStopped(): Boolean = stopped
}
