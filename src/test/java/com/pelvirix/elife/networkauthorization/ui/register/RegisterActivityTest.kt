/*
 * Drives registration under Robolectric as a new member would, opened from the login screen's
 * register link. It checks the invitation-code lookup, the send-code step, the field checks taken
 * in turn, and the session and profile that follow a successful sign-up. The extension helpers
 * fill a field, or tap a view and let the queued work run. The tests wait on toasts, started
 * screens and stored values through waitUntil.
 */
package com.pelvirix.elife.networkauthorization.ui.register

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.pelvirix.baselibrary.utils.DataStoreUtils
import com.pelvirix.baselibrary.view.bottomnavigationview.NavigationView
import com.pelvirix.elife.AppTestBase
import com.pelvirix.elife.R as appR
import com.pelvirix.elife.networkauthorization.R
import com.pelvirix.elife.networkauthorization.ui.login.LoginActivity
import com.pelvirix.elife.ui.fragment.mine.home.MineFragment
import com.pelvirix.elife.ui.main.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class RegisterActivityTest : AppTestBase() {

    /**
     * The same phone the login tests treat as unregistered. Its last four digits, 5678, end the
     * default member name checked after sign-up.
     */
    private val phone = "13912345678"

    private fun RegisterActivity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    private fun RegisterActivity.tap(id: Int) {
        findViewById<View>(id).performClick()
        idle()
    }

    /** Opens registration from the login screen's register link, as a new user does. */
    private fun openRegister(): RegisterActivity {
        val login = startActivity(LoginActivity::class.java)
        login.findViewById<View>(R.id.tvRegister).performClick()
        // Starts RegisterActivity with the very intent the login screen queued, so any extras it
        // set come along.
        return startActivity(RegisterActivity::class.java, shadowOf(login).nextStartedActivity)
    }

    @Test
    fun registersWithPhoneCodeAndInvitationCodeAndIsLoggedInOnMain() {
        val register = openRegister()
        // Consent is given before anything else.
        register.findViewById<View>(R.id.rela).performClick()
        register.type(R.id.etPhone, phone)

        // The inviter's name is looked up once typing pauses
        register.type(R.id.etInvitationCode, "NOPE99")
        // The lookup acts on what was typed once the typing pauses: an unknown code brings the
        // no-member toast after 800 ms.
        advance(800)
        waitUntil { ShadowToast.getTextOfLatestToast() == app.getString(R.string.noMemberTip) }
        // The partial code gets only 400 ms before the full one replaces it, so the name waited
        // for below has to come from YL8888.
        register.type(R.id.etInvitationCode, "YL88")
        advance(400)
        register.type(R.id.etInvitationCode, "YL8888")
        advance(800)
        val inviter = register.findViewById<TextView>(R.id.tvMemberName)
        waitUntil { inviter.text.toString() == "易生活小店" }

        register.tap(R.id.btnSendCode)
        waitUntil { ShadowToast.getTextOfLatestToast() == "发送成功" }
        // Once the send succeeds, the button stays disabled for its countdown.
        assertFalse(register.findViewById<View>(R.id.btnSendCode).isEnabled)
        register.type(R.id.etCode, smsCode(phone)!!)
        register.tap(R.id.btnRegister)
        // Peeking leaves the intent queued, so the next line can take it and check it.
        waitUntil { shadowOf(register).peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, shadowOf(register).nextStartedActivity.component?.className)
        // Both the account and the inviter's name are stored once registration returns.
        assertEquals(phone, runBlocking { DataStoreUtils.get<String>(app, "userAccount") })
        assertEquals("易生活小店", runBlocking { DataStoreUtils.get<String>(app, "referrerNickName") })

        // The new member's Mine opens with the session
        val main = startActivity(MainActivity::class.java)
        val tabs = main.findViewById<NavigationView>(appR.id.main_navigation).getChildAt(0) as ViewGroup
        tabs.getChildAt(3).performClick()
        waitUntil {
            val mine = main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
                .flatMap { it.childFragmentManager.fragments }.filterIsInstance<MineFragment>().firstOrNull { it.view?.isShown == true }
            mine != null && mine.binding.toolbar.tvName.text.toString() == "易生活用户5678"
        }
    }

    @Test
    fun registerChecksConsentThenPhoneCodeAndInvitationCodeInTurn() {
        // Opened directly, without the login screen's intent. Each tap must fail on the first rule
        // not yet met: consent, then the phone format (139123 has only six digits), then the SMS
        // code, then the invitation code.
        val register = startActivity(RegisterActivity::class.java)
        register.tap(R.id.btnRegister)
        assertEquals(app.getString(R.string.agreeTheUser), ShadowToast.getTextOfLatestToast())
        register.tap(R.id.rela)
        register.type(R.id.etPhone, "139123")
        register.tap(R.id.btnRegister)
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast())
        register.type(R.id.etPhone, phone)
        register.tap(R.id.btnRegister)
        assertEquals(app.getString(R.string.inputPhoneCode), ShadowToast.getTextOfLatestToast())
        register.type(R.id.etCode, "123456")
        register.tap(R.id.btnRegister)
        assertEquals(app.getString(R.string.inputInvitationCode), ShadowToast.getTextOfLatestToast())
        // A wrong code is refused by the server
        register.type(R.id.etInvitationCode, "YL8888")
        register.tap(R.id.btnSendCode)
        waitUntil { smsCode(phone) != null }
        // As in the login test, the typed code never matches the sent one, so the server refuses
        // it and no token is stored.
        register.type(R.id.etCode, if (smsCode(phone) == "000000") "111111" else "000000")
        register.tap(R.id.btnRegister)
        waitUntil { ShadowToast.getTextOfLatestToast() == "验证码错误" }
        assertTrue(runBlocking { DataStoreUtils.get<String>(app, "token") }.isEmpty())
    }
}
