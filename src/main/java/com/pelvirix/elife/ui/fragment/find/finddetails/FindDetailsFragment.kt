/*
 * Shows the detail page for one find item passed in the arguments. parseArguments stores the item;
 * initData and initViewModel then read it to choose between a video banner and an HTML WebView,
 * fill the text fields, load the content and ask the view model for the linked product.
 * registerEvent collects loading states and the product result. It stores productId, which the
 * check-product button reads. The banner adapter is created in initData and filled in
 * initViewModel, so the banner only gets its item if initData runs first.
 */
package com.pelvirix.elife.ui.fragment.find.finddetails

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.pelvirix.baselibrary.hideView
import com.pelvirix.baselibrary.showView
import com.pelvirix.baselibrary.adapter.BannerImageAdapter
import com.pelvirix.baselibrary.base.BaseFragment
import com.pelvirix.baselibrary.base.LoadUiState
import com.pelvirix.baselibrary.themes.MyAppTheme
import com.pelvirix.baselibrary.utils.animatedthememanager.AppTheme
import com.pelvirix.baselibrary.utils.formatNumber
import com.pelvirix.baselibrary.utils.toast.ToastUtils
import com.pelvirix.baselibrary.view.StatusViewOwner
import com.pelvirix.baselibrary.view.banner.view.IndicatorView
import com.pelvirix.elife.R
import com.pelvirix.elife.commodityorder.bean.FindResponseItem
import com.pelvirix.elife.commodityorder.ui.commoditydetail.vm.CommodityDetailIntent
import com.pelvirix.elife.commodityorder.ui.commoditydetail.vm.CommodityDetailViewModel
import com.pelvirix.elife.commodityorder.ui.home.CommodityOrderActivity
import com.pelvirix.elife.databinding.FragmentFindDetailsBinding
import com.pelvirix.elife.viewext.adaptFindDetailsLayout
import com.pelvirix.elife.viewext.applyFindDetailsTheme
import com.shuyu.gsyvideoplayer.GSYVideoManager
import kotlinx.coroutines.launch

/**
 * 发现详情
 */
class FindDetailsFragment : BaseFragment<FragmentFindDetailsBinding>() {
    /**
     * Scoped to this fragment, so the product request and the flows below share one instance.
     */
    private val viewModel: CommodityDetailViewModel by viewModels()
    private var findResponseItem: FindResponseItem? = null
    override fun parseArguments(bundle: Bundle?) {
        super.parseArguments(bundle)
        // The key must match the one the caller put into the bundle; a missing bundle or key
        // leaves the item null, and every later read falls back to null or 0.
        findResponseItem =
            bundle?.getParcelable<FindResponseItem>("FindResponseItem")
    }

    /**
     * 商品Id
     */
    private var productId: Int = 0

