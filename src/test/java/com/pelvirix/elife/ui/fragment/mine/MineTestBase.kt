package com.pelvirix.elife.ui.fragment.mine

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.Fragment
import com.pelvirix.baselibrary.R as baseR
import com.pelvirix.baselibrary.utils.DataStoreUtils
import com.pelvirix.baselibrary.view.SwitchView
import com.pelvirix.elife.R
import com.pelvirix.elife.touched
import com.pelvirix.elife.ui.fragment.TabTestBase
import com.pelvirix.elife.ui.fragment.mine.home.MineFragment
import com.pelvirix.elife.ui.fragment.setting.SettingFragment
import com.pelvirix.elife.ui.main.MainActivity
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * Mine's own screens, reached as a member reaches them: logged in, the main screen open on the Mine
 * tab, an entry tapped.
 */
abstract class MineTestBase : TabTestBase() {

    /** Logs in, opens the main screen (its update offer already declined) and selects Mine. */
    fun openMine(phone: String = MEMBER_PHONE): MainActivity {
        loginAs(phone)
        runBlocking { DataStoreUtils.putData(app, "upVersion", 2) }
        val main = openMain()
        selectTab(main, 3)
        mine(main)
        return main
    }

    fun mine(main: MainActivity): MineFragment = tab(main)

    /** Taps the entry with this id (or its label) on Mine and returns the screen it opens. */
    inline fun <reified T : Fragment> openFromMine(main: MainActivity, entry: Int): T {
        tapLabel(mine(main).requireView().findViewById(entry))
        return navigatedTo(main)
    }

    fun openSettings(main: MainActivity): SettingFragment = openFromMine(main, R.id.tvSetting)

    /**
     * Taps the row with this id (or its label) on the screen and returns the screen it opens; a
     * hidden developer entry is tapped too.
     */
    inline fun <reified T : Fragment> openFrom(main: MainActivity, screen: Fragment, row: Int): T {
        tap(touched(screen.requireView().findViewById(row)))
        return navigatedTo(main)
    }

    /** Whether a toast with this text was shown (later toasts may already cover it). */
    fun toasted(text: String): Boolean = ShadowToast.showedToast(text)

    /** The title bar's back arrow. */
    fun back(screen: Fragment) = tap(screen.requireView().findViewById(baseR.id.titleBar_back_tv))

    /** The showing dialog that holds a view with this id, or null. */
    fun shown(id: Int): Dialog? =
        ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(id) != null }

    /** Confirms the app's message dialog (ToolAlertDialog) once it shows. */
    fun confirm() {
        waitUntil { shown(baseR.id.base_dialog_commit_btn) != null }
        shown(baseR.id.base_dialog_commit_btn)!!.findViewById<View>(baseR.id.base_dialog_commit_btn).performClick()
        idle()
    }

    /** A finger tap on a switch. */
    fun flip(switch: SwitchView) {
        val t = SystemClock.uptimeMillis()
        switch.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5f, 5f, 0))
        switch.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 5f, 5f, 0))
        idle()
    }

    fun stored(key: String): String = runBlocking { DataStoreUtils.get<String>(app, key) }

    /**
     * A request to the backend with this member's session, as the member's other phone makes it.
     */
    fun api(method: String, path: String, body: String? = null): JSONObject {
        val c = URL("http://127.0.0.1:$port/$path").openConnection() as HttpURLConnection
        c.requestMethod = method
        c.setRequestProperty("Authorization", stored("token"))
        if (body != null) {
            c.doOutput = true
            c.setRequestProperty("Content-Type", "application/json")
            c.outputStream.use { it.write(body.toByteArray()) }
        }
        return JSONObject(c.inputStream.bufferedReader().readText()).also { c.disconnect() }
    }

    /** The stand-in's back-office: moves its clock by minutes. */
    fun shiftServerClock(minutes: Int) = backOffice("clock?minutes=$minutes")

    /** A picture on the phone, as the image picker hands it back. */
    fun pictureFile(name: String): File = File(app.cacheDir, name).apply {
        val bitmap = android.graphics.Bitmap.createBitmap(64, 48, android.graphics.Bitmap.Config.ARGB_8888)
        bitmap.eraseColor(android.graphics.Color.RED)
        outputStream().use { bitmap.compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, it) }
    }

    /** Answers the picker (or recorder) the screen just opened, as the user's choice returns. */
    fun answerPicker(main: MainActivity, resultCode: Int, data: Intent) {
        val request = shadowOf(main).nextStartedActivityForResult
        shadowOf(main).receiveResult(request.intent, resultCode, data)
        idle()
    }

    fun picked(file: File): Intent = Intent().setData(Uri.fromFile(file))

    companion object {
        val PICKER_PERMISSIONS = arrayOf(
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
            android.Manifest.permission.READ_EXTERNAL_STORAGE,
            android.Manifest.permission.CAMERA,
            android.Manifest.permission.RECORD_AUDIO,
            android.Manifest.permission.READ_MEDIA_IMAGES,
            android.Manifest.permission.READ_MEDIA_VIDEO,
        )
        const val RESULT_OK = Activity.RESULT_OK
    }
}
