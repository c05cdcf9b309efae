/*
 * Opens the video recording screen with an empty extras bundle, as its callers do, and drives it
 * through content-described controls inside the camera view. A long click on capture finishes the
 * screen with result code 10010 and a videoUrl pointing to a file in the video folder. Back
 * finishes the screen with RESULT_CANCELED.
 */
package com.pelvirix.baselibrary.view.record

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.core.os.bundleOf
import com.pelvirix.baselibrary.R as baseR
import com.pelvirix.baselibrary.utils.PathUtils
import com.pelvirix.elife.AppTestBase
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The video recording screen, started as the product and return screens start it through their
 * StartActivityLauncher; the camera is the stand-in's.
 */
@RunWith(RobolectricTestRunner::class)
class RecordVideoActivityTest : AppTestBase() {

    private fun open(): RecordVideoActivity =
        startActivity(RecordVideoActivity::class.java, Intent(app, RecordVideoActivity::class.java).putExtras(bundleOf()))

    private fun RecordVideoActivity.control(name: String): View {
        val found = ArrayList<View>()
        // Controls are matched by content description; single() fails if the name matches no view
        // or more than one.
        findViewById<View>(baseR.id.jCameraView).findViewsWithText(found, name, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION)
        return found.single()
    }

    @Test
    fun aRecordingReturns10010WithTheVideosPathAndBackReturnsNothing() {
        val screen = open()
        assertTrue(screen.control("capture").performLongClick())
        assertTrue(screen.isFinishing)
        assertEquals(10010, shadowOf(screen).resultCode)
        val video = File(shadowOf(screen).resultIntent.getStringExtra("videoUrl")!!)
        // The file must exist, and its folder must be the one PathUtils reports for videos.
        assertTrue(video.isFile)
        assertEquals(PathUtils(app).getVideoPath(), video.parent)

        val another = open()
        another.control("back").performClick()
        assertTrue(another.isFinishing)
        // Leaving without recording sets no result, so the result code stays RESULT_CANCELED.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(another).resultCode)
    }
}
