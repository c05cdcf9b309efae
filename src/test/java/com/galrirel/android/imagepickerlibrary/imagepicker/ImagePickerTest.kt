/*
 * Drives the feedback screen through the system picker under Robolectric and checks what its photo
 * grid shows. The test navigates from MainActivity to settings and then to feedback, and finds the
 * grid inside FeedbackFragment. It captures each picker launch with nextStartedActivityForResult
 * and answers it with receiveResult. It tries a cancelled pick first, then a pick of two photos,
 * and checks the grid's item count, the delete icons, and that the images have loaded.
 */
package com.galrirel.android.imagepickerlibrary.imagepicker

import android.Manifest
import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Environment
import android.view.View
import android.widget.ImageView
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import com.pelvirix.baselibrary.R as baseR
import com.pelvirix.elife.AppTestBase
import com.pelvirix.elife.R
import com.pelvirix.elife.ui.fragment.setting.feedback.FeedbackFragment
import com.pelvirix.elife.ui.main.MainActivity
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * Picking photos for the feedback screen: the picker hands the system's choice to the screen.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ImagePickerTest : AppTestBase() {

    /**
     * A photo in the user's pictures, handed over as a file: URI (a content: URI's copy fails under
     * this JVM: closing its descriptor needs java.io opened to Robolectric).
     */
    private fun photo(name: String): Uri {
        // The app-specific pictures directory is created if it is absent, so the file can be
        // written.
        val dir = app.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!.apply { mkdirs() }
        val file = File(dir, name)
        // At 640 × 480 the photo is landscape, which lets the later width > height check tell it
        // apart from the square add icon.
        val bitmap = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(200, 120, 40)) }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return Uri.fromFile(file)
    }

    @Test
    fun photosPickedInTheSystemPickerShowInTheFeedbackGrid() {
        // The permissions are granted up front, so tapping the add tile opens the picker instead
        // of asking for them.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
        loginAs()
        val main = startActivity(MainActivity::class.java)
        val nav = Navigation.findNavController(main, R.id.host_fragment)
        nav.navigate(R.id.action_settingFragment)
        nav.navigate(R.id.action_feedbackFragment)
        idle()
        // The feedback fragment is a child of the navigation host, so it is found through the
        // host's childFragmentManager.
        val grid = main.supportFragmentManager.findFragmentById(R.id.host_fragment)!!.childFragmentManager
            .fragments.filterIsInstance<FeedbackFragment>().single().requireView().findViewById<RecyclerView>(R.id.recycleView)

        // The add tile opens the picker; cancelling it adds nothing
        grid.getChildAt(0).performClick()
        // This is the intent started by the click; answering it with receiveResult plays the
        // picker's reply.
        var request = shadowOf(main).nextStartedActivityForResult
        shadowOf(main).receiveResult(request.intent, Activity.RESULT_CANCELED, null)
        idle()
        // Only the add tile remains after the cancel.
        assertEquals(1, grid.adapter!!.itemCount)

        grid.getChildAt(0).performClick()
        request = shadowOf(main).nextStartedActivityForResult
        // Two items in one ClipData stand for a multi-select result: newRawUri adds the first item
        // and addItem the second.
        val chosen = ClipData.newRawUri("", photo("receipt.jpg")).apply { addItem(ClipData.Item(photo("parcel.jpg"))) }
        shadowOf(main).receiveResult(request.intent, Activity.RESULT_OK, Intent().apply { clipData = chosen })
        idle()

        // The count is 3: the two photos followed by the add tile.
        assertEquals(3, grid.adapter!!.itemCount)
        (0..1).forEach { tile ->
            assertTrue(grid.getChildAt(tile).findViewById<View>(baseR.id.iv_deleteIcon).isShown)
            // The landscape photo, loaded by Coil, not the square add icon
            val image = grid.getChildAt(tile).findViewById<ImageView>(baseR.id.addCertificate)
            // Images load asynchronously, so the test polls until each tile shows a bitmap wider
            // than it is tall.
            waitUntil { (image.drawable as? BitmapDrawable)?.bitmap?.let { it.width > it.height } == true }
        }
        // The trailing add tile at index 2 shows no delete icon.
        assertTrue(grid.getChildAt(2).findViewById<View>(baseR.id.iv_deleteIcon).visibility != View.VISIBLE)
    }
}
