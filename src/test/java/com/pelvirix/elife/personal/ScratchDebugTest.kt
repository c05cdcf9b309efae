package com.pelvirix.elife.personal

import android.content.Intent
import android.view.View
import androidx.navigation.Navigation
import com.pelvirix.baselibrary.navigation.getLastNavigateTime
import com.pelvirix.baselibrary.navigation.setLastNavigateTime
import com.pelvirix.elife.AppTestBase
import com.pelvirix.elife.personal.ui.PersonalActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ScratchDebugTest : AppTestBase() {
    fun run() {
        setLastNavigateTime(0)
        loginAs(MEMBER_PHONE)
        val activity = startActivity(PersonalActivity::class.java, Intent(app, PersonalActivity::class.java))
        idle()
        println("T0 " + System.currentTimeMillis() + " last " + getLastNavigateTime())
        activity.findViewById<View>(R.id.lineAddress).performClick()
        idle()
        val nav = Navigation.findNavController(activity, R.id.host_fragment)
        println("T1 " + System.currentTimeMillis() + " last " + getLastNavigateTime() + " dest " + nav.currentDestination)
        advance(600)
        println("T2 " + System.currentTimeMillis())
        try { nav.navigate(R.id.action_addAddressFragment) } catch (e: Exception) { e.printStackTrace(System.out) }
        idle()
        println("T3 dest " + nav.currentDestination)
    }
    @Test fun a() = run()
    @Test fun b() = run()
}
