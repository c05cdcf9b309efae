package com.galrirel.swift.downloader.library.core

import android.app.Dialog
import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.galrirel.swift.downloader.library.tool.PathSelector
import com.pelvirix.baselibrary.R as baseR
import com.pelvirix.elife.AppTestBase
import com.pelvirix.elife.R
import com.pelvirix.elife.ui.main.MainActivity
import java.io.File
import java.net.URL
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * The app update as the main screen runs it: the stand-in publishes a forced update, the user
 * starts it, SwiftDownloader fetches the APK and the system installer is opened.
 */
@RunWith(RobolectricTestRunner::class)
class SwiftDownloaderTest : AppTestBase() {

    private fun shown(id: Int): Dialog? =
        ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(id) != null }

    @Test
    fun aForcedUpdateDownloadsWithProgressAndOpensTheInstaller() {
        // A fresh process: no downloader left over from an earlier test
        SwiftDownloader.getDownloaderHolder().clear()
        backOffice("update?upgradePolicy=1")
        startActivity(MainActivity::class.java)
        waitUntil { shown(baseR.id.tvUp) != null }
        val dialog = shown(baseR.id.tvUp)!!
        assertFalse(dialog.findViewById<View>(baseR.id.tvCancel).isShown)

        dialog.findViewById<View>(baseR.id.tvUp).performClick()
        assertFalse(dialog.findViewById<View>(baseR.id.tvUp).isShown)
        assertTrue(dialog.findViewById<View>(baseR.id.pb_progress).isShown)

        // Runs the main thread's work one task at a time, noting each progress the dialog shows
        val progress = dialog.findViewById<TextView>(baseR.id.tv_progress)
        val seen = LinkedHashSet<String>()
        val looper = shadowOf(Looper.getMainLooper())
        val finished = app.getString(R.string.downLoadFinish)
        var waited = 0
        while (ShadowToast.getTextOfLatestToast() != finished) {
            if (looper.isIdle) {
                if (++waited > 2000) fail("download did not finish")
                Thread.sleep(5)
            } else {
                looper.runOneTask()
            }
            seen.add(progress.text.toString())
        }
        assertTrue(seen.toString(), seen.any { it.matches(Regex("已下载[1-9][0-9]?%")) })
        assertEquals("已下载100%", progress.text.toString())

        val apk = File(PathSelector(app).getDownloadPath(), "YiLife.apk")
        assertArrayEquals(URL("http://127.0.0.1:$port/files/YiLife.apk").readBytes(), apk.readBytes())
        val install = generateSequence { shadowOf(app).nextStartedActivity }.first { it.action == Intent.ACTION_VIEW }
        assertEquals("application/vnd.android.package-archive", install.type)
        assertEquals("content://${app.packageName}.fileprovider/external_download/YiLife.apk", install.dataString)

        // The progress notification gave way to the finished one, which opens the installer too
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
        assertEquals(finished, shadowOf(notifications.single()).contentText)
        assertTrue(notifications.single().contentIntent != null)
    }
}
