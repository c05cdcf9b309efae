/*
 * Tests the profile home screen opened from Mine: the member's fields, copying the invitation
 * code, changing the nickname through a dialog and changing the avatar with a picked image. The
 * text extension reads from the screen the profile's navigation host shows when it is called.
 * submitNickname runs the dialog as a user does: it opens it, waits for it, types and confirms.
 * Results are checked on screen, in toasts and the clipboard, and for the avatar also in stored
 * data and on the server.
 */
package com.pelvirix.elife.personal.ui.fragment.home

import android.content.ClipboardManager
import android.content.Context
import android.widget.EditText
import com.pelvirix.elife.MineEntryTestBase
import com.pelvirix.elife.personal.R
import com.pelvirix.elife.personal.ui.PersonalActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import com.pelvirix.baselibrary.R as baseR

@RunWith(RobolectricTestRunner::class)
class PersonalHomeFragmentTest : MineEntryTestBase() {

    private fun openProfile() = enterFromMine(PersonalActivity::class.java) { it.binding.personalInfo }

    /**
     * The shown screen is looked up on each call, so text read after a navigation comes from the
     * current fragment, not from one captured earlier.
     */
    private fun PersonalActivity.text(id: Int) = text(screen(this).requireView(), id)

    /** Opens the nickname dialog, types into it and confirms. */
    private fun PersonalActivity.submitNickname(name: String) {
        tapLabel(this, R.id.tvNikeName)
        // The dialog appears only after the tap is handled, so its edit field is waited for before
        // it is filled.
        waitUntil { shown(baseR.id.base_dialog_message) != null }
        val dialog = shown(baseR.id.base_dialog_message)!!
        dialog.findViewById<EditText>(baseR.id.base_dialog_message).setText(name)
        // tap presses the commit button directly instead of going through the nearest clickable
        // parent as tapLabel does.
        tap(dialog.findViewById(baseR.id.base_dialog_commit_btn))
    }

    @Test
    fun showsTheMembersProfileAndCopiesTheInvitationCode() {
        val profile = openProfile()
        assertEquals("易生活小店", profile.text(R.id.tvNikeNameContent))
        assertEquals(MEMBER_PHONE, profile.text(R.id.accountContent))
        assertEquals("YL8888", profile.text(R.id.tvInvitationCodeContent))

        tapOn(profile, R.id.tvCopy)
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("YL8888", clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertEquals(string(baseR.string.copySuccessfully), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun changesTheNicknameOnTheServer() {
        val profile = openProfile()
        profile.submitNickname("新昵称")
        waitUntil { ShadowToast.getTextOfLatestToast() == string(R.string.changeNickNameSuccess) }
        assertEquals("新昵称", profile.text(R.id.tvNikeNameContent))
        // Mine, still open below, reloads the member from the server
        waitUntil { mine(main).binding.toolbar.tvName.text.toString() == "新昵称" }
    }

    @Test
    fun anEmptyNicknameIsRefusedWithTheDialogsHint() {
        val profile = openProfile()
        // Two spaces rather than an empty string: blank input is refused too. The dialog stays
        // open and the old nickname stays shown.
        profile.submitNickname("  ")
        assertEquals(string(R.string.inputNickName), ShadowToast.getTextOfLatestToast())
        assertTrue(shown(baseR.id.base_dialog_message) != null)
        assertEquals("易生活小店", profile.text(R.id.tvNikeNameContent))
    }

    @Test
    fun changesTheAvatarWithAPickedImage() {
        val profile = openProfile()
        tapLabel(profile, R.id.tvHeadPic)
        // The tap starts the image picker for a result; the test answers that request with
        // RESULT_OK and a picked file, as the picker would.
        val request = shadowOf(profile).nextStartedActivityForResult
        shadowOf(profile).receiveResult(request.intent, RESULT_OK, picked(pictureFile("avatar.jpg")))

        waitUntil { ShadowToast.getTextOfLatestToast() == string(R.string.changeHeadPhotoSuccess) }
        // The locally stored photo ends with the uploaded file's name only once the upload has
        // finished, so the server can be read after it.
        waitUntil { stored("headPhoto").endsWith("avatar.jpg") }
        // The server keeps the uploaded picture as the member's photo
        val member = api("GET", "v0/api/member/getMember/1?app=MobileAPP").getJSONObject("data")
        // The stored value and the server's value must match exactly.
        assertEquals(stored("headPhoto"), member.getString("headPhoto"))
    }
}
