/*
 * Tests the enterprise certification form opened from the profile screen. fields lists the six
 * inputs in order, and fill pairs them with values, so a shorter value list fills only the leading
 * fields and leaves the others as they were. One test submits a full form, then checks that the
 * profile shows the certified state and that the reopened form shows the stored values read-only.
 * The other test walks the form's checks one missing field at a time and ends with a refusal that
 * comes from the server.
 */
package com.pelvirix.elife.personal.ui.fragment.enterprisecertification

import android.view.View
import android.widget.EditText
import com.pelvirix.elife.MineEntryTestBase
import com.pelvirix.elife.personal.R
import com.pelvirix.elife.personal.ui.PersonalActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class EnterpriseCertificationFragmentTest : MineEntryTestBase() {

    /**
     * The order matters: it pairs with the values in fill and with the message list in the refusal
     * test, where each message belongs to the first field left empty.
     */
    private val fields = listOf(R.id.etComName, R.id.etSBNumber, R.id.etComPhone, R.id.etComAddress, R.id.etComKHH, R.id.etBankNumber)

    private fun openCertification(): PersonalActivity {
        val profile = enterFromMine(PersonalActivity::class.java) { it.binding.personalInfo }
        tapLabel(profile, R.id.tvEnterpriseCertification)
        waitUntil { destination(profile) == R.id.enterpriseCertificationFragment }
        return profile
    }

    /**
     * zip stops at the shorter list, so fill(company.take(2)) sets etComName and etSBNumber only.
     */
    private fun PersonalActivity.fill(values: List<String>) =
        fields.zip(values).forEach { (id, value) -> on<EditText>(this, id).setText(value) }

    private fun PersonalActivity.field(id: Int) = on<EditText>(this, id)

    @Test
    fun submitsTheSixFieldsAndShowsThemReadOnlyOnceStored() {
        val profile = openCertification()
        cover(main) // Mine, stopped below as on a phone, does not reload
        val company = listOf("易生活科技有限公司", "91440300MA5XXXXX01", "0755-88886666", "深圳市南山区科技园", "招商银行深圳分行", "6225880000000001")
        profile.fill(company)
        tapOn(profile, R.id.btnCommit)
        waitUntil { ShadowToast.getTextOfLatestToast() == string(R.string.authenticationSucceeded) }
        // After a stored certification the app navigates back to the profile home.
        waitUntil { destination(profile) == R.id.personalHomeFragment }

        // The profile shows the certification at once, and the form opens read-only with it
        assertEquals(string(R.string.verified), text(screen(profile).requireView(), R.id.tvRenZheng))
        tapLabel(profile, R.id.tvEnterpriseCertification)
        waitUntil { destination(profile) == R.id.enterpriseCertificationFragment }
        assertEquals(company, fields.map { profile.field(it).text.toString() })
        fields.forEach { assertFalse(profile.field(it).isEnabled) }
        assertEquals(View.GONE, on<View>(profile, R.id.btnCommit).visibility)
    }

    @Test
    fun refusesMissingFieldsAndABadCreditCode() {
        val profile = openCertification()
        val messages = listOf(R.string.inputCompanyName, R.string.inputTaxpayerNumber, R.string.inputCompanyPhone,
            R.string.inputCompanyAddress, R.string.inputCompanyBank, R.string.inputBankNumber)
        val company = listOf("易生活科技有限公司", "123", "0755-88886666", "深圳市南山区科技园", "招商银行深圳分行", "6225880000000001")
        // At filled = 0 nothing is typed and inputCompanyName is expected. At filled = 2 the first
        // two fields hold text, so the third check fails and inputCompanyPhone is expected.
        // Nothing clears the fields between rounds.
        messages.forEachIndexed { filled, message ->
            profile.fill(company.take(filled))
            tapOn(profile, R.id.btnCommit)
            // The toast is read right after the tap, with no wait, so these field checks must
            // answer before any request is sent.
            assertEquals(string(message), ShadowToast.getTextOfLatestToast())
        }
        // The server refuses a credit code of the wrong form; the form stays as typed
        profile.fill(company)
        tapOn(profile, R.id.btnCommit)
        waitUntil { ShadowToast.getTextOfLatestToast() == "统一社会信用代码格式不正确" }
        assertEquals(R.id.enterpriseCertificationFragment, destination(profile))
        assertEquals("123", profile.field(R.id.etSBNumber).text.toString())
    }
}
