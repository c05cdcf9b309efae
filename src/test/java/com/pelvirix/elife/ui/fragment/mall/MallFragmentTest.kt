package com.pelvirix.elife.ui.fragment.mall

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pelvirix.baselibrary.view.bottomnavigationview.NavigationView
import com.pelvirix.elife.AppTestBase
import com.pelvirix.elife.R
import com.pelvirix.elife.ui.fragment.MainFragment
import com.pelvirix.elife.ui.main.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import com.pelvirix.baselibrary.R as baseR

@RunWith(RobolectricTestRunner::class)
class MallFragmentTest : AppTestBase() {

    private fun toastText(): String? =
        ShadowToast.getLatestToast()?.view?.findViewById<TextView>(baseR.id.tv_msg)?.text?.toString()

    private fun dump(v: View, depth: Int = 0) {
        val id = try { if (v.id != View.NO_ID) v.resources.getResourceEntryName(v.id) else "" } catch (e: Exception) { "?" }
        val extra = when (v) { is TextView -> "'" + v.text + "'"; is RecyclerView -> "items=" + v.adapter?.itemCount; else -> "" }
        println("  ".repeat(depth) + v.javaClass.simpleName + " " + id + " vis=" + v.visibility + " " + v.width + "x" + v.height + " " + extra)
        if (v is ViewGroup) for (i in 0 until v.childCount) dump(v.getChildAt(i), depth + 1)
    }

    @Test
    fun explore() {
        loginAs()
        println("LOGIN TOAST " + toastText())
        val main = startActivity(MainActivity::class.java)
        repeat(50) { idle(); Thread.sleep(20) }
        println("MALL: " + visibleTexts(main.window.decorView))
        println("TOAST " + toastText())
        val tabs = main.findViewById<NavigationView>(R.id.main_navigation)
        for (i in 1..3) {
            ((tabs.getChildAt(0) as ViewGroup).getChildAt(i)).performClick()
            repeat(100) { idle(); Thread.sleep(20) }
            println("TAB$i: " + visibleTexts(main.window.decorView))
            println("TOAST " + toastText())
        }
        dump(main.window.decorView)
    }
}
