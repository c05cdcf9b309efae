/*
 * Runs LaunchPageActivity under Robolectric as the launcher starts it and checks where each path
 * ends. A declined rules dialog finishes it. An accepted one saves "notFirstLogin" and shows a
 * three-page guide whose last page starts MainActivity. A saved flag skips the dialog and goes by
 * the splash image. Each step waits on visible state and reads started Activities from the
 * shadows.
 */
package com.pelvirix.elife

import android.view.View
import android.view.ViewGroup
import androidx.viewpager2.widget.ViewPager2
import com.pelvirix.baselibrary.R as baseR
import com.pelvirix.baselibrary.utils.DataStoreUtils
import com.pelvirix.baselibrary.view.bottomnavigationview.NavigationView
import com.pelvirix.elife.networkauthorization.ui.login.LoginActivity
import com.pelvirix.elife.ui.LaunchPageActivity
import com.pelvirix.elife.ui.fragment.launchpager.LaunchPagerFragment
import com.pelvirix.elife.ui.main.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The app's start as a phone's launcher runs it: service rules, guide pages, splash, main tabs.
 */
@RunWith(RobolectricTestRunner::class)
class LaunchPageActivityTest : AppTestBase() {

    @Test
    fun decliningTheServiceRulesFinishes() {
        val activity = launchFromLauncher()
        // The dialog can show after launch returns, so wait for it before getLatestDialog would
        // give null.
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<View>(baseR.id.base_dialog_cancel_btn).performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun acceptingLeadsThroughTheGuideToMainWithFourTabs() {
        val activity = launchFromLauncher()
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<View>(baseR.id.base_dialog_confirm_btn).performClick()
        val pager = activity.findViewById<ViewPager2>(R.id.viewPager2)
        waitUntil { pager.visibility == View.VISIBLE && pager.adapter?.itemCount == 3 }
        // Accepting must already have stored the flag by the time the guide shows.
        assertTrue(runBlocking { DataStoreUtils.get<Boolean>(app, "notFirstLogin") })

        // Jumps without animation to index 2, the last of the three pages; only that page's
        // fragment is resumed, which single relies on.
        pager.setCurrentItem(2, false)
        idle()
        val lastPage = activity.supportFragmentManager.fragments
            .filterIsInstance<LaunchPagerFragment>().single { it.isResumed }
        lastPage.requireView().findViewById<View>(R.id.coilImage).performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component?.className)
        assertTrue(activity.isFinishing)

        // MainActivity is started by hand with the very Intent the guide sent, since Robolectric
        // only records the start.
        val main = startActivity(MainActivity::class.java, next)
        val tabs = main.findViewById<NavigationView>(R.id.main_navigation)
        assertEquals(listOf("商城", "消息", "发现", "我的"), visibleTexts(tabs))
    }

    @Test
    fun aLaterLaunchGoesByTheSplashToMain() {
        // Storing the flag before launch makes this count as a later launch.
        runBlocking { DataStoreUtils.putData(app, "notFirstLogin", true) }
        val activity = launchFromLauncher()
        waitUntil { activity.findViewById<View>(R.id.imageView).visibility == View.VISIBLE }
        assertNull(ShadowDialog.getLatestDialog())
        // MainActivity is expected only once 2000 ms have passed after the splash shows.
        advance(2000)
        waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    @Test
    fun aLoggedOutTapOnMineOpensLogin() {
        val main = startActivity(MainActivity::class.java)
        val tabs = main.findViewById<NavigationView>(R.id.main_navigation)
        ((tabs.getChildAt(0) as ViewGroup).getChildAt(3)).performClick()
        idle()
        val next = shadowOf(app).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, next.component?.className)
    }
}
