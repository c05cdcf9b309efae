package com.pelvirix.elife

import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.pelvirix.elife.ui.fragment.TabTestBase
import org.junit.Assert.assertEquals
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The money screens (coupons, withdrawals, Yibei) opened with a plain Intent, as Mine opens them,
 * and looked at as a user sees them.
 */
abstract class ScreenTestBase : TabTestBase() {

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

    fun text(fragment: Fragment, id: Int) = text(fragment.requireView(), id)

    fun Dialog.text(id: Int) = findViewById<TextView>(id).text.toString()

    fun latestDialog(): Dialog {
        waitFor(true) { ShadowDialog.getLatestDialog()?.isShowing }
        return ShadowDialog.getLatestDialog()
    }

    fun View.allViews(): List<View> =
        listOf(this) + if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).allViews() } else emptyList()
}
