/*
 * Drives the login screen end to end under Robolectric: from the main screen's login entries,
 * through the consent, phone and code checks and the sent code, to a login against the test
 * server. Each test then checks the stored session and which screen opens next. Small extension
 * helpers tap a view and let the click's work run, fill a field, or fire the click span under a
 * piece of the agreement text. Started screens are read through shadowOf(...).nextStartedActivity,
 * which takes each intent off the queue, so every check sees the start that follows the one
 * checked before it.
 */
package com.pelvirix.elife.networkauthorization

import android.app.Dialog
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.pelvirix.baselibrary.R as baseR
import com.pelvirix.baselibrary.utils.DataStoreUtils
import com.pelvirix.baselibrary.view.bottomnavigationview.NavigationView
import com.pelvirix.baselibrary.view.web.LoadWebViewActivity
import com.pelvirix.elife.AppTestBase
import com.pelvirix.elife.R as appR
import com.pelvirix.elife.networkauthorization.ui.login.LoginActivity
import com.pelvirix.elife.networkauthorization.ui.register.RegisterActivity
import com.pelvirix.elife.ui.fragment.mine.home.MineFragment
import com.pelvirix.elife.ui.main.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LoginActivityTest : AppTestBase() {

    /**
     * Text of the most recent toast, or null if no toast has been shown yet.
     */
    private fun toast(): String? = ShadowToast.getTextOfLatestToast()

    /**
     * Picks the newest dialog that is still showing and holds a view with this id, so a dialog
     * that was opened and then dismissed is passed over; it stays null until such a dialog
     * appears, which lets waitUntil poll it.
     */
    private fun shown(id: Int): Dialog? =
        ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(id) != null }

    private fun LoginActivity.tap(id: Int) {
        findViewById<View>(id).performClick()
        // Each tap is followed by idle() so the checks after it see what the click set off.
        idle()
    }

    /**
     * Sets the text directly, with no key events or focus change.
     */
    private fun LoginActivity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    /** Taps the agreement text where it shows name, as LinkMovementMethod hands the tap on. */
    private fun LoginActivity.tapAgreement(name: String) {
        val view = findViewById<TextView>(R.id.tvXieyi)
        val text = view.text as Spanned
        // Offset of the middle of name: a six-character name starting at 10 gives 10 + 3 = 13.
        // getSpans at that single offset returns the spans covering it, and the first one's
        // onClick runs as a tap there would.
        val at = text.indexOf(name) + name.length / 2
        text.getSpans(at, at, ClickableSpan::class.java)[0].onClick(view)
        idle()
    }

    @Test
    fun aLoggedOutTapOnMessageOrMineOrTheMallsLoginViewOpensLogin() {
        val main = startActivity(MainActivity::class.java)
        // The wait ends once the main screen shows its login entry, which it does while no one is
        // logged in.
        waitUntil { main.findViewById<View>(appR.id.linToLogin)?.isShown == true }
        // The navigation view's first child holds one child per tab.
        val tabs = main.findViewById<NavigationView>(appR.id.main_navigation).getChildAt(0) as ViewGroup
        // Position 3 is the tab that shows MineFragment in the next test; each of the two tab taps
        // must start LoginActivity.
        for (tab in listOf(1, 3)) {
            tabs.getChildAt(tab).performClick()
            idle()
            assertEquals(LoginActivity::class.java.name, shadowOf(app).nextStartedActivity?.component?.className)
        }
        // The mall's login view is clicked without idle(), and its start is already queued when
        // the assertion reads it.
        main.findViewById<View>(appR.id.linToLogin).performClick()
        assertEquals(LoginActivity::class.java.name, shadowOf(app).nextStartedActivity?.component?.className)
    }

    @Test
    fun fastLoginStoresTheSessionAndReturnsToMain() {
        // loginAs logs MEMBER_PHONE in, and the token and account are then read back from
        // DataStore, blocking until each read is done.
        val login = loginAs(MEMBER_PHONE)
        assertTrue(runBlocking { DataStoreUtils.get<String>(app, "token") }.isNotEmpty())
        assertEquals(MEMBER_PHONE, runBlocking { DataStoreUtils.get<String>(app, "userAccount") })
        assertEquals(MainActivity::class.java.name, shadowOf(login).nextStartedActivity.component?.className)
    }

    @Test
    fun afterLoginTheMainScreensRequestsCarryTheSessionAndMineOpens() {
        // Main is started before logging in, so its screens must pick up the session without being
        // restarted.
        val main = startActivity(MainActivity::class.java)
        loginAs(MEMBER_PHONE)
        val tabs = main.findViewById<NavigationView>(appR.id.main_navigation).getChildAt(0) as ViewGroup
        tabs.getChildAt(3).performClick()
        idle()
        // Mine's wallet and member come from requests that need the session
        waitUntil {
            // MineFragment sits two child fragment managers below the activity's. The wait ends
            // only when a shown instance has filled both the wallet figure and the member name
            // from requests that carry the session.
            val mine = main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
                .flatMap { it.childFragmentManager.fragments }.filterIsInstance<MineFragment>().firstOrNull { it.view?.isShown == true }
            mine != null && mine.binding.tvIntegral.text.toString() == "120.00" &&
                mine.binding.toolbar.tvName.text.toString() == "易生活小店"
        }
    }

    @Test
    fun withIsFinishLoginTheLoginGoesBackToItsCaller() {
        // With isFinishLogin set, a successful login finishes this screen and starts nothing,
        // unlike the plain login test, which goes on to MainActivity.
        val login = startActivity(LoginActivity::class.java,
            android.content.Intent(app, LoginActivity::class.java).putExtra("isFinishLogin", true))
        // Tapping rela gives consent, as the first send attempt in the next test shows.
        login.tap(R.id.rela)
        login.type(R.id.etPhone, MEMBER_PHONE)
        login.tap(R.id.btnSendCode)
        // smsCode stays null until the server has taken a send request for this phone, so the wait
        // ends only after the code was sent.
        waitUntil { smsCode(MEMBER_PHONE) != null }
        login.type(R.id.etCode, smsCode(MEMBER_PHONE)!!)
        login.tap(R.id.btnLogin)
        waitUntil { login.isFinishing }
        assertNull(shadowOf(login).nextStartedActivity)
        assertTrue(runBlocking { DataStoreUtils.get<String>(app, "token") }.isNotEmpty())
    }

    @Test
    fun sendingTheCodeNeedsConsentAndAValidPhoneThenCountsDownSixtySeconds() {
        // The checks run in order: consent first, then an empty phone, then a malformed one. None
        // of the failed attempts sends a code.
        val login = startActivity(LoginActivity::class.java)
        login.type(R.id.etPhone, MEMBER_PHONE)
        login.tap(R.id.btnSendCode)
        assertEquals(app.getString(R.string.agreeTheUser), toast())
        login.tap(R.id.rela)
        login.type(R.id.etPhone, "")
        login.tap(R.id.btnSendCode)
        assertEquals(app.getString(R.string.inputPhoneNumber), toast())
        // Ten digits, where the valid phones in these tests have eleven, so the format check
        // refuses it.
        login.type(R.id.etPhone, "2380013800")
        login.tap(R.id.btnSendCode)
        assertEquals("请输入正确的手机号", toast())
        assertNull(smsCode(MEMBER_PHONE))

        login.type(R.id.etPhone, MEMBER_PHONE)
        val button = login.findViewById<TextView>(R.id.btnSendCode)
        login.tap(R.id.btnSendCode)
        // The button disables once the send succeeds and counts down. It reads 59S at once and 29S
        // after 30 more seconds, and after 60 seconds it is enabled again with its retry label.
        waitUntil { !button.isEnabled }
        assertNotNull(smsCode(MEMBER_PHONE))
        assertEquals("59S", button.text.toString())
        advance(30_000)
        assertEquals("29S", button.text.toString())
        advance(30_000)
        assertTrue(button.isEnabled)
        assertEquals("重新获取", button.text.toString())
    }

    @Test
    fun loginNeedsConsentAndACodeAndShowsTheServersAnswerToAWrongCode() {
        val login = startActivity(LoginActivity::class.java)
        login.type(R.id.etPhone, MEMBER_PHONE)
        // A code is typed but consent is missing, so the login stops at the consent toast.
        login.type(R.id.etCode, "000000")
        login.tap(R.id.btnLogin)
        assertEquals(app.getString(R.string.agreeTheUser), toast())

        // Tapping the consent sentence itself ticks the checkbox; the agreement-link test shows
        // that the policy links do not.
        login.tapAgreement("我已阅读")
        assertTrue(login.findViewById<CheckBox>(R.id.checkBox_icon).isChecked)
        // A single space counts as no code.
        login.type(R.id.etCode, " ")
        login.tap(R.id.btnLogin)
        assertEquals(app.getString(R.string.inputPhoneCode), toast())

        login.tap(R.id.btnSendCode)
        waitUntil { smsCode(MEMBER_PHONE) != null }
        // Types a code that can never match the one sent: 111111 if the server sent 000000, and
        // 000000 otherwise.
        login.type(R.id.etCode, if (smsCode(MEMBER_PHONE) == "000000") "111111" else "000000")
        login.tap(R.id.btnLogin)
        waitUntil { toast() == "验证码错误" }
        // A wrong code keeps the screen open and stores no token.
        assertFalse(login.isFinishing)
        assertEquals("", runBlocking { DataStoreUtils.get<String>(app, "token") })
    }

    @Test
    fun anUnregisteredPhoneIsAskedToRegisterFirstAndTakenToRegisterWithIt() {
        val login = startActivity(LoginActivity::class.java)
        login.tap(R.id.rela)
        // A phone the server has no member for, so sending a code opens a dialog that asks the
        // user to register first.
        login.type(R.id.etPhone, "13912345678")
        login.tap(R.id.btnSendCode)
        waitUntil { shown(baseR.id.base_dialog_commit_btn) != null }
        val dialog = shown(baseR.id.base_dialog_commit_btn)!!
        assertEquals(app.getString(R.string.toRegisterFirst), dialog.findViewById<TextView>(baseR.id.tvMessage).text.toString())

        // Confirming starts RegisterActivity with the typed phone in its phoneNumber extra.
        dialog.findViewById<View>(baseR.id.base_dialog_commit_btn).performClick()
        val next = shadowOf(login).nextStartedActivity
        assertEquals(RegisterActivity::class.java.name, next.component?.className)
        assertEquals("13912345678", next.getStringExtra("phoneNumber"))
    }

    @Test
    fun theAgreementLinksOpenThePrivacyPolicyAndTheServiceAgreement() {
        val login = startActivity(LoginActivity::class.java)
        // Each link opens LoadWebViewActivity with its own title and a page on the local test
        // server's port.
        login.tapAgreement("《隐私政策》")
        var page = shadowOf(login).nextStartedActivity
        assertEquals(LoadWebViewActivity::class.java.name, page.component?.className)
        assertEquals("怡生活隐私政策", page.getStringExtra("titleName"))
        assertEquals("http://127.0.0.1:$port/agreement/clause.html", page.getStringExtra("webUrl"))

        login.tapAgreement("《服务协议》")
        page = shadowOf(login).nextStartedActivity
        assertEquals("服务协议", page.getStringExtra("titleName"))
        assertEquals("http://127.0.0.1:$port/agreement/treaty.html", page.getStringExtra("webUrl"))
        // Following the links leaves consent unticked.
        assertFalse(login.findViewById<CheckBox>(R.id.checkBox_icon).isChecked)
    }
}
