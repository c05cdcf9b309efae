/*
 * Tests the settings screen reached from Mine. Each of the four agreement rows must start the web
 * page activity with its title and a URL on the local test server. Logging out must ask for
 * confirmation, then clear the login state and the stored token and return to the main fragment on
 * the mall tab. The logout test ends by selecting the Mine tab, which is expected to start the
 * login activity because no session remains.
 */
package com.pelvirix.elife.ui.fragment.setting

import com.pelvirix.baselibrary.R as baseR
import com.pelvirix.baselibrary.base.ConstantObj
import com.pelvirix.baselibrary.view.web.LoadWebViewActivity
import com.pelvirix.elife.R
import com.pelvirix.elife.networkauthorization.ui.login.LoginActivity
import com.pelvirix.elife.ui.fragment.mall.MallFragment
import com.pelvirix.elife.ui.fragment.mine.MineTestBase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SettingFragmentTest : MineTestBase() {

    @Test
    fun theFourAgreementDocumentsOpenInTheWebPage() {
        val main = openMine()
        val settings = openSettings(main)
        // Each entry pairs a row id with its expected title and page path. The path is appended to
        // the local server's base URL in the assertion.
        val documents = listOf(
            R.id.tvUserAgreement to (string(baseR.string.userAgreement) to "agreement/treaty.html"),
            R.id.tvPrivacyPolicy to (string(R.string.privacyPolicy) to "agreement/clause.html"),
            R.id.tvDescriptionPermissions to (string(R.string.descriptionPermissions) to "agreement/descriptionofpermissions.html"),
            R.id.tvThirdPartySdk to (string(R.string.thirdPartySdk) to "agreement/thirdpartysdk.html"),
        )
        for ((row, document) in documents) {
            tapLabel(settings.requireView().findViewById(row))
            // The intent is read after each tap, so each iteration checks the activity that its
            // own row started.
            val page = started(main)!!
            assertEquals(LoadWebViewActivity::class.java.name, page.component?.className)
            assertEquals(document.first, page.getStringExtra("titleName"))
            assertEquals("http://127.0.0.1:$port/${document.second}", page.getStringExtra("webUrl"))
        }
    }

    @Test
    fun logOutAsksFirstThenClearsTheSessionAndReturnsToTheMall() {
        val main = openMine()
        val settings = openSettings(main)
        tapLabel(settings.requireView().findViewById(R.id.tvLoginOut))
        assertEquals(string(R.string.areYouSureToLogOut), text(shown(baseR.id.base_dialog_commit_btn)!!.window!!.decorView, baseR.id.tvMessage))
        confirm()

        waitUntil { destination(main) == R.id.mainFragment }
        tab<MallFragment>(main)
        assertFalse(ConstantObj.isLogin())
        assertEquals("", stored("token"))
        // Mine asks for a login again
        selectTab(main, 3)
        assertEquals(LoginActivity::class.java.name, shadowOf(app).nextStartedActivity?.component?.className)
    }
}
