/*
 * Shows either a remote page or a supplied HTML fragment in a WebView, chosen by the isUrl intent
 * extra. With 0 the webUrl extra is loaded as an address, and any other value treats webUrl as
 * HTML body text wrapped in viewport and media-sizing styles. Web links stay inside the WebView,
 * while other schemes are handed to the system as browsable view intents. initParams reads the
 * extras and the title first, and initObservers then configures the WebView, installs both clients
 * and only after that starts loading. Theme changes update the background colour and the page's
 * forced dark mode.
 */
package com.pelvirix.baselibrary.view.web

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.ViewGroup
import android.view.ViewParent
import android.webkit.GeolocationPermissions
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.annotation.RequiresApi
import com.pelvirix.baselibrary.base.BaseActivity
import com.pelvirix.baselibrary.setupWebView
import com.pelvirix.baselibrary.databinding.ActivityLoadwebviewBinding
import com.pelvirix.baselibrary.themes.LightTheme
import com.pelvirix.baselibrary.themes.MyAppTheme
import com.pelvirix.baselibrary.utils.animatedthememanager.AppTheme

class LoadWebViewActivity : BaseActivity<ActivityLoadwebviewBinding>() {
    /**
     * Wraps the layout's progress bar: it is started on every page start, fed each progress value
     * and released in onDestroy.
     */
    var progressBar: SlowlyProgressBar? = null
    /**
     * Holds the launching intent's extras; it is read in initParams, reused in initObservers and
     * is null when the intent carried none.
     */
    var bundle: Bundle? = null
    /**
     * 0 means webUrl is an address, and any other value means webUrl is HTML content.
     */
    var isUrl: Int = 0

    override fun initParams() {
        isUrl = intent.getIntExtra("isUrl", 0)
        initTitleBar()
        this.bundle = intent.extras
        var titleName: String? = ""
        if (bundle != null) {
            // A missing titleName leaves the title empty.
            titleName = bundle!!.getString("titleName") ?: ""
        }
        titleBar_title_tv.text = if (!TextUtils.isEmpty(titleName)) titleName else ""
    }

    override fun initViews() {


    }

    override fun getInitialTheme(): AppTheme {
        return getAppTheme()
    }

    override fun onAppThemeChanged(appTheme: AppTheme) {
        // The theme is cast to MyAppTheme for its background colour. LightTheme turns forced page
        // dark mode off and any other theme turns it on, so the page follows in-app theme switches
        // after the initial setting made in initObservers.
        val theme = appTheme as MyAppTheme
        binding.root.setBackgroundColor(theme.getMainBgColor(mContext, 1))

        // 强制开启网页深色模式
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            binding.webview.settings.setForceDark(if (theme is LightTheme) WebSettings.FORCE_DARK_OFF else WebSettings.FORCE_DARK_ON)
        }
    }

    override fun initObservers() {
        val mWebView = binding.webview
        progressBar = SlowlyProgressBar(binding.progressBar)
        mWebView.setupWebView()

        // 强制开启网页深色模式
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            binding.webview.settings.setForceDark(if (getPhoneTheme()) WebSettings.FORCE_DARK_ON else WebSettings.FORCE_DARK_OFF)
        }


        mWebView.webViewClient = object : WebViewClient() {
            // http and https URLs load in this WebView, and any other scheme, such as tel: or
            // mailto:, goes to the system. Any exception, for instance when no app handles the
            // intent, is swallowed. True is always returned, so the WebView never navigates by
            // itself.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                try {
                    if (url.startsWith("http:") || url.startsWith("https:")) {
                        view.loadUrl(url)
                    } else {
                        startActivity(browsableViewIntent(url))
                    }
                } catch (ignored: Exception) {
                }
                return true
            }

            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            override fun shouldOverrideUrlLoading(
                view: WebView,
                request: WebResourceRequest,
            ): Boolean {
                // Routes the same way as the string overload for the request-based callback, and
                // every exit returns true.
                val url = request.url.toString()
                try {
                    if (url.startsWith("http:") || url.startsWith("https:")) {
                        view.loadUrl(url)
                    } else {
                        val intent = browsableViewIntent(url)
                        startActivity(intent)
                    }
                    return true
                } catch (ignored: Exception) {
                }
                return true
            }

            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
            }

            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                progressBar?.start()
            }
        }

        mWebView.webChromeClient = object : WebChromeClient() {
            override fun onGeolocationPermissionsShowPrompt(
                origin: String,
                callback: GeolocationPermissions.Callback,
            ) {
                //接受定位权限
                callback.invoke(origin, true, false)
                super.onGeolocationPermissionsShowPrompt(origin, callback)
            }

            override fun onProgressChanged(view: WebView, newProgress: Int) {
                progressBar?.progress = newProgress
            }

            override fun onReceivedIcon(view: WebView, icon: Bitmap) {
                super.onReceivedIcon(view, icon)
            }
        }

        // With isUrl 0 and no extras an empty address is loaded. When extras are present, webUrl
        // must be set or the non-null assertion throws.
        if (isUrl == 0) {
            mWebView.loadUrl(if (bundle == null) "" else bundle!!.getString("webUrl")!!)
        } else {
            // Here webUrl carries HTML markup, read straight from the intent.
            val html = intent.getStringExtra("webUrl")
            loadContentHtml(html)
        }
    }

    /**
     * CATEGORY_BROWSABLE limits matches to activities that accept links from a browser. Clearing
     * component and selector leaves only action, category and data to decide which app opens the
     * URL.
     */
    private fun browsableViewIntent(url: String): Intent {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        intent.addCategory(Intent.CATEGORY_BROWSABLE)
        intent.component = null
        intent.selector = null
        return intent
    }

    fun loadHtml(html: String?) {
        // The cache is cleared, including disk files, before loading. With a null base URL and a
        // null history URL, the markup loads as UTF-8 text/html with no site origin for relative
        // links.
        binding.webview.clearCache(true)
        binding.webview.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null)
    }

    fun loadContentHtml(content: String?) {
        // The prepended styles cap images and videos at the page width and keep their proportions
        // with a 10px minimum height. They also zero paragraph margins, and the viewport tag
        // disables user zoom. Kotlin string concatenation turns a null content into the text null.
        loadHtml(
            "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> " +
                    "<style> img{max-width:100%;width:auto !important;height:auto !important;min-height:10px;} p{margin-top:0 !important;margin-bottom:0 !important;}</style>" +
                    "<style> video{max-width:100%;width:auto !important;height:auto !important;min-height:10px;} p{margin-top:0 !important;margin-bottom:0 !important;}</style>" +
                    content
        )
    }

    override fun initData() {
    }

    override fun onBackPressed() {
        // Back walks the WebView history first, so the activity closes only when there is no
        // earlier page.
        if (binding.webview.canGoBack()) {
            binding.webview.goBack()
        } else {
            finish()
        }
    }

    override fun initListeners() {
    }

    override fun onDestroy() {
        super.onDestroy()
        // The WebView is detached from its parent before destroy(), and the progress helper is
        // released afterwards.
        val parent: ViewParent? =
            binding.webview.parent
        if (parent is ViewGroup) {
            (parent as ViewGroup).removeView(binding.webview)
        }
        binding.webview.destroy()
        if (progressBar != null) {
            progressBar!!.release()
        }
    }
}
