package com.pelvirix.elife

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.pelvirix.baselibrary.R as baseR
import com.pelvirix.baselibrary.navigation.setLastNavigateTime
import java.net.HttpURLConnection
import java.net.URL
import org.junit.After
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * The money screens (coupons, withdrawals, Yibei) opened with a plain Intent, as Mine opens them,
 * and looked at as a user sees them.
 */
abstract class ScreenTestBase : AppTestBase() {

    private val opened = mutableListOf<ActivityController<*>>()

    /**
     * Opens a screen as startActivity does, and closes it after the test: the app's event bus is
     * one per process, and a screen left open would keep listening in the next test.
     */
    fun <T : Activity> launch(cls: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(cls, intent ?: Intent(app, cls))
            .also { opened += it }.setup().get()

    @After
    fun closeScreens() {
        opened.reversed().forEach { if (!it.get().isDestroyed) it.pause().stop().destroy() }
    }

    /** Drops the activities started so far (the login's return to main), so later ones can be told. */
    fun forgetStartedActivities() {
        while (shadowOf(app).nextStartedActivity != null) Unit
    }

    /** Waits until actual() gives expected, and fails showing what it gave. */
    fun <T> waitFor(expected: T, actual: () -> T) {
        try {
            waitUntil { actual() == expected }
        } catch (e: AssertionError) {
            assertEquals(expected, actual())
        }
    }

    fun navHost(activity: FragmentActivity) =
        activity.supportFragmentManager.findFragmentById(R.id.host_fragment) as NavHostFragment

    fun destination(activity: FragmentActivity) = navHost(activity).navController.currentDestination?.id

    /** The page on top (the navigator hides the pages below instead of removing them). */
    fun shown(activity: FragmentActivity): Fragment {
        idle()
        return navHost(activity).childFragmentManager.fragments.last { !it.isHidden }
    }

    /** A tap as a user makes it, some time after the last one. */
    fun tap(view: View) {
        setLastNavigateTime(0)
        view.performClick()
        idle()
    }

    /** Taps the tab with this title in the screen's tab strip. */
    fun tapTitle(pagerOwner: Fragment, title: String) {
        pagerOwner.requireView().findViewById<ViewGroup>(R.id.magic_indicator).allViews()
            .first { it is TextView && it.text.toString() == title }.performClick()
        idle()
    }

    /** The text of the view with this id in each row, once the list shows all its rows. */
    fun rowsOf(list: RecyclerView, id: Int): List<String> {
        try {
            waitUntil { (list.adapter?.itemCount ?: 0) > 0 && list.childCount == list.adapter!!.itemCount }
        } catch (e: AssertionError) {
            throw AssertionError("rows: ${list.adapter?.itemCount} items, ${list.childCount} shown", e)
        }
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(id).text.toString() }
    }

    fun string(id: Int) = app.getString(id)

    fun text(fragment: Fragment, id: Int) = fragment.requireView().findViewById<TextView>(id).text.toString()

    fun Dialog.text(id: Int) = findViewById<TextView>(id).text.toString()

    fun latestDialog(): Dialog {
        waitFor(true) { ShadowDialog.getLatestDialog()?.isShowing }
        return ShadowDialog.getLatestDialog()
    }

    fun toast(): String? =
        ShadowToast.getLatestToast()?.view?.findViewById<TextView>(baseR.id.tv_msg)?.text?.toString()

    fun View.allViews(): List<View> =
        listOf(this) + if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).allViews() } else emptyList()

    /** A step of the back office, which no app screen makes. */
    fun backOffice(path: String) {
        (URL("http://127.0.0.1:$port/stub/$path").openConnection() as HttpURLConnection).run {
            requestMethod = "POST"
            assertEquals(200, responseCode)
            disconnect()
        }
    }
}
