package com.pelvirix.elife.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.pelvirix.baselibrary.R as baseR
import com.pelvirix.baselibrary.bus.LiveDataBus
import com.pelvirix.baselibrary.navigation.setLastNavigateTime
import com.pelvirix.baselibrary.view.bottomnavigationview.NavigationView
import com.pelvirix.elife.AppTestBase
import com.pelvirix.elife.R
import com.pelvirix.elife.touched
import com.pelvirix.elife.ui.main.MainActivity
import org.junit.Before
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * Helpers for the four tabs of MainActivity: the app opened on its main screen, a tab chosen on the
 * bottom bar, lists read and pulled as a user reads and pulls them.
 */
abstract class TabTestBase : AppTestBase() {

    /**
     * Lets the phone's clock run on (in steps of 10 ms) until the condition holds, for screens that
     * wait a little before they load.
     */
    fun waitFor(condition: () -> Boolean) {
        repeat(300) {
            advance(10)
            if (condition()) return
            Thread.sleep(10)
        }
        org.junit.Assert.fail("condition not reached")
    }

    /**
     * Each test runs as a fresh start of the app's process: the process-wide event bus starts
     * empty, so screens left over from earlier tests in this JVM don't take its events.
     */
    @Before
    fun freshEventBus() {
        val events = LiveDataBus::class.java.getDeclaredField("events").apply { isAccessible = true }
        (events.get(LiveDataBus.getInstance()) as MutableMap<*, *>).clear()
    }

    /** Starts the Activity as startActivity does and lets its first work run. */
    fun <T : Activity> launch(cls: Class<T>, intent: Intent? = null): T = startActivity(cls, intent).also { idle() }

    /** Waits (as waitUntil does) until actual gives expected, and fails showing both if it never does. */
    fun <T> awaitEquals(expected: T, actual: () -> T) {
        repeat(300) {
            idle()
            if (actual() == expected) return
            Thread.sleep(10)
        }
        org.junit.Assert.assertEquals(expected, actual())
    }

    fun openMain(): MainActivity {
        val main = launch(MainActivity::class.java)
        waitUntil { mainFragment(main).view != null }
        return main
    }

    fun navHost(activity: FragmentActivity) =
        activity.supportFragmentManager.findFragmentById(R.id.host_fragment) as NavHostFragment

    fun mainFragment(main: MainActivity): MainFragment =
        navHost(main).childFragmentManager.fragments.filterIsInstance<MainFragment>().single()

    /** The tab's fragment once it is shown (0 mall, 1 message, 2 find, 3 mine). */
    inline fun <reified T : Fragment> tab(main: MainActivity): T {
        var found: T? = null
        waitUntil {
            found = mainFragment(main).childFragmentManager.fragments.filterIsInstance<T>()
                .firstOrNull { it.view != null && !it.isHidden }
            found != null
        }
        return found!!
    }

    /** Taps the bottom bar's tab at index. */
    fun selectTab(main: MainActivity, index: Int) {
        val bar = main.findViewById<NavigationView>(R.id.main_navigation)
        tap((bar.getChildAt(0) as ViewGroup).getChildAt(index))
    }

    /**
     * Logs in on the login screen the app opened with this intent (e.g. one that returns to the
     * screen that asked), reading the SMS code as a user reads it off the phone.
     */
    fun loginThrough(intent: Intent, phone: String = MEMBER_PHONE) {
        val login = loginAs(phone, intent)
        waitUntil { login.isFinishing }
    }

    fun destination(activity: FragmentActivity) = navHost(activity).navController.currentDestination?.id

    /**
     * The screen the Activity's navigation host shows (its navigator hides, rather than removes,
     * the screens below).
     */
    fun screen(activity: FragmentActivity): Fragment {
        var shown: Fragment? = null
        waitUntil {
            shown = activity.supportFragmentManager.findFragmentById(R.id.host_fragment)
                ?.childFragmentManager?.primaryNavigationFragment?.takeIf { it.view != null }
                ?: activity.supportFragmentManager.findFragmentById(R.id.host_fragment)
                    ?.childFragmentManager?.fragments?.lastOrNull { it.view != null && !it.isHidden }
            shown != null
        }
        return shown!!
    }

