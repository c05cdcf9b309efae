/*
 * Holds a process-wide log tag and on/off switch; logThrowable prints a stack trace only while
 * enabled and t is non-null, and enableLog changes the switch but keeps the tag.
 */
package com.pelvirix.networklibrary.http

import kotlin.jvm.JvmStatic

object OkLogger {

    var enabled = true
    var tag = "OkHttp"

    fun configure(logTag: String, isEnable: Boolean) {
        this.tag = logTag
        this.enabled = isEnable
    }

    @JvmStatic
    fun logThrowable(t: Throwable?) {
        if (enabled && t != null) {
            t.printStackTrace()
        }

    }

    fun enableLog(isEnable: Boolean) {
        configure(tag, isEnable)
    }
}
