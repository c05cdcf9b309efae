package com.pelvirix.elife.personal.ui.fragment.home

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.pelvirix.baselibrary.utils.DataStoreUtils
import com.pelvirix.elife.AppTestBase
import com.pelvirix.elife.personal.R
import com.pelvirix.elife.personal.ui.PersonalActivity
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import com.pelvirix.baselibrary.R as baseR

@RunWith(RobolectricTestRunner::class)
class PersonalHomeFragmentTest : AppTestBase() {

    /** Opens the profile as MineFragment does: a plain Intent for PersonalActivity. */
    private fun openProfile(): PersonalActivity {
        loginAs(MEMBER_PHONE)
        val activity = startActivity(PersonalActivity::class.java, Intent(app, PersonalActivity::class.java))
        idle()
        return activity
    }

    private fun text(activity: Activity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    /** The app's toasts carry their text in their own layout (ToastUtils). */
    private fun toastText(): String? =
        ShadowToast.getLatestToast()?.view?.findViewById<TextView>(baseR.id.tv_msg)?.text?.toString()

    private fun stored(key: String) = runBlocking { DataStoreUtils.get<String>(app, key) }

    @Test
    fun showsTheMembersProfileAndCopiesTheInvitationCode() {
        val activity = openProfile()
        assertEquals("易生活小店", text(activity, R.id.tvNikeNameContent))
        assertEquals(MEMBER_PHONE, text(activity, R.id.accountContent))
        assertEquals("YL8888", text(activity, R.id.tvInvitationCodeContent))

        activity.findViewById<View>(R.id.tvCopy).performClick()
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("YL8888", clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertEquals(app.getString(baseR.string.copySuccessfully), toastText())
    }

    @Test
    fun changesTheNicknameOnTheServer() {
        val activity = openProfile()
        activity.findViewById<View>(R.id.lineNikeName).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(baseR.id.base_dialog_message).setText("新昵称")
        dialog.findViewById<View>(baseR.id.base_dialog_commit_btn).performClick()
        waitUntil { toastText() == app.getString(R.string.changeNickNameSuccess) }
        assertEquals("新昵称", text(activity, R.id.tvNikeNameContent))

        // A fresh login reads the member from the server again
        activity.finish()
        val again = openProfile()
        assertEquals("新昵称", text(again, R.id.tvNikeNameContent))
    }

    @Test
    fun anEmptyNicknameIsRefusedWithTheDialogsHint() {
        val activity = openProfile()
        activity.findViewById<View>(R.id.lineNikeName).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(baseR.id.base_dialog_message).setText("  ")
        dialog.findViewById<View>(baseR.id.base_dialog_commit_btn).performClick()
        idle()
        assertEquals(app.getString(R.string.inputNickName), toastText())
        assertTrue(dialog.isShowing)
        assertEquals("易生活小店", text(activity, R.id.tvNikeNameContent))
    }

    @Test
    fun changesTheAvatarWithAPickedImage() {
        val activity = openProfile()
        val picked = File(app.cacheDir, "avatar.jpg").apply { writeBytes(byteArrayOf(1, 2, 3, 4)) }

        activity.findViewById<View>(R.id.lineHeadPic).performClick()
        val request = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))

        waitUntil { toastText() == app.getString(R.string.changeHeadPhotoSuccess) }
        waitUntil { stored("headPhoto").endsWith("avatar.jpg") }
        assertTrue(stored("headPhoto").startsWith("http://127.0.0.1:$port/files/upload/"))
    }
}
