package com.pelvirix.elife.ui.fragment.setting.environmentconfig

import android.view.View
import android.widget.RadioButton
import com.pelvirix.baselibrary.base.ConstantObj
import com.pelvirix.elife.R
import com.pelvirix.elife.ui.fragment.mine.MineTestBase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowProcess

/**
 * The environment switch: its entry on the settings screen is hidden in this (product) build, so it
 * is tapped as a debug build's user would. The process kill that follows is recorded by Robolectric
 * instead of ending the test JVM.
 */
@RunWith(RobolectricTestRunner::class)
class EnvironmentConfigFragmentTest : MineTestBase() {

    @Test
    fun choosingBetaClearsTheSessionStoresAppEnvAndEndsTheApp() {
        val main = openMine()
        val settings = openSettings(main)
        val entry = settings.requireView().findViewById<View>(R.id.btnEnvironmentConfig)
        assertFalse(entry.isShown)
        val screen: EnvironmentConfigFragment = openFrom(main, settings, R.id.btnEnvironmentConfig)
        val shownEnv = text(screen.requireView(), R.id.tvEnvShow)
        assertTrue(shownEnv, shownEnv.contains("url：http://127.0.0.1:$port/"))
        assertTrue(screen.requireView().findViewById<RadioButton>(R.id.rb_product).isChecked)

        tap(screen.requireView().findViewById(R.id.rb_beta))
        assertEquals("1s后关闭App，重启生效", toast())
        waitUntil { stored("appEnv") == "configBeta" }
        assertFalse(ConstantObj.isLogin())
        assertFalse(ShadowProcess.wasKilled(android.os.Process.myPid()))
        advance(1000)
        assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()))
    }
}
