/*
 * Receives the push SDK's callbacks, logs each one and keeps a launcher badge in step with
 * incoming notifications. Each arriving notification raises the shared companion counter and
 * pushes the new value to the launcher through a content-provider call. Opening or removing a
 * notification sets the counter to zero and pushes again, and opening also starts the main
 * activity in a new task. The message, no-action click and in-app callbacks only log.
 */
package com.pelvirix.baselibrary.messagereceiver

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.alibaba.sdk.android.push.MessageReceiver
import com.alibaba.sdk.android.push.notification.CPushMessage
import com.pelvirix.baselibrary.utils.DebugLog

/**
 * The badge count is held in the process (a new receiver object handles each broadcast), not
 * persisted, and is reset to 0 when a notification is opened or removed.
 */
class ELifeMessageReceiver : MessageReceiver() {

    companion object {
        // 消息数量
        @JvmField
        var badgeCount = 0
    }

    // 更新华为设备角标
    fun updateBadge(context: Context) {
        // Any exception from the provider call is caught and printed, so a failed badge update
        // never stops the callback that asked for it.
        try {
            val bundle = Bundle()
            bundle.putString("package", context.packageName)
            bundle.putString("class", "com.pelvirix.elife.ui.LaunchPageActivity")
            // Sends the running total since the last reset; for example, three notifications
            // arriving after an open send 1, 2 and then 3.
            bundle.putInt("badgenumber", badgeCount)
            context.contentResolver.call(
                Uri.parse("content://com.huawei.android.launcher.settings/badge/"),
                "change_badge",
                null,
                bundle
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // 推送通知的回调方法
    override fun onNotification(context: Context, title: String, summary: String, extraMap: Map<String, String>) {
        DebugLog.logChunked("Receive notification, title: $title, summary: $summary, extraMap: $extraMap")
        // The counter is raised before the update so the badge already includes this notification.
        badgeCount++
        updateBadge(context)
    }

    // 推送消息的回调方法
    override fun onMessage(context: Context, cPushMessage: CPushMessage) {
        DebugLog.logChunked("onMessage, messageId: ${cPushMessage.messageId}, title: ${cPushMessage.title}, content:${cPushMessage.content}")
    }

    // 从通知栏打开通知的扩展处理
    override fun onNotificationOpened(context: Context, title: String, summary: String, extraMap: String) {
        DebugLog.logChunked("onNotificationOpened, title: $title, summary: $summary, extraMap:$extraMap")

        badgeCount = 0
        updateBadge(context)

        val intent = Intent()
        // NEW_TASK is needed because the activity is started from a receiver Context rather than
        // from an Activity.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent.component = ComponentName(context.packageName, "com.pelvirix.elife.ui.main.MainActivity")
        context.startActivity(intent)
    }

    // 无动作通知点击回调
    override fun onNotificationClickedWithNoAction(context: Context, title: String, summary: String, extraMap: String) {
        DebugLog.logChunked("onNotificationClickedWithNoAction, title: $title, summary: $summary, extraMap:$extraMap")
    }

    // 通知删除回调
    override fun onNotificationRemoved(context: Context, messageId: String) {
        DebugLog.logChunked("onNotificationRemoved")
        badgeCount = 0
        updateBadge(context)
    }

    // 应用处于前台时
    override fun onNotificationReceivedInApp(
        context: Context,
        title: String,
        summary: String,
        extraMap: Map<String, String>,
        openType: Int,
        openActivity: String,
        openUrl: String
    ) {
        DebugLog.logChunked("onNotificationReceivedInApp, title: $title, summary: $summary, extraMap:$extraMap, openType:$openType, openActivity:$openActivity, openUrl:$openUrl")
    }
}
