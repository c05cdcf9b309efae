/*
 * Shows one material article either in a video player or as HTML in a WebView, and offers a share
 * action. parseArguments stores the parcelled article and an image URL in fields that initView and
 * initData read, so those methods expect it to have run first. initData picks the branch from the
 * article's type: type 1 goes to the web view, and any other or null type goes to the video
 * player. The share button fetches a bitmap on the IO dispatcher behind a loading dialog.
 * onDestroyView detaches and destroys the WebView and releases the progress helper.
 */
package com.pelvirix.elife.commodityorder.ui.promotionalarticlevideo

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.ViewGroup
import android.webkit.GeolocationPermissions
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView

import androidx.annotation.RequiresApi
import androidx.lifecycle.lifecycleScope

import com.pelvirix.baselibrary.R
import com.pelvirix.baselibrary.base.BaseFragment
import com.pelvirix.baselibrary.base.ConstantObj
import com.pelvirix.baselibrary.setupWebView
import com.pelvirix.baselibrary.hideView
import com.pelvirix.baselibrary.showView
import com.pelvirix.baselibrary.themes.MyAppTheme
import com.pelvirix.baselibrary.utils.WxShareUtils
import com.pelvirix.baselibrary.utils.animatedthememanager.AppTheme
import com.pelvirix.baselibrary.view.coil.CoilImageView
import com.pelvirix.baselibrary.view.web.SlowlyProgressBar
import com.pelvirix.baselibrary.viewbidninghelper.applyViewLayout
import com.pelvirix.baselibrary.viewbidninghelper.setTextViewSize
import com.pelvirix.elife.commodityorder.bean.MaterialArticlesResponse
import com.pelvirix.elife.commodityorder.databinding.FragmentPromotionalArticleVideoBinding
import com.shuyu.gsyvideoplayer.GSYVideoManager

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PromotionalArticleVideoFragment :
    BaseFragment<FragmentPromotionalArticleVideoBinding>() {

    /**
     * Stays null when the bundle lacks it. In that case initData returns without showing content,
     * and the title and share arguments fall back to null, 0 or empty strings.
     */
    private var materialArticles: MaterialArticlesResponse? = null

    /**
     * Created only in the web branch, so in the video branch its null-safe start, progress and
     * release calls do nothing.
     */
    private var progressBar: SlowlyProgressBar? = null
    /**
     * Used both as the video thumbnail and as the share image. getString with a default returns
     * that default when the key is missing.
     */
    private var imageUrl:String? = null
    override fun initView() {
        initTitleBar()
        titleBar_title_tv.text = materialArticles?.title
        setTitleMoreIcon(0)
        titleBar_more_tv.text = resources.getString(R.string.share)
        titleBar_more_tv.setOnClickListener {
            showLoadingDialog()
            // The bitmap fetch runs off the main thread. dismissLoadingDialog is passed as the
            // completion lambda, so the dialog closes only when the utility invokes it.
            lifecycleScope.launch(Dispatchers.IO) {
                WxShareUtils.getImageBitmapByUrl(
                    mContext,
                    String.format(
                        resources.getString(R.string.shareMaterial),
                        materialArticles?.materialId?:0,ConstantObj.getMemberId()
                    ),
                    materialArticles?.title ?: "",
                    materialArticles?.title ?: "",
                    imageUrl
                        ?: ""
                ) { dismissLoadingDialog() }
            }
        }
    }

    override fun parseArguments(arguments: Bundle?) {
        super.parseArguments(arguments)
        materialArticles = arguments?.getParcelable("materialArticles")
        imageUrl = arguments?.getString("imageUrl","")
    }

    override fun initData() {
        // Copying into a local val lets the compiler smart-cast it to non-null after the check
        // below, which a mutable property would not allow.
        val mArt = materialArticles
        val type = mArt?.type
        if (mArt == null) return
        // Only type exactly 1 shows web content. For example, type 2 or a null type both take this
        // video branch.
        if (type == null || type != 1) { //视频
            binding.relayoutGsVideo.showView()
            binding.tvNoting.hideView()
            // Registering the player as an observer lets it follow this fragment view's lifecycle
            // events.
            viewLifecycleOwner.lifecycle.addObserver(binding.gsyVideoBanner)
            val imageView =
                CoilImageView(mContext)
            imageView.loadImage(
                imageUrl,
                R.mipmap.product_default,
                scaleType = ImageView.ScaleType.CENTER_CROP
            )
            binding.gsyVideoBanner.setThumbImageView(imageView)
            binding.gsyVideoBanner.setUp(mArt.video,true,"")
        } else { //图文
            binding.progressBar.showView()
            binding.webview.showView()
            progressBar = SlowlyProgressBar(binding.progressBar)
            binding.webview.setupWebView()
            binding.webview.webViewClient = object : WebViewClient() {
                // String-based overload. http and https links load inside this WebView, and any
                // other scheme is handed to an ACTION_VIEW activity. Exceptions, such as no app
                // handling the scheme, are swallowed. Returning true stops the WebView from
                // loading the URL a second time.
                override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                    try {
                        if (url.startsWith("http:") || url.startsWith("https:")) {
                            view.loadUrl(url)
                        } else {
                            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                        }
                    } catch (tx : Exception) {

                    }
                    return true
                }

                @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
                override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                    val url = request.url.toString()
                    var ret = true
                    try {
                        if (url.startsWith("http:") || url.startsWith("https:")) {
                            view.loadUrl(url)
                        } else {
                            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                            startActivity(intent)
                        }
                        ret = true
                    } catch (tx :Exception) {
                    }

                    return ret
                }

                override fun onPageFinished(view: WebView, url: String) {
                    super.onPageFinished(view, url)
                }

                override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                    // Starts the progress animation. onProgressChanged then feeds it the real load
                    // percentage (0–100).
                    progressBar?.start()
                }
            }

            binding.webview.webChromeClient = object : WebChromeClient() {
                override fun onGeolocationPermissionsShowPrompt(
                    origin: String,
                    callback: GeolocationPermissions.Callback
                ) {
                    // Grants geolocation to every requesting origin. The false retain flag means
                    // the grant is not remembered.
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
            loadArticleContent(mArt.content)
        }

    }

    override fun onThemeChanged(appTheme: AppTheme) {
        // Throws ClassCastException if the theme passed is not a MyAppTheme.
        val theme = appTheme as MyAppTheme
        // Theming is skipped while the fragment has no context.
        context?.let {
            binding.run {
                root.setBackgroundColor(theme.getMainBgColor(it,1))
                tvNoting.setTextColor(theme.getTextColor(it,3))
                tvNoting.setTextViewSize(44)
            }
        }
    }

    fun loadHtml(html: String?) {
        // Passing true clears disk-cached files as well, so each load fetches resources afresh.
        // The null base URL means relative links have no base to resolve against.
        binding.webview.clearCache(true)
        binding.webview.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null)
    }

    override fun onDestroyView() {
        // The WebView is removed from its parent before destroy(), which the platform expects to
        // be called on a detached WebView.
        if (binding.webview.parent is ViewGroup){
            (binding.webview.parent as ViewGroup).removeView(binding.webview)
        }
        binding.webview.destroy()
        progressBar?.release()
        super.onDestroyView()
    }

    override fun initListener() {
        binding.ivNeedMute.applyViewLayout(142, 70, 0, 50, 0, 50)
    }

    override fun initTheme() {
        binding.ivNeedMute.setOnClickListener {
            // The mute flag lives on the GSYVideoManager singleton, so it is shared rather than
            // held by this fragment's player. Each tap inverts the flag and swaps the icon to
            // match the new state.
            if (GSYVideoManager.instance().isNeedMute) {
                GSYVideoManager.instance().isNeedMute = false
                binding.ivNeedMute.setBackgroundResource(
                    R.mipmap.youyin_icon_video
                )
            } else {
                GSYVideoManager.instance().isNeedMute = true
                binding.ivNeedMute.setBackgroundResource(
                    R.mipmap.wuyin_icon_video
                )
            }
        }
    }

    override fun initViewModel() {
    }

    fun loadArticleContent(content: String?) {
        // The meta tag sizes the page to the device width and disables zoom. The styles cap images
        // and videos at 100% width and remove paragraph margins. For example, content "<p>Hi</p>"
        // is loaded after those three header pieces.
        val phoneHtml =
            "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> " +
                    "<style> img{max-width:100%;width:auto !important;height:auto !important;min-height:10px;} p{margin-top:0 !important;margin-bottom:0 !important;}</style>" +
                    "<style> video{max-width:100%;width:auto !important;height:auto !important;min-height:10px;} p{margin-top:0 !important;margin-bottom:0 !important;}</style>" +
                    "$content"
        loadHtml(phoneHtml)
    }
}
