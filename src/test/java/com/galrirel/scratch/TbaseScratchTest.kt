package com.galrirel.scratch

import android.graphics.Bitmap
import android.os.Environment
import androidx.core.content.FileProvider
import com.pelvirix.elife.AppTestBase
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TbaseScratchTest : AppTestBase() {
    @Test
    fun probe() {
        val dir = app.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!.apply { mkdirs() }
        val file = File(dir, "x.jpg")
        Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).let { b -> file.outputStream().use { b.compress(Bitmap.CompressFormat.JPEG, 90, it) } }
        val uri = FileProvider.getUriForFile(app, "${app.packageName}.fileprovider", file)
        println("URI $uri")
        try { println("TYPE " + app.contentResolver.getType(uri)) } catch (e: Exception) { e.printStackTrace() }
        try { app.contentResolver.query(uri, null, null, null, null).use { c -> println("QUERY " + c?.count) } } catch (e: Exception) { e.printStackTrace() }
        try { println("OPEN " + app.contentResolver.openInputStream(uri)!!.readBytes().size) } catch (e: Exception) { e.printStackTrace() }
    }
}
