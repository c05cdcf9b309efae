/*
 * Tests the change-password form's checks in the order the confirm button applies them: phone code
 * first, then old password, then new password. Both passwords must be 6 to 32 characters long.
 * Each step fills one more field and reads the toast that a confirm tap produces. Once all three
 * fields are valid, no toast is shown.
 */
package com.pelvirix.elife.ui.fragment.setting.accountsecurity.changepassword

import android.widget.EditText
import com.pelvirix.baselibrary.R as baseR
import com.pelvirix.elife.R
import com.pelvirix.elife.networkauthorization.R as authR
import com.pelvirix.elife.ui.fragment.mine.MineTestBase
import com.pelvirix.elife.ui.fragment.setting.accountsecurity.AccountSecurityFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ChangePasswordFragmentTest : MineTestBase() {

    @Test
    fun confirmChecksTheCodeThenTheOldThenTheNewPasswordStoppingAtTheFirstBadOne() {
        val main = openMine()
        val security: AccountSecurityFragment = openFrom(main, openSettings(main), R.id.tvAccountSecurity)
        val screen: ChangePasswordFragment = openFrom(main, security, R.id.tvChangePass)
        val view = screen.requireView()
        assertEquals(string(R.string.changeLoginPassword), text(view, baseR.id.titleBar_title_tv))
        fun field(id: Int) = view.findViewById<EditText>(id)
        fun confirmAndRead(): String? {
            // The reset makes a confirm that shows no toast read as null instead of repeating the
            // previous message.
            ShadowToast.reset()
            tap(view.findViewById(baseR.id.titleBar_more_tv))
            return ShadowToast.getTextOfLatestToast()
        }

        assertEquals(string(authR.string.inputPhoneCode), confirmAndRead())
        field(R.id.etPhoneCode).setText("123456")
        assertEquals(string(authR.string.inputOldPassword), confirmAndRead())
        field(R.id.etOldPass).setText("abc")
        // abc has 3 characters, below the minimum of 6. The next value, abcdef1, has 7 and passes.
        assertEquals("请输入6-32位密码", confirmAndRead())
        field(R.id.etOldPass).setText("abcdef1")
        assertEquals(string(authR.string.inputNewPassword), confirmAndRead())
        // This is 33 characters, one over the maximum of 32.
        field(R.id.etNewPass).setText("x".repeat(33))
        assertEquals("请输入6-32位密码", confirmAndRead())
        field(R.id.etNewPass).setText("newpass1")
        // A null result means every check passed and no error toast was shown.
        assertEquals(null, confirmAndRead())
    }
}
