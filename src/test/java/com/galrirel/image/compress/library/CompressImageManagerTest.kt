/*
 * Checks that feedback photos are compressed before upload, end to end under Robolectric. The test
 * makes two large, noisy 2400 × 1800 JPEGs and offers them as FileProvider content: URIs through
 * the captured picker request. It checks the picker's copies in cacheDir/imagepicker, then submits
 * the form and waits for the success toast. Finally it checks the files in cacheDir/compress for
 * size and dimensions, checks that the copies are gone, and compares each compressed file byte for
 * byte with what the local server holds.
 */
package com.galrirel.image.compress.library

import android.Manifest
import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Environment
import android.widget.EditText
import androidx.core.content.FileProvider
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import com.pelvirix.elife.AppTestBase
import com.pelvirix.elife.R
import com.pelvirix.elife.ui.fragment.setting.feedback.FeedbackFragment
import com.pelvirix.elife.ui.main.MainActivity
import java.io.File
import java.net.URL
import java.util.Random
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/**
 * Sending feedback with photos: the screen compresses the picked photos before it uploads them.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CompressImageManagerTest : AppTestBase() {

    /**
     * A large camera-sized photo in the user's pictures, offered as the system picker offers it (a
     * content: URI). Reading and decoding files under Robolectric needs java.io opened to it
     * (--add-opens=java.base/java.io=ALL-UNNAMED in the test JVM's arguments).
     */
    private fun photo(name: String): Uri {
        val width = 2400
        val height = 1800
        // Seeding from the name makes each photo's noise repeatable from run to run.
        val random = Random(name.hashCode().toLong())
        val pixels = IntArray(width * height) { i ->
            val x = i % width
            val y = i / width
            // The red and green channels form a gradient, and the blue channel adds 0 to 23 of
            // random noise on top of 128, which keeps the JPEG from shrinking much.
            Color.rgb(x * 255 / width, y * 255 / height, 128 + random.nextInt(24))
        }
        val bitmap = Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888)
        val dir = app.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!.apply { mkdirs() }
        val file = File(dir, name)
        // Quality 100 keeps each file above the 100 KB that is asserted for the copies.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
        // The authority has to match a FileProvider declared for the app, or getUriForFile throws.
        return FileProvider.getUriForFile(app, "${app.packageName}.fileprovider", file)
    }

    @Test
    fun feedbackUploadsThePickedPhotosCompressed() {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
        loginAs()
        val main = startActivity(MainActivity::class.java)
        val nav = Navigation.findNavController(main, R.id.host_fragment)
        nav.navigate(R.id.action_settingFragment)
        nav.navigate(R.id.action_feedbackFragment)
        idle()
        val screen = main.supportFragmentManager.findFragmentById(R.id.host_fragment)!!.childFragmentManager
            .fragments.filterIsInstance<FeedbackFragment>().single().requireView()

        screen.findViewById<RecyclerView>(R.id.recycleView).getChildAt(0).performClick()
        val request = shadowOf(main).nextStartedActivityForResult
        val chosen = ClipData.newRawUri("", photo("receipt.jpg")).apply { addItem(ClipData.Item(photo("parcel.jpg"))) }
        shadowOf(main).receiveResult(request.intent, Activity.RESULT_OK, Intent().apply { clipData = chosen })
        idle()
        // The picker copies each chosen photo into cacheDir/imagepicker, so two photos give two
        // files.
        val copies = File(app.cacheDir, "imagepicker").listFiles()!!.toList()
        assertEquals("picked photos copied (needs java.io opened, see photo())", 2, copies.size)
        // Each copy is over 100 KB, so the compressor has to shrink it.
        assertTrue(copies.all { it.length() > 100 * 1024 })

        screen.findViewById<EditText>(R.id.etCertificate).setText("收到的包裹外箱破损，见照片")
        screen.findViewById<android.view.View>(R.id.btnCommit).performClick()
        // Uploading runs asynchronously; the success toast marks the point where it has finished.
        waitUntil { ShadowToast.getTextOfLatestToast() == app.getString(R.string.feedbackIsSuccessful) }

        // FeedbackFragment's settings: at most 1000 x 2000 pixels and 100 KB; the picker's copies go
        val compressed = File(app.cacheDir, "compress").listFiles()!!.sortedBy { it.name.substringAfterLast('_') }
        assertEquals(2, compressed.size)
        compressed.forEach { file ->
            assertTrue(file.length() <= 100 * 1024)
            val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            BitmapFactory.decodeFile(file.path, bounds)
            // The 2400 × 1800 photo scaled to fit within 1000 × 2000 is limited by width: 1000 /
            // 2400 applied to 1800 gives 750.
            assertEquals(1000, bounds.outWidth)
            assertEquals(750, bounds.outHeight)
        }
        // The picker's copies are deleted once compression is done.
        assertFalse(copies.any { it.exists() })
        // The server holds the compressed files, in the order they were picked
        compressed.forEachIndexed { i, file ->
            assertArrayEquals(file.readBytes(), URL("http://127.0.0.1:$port/files/upload/${101 + i}_${file.name}").readBytes())
        }
    }
}
