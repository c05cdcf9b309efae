package com.pelvirix.elife.ui.fragment

import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.pelvirix.baselibrary.R as baseR
import com.pelvirix.baselibrary.navigation.setLastNavigateTime
import com.pelvirix.baselibrary.view.bottomnavigationview.NavigationView
import com.pelvirix.elife.AppTestBase
import com.pelvirix.elife.R
import com.pelvirix.elife.ui.main.MainActivity
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * Helpers for the four tabs of MainActivity: the app opened on its main screen, a tab chosen on the
 * bottom bar, lists read and pulled as a user reads and pulls them.
 */
abstract class TabTestBase : AppTestBase() {

    fun openMain(): MainActivity {
        val main = startActivity(MainActivity::class.java)
        waitUntil { mainFragment(main).view != null }
        return main
    }

    fun navHost(main: MainActivity) =
        main.supportFragmentManager.findFragmentById(R.id.host_fragment) as NavHostFragment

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

    fun destination(main: MainActivity) = navHost(main).navController.currentDestination?.id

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

    fun toast(): String? =
        ShadowToast.getLatestToast()?.view?.findViewById<TextView>(baseR.id.tv_msg)?.text?.toString()

    fun started(main: MainActivity): Intent? = shadowOf(main).nextStartedActivity

    fun string(id: Int): String = app.getString(id)

    fun text(root: View, id: Int): String = root.findViewById<TextView>(id).text.toString()

    /** Every row of the list, each brought on screen in turn as a user scrolls to it. */
    fun rows(list: RecyclerView): List<View> = (0 until (list.adapter?.itemCount ?: 0)).map { position ->
        list.scrollToPosition(position)
        var row: View? = null
        waitUntil {
            list.measure(View.MeasureSpec.makeMeasureSpec(list.width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(list.height, View.MeasureSpec.EXACTLY))
            list.layout(list.left, list.top, list.right, list.bottom)
            row = list.findViewHolderForAdapterPosition(position)?.itemView
            row != null
        }
        row!!
    }

    /** The text of the view with id in each row. */
    fun column(list: RecyclerView, id: Int): List<String> = rows(list).map { text(it, id) }

    /** The row whose view with id shows text. */
    fun row(list: RecyclerView, id: Int, text: String): View = rows(list).first { text(it, id) == text }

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
