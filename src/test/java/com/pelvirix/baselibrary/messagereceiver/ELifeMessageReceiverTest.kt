/*
 * Broadcasts the push SDK's intent actions to the app's own package, in the way the push service
 * would deliver them, and checks what the app's receiver does with each one. When a notification
 * is opened, the receiver starts the main screen in a new task. When a push arrives, is removed or
 * is opened, the receiver reports a badge count to a content provider registered under the
 * launcher's settings authority. Every broadcast is followed by an idle of the main looper, so the
 * receiver has finished before anything is asserted.
 */
package com.pelvirix.baselibrary.messagereceiver

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import com.alibaba.sdk.android.push.MessageReceiver
import com.pelvirix.baselibrary.view.bottomnavigationview.NavigationView
import com.pelvirix.elife.AppTestBase
import com.pelvirix.elife.R
import com.pelvirix.elife.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Pushes as the push service delivers them: broadcasts to the receiver the manifest declares.
 */
@RunWith(RobolectricTestRunner::class)
class ELifeMessageReceiverTest : AppTestBase() {

    /**
     * setPackage limits the broadcast to this app's receivers. The idle() afterwards runs the
     * queued main-thread work, so the receiver's effects are visible as soon as push returns.
     */
    private fun push(action: String, vararg extras: Pair<String, String>) {
        val intent = Intent(action).setPackage(app.packageName)
        extras.forEach { (key, value) -> intent.putExtra(key, value) }
        app.sendBroadcast(intent)
        idle()
    }

    @Test
    fun openingAPushNotificationOpensTheApp() {
        push(MessageReceiver.ACTION_NOTIFICATION_OPENED, "title" to "订单已发货", "summary" to "您的订单已发货",
            "extraMap" to "{\"orderId\":\"101\"}")
        val open = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, open.component?.className)
        // The start comes from a receiver's context rather than from an Activity, which is why
        // Android requires FLAG_ACTIVITY_NEW_TASK here.
        assertTrue(open.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)

        // Starting MainActivity with the exact intent the receiver built shows that its extras
        // still lead to the usual bottom navigation with its four tabs.
        val main = startActivity(MainActivity::class.java, open)
        assertEquals(listOf("商城", "消息", "发现", "我的"), visibleTexts(main.findViewById<NavigationView>(R.id.main_navigation)))
    }

    /** The Huawei launcher's badge, as the launcher keeps it. */
    class LauncherBadge : ContentProvider() {
        /**
         * The list lives in the companion object, so it outlasts any single provider instance and
         * must be cleared before each use.
         */
        companion object { val shown = mutableListOf<Int>() }
        override fun call(method: String, arg: String?, extras: Bundle?): Bundle? {
            // Only change_badge calls are recorded, and only their badgenumber value. A
            // change_badge call without extras throws.
            if (method == "change_badge") shown.add(extras!!.getInt("badgenumber"))
            return null
        }
        override fun onCreate() = true
        override fun query(uri: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?): Cursor? = null
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, a: Array<out String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<out String>?) = 0
    }

    @Test
    fun theLauncherBadgeCountsArrivingPushesUntilOneIsOpened() {
        // Registering under this authority sends the receiver's badge calls to LauncherBadge, so
        // they can be read back.
        Robolectric.setupContentProvider(LauncherBadge::class.java, "com.huawei.android.launcher.settings")
        LauncherBadge.shown.clear()
        push(MessageReceiver.ACTION_NOTIFICATION_REMOVED, "messageId" to "m0")
        push(MessageReceiver.ACTION_RECEIVE, "title" to "新消息", "summary" to "第一条")
        push(MessageReceiver.ACTION_RECEIVE, "title" to "新消息", "summary" to "第二条")
        push(MessageReceiver.ACTION_NOTIFICATION_OPENED, "title" to "新消息", "summary" to "第二条", "extraMap" to "{\"k\":\"v\"}")
        // Traced: the removal reports 0, the two arrivals report 1 and then 2, and opening one of
        // them resets the count to 0.
        assertEquals(listOf(0, 1, 2, 0), LauncherBadge.shown)
    }
}
