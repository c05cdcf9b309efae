/*
 * Shows the detail page for one goods item: it reads an id and a sign from the arguments, asks
 * MallViewModel for the details, and fills a media banner, title, description and an HTML image
 * list from the response. Scrolling fades the toolbar in. Buying asks the view model for a
 * privilege link and opens it with the Alibc trade SDK, and sharing builds a link from the id,
 * goodsId and sign. goodsId and mainPic are set only when the details response is handled, so buy
 * and share use empty values before then. View-model results arrive through observeIntent, and
 * load states drive the status view created in initData.
 */
package com.pelvirix.elife.ui.fragment.mall.dataoke

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.baichuan.android.trade.AlibcTrade
import com.alibaba.baichuan.android.trade.AlibcTradeSDK
import com.alibaba.baichuan.android.trade.model.AlibcShowParams
import com.alibaba.baichuan.android.trade.model.OpenType
import com.alibaba.baichuan.trade.biz.AlibcTradeCallback
import com.alibaba.baichuan.trade.biz.applink.adapter.AlibcFailModeType
import com.alibaba.baichuan.trade.biz.context.AlibcTradeResult
import com.alibaba.baichuan.trade.biz.core.taoke.AlibcTaokeParams
import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import com.google.gson.JsonParseException
import com.google.gson.JsonSyntaxException
import com.pelvirix.baselibrary.base.BaseFragment
import com.pelvirix.baselibrary.base.LoadUiState
import com.pelvirix.baselibrary.hideView
import com.pelvirix.baselibrary.setupWebView
import com.pelvirix.baselibrary.navigation.findNavControllerForFragment
import com.pelvirix.baselibrary.showView
import com.pelvirix.baselibrary.themes.MyAppTheme
import com.pelvirix.baselibrary.utils.DensityUtil
import com.pelvirix.baselibrary.utils.DeviceIdUtil
import com.pelvirix.baselibrary.utils.GsonUtils
import com.pelvirix.baselibrary.utils.WxShareUtils
import com.pelvirix.baselibrary.utils.toast.ToastUtils
import com.pelvirix.baselibrary.utils.animatedthememanager.AppTheme
import com.pelvirix.baselibrary.view.StatusViewOwner
import com.pelvirix.baselibrary.view.banner.view.IndicatorView
import com.pelvirix.elife.R
import com.pelvirix.elife.bean.GoodsDetailsPic
import com.pelvirix.elife.commodityorder.adapter.CommodityDetailBannerAdapter
import com.pelvirix.elife.databinding.FragmentDataokeGoodsDetailsBinding
import com.pelvirix.elife.ui.fragment.mall.vm.MallIntent
import com.pelvirix.elife.ui.fragment.mall.vm.MallViewModel
import com.pelvirix.elife.viewext.adaptGoodsDetailsLayout
import com.pelvirix.elife.viewext.applyDataokeGoodsDetailsTheme
import com.shuyu.gsyvideoplayer.GSYVideoManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.math.abs

/**
 * Detail screen bound to FragmentDataokeGoodsDetailsBinding; all data comes from MallViewModel
 * intents, never loaded directly.
 */