    /** The destination fragment the app navigated to, once its view is up. */
    inline fun <reified T : Fragment> navigatedTo(main: MainActivity): T {
        var found: T? = null
        waitUntil {
            found = navHost(main).childFragmentManager.fragments.filterIsInstance<T>().lastOrNull { it.view != null }
            found != null
        }
        return found!!
    }

    /** A tap as a user makes it, some time after the last one. */
    fun tap(view: View) {
        setLastNavigateTime(0)
        view.performClick()
        idle()
    }

    /**
     * A finger on a shown label (or icon, or check box): the tap lands on the nearest view holding
     * it that takes taps, so a label left outside its row's container misses the row's job.
     */
    fun tapLabel(label: View) {
        check(label.isShown) { "the label is not on screen" }
        tap(touched(label))
    }

    fun toast(): String? =
        ShadowToast.getLatestToast()?.view?.findViewById<TextView>(baseR.id.tv_msg)?.text?.toString()

    fun started(main: MainActivity): Intent? = shadowOf(main).nextStartedActivity

    fun string(id: Int): String = app.getString(id)

    fun text(root: View, id: Int): String = root.findViewById<TextView>(id).text.toString()

    /** The row at position, brought on screen as a user scrolls to it. */
    fun rowAt(list: RecyclerView, position: Int): View {
        var row: View? = null
        waitUntil { findRow(list, position).also { row = it } != null }
        return row!!
    }

    private fun findRow(list: RecyclerView, position: Int): View? {
        if (position >= (list.adapter?.itemCount ?: 0)) return null
        list.scrollToPosition(position)
        idle()
        list.measure(View.MeasureSpec.makeMeasureSpec(list.width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(list.height, View.MeasureSpec.EXACTLY))
        list.layout(list.left, list.top, list.right, list.bottom)
        return list.findViewHolderForAdapterPosition(position)?.itemView
    }

    /** Scrolls the list to its very end, as a user does before pulling up for more. */
    fun scrollToEnd(list: RecyclerView) {
        rowAt(list, (list.adapter?.itemCount ?: 1) - 1)
        waitUntil {
            list.scrollBy(0, list.height)
            idle()
            !list.canScrollVertically(1)
        }
    }

    /**
     * What read finds in every row of the list, each row read while it is on screen. A list that
     * changes meanwhile gives the rows read until then.
     */
    fun <T> rows(list: RecyclerView, read: (View) -> T): List<T> {
        val found = mutableListOf<T>()
        while (true) {
            val row = findRow(list, found.size) ?: return found
            found += read(row)
        }
    }

    /**
     * Every row of the list, each brought on screen in turn. A list longer than the screen reuses
     * row views as it scrolls: read such rows with rows(list) { ... } or rowAt instead.
     */
    fun rows(list: RecyclerView): List<View> = rows(list) { it }

    /** The text of the view with id in each row. */
    fun column(list: RecyclerView, id: Int): List<String> = rows(list) { text(it, id) }

    /** The row whose view with id shows text, brought on screen. */
    fun row(list: RecyclerView, id: Int, text: String): View {
        val position = column(list, id).indexOf(text)
        check(position >= 0) { "no row shows $text" }
        return rowAt(list, position)
    }

    fun textViews(view: View): List<TextView> = when (view) {
        is TextView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { textViews(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** A finger drag on the view by dy pixels (down when positive), as a pull-to-refresh or load-more. */
    fun drag(view: View, dy: Float) {
        val x = view.width / 2f
        val y = if (dy > 0) 10f else minOf(view.height - 10f, 400f)
        val t = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        for (i in 1..10) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10L, MotionEvent.ACTION_MOVE, x, y + dy * i / 10, 0))
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x, y + dy, 0))
        idle()
    }
}
