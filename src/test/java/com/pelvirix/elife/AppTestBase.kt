package com.pelvirix.elife

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.datastore.preferences.core.edit
import com.pelvirix.baselibrary.utils.dataStore
import java.io.IOException
import java.net.Socket
import java.net.URI
import java.time.Duration
import java.util.Properties
import kotlinx.coroutines.runBlocking
import org.junit.Assert.fail
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/**
 * Runs the app as a phone would, against the backend's stand-in on the port the app's settings
 * name; each test starts from a fresh install.
 */
abstract class AppTestBase {
    val app: Application get() = RuntimeEnvironment.getApplication()

    @Before
    fun freshInstall() {
        // One stand-in serves the whole run; test classes in other Robolectric sandboxes find it
        // already listening.
        if (!listening(port)) StubServer.start(port)
        runBlocking { app.dataStore.edit { it.clear() } }
    }

    fun launchFromLauncher(): FragmentActivity {
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<FragmentActivity>
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    fun <T : Activity> startActivity(cls: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(cls, intent ?: Intent(app, cls)).setup().get()

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    fun advance(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /** Idles the main looper until the condition holds, giving background work time to end. */
    fun waitUntil(condition: () -> Boolean) {
        repeat(300) {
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
