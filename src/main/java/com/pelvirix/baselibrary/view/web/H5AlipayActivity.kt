/*
 * Hosts a WebView page that lets the Alipay SDK take over payment links. Each link the page
 * navigates to is first offered to PayTask, and the WebView loads only the links the SDK does not
 * intercept. When the SDK reports a result carrying a return URL, that URL is loaded back into the
 * same WebView on the UI thread. initListeners prepares the WebView, sets its dark mode, starts
 * the first load and then installs both clients, and onDestroy tears down the WebView and the
 * progress helper.
 */
package com.pelvirix.baselibrary.view.web

import android.graphics.Bitmap
import android.os.Build
import android.text.TextUtils
import android.view.ViewGroup
import android.view.ViewParent
import android.webkit.GeolocationPermissions
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.alipay.sdk.app.PayTask
import com.alipay.sdk.util.H5PayResultModel
import com.pelvirix.baselibrary.base.BaseActivity
import com.pelvirix.baselibrary.setupWebView
import com.pelvirix.baselibrary.databinding.ActivityH5AlipayBinding
import com.pelvirix.baselibrary.utils.animatedthememanager.AppTheme

class H5AlipayActivity : BaseActivity<ActivityH5AlipayBinding>() {
    /**
     * Wraps the layout's progress bar: it is started on every page start, given each progress
     * value from the chrome client and released in onDestroy.
     */
    var progressBar: SlowlyProgressBar? = null

    override fun initParams() {
        initTitleBar()
        titleBar_title_tv.text = "支付宝支付"
    }

    override fun initViews() {
    }

    override fun getInitialTheme(): AppTheme {
        return getAppTheme()
    }

    override fun onAppThemeChanged(appTheme: AppTheme) {

    }

    override fun initListeners() {
        val mWebView = binding.webview
        progressBar = SlowlyProgressBar(binding.progressBar)
        mWebView.setupWebView()

        // 强制开启网页深色模式
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // setForceDark exists only from API 29, hence the version check; getPhoneTheme()
            // returning true turns forced dark rendering of page content on.
            binding.webview.settings.setForceDark(if (getPhoneTheme()) WebSettings.FORCE_DARK_ON else WebSettings.FORCE_DARK_OFF)
        }

        mWebView.loadUrl("http://m.taobao.com")

        mWebView.webViewClient = object : WebViewClient() {
            // Returning true stops the WebView from navigating on its own, so the code loads the
            // URL itself when the SDK declines it. URLs that do not start with http are neither
            // intercepted nor loaded.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                if (url.startsWith("http")
                    || url.startsWith("https")
                ) {
                    // 先交由支付宝 SDK 拦截支付链接，未拦截时正常加载
                    val payTask = PayTask(this@H5AlipayActivity)
                    // Returns true when the SDK takes the URL as a payment link and handles it
                    // itself; the lambda later receives that payment's result.
                    val isIntercepted: Boolean = payTask.payInterceptorWithUrl(
                        url, true
                    ) { result -> handlePayResult(view, result) }
                    if (!isIntercepted) {
                        view.loadUrl(url)
                    }
                }
                return true
            }

            private fun handlePayResult(
                webView: WebView,
                result: H5PayResultModel,
            ) {
                // Only a non-empty return URL triggers a navigation, so a null or empty one leaves
                // the current page as it is. The load is posted to the UI thread because WebView
                // methods must be called there.
                val returnUrl: String? = result.returnUrl
                if (!TextUtils.isEmpty(returnUrl)) {
                    this@H5AlipayActivity.runOnUiThread {
                        loadReturnUrl(
                            webView,
                            returnUrl
                        )
                    }
                }
            }

            private fun loadReturnUrl(
                webView: WebView,
                returnUrl: String?,
            ) {
                // The caller checked returnUrl for emptiness first, so the non-null assertion
                // holds on this path.
                webView.loadUrl(returnUrl!!)
            }

            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                progressBar?.start()
            }
        }

        mWebView.webChromeClient = object : WebChromeClient() {
            // Grants geolocation to the requesting origin for this request only, because a false
            // third argument means the choice is not remembered.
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
    }

    override fun initData() {
    }

    override fun initObservers() {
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

    override fun onDestroy() {
        super.onDestroy()
        // The WebView is detached from its parent and its child views are cleared before
        // destroy(), and the progress helper is released last.
        val parent: ViewParent? =
            binding.webview.parent
        if (parent is ViewGroup) {
            (parent as ViewGroup).removeView(binding.webview)
        }
        binding.webview.removeAllViews()
        binding.webview.destroy()
        if (progressBar != null) {
            progressBar!!.release()
        }
    }
}
