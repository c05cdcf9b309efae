/*
 * Tests the feedback form opened from settings. Submitting with empty text shows a prompt and
 * stays on the screen. Typing updates the character counter, and tapping the last picture slot
 * opens the picker, whose answer adds one picture. Submitting then shows the success toast and
 * returns to settings.
 */
package com.pelvirix.elife.ui.fragment.setting.feedback

import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.pelvirix.elife.R
import com.pelvirix.elife.ui.fragment.mine.MineTestBase
import com.pelvirix.elife.ui.fragment.setting.SettingFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FeedbackFragmentTest : MineTestBase() {

    @Test
    fun feedbackNeedsTextAndIsSentWithItsPictures() {
        val main = openMine()
        // Picker permissions are granted before the screen opens, so the picture step does not
        // depend on a permission prompt.
        shadowOf(app).grantPermissions(*PICKER_PERMISSIONS)
        val screen: FeedbackFragment = openFrom(main, openSettings(main), R.id.tvFeedback)
        val view = screen.requireView()
        tap(view.findViewById(R.id.btnCommit))
        assertEquals(string(R.string.pleaseEnterFeedback), toast())
        assertTrue(destination(main) == R.id.feedbackFragment)

        view.findViewById<EditText>(R.id.etCertificate).setText("下单页面希望能显示预计送达时间")
        // The typed sentence has 15 characters, shown against the limit of 200.
        assertEquals("15/200", text(view, R.id.tvCertificateNum))
        val pictures = view.findViewById<RecyclerView>(R.id.recycleView)
        tap(rows(pictures).last())
        answerPicker(main, RESULT_OK, picked(pictureFile("screen1.jpg")))
        // The count goes from one to two: the picked picture is added and the slot tapped above
        // remains.
        waitUntil { pictures.adapter?.itemCount == 2 }

        tap(view.findViewById(R.id.btnCommit))
        waitUntil { toasted(string(R.string.feedbackIsSuccessful)) }
        waitUntil { destination(main) == R.id.settingFragment }
        navigatedTo<SettingFragment>(main)
    }
}
