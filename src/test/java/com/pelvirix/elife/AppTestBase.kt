package com.pelvirix.elife

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import org.json.JSONObject
import com.pelvirix.baselibrary.utils.ActivityManager
import com.pelvirix.elife.networkauthorization.R as authR
import com.pelvirix.elife.networkauthorization.ui.login.LoginActivity
import com.pelvirix.networklibrary.http.RetrofitManager
import androidx.core.content.FileProvider
import androidx.datastore.preferences.core.edit
import com.pelvirix.baselibrary.utils.dataStore
import java.io.IOException
import java.net.HttpURLConnection
import java.net.Socket
import java.net.URI
import java.net.URL
import java.time.Duration
import java.util.Properties
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.After
import org.robolectric.android.controller.ActivityController

/**
 * Runs the app as a phone would, against the backend's stand-in on the port the app's settings
 * name; each test starts from a fresh install and a freshly seeded stand-in.
 */
abstract class AppTestBase {
    companion object {
        /** A member seeded in the stand-in's data. */
        const val MEMBER_PHONE = "13800138000"
    }

    val app: Application get() = RuntimeEnvironment.getApplication()

    @Before
    fun freshInstall() {
        // One stand-in serves the whole run; test classes in other Robolectric sandboxes find it
        // already listening.
        if (!listening(port)) StubServer.start(port)
        backOffice("reset")
        runBlocking { app.dataStore.edit { it.clear() } }
        RetrofitManager.reset()
        ActivityManager.getInstance()?.finishAllActivities()
        // FileProvider caches each authority's roots statically; a fresh install has new folders.
        FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }
            .let { (it.get(null) as MutableMap<*, *>).clear() }
    }

    /**
     * Logs in through the app's own login screen, reading the SMS code the stand-in "sent" as a
     * user reads it off the phone.
     */
    fun loginAs(phone: String = MEMBER_PHONE, intent: Intent? = null): LoginActivity {
        val login = startActivity(LoginActivity::class.java, intent)
        login.findViewById<View>(authR.id.rela).performClick()
        login.findViewById<EditText>(authR.id.etPhone).setText(phone)
        val earlier = smsCode(phone)
        login.findViewById<View>(authR.id.btnSendCode).performClick()
        var code: String? = null
        // The stand-in keeps the last code it sent to the phone: wait for the one this send makes.
        waitUntil { smsCode(phone).also { code = it } != null && code != earlier }
        login.findViewById<EditText>(authR.id.etCode).setText(code)
        login.findViewById<View>(authR.id.btnLogin).performClick()
        waitUntil { login.isFinishing || shadowOf(login).peekNextStartedActivity() != null }
        return login
    }

    /** A step of the stand-in's back office (its /stub routes), which no app screen makes. */
    fun backOffice(path: String) {
        (URL("http://127.0.0.1:$port/stub/$path").openConnection() as HttpURLConnection).run {
            requestMethod = "POST"
            assertEquals(200, responseCode)
            disconnect()
        }
    }

    /** The last SMS code the stand-in recorded for the phone, or null. */
    fun smsCode(phone: String): String? {
        val body = URL("http://127.0.0.1:$port/stub/sms?phone=$phone").readText()
        return JSONObject(body).optJSONObject("data")?.optString("code")?.takeIf { it.isNotEmpty() && it != "null" }
    }

    fun launchFromLauncher(): FragmentActivity {
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<FragmentActivity>
        return startActivity(cls, intent)
    }

    private val opened = mutableListOf<ActivityController<*>>()

    /**
     * Starts the Activity with this Intent (a plain one by default) as the phone does, and ends it
     * after the test: the app's event bus is one per process, and a screen left open would keep
     * listening (and asking the server) in the next test.
     */
    fun <T : Activity> startActivity(cls: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(cls, intent ?: Intent(app, cls)).also { opened += it }.setup().get()

    /** The controller of an Activity this test started. */
    fun controllerOf(activity: Activity) = opened.single { it.get() === activity }

    /**
     * Ends the Activities this test started, the last first, as leaving them would, then lets the
     * app's storage writes still under way finish. A write started from a screen runs part of its
     * work on the main thread; left queued there when the test ends, it would hold up every later
     * write (the next test's clean start among them).
     */
    @After
    fun closeOpened() {
        opened.reversed().forEach { runCatching { if (!it.get().isDestroyed) it.pause().stop().destroy() } }
        val settled = AtomicBoolean(false)
        CoroutineScope(Dispatchers.IO).launch {
            app.dataStore.edit { }
            settled.set(true)
        }
        waitUntil { settled.get() }
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    fun advance(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /** Idles the main looper until the condition holds, giving background work time to end. */
    fun waitUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < deadline) {
            idle()
            if (condition()) return
            Thread.sleep(10)
        }
        fail("condition not reached")
    }

    fun visibleTexts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The stand-in's port, from the app's own settings. */
    val port: Int
        get() = URI(Properties().apply { app.assets.open("config.properties").use { load(it) } }
            .getProperty("api.base.url")).port

    private fun listening(port: Int) = try {
        Socket("127.0.0.1", port).close()
        true
    } catch (e: IOException) {
        false
    }
}
