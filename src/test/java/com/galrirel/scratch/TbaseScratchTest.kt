package com.galrirel.scratch

import android.Manifest
import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.graphics.Bitmap
import android.os.Environment
import androidx.core.content.FileProvider
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import com.pelvirix.elife.AppTestBase
import com.pelvirix.elife.R
import com.pelvirix.elife.ui.fragment.setting.feedback.FeedbackFragment
import com.pelvirix.elife.ui.main.MainActivity
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TbaseScratchTest : AppTestBase() {
    @Test
    fun probe() {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
        loginAs()
        val main = startActivity(MainActivity::class.java)
        val nav = Navigation.findNavController(main, R.id.host_fragment)
        nav.navigate(R.id.action_settingFragment)
        nav.navigate(R.id.action_feedbackFragment)
        idle()
        val frag = main.supportFragmentManager.findFragmentById(R.id.host_fragment)!!.childFragmentManager
            .fragments.filterIsInstance<FeedbackFragment>().single()
        val grid = frag.requireView().findViewById<RecyclerView>(R.id.recycleView)
        println("CHILDREN " + grid.childCount + " items " + grid.adapter!!.itemCount)
        grid.getChildAt(0).performClick()
        idle()
        val request = shadowOf(main).nextStartedActivityForResult
        println("REQUEST " + request?.intent + " code " + request?.requestCode + " extras " + request?.intent?.extras?.keySet())
        val dir = app.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!.apply { mkdirs() }
        val file = File(dir, "x.jpg")
        Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).let { b -> file.outputStream().use { b.compress(Bitmap.CompressFormat.JPEG, 90, it) } }
        val uri = FileProvider.getUriForFile(app, "${app.packageName}.fileprovider", file)
        shadowOf(main).receiveResult(request.intent, Activity.RESULT_OK, Intent().apply { clipData = ClipData.newRawUri("", uri) })
        idle()
        println("AFTER items " + grid.adapter!!.itemCount + " cache " + File(app.cacheDir, "imagepicker").list()?.toList())
    }
}
