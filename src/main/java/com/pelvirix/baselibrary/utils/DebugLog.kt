/*
 * Writes tagged Android log lines that name the calling file, method and line, and does nothing
 * unless ConstantObj.isDebug is true. Each log method captures the stack and passes it to
 * updateCallerInfo, which fills the shared caller fields. formatLogMessage then reads those
 * fields, so the update must come first. Every log line has the shape
 * file::[method:line]==message, and logChunked splits long content across several log calls.
 */
package com.pelvirix.baselibrary.utils

import android.util.Log
import com.pelvirix.baselibrary.base.ConstantObj

object DebugLog {
    const val TAG = "LYB"
    /**
     * These caller fields are shared object state and hold only the most recent call's values.
     * The log methods are synchronized, so a log call's values are not overwritten by another thread mid-call.
     */
    private var callerFile: String? = null // 调用类的文件名
    private var callerMethod: String? = null // 调用方法名
    private var callerLine = 0 // 调用类的行
    fun isDebugEnabled() = ConstantObj.isDebug

    @Synchronized
    fun logChunked(message: String) {
        if (!isDebugEnabled()) {
            return
        }
        // The Throwable is created inside this method, so stack element 0 is this method and
        // element 1 is whoever called it.
        val sElements = Throwable().stackTrace //得到当前线程堆栈信息
        updateCallerInfo(sElements)
        val content = callerFile.toString() + "：：" + formatLogMessage(message)
        // Worked example: a 9000-character content gives segments starting at 0, 4000 and 8000,
        // the last one 1000 characters long. Content of 4000 characters or fewer is logged whole.
        val segmentSize = 4 * 1000
        if (content.length > segmentSize) {
            var i = 0
            while (i < content.length) {
                if (i + segmentSize < content.length) {
                    // Each segment's tag carries its start offset, so the segment starting at 4000
                    // is logged under the tag LYB4000, while content that fits in one segment
                    // keeps the plain tag.
                    Log.d(TAG + i, content.substring(i, i + segmentSize))
                } else {
                    Log.d(TAG + i, content.substring(i))
                }
                i += segmentSize
            }
        } else {
            Log.d(TAG, content)
        }
    }

    /**
     * Debug
     */
    @Synchronized
    fun logDebug(message: String) {
        if (!isDebugEnabled()) {
            return
        }
        val sElements = Throwable().stackTrace //得到当前线程堆栈信息
        updateCallerInfo(sElements)
        Log.d(TAG, "$callerFile：：" + formatLogMessage(message))
    }

    /**
     * Error
     */
    @Synchronized
    fun logError(message: String) {
        if (!isDebugEnabled()) {
            return
        }
        val sElements = Throwable().stackTrace //得到当前线程堆栈信息
        updateCallerInfo(sElements)
        Log.e(TAG, "$callerFile：：" + formatLogMessage(message))
    }

    /**
     * Reads index 1 of the given array, so its result names the right caller only when the array
     * was captured directly inside the log method that calls it. It carries no synchronization of
     * its own.
     */
    fun updateCallerInfo(sElements: Array<StackTraceElement>) {
        callerFile = sElements[1].fileName
        callerMethod = sElements[1].methodName
        callerLine = sElements[1].lineNumber
    }

    /**
     * Info
     */
    @Synchronized
    fun logInfo(message: String) {
        if (!isDebugEnabled()) {
            return
        }
        val sElements = Throwable().stackTrace //得到当前线程堆栈信息
        updateCallerInfo(sElements)
        Log.i(TAG, "$callerFile：：" + formatLogMessage(message))
    }

    /**
     * wtf
     */
    @Synchronized
    fun logWtf(message: String) {
        if (!isDebugEnabled()) {
            return
        }
        val sElements = Throwable().stackTrace
        updateCallerInfo(sElements)
        Log.wtf(TAG, "$callerFile：：" + formatLogMessage(message))
    }

    /**
     * Warn
     */
    @Synchronized
    fun logWarn(message: String) {
        if (!isDebugEnabled()) {
            return
        }
        val sElements = Throwable().stackTrace //得到当前线程堆栈信息
        updateCallerInfo(sElements)
        Log.w(TAG, "$callerFile：：" + formatLogMessage(message))
    }

    /**
     * Verbose
     */
    @Synchronized
    fun logVerbose(message: String) {
        if (!isDebugEnabled()) {
            return
        }
        val sElements = Throwable().stackTrace //得到当前线程堆栈信息
        updateCallerInfo(sElements)
        Log.v(TAG, "$callerFile：：" + formatLogMessage(message))
    }

    fun formatLogMessage(log: String): String {
        // Uses whatever the caller fields hold at that moment, so calling it outside a log method
        // shows the values from the last log call or from the setters.
        return "[" + callerMethod + ":" + callerLine + "]==" + log
    }

    fun getCallerFile(): String? {
        return callerFile
    }

    /**
     * The setters change the same fields the log methods fill, and the next log call overwrites
     * them again.
     */
    fun setCallerFile(callerFile: String?) {
        this.callerFile = callerFile
    }

    fun getCallerMethod(): String? {
        return callerMethod
    }

    fun setCallerMethod(callerMethod: String?) {
        this.callerMethod = callerMethod
    }

    fun getCallerLine(): Int {
        return callerLine
    }

    fun setCallerLine(callerLine: Int) {
        this.callerLine = callerLine
    }
}
