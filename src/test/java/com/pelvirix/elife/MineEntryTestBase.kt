package com.pelvirix.elife

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.pelvirix.baselibrary.navigation.setLastNavigateTime
import com.pelvirix.elife.ui.fragment.mine.MineTestBase
import com.pelvirix.elife.ui.fragment.mine.home.MineFragment
import com.pelvirix.elife.ui.main.MainActivity
import org.junit.Assert.assertEquals

/**
 * The feature Activities that Mine opens (profile, favourites, members, points), entered as a
 * member enters them: logged in, Mine shown, its entry tapped, and the Activity started with the
 * very Intent Mine started. Their screens live in a navigation host that hides, rather than
 * removes, the screens below the shown one.
 */
abstract class MineEntryTestBase : MineTestBase() {

    lateinit var main: MainActivity

    /** Logs in, opens Mine, taps the entry it picks and starts the Activity Mine asked for. */
    fun <T : FragmentActivity> enterFromMine(cls: Class<T>, entry: (MineFragment) -> View): T {
        main = openMine()
        return enterAgain(cls, entry)
    }

    /** Taps the entry on the Mine already open and starts the Activity Mine asked for. */
    fun <T : FragmentActivity> enterAgain(cls: Class<T>, entry: (MineFragment) -> View): T {
        tap(entry(mine(main)))
        val intent = started(main)!!
        assertEquals(cls.name, intent.component!!.className)
        return launch(cls, intent)
    }

    /** Another screen covers the Activity: it pauses and stops, as on a phone. */
    fun cover(activity: FragmentActivity) {
        controllerOf(activity).pause().stop()
    }

    /** The screen above closes and the Activity shows again. */
    fun uncover(activity: FragmentActivity) {
        controllerOf(activity).start().resume().visible()
        idle()
    }

    /** The Activity closes (back pressed or finished) and is gone. */
    fun close(activity: FragmentActivity) {
        controllerOf(activity).pause().stop().destroy()
        idle()
    }

    /** The view with id on the shown screen. */
    fun <V : View> on(activity: FragmentActivity, id: Int): V = screen(activity).requireView().findViewById(id)

    /** Taps the label with this id on the Activity's shown screen. */
    fun tapLabel(activity: FragmentActivity, id: Int) = tapLabel(on<View>(activity, id))

    /** A tap that may open another screen, made after the app's double-tap guard has passed. */
    fun tapOn(activity: FragmentActivity, id: Int) {
        setLastNavigateTime(0)
        tap(on(activity, id))
    }

    /** How many rows the list holds. */
    fun count(list: RecyclerView): Int = list.adapter?.itemCount ?: 0
}
