package com.pelvirix.elife

import android.content.Intent
import android.view.View
import androidx.datastore.preferences.core.edit
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import com.pelvirix.baselibrary.navigation.setLastNavigateTime
import com.pelvirix.baselibrary.utils.dataStore
import com.pelvirix.elife.ui.fragment.mine.MineTestBase
import com.pelvirix.elife.ui.fragment.mine.home.MineFragment
import com.pelvirix.elife.ui.main.MainActivity
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController

/**
 * The feature Activities that Mine opens (profile, favourites, members, points), entered as a
 * member enters them: logged in, Mine shown, its entry tapped, and the Activity started with the
 * very Intent Mine started. Their screens live in a navigation host that hides, rather than
 * removes, the screens below the shown one.
 */
abstract class MineEntryTestBase : MineTestBase() {

    lateinit var main: MainActivity

    private val entered = mutableListOf<ActivityController<*>>()

    /**
     * Ends the entered Activities as leaving them would, then lets the app's storage writes still
     * under way finish. A write started from a screen runs part of its work on the main thread;
     * left queued there when the test ends, it would hold up every later write (the next test's
     * clean start among them).
     */
    @After
    fun closeEntered() {
        entered.forEach { runCatching { if (!it.get().isDestroyed) it.pause().stop().destroy() } }
        val settled = AtomicBoolean(false)
        CoroutineScope(Dispatchers.IO).launch {
            app.dataStore.edit { }
            settled.set(true)
        }
        waitUntil { settled.get() }
    }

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

    /** Starts the Activity with the Intent the app made for it, as the phone does. */
    fun <T : FragmentActivity> launch(cls: Class<T>, intent: Intent): T {
        val controller = Robolectric.buildActivity(cls, intent).setup()
        entered += controller
        idle()
        return controller.get()
    }

    private fun controllerOf(activity: FragmentActivity) = entered.single { it.get() === activity }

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

    /** The screen the Activity's navigation host shows. */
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

    /** The view with id on the shown screen. */
    fun <V : View> on(activity: FragmentActivity, id: Int): V = screen(activity).requireView().findViewById(id)

    fun destination(activity: FragmentActivity): Int? =
        Navigation.findNavController(activity, R.id.host_fragment).currentDestination?.id

    /** A tap that may open another screen, made after the app's double-tap guard has passed. */
    fun tapOn(activity: FragmentActivity, id: Int) {
        setLastNavigateTime(0)
        tap(on(activity, id))
    }

    /** How many rows the list holds. */
    fun count(list: RecyclerView): Int = list.adapter?.itemCount ?: 0
}
