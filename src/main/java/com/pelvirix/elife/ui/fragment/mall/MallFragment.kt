/*
 * Runs the mall screen: a banner, a horizontal row of store tabs, two ViewPager2s of
 * ProductListItemFragment pages, and pull-to-refresh. initViewModel first fills the adapters with
 * placeholder items and calls refreshData. The view model's answers come back through
 * observeIntents as MallIntent cases, which fill the banner and tabs and build the pager pages. A
 * tab click sets selectedIndex. Tab 1 shows viewPager2Super with its indicator and loads its
 * titles on first use; every other tab shows viewPager2. selectedIndex, productPage, superPage and
 * the two fragment lists tie the tab row, the pagers and the refresh handler together.
 */
package com.pelvirix.elife.ui.fragment.mall

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelvirix.baselibrary.R as BaseR
import com.pelvirix.baselibrary.base.BaseFragment
import com.pelvirix.baselibrary.base.ConstantObj
import com.pelvirix.baselibrary.base.LoadUiState
import com.pelvirix.baselibrary.bus.LiveDataBus
import com.pelvirix.baselibrary.setFragmentAdapter
import com.pelvirix.baselibrary.configureRefreshLayout
import com.pelvirix.baselibrary.hideView
import com.pelvirix.baselibrary.invisibleView
import com.pelvirix.baselibrary.resetRefreshState
import com.pelvirix.baselibrary.setupBanner
import com.pelvirix.baselibrary.setupRecyclerView
import com.pelvirix.baselibrary.showView
import com.pelvirix.baselibrary.themes.LightTheme
import com.pelvirix.baselibrary.themes.MyAppTheme
import com.pelvirix.baselibrary.themes.NightTheme
import com.pelvirix.baselibrary.utils.UIUtils
import com.pelvirix.baselibrary.utils.WxShareUtils
import com.pelvirix.baselibrary.utils.animatedthememanager.AppTheme
import com.pelvirix.baselibrary.view.StatusViewOwner
import com.pelvirix.baselibrary.view.magicindicator.ViewPager2Helper
import com.pelvirix.baselibrary.view.magicindicator.abs.CommonNavigatorAdapter
import com.pelvirix.baselibrary.view.magicindicator.abs.IPagerIndicator
import com.pelvirix.baselibrary.view.magicindicator.abs.IPagerTitleView
import com.pelvirix.baselibrary.view.magicindicator.indicators.LinePagerIndicator
import com.pelvirix.baselibrary.view.magicindicator.title.ColorFlipPagerTitleView
import com.pelvirix.baselibrary.view.magicindicator.title.CommonNavigator
import com.pelvirix.baselibrary.view.web.LoadWebViewActivity
import com.pelvirix.elife.R
import com.pelvirix.elife.adapter.MallBannerImageAdapter
import com.pelvirix.elife.adapter.MallStoreAdapter
import com.pelvirix.elife.bean.MallStoreResponseItem
import com.pelvirix.elife.bean.Record
import com.pelvirix.elife.databinding.FragmentMallBinding
import com.pelvirix.elife.networkauthorization.ui.login.LoginActivity
import com.pelvirix.elife.ui.fragment.mall.mallproduct.ProductListItemFragment
import com.pelvirix.elife.ui.fragment.mall.vm.MallIntent
import com.pelvirix.elife.ui.fragment.mall.vm.MallViewModel
import com.pelvirix.elife.viewext.adaptMallLayout
import com.pelvirix.elife.viewext.applyMallTheme
import com.pelvirix.networklibrary.http.RetrofitManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MallFragment : BaseFragment<FragmentMallBinding>() {

    /**
     * Created in initData; until then it is null, so the ?. calls on it in initViewModel and
     * initListener do nothing if they run earlier.
     */
    private var storeAdapter: MallStoreAdapter? = null
    /**
     * Position of the chosen store tab; 1 means the surprise tab on viewPager2Super, any other
     * value means viewPager2.
     */
    private var selectedIndex = 0
    /**
     * Pages of viewPager2; assigned only when that pager has no items yet, and indexed by
     * productPage when refreshing.
     */
    private var productFragments: List<Fragment>? = null
    /**
     * Pages of viewPager2Super; rebuilt on every GetTkcidsList result and indexed by superPage
     * when refreshing.
     */
    private var superFragments: MutableList<Fragment>? = null
    private var navigator: CommonNavigator? = null
    /**
     * Page of viewPager2 for the chosen tab; tab 0 maps to page 0 and tab p above 1 maps to page
     * p-1, because tab 1 has no page in this pager.
     */
    private var productPage = 0
    /**
     * Set by the navigator's onSelected, so refresh reloads the page the user is viewing.
     */
    private var superPage = 0
    val viewModel: MallViewModel by viewModels()

    // 使用 lazy 保证非空
    private val bannerAdapter: MallBannerImageAdapter by lazy {
        MallBannerImageAdapter(mContext)
    }

    companion object {
        fun newInstance(): MallFragment {
            return MallFragment()
        }
    }

    override fun initData() {
        // Loading, error, empty and main views are shown around smartRefresh through this owner.
        mStatusViewUtil = StatusViewOwner(requireActivity(), binding.smartRefresh)
        // 使用扩展函数配置 Banner
        binding.bannerView.setupBanner(mContext)
            .setBannerGalleryMZ(UIUtils.getInstance()!!.scaleWidth(15), UIUtils.getInstance()!!.scaleWidth(15), true)

        binding.bannerView.setAdapter(bannerAdapter)
        // The banner is registered so that it receives this fragment view's lifecycle events.
        viewLifecycleOwner.lifecycle.addObserver(binding.bannerView)

        // 使用扩展函数配置 RecyclerView
        binding.storeRecyclerView.setupRecyclerView(
            LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false),
            (storeAdapter ?: MallStoreAdapter(mContext).also { storeAdapter = it })
        )
        // getPhoneTheme returning true selects the night theme for the tab row; onThemeChanged
        // replaces it later.
        storeAdapter?.setTheme(if (getPhoneTheme()) NightTheme() else LightTheme())
        // Share runs only through startActionIfLoggedIn; the share link is the shareStore string
        // formatted with the member id, and the bitmap is built on the IO dispatcher, whose
        // callback closes the loading dialog.
        binding.titleToolbar.tvShare.setOnClickListener {
            startActionIfLoggedIn {
                showLoadingDialog()
                lifecycleScope.launch(Dispatchers.IO) {
                    WxShareUtils.getImageBitmapByUrl(
                        mContext,
                        String.format(
                            resources.getString(BaseR.string.shareStore),
                            ConstantObj.getMemberId()
                        ),
                        ConstantObj.getReferrerNickName() ?: "",
                        ConstantObj.getReferrerNickName() ?: "",
                        ConstantObj.getReferrerHeadPhotoContent() ?: ""
                    ) {
                        dismissLoadingDialog()
                    }
                }
            }
        }

        // 禁用 ViewPager2 滑动
        binding.viewPager2.isUserInputEnabled = false
    }

    /**
     * Two channels: loadUiStateFlow is collected only while the view is at least STARTED, and
     * observeIntent delivers request results to this view's lifecycle owner.
     */
    private fun observeIntents() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.loadUiStateFlow
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect {
                    when (it) {
                        is LoadUiState.Error -> {
                            // Error and empty both stop the refresh spinner; loading and main-view
                            // states leave it running until another event resets it.
                            binding.smartRefresh.resetRefreshState()
                            mStatusViewUtil.showError(it.msg)
                        }

                        is LoadUiState.ShowMainView -> {
                            mStatusViewUtil.showMainView()
                        }

                        is LoadUiState.Loading -> mStatusViewUtil.showLoading(it.isShow)
                        is LoadUiState.ShowToast -> mStatusViewUtil.showToast(it.msg)
                        is LoadUiState.ShowEmpty -> {
                            binding.smartRefresh.resetRefreshState()
                            mStatusViewUtil.showEmpty()
                        }
                    }
                }
        }
        viewModel.observeIntent(viewLifecycleOwner) {
            when (it) {
                is MallIntent.GetAdmaterialList -> {
                    // Replaces the single empty placeholder record set in initViewModel.
                    bannerAdapter.replaceItems(it.response)
                }

                is MallIntent.GetStoreList -> {
                    // A null response becomes an empty list, and the two fixed tabs are put in
                    // front, so server stores start at index 2; for example server stores [A, B]
                    // become [product, surprise, A, B].
                    val storeList = it.response ?: ArrayList()
                    storeList.add(
                        0,
                        MallStoreResponseItem(
                            storeName = resources.getString(BaseR.string.product),
                            isClicked = true
                        )
                    )
                    storeList.add(
                        1,
                        MallStoreResponseItem(
                            storeName = resources.getString(BaseR.string.surprise)
                        )
                    )
                    var views: ArrayList<Fragment>? = null
                    storeList.forEachIndexed { index, mallStoreResponseItem ->
                        mallStoreResponseItem.isClicked = selectedIndex == index
                        // Pages are built only while viewPager2 has no items, so later refreshes
                        // keep the existing fragments. Index 1 is skipped: [product, surprise, A,
                        // B] gives pages for indices 0, 2 and 3 at pager positions 0, 1 and 2,
                        // matching productPage. The product tab has no storeId and gets 0.
                        if ((binding.viewPager2.adapter?.itemCount ?: 0) <= 0) {
                            if (views == null) views = ArrayList()
                            if (index != 1) {
                                views?.add(
                                    ProductListItemFragment.newInstance(
                                        index,
                                        mallStoreResponseItem.storeId ?: 0
                                    )
                                )
                            }
                        }
                    }
                    storeAdapter?.replaceItems(storeList)
                    // Pager visibility follows the tab chosen before this result arrived.
                    if (selectedIndex == 1) {
                        binding.viewPager2.invisibleView()
                        binding.viewPager2Super.showView()
                    } else {
                        binding.viewPager2.showView()
                        binding.viewPager2Super.invisibleView()
                        // The adapter is set only once. views is non-null here because the list
                        // always holds the two fixed tabs, so the loop ran with an empty pager.
                        // The offscreen limit equals the page count, so every store page stays
                        // alive.
                        if ((binding.viewPager2.adapter?.itemCount ?: 0) <= 0) {
                            productFragments = views
                            binding.viewPager2.offscreenPageLimit = views!!.size
                            binding.viewPager2.setFragmentAdapter(
                                this@MallFragment,
                                views!!
                            )

                        }
                    }
                }

                is MallIntent.GetProductList -> {
                }

                is MallIntent.GetTkcidsList -> {
                    // A null response ends handling and leaves the current super pages untouched.
                    val tkcIds = it.response ?: return@observeIntent
                    // Titles for the indicator, in the same order as superFragments; a null name
                    // becomes an empty title.
                    var fragments: ArrayList<String> = ArrayList()
                    superFragments = ArrayList()
                    tkcIds.forEach { its ->
                        fragments.add(its.name ?: "")
                        superFragments?.add(
                            ProductListItemFragment.newInstance(
                                1,
                                its.cids ?: 0
                            )
                        )
                    }

                    // coerceAtLeast(1) keeps the limit valid for an empty list, since ViewPager2
                    // rejects 0.
                    binding.viewPager2Super.offscreenPageLimit = superFragments!!.size.coerceAtLeast(1)
                    binding.viewPager2Super.setFragmentAdapter(
                        this@MallFragment,
                        superFragments!!
                    )
                    // Records the selected title index in superPage so that pull-to-refresh
                    // reloads that page.
                    navigator = object : CommonNavigator(mContext) {
                        override fun onSelected(index: Int, totalCount: Int) {
                            super.onSelected(index, totalCount)
                            superPage = index
                        }
                    }
                    navigator?.scrollPivotX = 0.65f
                    // Adjust mode is on for four or fewer titles and off for more.
                    navigator?.isAdjustMode = superFragments!!.size <= 4
                    navigator?.adapter = object : CommonNavigatorAdapter() {
                        override fun getCount(): Int {
                            return superFragments!!.size
                        }

                        override fun getIndicator(context: Context?): IPagerIndicator {
                            val indicator = LinePagerIndicator(context)
                            indicator.mode = 2
                            indicator.lineHeight =
                                UIUtils.getInstance()!!.scaleWidth(6).toFloat()
                            indicator.lineWidth =
                                UIUtils.getInstance()!!.scaleWidth(45).toFloat()
                            indicator.roundRadius = 0.0f
                            indicator.startInterpolator = AccelerateInterpolator()
                            indicator.endInterpolator = DecelerateInterpolator(2.0f)
                            indicator.setColors(Color.parseColor("#F32E75"))
                            return indicator
                        }

                        // Each title shows fragments[index], the name from the matching tkcids
                        // item.
                        override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
                            val simplePagerTitleView = ColorFlipPagerTitleView(context)
                            simplePagerTitleView.text = fragments[index]
                            simplePagerTitleView.selectedTextSize =
                                UIUtils.getInstance()!!.scaleHeight(36)
                                    .toFloat()
                            simplePagerTitleView.normalTextSize =
                                UIUtils.getInstance()!!.scaleHeight(36)
                                    .toFloat()
                            // Both the normal and selected colors depend on getPhoneTheme, so they
                            // are chosen again whenever the title views are created.
                            simplePagerTitleView.normalColor =
                                if (getPhoneTheme()) Color.parseColor("#C0C0C0") else Color.parseColor(
                                    "#656565"
                                )
                            simplePagerTitleView.selectedColor =
                                if (getPhoneTheme()) Color.parseColor("#C0C0C0") else Color.parseColor(
                                    "#656565"
                                )
                            // Clicking a title moves the pager; the binding below moves the
                            // indicator when the pager is swiped.
                            simplePagerTitleView.setOnClickListener { binding.viewPager2Super.currentItem = index }
                            return simplePagerTitleView
                        }
                    }
                    binding.magicIndicator.navigator = navigator
                    ViewPager2Helper.bind(binding.magicIndicator, binding.viewPager2Super)
                }

                is MallIntent.GetDaTaokePrivilegeLink -> {
                }

                is MallIntent.GetDataokeGoodsList -> {
                }

                is MallIntent.GtDataokeGoodsDetails -> {
                }
            }
        }
    }

    /**
     * The theme is cast to MyAppTheme, and nothing is applied while the fragment has no context.
     * Notifying the navigator adapter brings getTitleView's getPhoneTheme-based colors back into
     * play.
     */
    override fun onThemeChanged(appTheme: AppTheme) {
        val theme = appTheme as MyAppTheme
        context?.let {
            binding.linMagic.setBackgroundColor(theme.getMainBgColor(it, 1))
            navigator?.adapter?.notifyDataSetChanged()
            binding.applyMallTheme(it, theme)
            storeAdapter?.setTheme(theme)
        }
    }

    private var needRefresh = true
    /**
     * Seeds the banner with one empty record and the tab row with the two fixed tabs, so both show
     * before any network result. updateLoginUi and refreshData each call loadStoreList, so the
     * store list is requested twice here.
     */
    override fun initViewModel() {
        val mall1 = Record(pic = "")
        bannerAdapter.replaceItems(listOf(mall1))
        storeAdapter?.replaceItems(
            listOf<MallStoreResponseItem>(
                MallStoreResponseItem(
                    storeName = resources.getString(BaseR.string.product),
                    isClicked = true
                ),
                MallStoreResponseItem(
                    storeName = resources.getString(BaseR.string.surprise)
                )
            )
        )


        //判断登录还是没登录

        updateLoginUi(ConstantObj.isLogin())
        refreshData()
    }

    override fun initView() {

    }

    override fun initTheme() {
        binding.adaptMallLayout()
    }

    /**
     * isLogin is dereferenced with !!, so a null argument throws. The head image falls back to the
     * default drawable, and the name shows the nickname or the login prompt. The store list is
     * then reloaded.
     */
    fun updateLoginUi(isLogin: Boolean?) {
        binding.titleToolbar.coilHead.loadImage(
            ConstantObj.getReferrerHeadPhotoContent(),
            R.mipmap.ic_head_img_def
        )
        binding.titleToolbar.also {
            it.tvName.text =
                if (isLogin!!) "${ConstantObj.getReferrerNickName()}" else resources.getString(
                    R.string.loginImmediately
                )
        }
        viewModel.loadStoreList()
    }

    override fun initListener() {
        // Opens the login screen only when no user is logged in; a logged-in tap does nothing.
        binding.titleToolbar.linToLogin.setOnClickListener {
            // 检查用户是否登录
            if (!ConstantObj.isLogin()) {
                // 未登录时跳转登录页
                val clazz = if (!ConstantObj.isLogin()) {
                    Class.forName("com.pelvirix.elife.networkauthorization.ui.login.LoginActivity")
                } else {
                    LoginActivity::class.java
                }
                mContext.startActivity(Intent(mContext, clazz))
            }
        }
        // 处理刷新事件
        binding.smartRefresh.setOnRefreshListener {
            // Reloads the banner and tabs, then tells the current page of whichever pager is
            // visible to reload. The lists are null until their first result, and the ?. calls
            // then skip.
            needRefresh = true
            refreshData()

            if (binding.viewPager2.visibility == View.VISIBLE) {
                val currentFragment = productFragments?.get(productPage)
                (currentFragment as? ProductListItemFragment)?.loadDataDelayed(true)
            }
            if (binding.viewPager2Super.visibility == View.VISIBLE) {
                val currentFragment = superFragments?.get(superPage)
                (currentFragment as? ProductListItemFragment)?.loadDataDelayed(true)
            }
        }
        // Only pull-down refresh is enabled; load-more is turned off.
        binding.smartRefresh.configureRefreshLayout(loadMore = false)
        //点击主内容列表
        storeAdapter?.let {
            // Marks only the clicked tab and stores its position. Tab 1 shows the super pager and
            // indicator bar, and asks for tkcids only while that pager is empty. Any other tab
            // jumps viewPager2 without animation; for example tab 3 goes to page 2.
            it.onItemClickListener = { _, position ->
                it.items[position].isClicked = true
                it.items.forEachIndexed { index, mallStoreResponseItem ->
                    mallStoreResponseItem.isClicked = position == index
                }
                it.notifyDataSetChanged()
                selectedIndex = position
                if (selectedIndex == 1) {
                    binding.viewPager2.invisibleView()
                    binding.viewPager2Super.showView()
                    binding.linMagic.showView()
                    //如果数据为空，就去请求
                    if ((binding.viewPager2Super.adapter?.itemCount ?: 0) <= 0) {
                        viewModel.loadTkcidsList()
                    }
                } else {
                    productPage = if (position == 0) 0 else position - 1
                    binding.viewPager2.showView()
                    binding.viewPager2Super.invisibleView()
                    binding.linMagic.hideView()
                    binding.viewPager2.setCurrentItem(productPage, false)
                }
            }
        }
        // Opens the web page for the clicked banner record, passing its title and url.
        bannerAdapter.onItemClickListener = { _, position ->
            startActivity(Intent(bannerAdapter.mContext, LoadWebViewActivity::class.java).apply {
                val bundle = Bundle()
                bundle.putString("titleName", bannerAdapter.items[position].title)
                bundle.putString("webUrl", bannerAdapter.items[position].url)
                putExtras(bundle)
            })
        }

        // When user data is cleared, the stored session is dropped, the Retrofit client is reset
        // and the toolbar returns to the logged-out look.
        viewModel.clearUserDataLiveEvent.observe(viewLifecycleOwner) {
            ConstantObj.clearWithNotFirstLogin.invoke()
            RetrofitManager.reset()
            // 恢复登录按钮
            binding.titleToolbar.coilHead.loadImage(
                ConstantObj.getReferrerHeadPhotoContent(),
                R.mipmap.ic_head_img_def
            )
            binding.titleToolbar.tvName.text =
                resources.getString(R.string.loginImmediately)
        }
        // Product list pages post this event to stop the refresh spinner; its Int payload is
        // ignored.
        LiveDataBus.getInstance().obtainEvent("MallProductSmartDismiss", Int::class.java).observe(viewLifecycleOwner) {
            binding.smartRefresh.resetRefreshState()
        }
        // The result observers are registered at the end of initListener, after the click and
        // refresh handlers.
        observeIntents()
    }

    /**
     * Results come back as GetAdmaterialList and GetStoreList in observeIntents.
     */
    fun refreshData() {
        viewModel.loadAdmaterialList()
        viewModel.loadStoreList()
    }
}
