/*
 * Tests the push notification switch opened from settings. Turning the switch off and then on
 * changes both the locally stored notify flag and the member's pushSwitch as the server returns
 * it. Between the two flips the screen is left and reopened, so the second half also checks that
 * the switch starts in the saved off state.
 */
package com.pelvirix.elife.ui.fragment.setting.notification

import com.pelvirix.baselibrary.utils.DataStoreUtils
import com.pelvirix.baselibrary.view.SwitchView
import com.pelvirix.elife.R
import com.pelvirix.elife.ui.fragment.mine.MineTestBase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NotificationFragmentTest : MineTestBase() {

    private fun notify() = runBlocking { DataStoreUtils.get<Boolean>(app, "notify") }

    @Test
    fun theSwitchTurnsPushOffAndOnOnTheServer() {
        val main = openMine()
        // The test waits for the stored flag to be true before opening the screen, so the switch
        // is expected to start on.
        waitUntil { notify() }
        val settings = openSettings(main)
        var screen: NotificationFragment = openFrom(main, settings, R.id.tvNotification)
        // This is a lambda rather than a value because screen is reassigned when the fragment is
        // reopened, and each call must find the current view.
        val switch = { screen.requireView().findViewById<SwitchView>(R.id.switchView) }
        waitUntil { switch().state == SwitchView.STATE_ON }

        flip(switch())
        waitUntil { switch().state == SwitchView.STATE_OFF && !notify() }
        // The member's switch as the server now answers it (to the member's other phone as well)
        assertEquals(0, api("GET", "v0/api/member/getMember/1?app=MobileAPP").getJSONObject("data").getInt("pushSwitch"))

        back(screen)
        screen = openFrom(main, settings, R.id.tvNotification)
        waitUntil { switch().state == SwitchView.STATE_OFF }
        flip(switch())
        waitUntil { switch().state == SwitchView.STATE_ON && notify() }
        assertEquals(1, api("GET", "v0/api/member/getMember/1?app=MobileAPP").getJSONObject("data").getInt("pushSwitch"))
    }
}
