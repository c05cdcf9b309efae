/*
 * Shows a yibei wallet screen: three pages of the income/outlay detail fragment sit in a
 * ViewPager2 under a tab strip, and the toolbar shows the wallet count. initData builds the pages
 * and the tab navigator. onThemeChanged records whether the night theme is active, recolours the
 * background and the tab strip, and makes the navigator rebuild its title views. initTheme wires
 * the transfer button and calls registerEvent, whose collectors route load states to the status
 * view and wallet results to the toolbar and LiveDataBus. onResume asks the view model for the
 * wallet each time the fragment resumes.
 */
package com.pelvirix.elife.yibeimanagement.ui.fragment.home

import android.content.Context
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.core.graphics.toColorInt
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.pelvirix.baselibrary.R
import com.pelvirix.baselibrary.base.BaseFragment
import com.pelvirix.baselibrary.base.LoadUiState
import com.pelvirix.baselibrary.bus.LiveDataBus
import com.pelvirix.baselibrary.navigation.findNavControllerForFragment
import com.pelvirix.baselibrary.navigation.navigateWithInterval
import com.pelvirix.baselibrary.setFragmentAdapter
import com.pelvirix.baselibrary.themes.MyAppTheme
import com.pelvirix.baselibrary.themes.NightTheme
import com.pelvirix.baselibrary.utils.UIUtils
import com.pelvirix.baselibrary.utils.formatNumber
import com.pelvirix.baselibrary.utils.animatedthememanager.AppTheme
import com.pelvirix.baselibrary.view.StatusViewOwner
import com.pelvirix.baselibrary.view.magicindicator.ViewPager2Helper
import com.pelvirix.baselibrary.view.magicindicator.abs.CommonNavigatorAdapter
import com.pelvirix.baselibrary.view.magicindicator.abs.IPagerIndicator
import com.pelvirix.baselibrary.view.magicindicator.abs.IPagerTitleView
import com.pelvirix.baselibrary.view.magicindicator.indicators.LinePagerIndicator
import com.pelvirix.baselibrary.view.magicindicator.title.ColorFlipPagerTitleView
import com.pelvirix.baselibrary.view.magicindicator.title.CommonNavigator
import com.pelvirix.elife.yibeimanagement.databinding.FragmentYibeiManagementBinding
import com.pelvirix.elife.yibeimanagement.ui.fragment.incomoutlay.YibeiIncomeOutlayDetailFragment
import com.pelvirix.elife.yibeimanagement.ui.fragment.incomoutlay.vm.YibeiIncomeOutlayDetailIntent
import com.pelvirix.elife.yibeimanagement.ui.fragment.incomoutlay.vm.YibeiIncomeOutlayDetailViewModel
import com.pelvirix.elife.yibeimanagement.viewext.setYibeiManagementLayout
import kotlinx.coroutines.launch