    /**
     * 轮播图
     */
    private var bannerAdapter: BannerImageAdapter? = null
    override fun initData() {
        //状态提示
        mStatusViewUtil = StatusViewOwner(requireActivity())
        //轮播图
        binding.bannerView.setIndicator(
            IndicatorView(mContext)
                .setIndicatorRatio(1f)
                .setIndicatorRadius(3f)
                .setIndicatorSelectedRatio(3f)
                .setIndicatorSelectedRadius(3f)
                .setIndicatorStyle(0)
                .setIndicatorColor(Color.GRAY)
                .setIndicatorSelectorColor(Color.WHITE)
        )
            .setAutoPlay(false)
            .setOuterPageChangeListener(object : ViewPager2.OnPageChangeCallback() {
                // Stops the adapter's video whenever any page other than the first becomes
                // selected; the banner is only filled with one item, at position 0.
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    if (position != 0) {
                        bannerAdapter?.releaseVideo()
                    }
                }
            })
        // The adapter is a fragment field, so it can outlive the view; this reuses it when the
        // view is recreated instead of building a new one.
        if (bannerAdapter == null) bannerAdapter = BannerImageAdapter(mContext)
        binding.bannerView.setAdapter(bannerAdapter)
        // Ties the banner to the view lifecycle rather than the fragment, so it gets events only
        // while the view exists.
        viewLifecycleOwner.lifecycle.addObserver(binding.bannerView)
        // Type 2 means a video item: the banner shows only with a non-empty video and the WebView
        // is hidden. For example, type 2 with video "" hides both. Any other type, or a null item,
        // shows only the WebView.
        if (findResponseItem?.type == 2) {
            if (findResponseItem?.video.isNullOrEmpty()) {
                binding.bannerView.hideView()
            } else {
                binding.bannerView.showView()
            }
            binding.webview.hideView()
        } else {
            binding.bannerView.hideView()
            binding.webview.showView()
        }
    }

    override fun onThemeChanged(appTheme: AppTheme) {
        // The cast requires the app to pass a MyAppTheme; any other AppTheme throws here.
        val theme = appTheme as MyAppTheme
        // Skipped when the fragment has no context, such as after detaching.
        context?.let { binding.applyFindDetailsTheme(it, theme) }
    }

    /**
     * 加载html
     */
    private fun loadHtml(html: String) {
        // Drops cached resources so each load starts from fresh content.
        binding.webview.clearCache(true)
        // With a null base URL, relative links in the content have nothing to resolve against; the
        // last null sets no history URL.
        binding.webview.loadDataWithBaseURL(
            null,
            html,
            "text/html",
            "UTF-8",
            null
        )
    }


    /**
     * 事件一览
     */
    private fun registerEvent() {
        // Runs in the fragment lifecycleScope; flowWithLifecycle stops collecting below STARTED
        // and starts again when the fragment is started.
        lifecycleScope.launch {
            viewModel.loadUiStateFlow
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED) //在stop的时候取消收集，repeatOnLifecycle是重新开始收集
                .collect { result ->
                    when (result) {
                        is LoadUiState.Error -> {
                            mStatusViewUtil.showError(result.msg)
                        }
                        is LoadUiState.ShowMainView -> {
                            mStatusViewUtil.showMainView()
                        }
                        is LoadUiState.Loading -> {
                            mStatusViewUtil.showLoading(result.isShow)
                        }
                        is LoadUiState.ShowToast -> {
                            mStatusViewUtil.showToast(result.msg)
                        }
                        is LoadUiState.ShowEmpty -> {
                            mStatusViewUtil.showEmpty()
                        }
                    }
                }
        }

        // Only the product-by-material result affects the UI; the other intent results are
        // accepted and ignored.
        viewModel.observeIntent(this) {
            when (it) {
                is CommodityDetailIntent.GetProductByMaterialId -> {
                    // A null response hides the whole product card, so the user sees no stale
                    // product.
                    if (it.response != null) {
                        binding.coilImage.loadImage(
                            it.response.coverImage,
                            R.mipmap.default_photo,
                            8f
                        )
                        binding.tvProductName.text = it.response.productName
                        binding.tvProductPrice.text =
                            "¥${(it.response.price ?: 0.0).formatNumber()}"
                        // 0 marks "no linked product" and is what the check-product click tests.
                        productId = it.response.productId ?: 0
                        binding.consRoot.showView()
                    } else {
                        binding.consRoot.hideView()
                    }
                }
                is CommodityDetailIntent.GetMaterialArticles -> {

                }
                is CommodityDetailIntent.GetProductById -> {

                }
                is CommodityDetailIntent.GetProductvarList -> {

                }
                is CommodityDetailIntent.GetClientMaterialList -> {

                }
                is CommodityDetailIntent.Collection -> {

                }
            }
        }
    }

    override fun initView() {
        initTitleBar()
        titleBar_title_tv.text = resources.getString(R.string.details)
    }

    override fun initViewModel() {
        // A missing item or materialId requests material 0.
        viewModel.getProductByMaterialId(findResponseItem?.materialId ?: 0)
        // The banner always gets exactly one item; a missing video becomes a single empty string.
        bannerAdapter?.replaceItems(listOf(findResponseItem?.video ?: ""))
        binding.tvTitle.text = findResponseItem?.title
        binding.tvTime.text = findResponseItem?.createdTime
        binding.tvMessage.text = findResponseItem?.remark
        loadContent()
    }

    override fun initListener() {
        //一键查品
        binding.tvCheckProduct.setOnClickListener {
            // productId stays 0 until a product response with an id arrives, so early taps show
            // the "no such product" toast.
            if (productId == 0) {
                ToastUtils.showToast(
                    mContext,
                    resources.getString(R.string.noSuchProduct)
                )
            } else {
                val intent = Intent(mContext, CommodityOrderActivity::class.java)
                // The extra key is "productId"; the target activity has to read it under the same
                // name.
                intent.putExtra("productId", productId)
                startActivityWithoutFinish(intent)
            }
        }
        //转发分析
        binding.ivShare.setOnClickListener {
            startActionIfLoggedIn(true) {
            }
        }
        //事件一览
        registerEvent()
    }

    override fun initTheme() {
        binding.adaptFindDetailsLayout()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases every player the video manager holds once the view is gone, including the
        // banner's video.
        GSYVideoManager.releaseAllVideos()
    }

    override fun onPause() {
        super.onPause()
        // Pauses playback whenever the fragment pauses so the video does not keep playing in the
        // background.
        GSYVideoManager.onPause()
    }

    private fun loadContent() {
        // The prefix adds a device-width viewport with zoom disabled. Its CSS limits images and
        // videos to the page width and removes paragraph margins. The item's content is appended
        // after it.
        val builder =
            StringBuilder("<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style> img{max-width:100%;width:auto !important;height:auto !important;min-height:10px;} " +
                    "p{margin-top:0 !important;margin-bottom:0 !important;}</style>" +
                    "<style> video{max-width:100%;width:auto !important;height:auto !important;min-height:10px;} " +
                    "p{margin-top:0 !important;margin-bottom:0 !important;}</style>")
        loadHtml(builder.append(findResponseItem?.content).toString())
    }
}
