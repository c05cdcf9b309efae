/*
 * Tests the about-us screen, opened from settings: its version and company labels, its two
 * agreement links, and the update flow. updateOffer taps the check-update row and waits for the
 * dialog holding the upgrade button, which both download tests press. One download test stays on
 * the screen and checks for the finish toast, an install intent for an APK, and a non-empty
 * downloaded file. The other leaves the screen right after starting the download and checks that
 * the install intent, the toast, and exactly one notification still arrive.
 */
package com.pelvirix.elife.ui.fragment.setting.aboutus

import android.app.Dialog
import android.app.NotificationManager
import android.content.Intent
import android.view.View
import com.galrirel.swift.downloader.library.tool.PathSelector
import com.pelvirix.baselibrary.R as baseR
import com.pelvirix.baselibrary.view.web.LoadWebViewActivity
import com.pelvirix.elife.R
import com.pelvirix.elife.ui.fragment.mine.MineTestBase
import com.pelvirix.elife.ui.main.MainActivity
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AboutUsFragmentTest : MineTestBase() {

    private fun openAboutUs(main: MainActivity): AboutUsFragment = openFrom(main, openSettings(main), R.id.tvAbout)

    /** Taps check-update and returns the dialog that offers the new version. */
    private fun updateOffer(screen: AboutUsFragment): Dialog {
        tapLabel(screen.requireView().findViewById(R.id.tvModeTip))
        // The dialog does not appear during the tap itself, so the test waits until a dialog
        // holding the tvUp view is shown.
        waitUntil { shown(baseR.id.tvUp) != null }
        return shown(baseR.id.tvUp)!!
    }

    @Test
    fun showsTheVersionAndOpensTheTwoAgreements() {
        val main = openMine()
        val screen = openAboutUs(main)
        assertEquals("当前版本 V1.0.0", text(screen.requireView(), R.id.tvVersionName))
        assertEquals(string(R.string.app_name), text(screen.requireView(), R.id.tvCompany))

        tap(screen.requireView().findViewById(R.id.tvFUXY))
        // page is a var because it is reused for the activity that the privacy link starts.
        var page = started(main)!!
        assertEquals(LoadWebViewActivity::class.java.name, page.component?.className)
        assertEquals(string(baseR.string.userAgreement), page.getStringExtra("titleName"))
        assertEquals("http://127.0.0.1:$port/agreement/treaty.html", page.getStringExtra("webUrl"))
        tap(screen.requireView().findViewById(R.id.tvYSXY))
        page = started(main)!!
        assertEquals(string(R.string.privacyClause), page.getStringExtra("titleName"))
        assertEquals("http://127.0.0.1:$port/agreement/clause.html", page.getStringExtra("webUrl"))
    }

    @Test
    fun checkUpdateOffersTheNewVersionThenDownloadsAndInstallsIt() {
        val main = openMine()
        val screen = openAboutUs(main)
        val dialog = updateOffer(screen)
        // The expected message is built from the same format resource with V1.0.2, so the check
        // depends on the offered version and not on the wording.
        assertEquals(app.getString(baseR.string.findNewVersionContent, "V1.0.2"), text(dialog.window!!.decorView, baseR.id.base_dialog_message))

        dialog.findViewById<View>(baseR.id.tvUp).performClick()
        var install: Intent? = null
        waitUntil {
            // generateSequence drains every recorded activity start and keeps the first with
            // ACTION_VIEW, skipping any other intents. The result is stored outside the lambda
            // because waitUntil only receives the Boolean.
            install = generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_VIEW }
            install != null
        }
        assertEquals(string(R.string.downLoadFinish), toast())
        assertEquals("application/vnd.android.package-archive", install!!.type)
        // The APK is looked up in the download library's download directory, under the file name
        // YiLife.apk.
        val apk = File(PathSelector(app).getDownloadPath(), "YiLife.apk")
        assertTrue(apk.length() > 0)
    }

    @Test
    fun leavingAboutUsWhileTheUpdateDownloadsStillNotifiesAndInstallsIt() {
        val main = openMine()
        val screen = openAboutUs(main)
        updateOffer(screen).findViewById<View>(baseR.id.tvUp).performClick()
        back(screen)
        // This confirms the fragment is gone, so the checks that follow show the download outlives
        // the screen.
        assertFalse(screen.isAdded)

        waitUntil { generateSequence { shadowOf(app).nextStartedActivity }.any { it.action == Intent.ACTION_VIEW } }
        assertEquals(string(R.string.downLoadFinish), toast())
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
        // single() fails on zero or several notifications, so exactly one finish notification must
        // exist.
        assertEquals(string(R.string.downLoadFinish), shadowOf(notifications.single()).contentText)
    }
}
