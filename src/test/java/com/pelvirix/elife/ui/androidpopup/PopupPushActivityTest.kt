package com.pelvirix.elife.ui.androidpopup

import android.content.Intent
import com.pelvirix.elife.AppTestBase
import com.pelvirix.elife.ui.LaunchPageActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * A vendor-channel notification tapped in the system tray, as the push service opens the app.
 */
@RunWith(RobolectricTestRunner::class)
class PopupPushActivityTest : AppTestBase() {

    @Test
    fun aTappedSystemNotificationOpensTheAppWithItsExtras() {
        val popup = startActivity(PopupPushActivity::class.java, Intent(app, PopupPushActivity::class.java)
            .putExtra("title", "优惠活动").putExtra("summary", "全场八折")
            .putExtra("extraMap", "{\"page\":\"mall\"}"))
        assertTrue(popup.isFinishing)
        val open = shadowOf(popup).nextStartedActivity
        assertEquals(LaunchPageActivity::class.java.name, open.component?.className)
        assertEquals(123, open.getIntExtra("extMapPosition", 0))
        assertEquals("mall", JSONObject(open.getStringExtra("extMap")!!).getString("page"))

        // The launch page starts as on any first launch, with the service rules
        startActivity(LaunchPageActivity::class.java, open)
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
    }
}
