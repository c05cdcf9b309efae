/*
 * Tests account cancellation, reached through settings and account security. The cancel button
 * asks for confirmation. After confirming, the app shows a success toast, returns to the mall tab
 * of the main fragment, and drops the login state and stored token. The test then starts the login
 * activity and requests a code for the member's phone. It expects the dialog telling the user to
 * register first, which shows the server no longer knows the account.
 */
package com.pelvirix.elife.ui.fragment.setting.accountsecurity.cancellation

import android.view.View
import android.widget.EditText
import com.pelvirix.baselibrary.R as baseR
import com.pelvirix.baselibrary.base.ConstantObj
import com.pelvirix.elife.R
import com.pelvirix.elife.networkauthorization.R as authR
import com.pelvirix.elife.networkauthorization.ui.login.LoginActivity
import com.pelvirix.elife.ui.fragment.mall.MallFragment
import com.pelvirix.elife.ui.fragment.mine.MineTestBase
import com.pelvirix.elife.ui.fragment.setting.accountsecurity.AccountSecurityFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CancellationFragmentTest : MineTestBase() {

    @Test
    fun cancellingTheAccountEndsTheSessionAndTheServerNoLongerKnowsThePhone() {
        val main = openMine()
        val security: AccountSecurityFragment = openFrom(main, openSettings(main), R.id.tvAccountSecurity)
        val screen: CancellationFragment = openFrom(main, security, R.id.tvAccountCancellation)
        tap(screen.requireView().findViewById(R.id.btnCancellation))
        assertEquals(string(R.string.areYouSureCancelThisAccount),
            text(shown(baseR.id.base_dialog_commit_btn)!!.window!!.decorView, baseR.id.tvMessage))
        confirm()

        // The toast and the navigation both happen after the server answers rather than on the
        // tap, so each needs its own wait.
        waitUntil { toasted(string(R.string.cancelAccountSuccess)) }
        waitUntil { destination(main) == R.id.mainFragment }
        tab<MallFragment>(main)
        assertFalse(ConstantObj.isLogin())
        assertEquals("", stored("token"))

        // Logging in again with the phone: the server asks to register first
        val login = startActivity(LoginActivity::class.java)
        login.findViewById<View>(authR.id.rela).performClick()
        login.findViewById<EditText>(authR.id.etPhone).setText(MEMBER_PHONE)
        // Sending the code is the step that reaches the server with the phone, so the
        // register-first dialog is awaited after this click.
        login.findViewById<View>(authR.id.btnSendCode).performClick()
        waitUntil { shown(baseR.id.base_dialog_commit_btn) != null }
        assertEquals(string(authR.string.toRegisterFirst),
            text(shown(baseR.id.base_dialog_commit_btn)!!.window!!.decorView, baseR.id.tvMessage))
    }
}