class YibeiManagementFragment :
    BaseFragment<FragmentYibeiManagementBinding>() {
    /**
     * Kept as a field so onThemeChanged can ask its adapter to rebuild the tabs. It is null until
     * initData runs.
     */
    var navigator: CommonNavigator? = null

    /**
     * Whether the theme last applied by onThemeChanged is the night theme; the tab titles read it
     * when they are created.
     */
    private var isNightTheme = false
    override fun initData() {

        // The collectors started in registerEvent show loading, error, empty and toast states
        // through this owner.
        mStatusViewUtil = StatusViewOwner(requireActivity())
        val fragmentTitles = ArrayList<String>()
        val fragments = ArrayList<Fragment>()
        fragmentTitles.add(resources?.getString(R.string.all)!!)
        fragmentTitles.add(resources.getString(R.string.inDetails))
        fragmentTitles.add(resources.getString(R.string.outDetails))

        // The pages must stay in the same order as fragmentTitles. Tab i shows fragmentTitles[i],
        // and clicking it selects page i, so page 0 is "all", page 1 is income and page 2 is
        // outlay.
        fragments.add(YibeiIncomeOutlayDetailFragment.newInstance(0))
        fragments.add(YibeiIncomeOutlayDetailFragment.newInstance(1))
        fragments.add(YibeiIncomeOutlayDetailFragment.newInstance(2))


        binding.viewPager2.apply {
            // A limit of 3 is more than the two neighbours any of the three pages can have, so all
            // three pages stay created once built.
            offscreenPageLimit = 3
            setFragmentAdapter(this@YibeiManagementFragment, fragments)
        }

        navigator = CommonNavigator(mContext).apply {
            // With three pages this is true, so the tabs share the strip width instead of
            // scrolling.
            scrollPivotX = 0.65f; isAdjustMode = fragments.size <= 4
            adapter = object : CommonNavigatorAdapter() {
                override fun getCount(): Int = fragments.size
                override fun getIndicator(context: Context?): IPagerIndicator =
                    LinePagerIndicator(context).apply {
                        mode = 2
                        lineHeight = UIUtils.getInstance()!!.scaleWidth(6).toFloat()
                        lineWidth = UIUtils.getInstance()!!.scaleWidth(45).toFloat()
                        roundRadius = 0f
                        startInterpolator = AccelerateInterpolator()
                        endInterpolator = DecelerateInterpolator(2.0f)
                        setColors("#F32E75".toColorInt())
                    }

                override fun getTitleView(context: Context?, index: Int): IPagerTitleView =
                    ColorFlipPagerTitleView(context).apply {
                        text = fragmentTitles[index]
                        // Selected and normal sizes and colours are identical, so the indicator
                        // line is what marks the current tab.
                        selectedTextSize = UIUtils.getInstance()!!.scaleHeight(36).toFloat()
                        normalTextSize = UIUtils.getInstance()!!.scaleHeight(36).toFloat()
                        normalColor = if (isNightTheme) "#C0C0C0".toColorInt() else "#656565".toColorInt()
                        selectedColor = if (isNightTheme) "#C0C0C0".toColorInt() else "#656565".toColorInt()
                        // The click only moves the pager. The binding below carries the page
                        // change back to the indicator, which also keeps it in step with swipes.
                        setOnClickListener { binding.viewPager2.currentItem = index }
                    }
            }
        }
        binding.toolbar.magicIndicator.navigator = navigator

        ViewPager2Helper.bind(
            binding.toolbar.magicIndicator, binding.viewPager2
        )
    }

    override fun onThemeChanged(appTheme: AppTheme) {
        val theme = appTheme as MyAppTheme
        // This must be set before notifyDataSetChanged below, because the title views rebuilt
        // there read it to pick their colours.
        isNightTheme = theme is NightTheme

        binding.root.setBackgroundColor(theme.getMainBgColor(mContext, 3))

        binding.toolbar.linMagic.setBackgroundResource(when (theme) {
            is NightTheme -> R.drawable.yibeimanage_mac_shap_night
            else -> R.drawable.yibeimanage_mac_shap
        })

        // If the theme arrives before initData has built the navigator, the safe calls skip the
        // refresh. Titles created later still read the updated flag.
        navigator?.adapter?.notifyDataSetChanged()
    }


    fun registerEvent() {
        val loadUiStateFlow = viewModel.loadUiStateFlow
        // The collector is tied to the view's lifecycle. It pauses below STARTED, resumes on start
        // and is cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            loadUiStateFlow.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED).collect {
                when (it) {
                    is LoadUiState.Error -> {
                        mStatusViewUtil.showError(it.msg)
                    }

                    is LoadUiState.ShowMainView -> {
                        mStatusViewUtil.showMainView()
                    }

                    is LoadUiState.Loading -> {
                        mStatusViewUtil.showLoading(it.isShow)
                    }

                    is LoadUiState.ShowToast -> {
                        mStatusViewUtil.showToast(it.msg)
                    }

                    is LoadUiState.ShowEmpty -> {
                        mStatusViewUtil.showEmpty()
                    }


                }
            }
        }

        // Only GetWallet updates the UI here; the other two intents are matched but ignored.
        viewModel.observeIntent(viewLifecycleOwner) {

            when (it) {


                is YibeiIncomeOutlayDetailIntent.GetYibeiRec -> {
                }

                is YibeiIncomeOutlayDetailIntent.GetWallet -> {
                    // A missing response or a null count shows as 0.0. The same value is posted
                    // under "YibeiManagementYibeiCount" so other observers of that event get it.
                    binding.toolbar.tvYibei.text = (it.response?.ybeicount ?: 0.0).formatNumber()
                    LiveDataBus.getInstance().obtainEvent("YibeiManagementYibeiCount", Double::class.java).postValue(it.response?.ybeicount ?: 0.0)
                }

                is YibeiIncomeOutlayDetailIntent.GetCouponById -> {


                }
            }
        }


    }

    override fun onResume() {
        super.onResume()
        // The wallet count is requested again on each resume, for example when returning from the
        // transfer screen.
        viewModel.loadWallet()
    }

    override fun initView() {
        binding.toolbar.titleBarBackTv.setOnClickListener {
            // Back finishes the whole host activity rather than popping the navigation stack.
            requireActivity().finish()
        }

    }

    override fun initTheme() {

        binding.toolbar.tvTransferYibei.setOnClickListener {
            findNavControllerForFragment().navigateWithInterval(com.pelvirix.elife.yibeimanagement.R.id.action_transferYibeiFragment)
        }
        // Each call to registerEvent starts another collector and intent observer, so it should
        // run once per view.
        registerEvent()
    }

    override fun initListener() {
        binding.setYibeiManagementLayout()
    }

    override fun initViewModel() {
    }


    /**
     * The view model is scoped to this fragment and created lazily on first access, which comes
     * from registerEvent or onResume.
     */
    val viewModel by viewModels<YibeiIncomeOutlayDetailViewModel>()

}
