/*
 * Follows the privacy link from the first-launch rules dialog into the web page screen. It builds
 * that screen from the exact intent the link started, checks the title and the page loaded from
 * the local server, then ends the screen to confirm the WebView is detached and destroyed.
 */
package com.pelvirix.baselibrary.view.web

import android.text.Spanned
import android.text.style.ClickableSpan
import android.webkit.WebView
import android.widget.TextView
import com.pelvirix.baselibrary.R as baseR
import com.pelvirix.elife.AppTestBase
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The web page screen, opened as the service rules' privacy link opens it on the first launch.
 */
@RunWith(RobolectricTestRunner::class)
class LoadWebViewActivityTest : AppTestBase() {

    @Test
    fun thePrivacyLinkOfTheServiceRulesShowsTheAgreementPage() {
        val launch = launchFromLauncher()
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val rules = ShadowDialog.getLatestDialog().findViewById<TextView>(baseR.id.alert_content)
        val text = rules.text as Spanned
        // Picks the clickable span that starts where the privacy text begins within the rules
        // text; single() fails if there is no such span or more than one.
        val link = text.getSpans(0, text.length, ClickableSpan::class.java)
            .single { text.getSpanStart(it) == text.indexOf(app.getString(baseR.string.privacyPolicyContentTwo)) }
        link.onClick(rules)
        val intent = shadowOf(launch).nextStartedActivity
        assertEquals(LoadWebViewActivity::class.java.name, intent.component?.className)

        // Building from the captured intent means the title and URL come only from what the link
        // put into it.
        val controller = Robolectric.buildActivity(LoadWebViewActivity::class.java, intent).setup()
        val page = controller.get()
        assertEquals(app.getString(baseR.string.privacyPolicy), page.findViewById<TextView>(baseR.id.titleBar_title_tv).text.toString())
        val webView = page.findViewById<WebView>(baseR.id.webview)
        val url = shadowOf(webView).lastLoadedUrl
        assertEquals("http://127.0.0.1:$port/agreement/clause.html", url)
        // Fetches the same URL directly, to confirm the server really serves the agreement page.
        assertTrue(URL(url).readText().contains("易生活重视您的隐私"))

        // Leaving the page takes the web view out of the screen and destroys it
        controller.pause().stop().destroy()
        // Once the screen is destroyed, the WebView must be removed from its parent and its
        // destroy must have been called.
        assertNull(webView.parent)
        assertTrue(shadowOf(webView).wasDestroyCalled())
    }
}