class DataokeGoodsDetailsFragment :
    BaseFragment<FragmentDataokeGoodsDetailsBinding>() {
    /**
     * Set from arguments in parseArguments; stays 0 if the argument is missing, and is sent both
     * to the details request and into the share link.
     */
    private var dataokeId: Long = 0L

    /**
     * Created once in initData and kept if it is already non-null, so a recreated view reuses the
     * same adapter.
     */
    private var bannerAdapter: CommodityDetailBannerAdapter? = null
    private val mallViewModel: MallViewModel by viewModels()
    /**
     * Empty until the details response arrives; onBuyClick and onShareClick read it as it stands.
     */
    private var goodsId: String = ""
    /**
     * Holds the response's main picture and is passed to the share helper as the share image.
     */
    private var mainPic: String = ""
    /**
     * From arguments only; it is used only as the third value in the share link format.
     */
    private var goodsSign: String = ""

    // 随滚动距离渐变标题栏的透明度
    private fun updateToolbarAlpha(scrollY: Int) {
        // Fade distance is the banner height minus the status bar and toolbar, so the bar is fully
        // opaque once the banner has scrolled under it.
        val totalScrollY =
            binding.bannerImageView.height - DensityUtil.getStatusBarHeight(mContext) - binding.toolbar.root.height
        val absScrollY = abs(scrollY)
        // Clamps the scroll to the fade distance before dividing, keeping alpha in 0..1; e.g.
        // banner 800, status bar 60, toolbar 140 gives 600, and scrollY 300 gives alpha 0.5 and a
        // background alpha of 127.
        val alpha = abs(
            absScrollY.let {
                if (it > totalScrollY) totalScrollY.toFloat() else it.toFloat()
            }.div(totalScrollY)
        )
        // mutate() gives this view its own drawable state, so changing alpha does not touch other
        // views sharing the same background resource.
        binding.toolbar.root.background.mutate().alpha = (255f * alpha).toInt()
        binding.toolbar.titleText.alpha = alpha
    }

    override fun initView() {
        // The toolbar starts fully transparent, matching updateToolbarAlpha at scroll 0.
        binding.toolbar.root.background.mutate().alpha = 0
        binding.toolbar.titleText.alpha = 0f
        binding.toolbar.titleText.text = resources.getString(R.string.app_name)
        binding.toolbar.shareText.hideView()
        binding.toolbar.backText.setOnClickListener { v -> onBackClick(v) }
        val drawable =
            ResourcesCompat.getDrawable(
                resources,
                com.pelvirix.elife.commodityorder.R.mipmap.icon_share_commodity,
                null
            )
        // setCompoundDrawables draws with the drawable's own bounds, so they must be set first or
        // the icon has zero size.
        drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        binding.toolbar.moreText.setCompoundDrawables(null, null, drawable, null)
        // The share button sits in the more slot, while the toolbar's own share text is hidden
        // above.
        binding.toolbar.moreText.setOnClickListener { v -> onShareClick(v) }
    }

    override fun parseArguments(arguments: Bundle?) {
        super.parseArguments(arguments)
        // Missing arguments fall back to 0 and an empty sign instead of failing.
        dataokeId = arguments?.getLong("dataokeId", 0L) ?: 0L
        goodsSign = arguments?.getString("goodsSign", "") ?: ""
    }

    override fun initData() {
        // Status view wraps the scroll view; registerEvent sends loading, error, empty and toast
        // states to it.
        mStatusViewUtil = StatusViewOwner(requireActivity(), binding.scrollView)
        binding.bannerImageView.setIndicator(
            IndicatorView(
                mContext
            ).setIndicatorRatio(1f).setIndicatorRadius(3f).setIndicatorSelectedRatio(3f).setIndicatorSelectedRadius(3f)
                .setIndicatorStyle(0)
                .setIndicatorColor(Color.GRAY).setIndicatorSelectorColor(Color.WHITE)
        ).setAutoPlay(false).setOuterPageChangeListener(object : ViewPager2.OnPageChangeCallback() {
            // Banner page 0 holds the video when one exists, so moving to any other page stops
            // playback.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                if (position != 0) {
                    bannerAdapter?.releaseAllVideos()
                }
            }
        })
        if (bannerAdapter == null) {
            bannerAdapter = CommodityDetailBannerAdapter(mContext)
        }
        binding.bannerImageView.setAdapter(bannerAdapter)
        // Lets the banner follow the view lifecycle, not the fragment's, so it stops with the
        // view.
        viewLifecycleOwner.lifecycle.addObserver(binding.bannerImageView)
        binding.scrollView.setIstouch(false)
        binding.scrollView.overScrollMode = View.OVER_SCROLL_NEVER
        // Each scroll position recomputes the toolbar fade.
        binding.scrollView.setOnScrollListener { scrollY: Int ->
            updateToolbarAlpha(scrollY)
        }
    }

    override fun onThemeChanged(theme: AppTheme) {
        // The cast throws if a theme of another type is passed; a detached fragment (null context)
        // skips theming.
        theme as MyAppTheme
        binding.applyDataokeGoodsDetailsTheme(context ?: return, theme)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the banner video and then shuts down the trade SDK opened by the buy flow.
        GSYVideoManager.releaseAllVideos()
        // 回收所有资源
        AlibcTradeSDK.destory()
    }

    override fun onPause() {
        super.onPause()
        // Pauses any playing banner video when the screen leaves the foreground.
        GSYVideoManager.onPause()
    }

    private fun loadHtml(webView: WebView, content: String) {
        webView.run {
            // true also clears disk cache, so each load starts fresh.
            clearCache(true) // 清理缓存
            // A null base URL loads the markup with no origin; the image src values are absolute
            // URLs for this reason.
            loadDataWithBaseURL(null, content, "text/html", "UTF-8", null)
        }
    }

    override fun initListener() {
        binding.tvSumOrder.setOnClickListener {
            onBuyClick(it)
        }
        // Registers the observers here, so results from the view-model requests reach this screen.
        registerEvent()
    }

    private fun registerEvent() {
        val stateFlow = mallViewModel.loadUiStateFlow
        lifecycleScope.launch {
            // Collects load states only while the fragment is at least STARTED and stops below
            // that, so the status view is not updated in the background.
            stateFlow.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).collect {
                when (it) {
                    is LoadUiState.Error -> mStatusViewUtil.showError(
                        it.msg
                    )

                    is LoadUiState.ShowMainView -> mStatusViewUtil.showMainView()
                    is LoadUiState.Loading -> mStatusViewUtil.showLoading(
                        it.isShow
                    )

                    is LoadUiState.ShowToast -> mStatusViewUtil.showToast(it.msg)
                    is LoadUiState.ShowEmpty -> mStatusViewUtil.showEmpty()
                    else -> {}
                }
            }
        }
        mallViewModel.observeIntent(this) {
            when (it) {
                is MallIntent.GetAdmaterialList -> {

                }

                is MallIntent.GetStoreList -> {

                }

                is MallIntent.GetProductList -> {

                }

                is MallIntent.GetTkcidsList -> {

                }

                is MallIntent.GetDaTaokePrivilegeLink -> {
                    // A null response is ignored without a message.
                    val response = it.response ?: return@observeIntent
                    // The SDK is set up before every open; on failure the user gets a toast and
                    // nothing is opened.
                    mallViewModel.initAlibcTradeSDK { isSuccessful ->
                        if (!isSuccessful) {
                            ToastUtils.showToast(mContext, "跳转失败")
                            return@initAlibcTradeSDK
                        }
                        val showParams = AlibcShowParams()
                        // Auto open with native failure mode JumpH5 tries the installed client
                        // first and falls back to a web page; the back URL uses this app's elife
                        // scheme to return.
                        showParams.setOpenType(OpenType.Auto)
                        showParams.setClientType("taobao")
                        showParams.setBackUrl("elife://")
                        showParams.setNativeOpenFailedMode(AlibcFailModeType.AlibcNativeFailModeJumpH5)
                        val taokeParams =
                            AlibcTaokeParams("", "", "")
                        taokeParams.setPid("YOUR_TAOKE_PID")
                        val exParams = java.util.HashMap<String, String>()
                        AlibcTrade.openByUrl(
                            requireActivity(),
                            "",
                            response.couponClickUrl,
                            null,
                            WebViewClient(),
                            WebChromeClient(),
                            showParams,
                            taokeParams,
                            exParams,
                            object : AlibcTradeCallback {
                                override fun onTradeSuccess(tradeResult: AlibcTradeResult?) {
                                }

                                // Only code -1 shows the SDK message; other failure codes are
                                // dropped silently.
                                override fun onFailure(code: Int, msg: String?) {
                                    if (code == -1) ToastUtils.showToast(mContext, msg)
                                }
                            })
                    }
                }

                is MallIntent.GetDataokeGoodsList -> {

                }

                is MallIntent.GtDataokeGoodsDetails -> {
                    val response = it.response ?: return@observeIntent
                    // Stores the values later used by buy and share.
                    goodsId = response.goodsId.orEmpty()
                    mainPic = response.mainPic.orEmpty()
                    // If a video exists, the first banner entry is mainPic and video joined by a
                    // comma, followed by each comma-separated image; e.g. video v.mp4, mainPic
                    // a.jpg, imgs b.jpg,c.jpg gives a.jpg,v.mp4 then b.jpg then c.jpg.
                    val bannerList = arrayListOf<String>().apply {
                        response.video?.takeIf { video ->
                            video.isNotEmpty()
                        }?.let {
                            add(response.mainPic + "," + it)
                        }
                        response.imgs?.let { imgs ->
                            addAll(imgs.split(","))
                        }
                    }
                    bannerAdapter?.replaceItems(bannerList)
                    binding.tvProductName.text = response.title
                    binding.tvIntroduce.text = response.desc
                    val detailText: String? = response.detailPics
                    // Without detail pictures the HTML view stays hidden.
                    if (detailText.isNullOrEmpty()) return@observeIntent
                    // 先按首字母大写的字段名解析，失败时改用默认 Gson
                    val detailPics =
                        try {
                            // UPPER_CAMEL_CASE maps a field such as img to the JSON key Img.
                            val gson = GsonBuilder()
                                .setFieldNamingPolicy(FieldNamingPolicy.UPPER_CAMEL_CASE)
                                .create()
                            gson.fromJson(detailText, GoodsDetailsPic::class.java)
                        } catch (e: JsonSyntaxException) {
                            e.message!!
                            try {
                                // The fallback uses the shared GsonUtils instance; if that also
                                // fails, the result is null and the HTML section is skipped.
                                GsonUtils.gson
                                    .fromJson(detailText, GoodsDetailsPic::class.java)
                            } catch (e2: JsonParseException) {
                                null
                            }
                        }
                    if (detailPics == null) return@observeIntent
                    val stringBuffer = StringBuffer()
                    detailPics.forEach { item ->
                        stringBuffer.append(
                            """
                       <img src="${
                                TextUtils.htmlEncode(item.img?.takeIf { url ->
                                    url.startsWith("http")
                                } ?: "https:${item.img}")
                            }"/>
                   """.trimIndent()
                        )
                    }
                    // The view is shown and set up only after there is content to load.
                    binding.webViewDes.showView()
                    binding.webViewDes.setupWebView()
                    loadWrappedHtml(binding.webViewDes, stringBuffer.toString())
                }
            }
        }
    }

    override fun initTheme() {
        binding.adaptGoodsDetailsLayout()
    }

    fun onBackClick(view: View?) {
        // Back pops the navigation stack instead of finishing the activity.
        findNavControllerForFragment().navigateUp()
    }

    fun onBuyClick(view: View?) {
        // Runs only for a logged-in user; the link result comes back in the
        // GetDaTaokePrivilegeLink branch.
        startActionIfLoggedIn(true) {
            // Checks that the client app is installed before asking for a link; otherwise it shows
            // a toast asking the user to install it.
            if (DeviceIdUtil.isPackageInstalled(
                    mContext,
                    "com.taobao.taobao"
                )
            ) {
                mallViewModel.loadDaTaokePrivilegeLink(goodsId)
            } else {
                ToastUtils.showToast(mContext, "请先安装淘宝App")
            }
        }
    }

    fun onShareClick(view: View?) {
        startActionIfLoggedIn(true) {
            // The dialog stays up until the share helper's callback dismisses it.
            showLoadingDialog()
            lifecycleScope.launch(Dispatchers.IO) {
                // The format string receives dataokeId, goodsId and goodsSign in that order.
                val link = String.format(
                    resources.getString(com.pelvirix.baselibrary.R.string.shareDataokeGoods),
                    dataokeId,
                    goodsId,
                    goodsSign
                )
                WxShareUtils.getImageBitmapByUrl(
                    mContext, link,
                    binding.tvProductName.text.toString(),
                    binding.tvIntroduce.text.toString(),
                    mainPic
                ) {
                    dismissLoadingDialog()
                }
            }
        }
    }


    private fun loadWrappedHtml(wobView: WebView, bodyContent: String) {
        // A fixed viewport and CSS cap images and videos at the screen width, keep their aspect
        // ratio, and remove paragraph margins before the body is added.
        val finalHtml =
            "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style> img{max-width:100%;width:auto !important;height:auto !important;min-height:10px;} p{margin-top:0 !important;margin-bottom:0 !important;}</style><style> video{max-width:100%;width:auto !important;height:auto !important;min-height:10px;} p{margin-top:0 !important;margin-bottom:0 !important;}</style>" +
                    bodyContent
        loadHtml(wobView, finalHtml)
    }

    override fun initViewModel() {
        // Details arrive later in the GtDataokeGoodsDetails branch of registerEvent.
        mallViewModel.loadDataokeGoodsDetails(dataokeId)
    }
}
