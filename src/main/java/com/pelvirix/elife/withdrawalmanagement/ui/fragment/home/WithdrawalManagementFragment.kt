/*
 * Hosts a withdrawal home screen: a toolbar with a balance and a transfer button, and a ViewPager2
 * of three WithdrawalDetailsFragment pages tied to a tab bar built with CommonNavigator. initData
 * builds the pages and tabs, initView and initTheme wire the clicks, and registerEvent subscribes
 * to the view model's load states and intents. Each onResume asks the view model for the wallet,
 * and the GetWallet intent writes the balance. A transfer tap calls getPayInfo. A pay-info
 * response opens the apply screen, and a null response shows a dialog that leads to binding an
 * account. The navigator field is shared with onThemeChanged, which refreshes the tab titles after
 * a theme switch.
 */
package com.pelvirix.elife.withdrawalmanagement.ui.fragment.home

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.pelvirix.baselibrary.base.BaseFragment
import com.pelvirix.baselibrary.base.LoadUiState
import com.pelvirix.baselibrary.navigation.findNavControllerForFragment
import com.pelvirix.baselibrary.navigation.navigateWithInterval
import com.pelvirix.baselibrary.setFragmentAdapter
import com.pelvirix.baselibrary.themes.MyAppTheme
import com.pelvirix.baselibrary.utils.StatusUtils
import com.pelvirix.baselibrary.utils.UIUtils
import com.pelvirix.baselibrary.utils.animatedthememanager.AppTheme
import com.pelvirix.baselibrary.utils.formatNumber
import com.pelvirix.baselibrary.view.StatusViewOwner
import com.pelvirix.baselibrary.view.ToolAlertDialog
import com.pelvirix.baselibrary.view.magicindicator.ViewPager2Helper
import com.pelvirix.baselibrary.view.magicindicator.abs.CommonNavigatorAdapter
import com.pelvirix.baselibrary.view.magicindicator.abs.IPagerIndicator
import com.pelvirix.baselibrary.view.magicindicator.abs.IPagerTitleView
import com.pelvirix.baselibrary.view.magicindicator.indicators.LinePagerIndicator
import com.pelvirix.baselibrary.view.magicindicator.title.ColorFlipPagerTitleView
import com.pelvirix.baselibrary.view.magicindicator.title.CommonNavigator
import com.pelvirix.elife.withdrawalmanagement.R
import com.pelvirix.elife.withdrawalmanagement.databinding.FragmentWithdrawalManagementBinding
import com.pelvirix.elife.withdrawalmanagement.ui.fragment.home.vm.WithdrawalManagementIntent
import com.pelvirix.elife.withdrawalmanagement.ui.fragment.home.vm.WithdrawalManagementViewModel
import com.pelvirix.elife.withdrawalmanagement.ui.fragment.withdrawaldetails.WithdrawalDetailsFragment
import com.pelvirix.elife.withdrawalmanagement.viewext.applyWithdrawalManagementLayout
import com.pelvirix.elife.withdrawalmanagement.viewext.applyWithdrawalManagementTheme
import kotlinx.coroutines.launch

class WithdrawalManagementFragment :
    BaseFragment<FragmentWithdrawalManagementBinding>() {
    /**
     * Scoped to this fragment, so the instance lives as long as the fragment and is shared by its
     * lifecycle callbacks.
     */
    private val viewModel by viewModels<WithdrawalManagementViewModel>()
    /**
     * Built lazily, so the dialog is only created the first time a null pay-info response has to
     * be shown.
     */
    private val alertDialog by lazy { ToolAlertDialog(mContext) }
    /**
     * Stays null until initData runs; onThemeChanged uses it through a safe call, so a theme
     * change before then does nothing to the tabs.
     */
    private var navigator: CommonNavigator? = null
    override fun initView() {
        // Finishes the whole activity rather than popping the navigation stack.
        binding.toolbar.titleBarBackTv.setOnClickListener {
            requireActivity().finish()
        }
        // The result does not come back here; it arrives as a GetPayInfo intent handled in
        // registerEvent.
        binding.toolbar.tvTransferYibei.setOnClickListener {
            viewModel.getPayInfo()
        }
    }

    override fun initData() {
        // The loadUiState collector in registerEvent calls methods on this field, so it must be
        // assigned before a state is emitted.
        mStatusViewUtil = StatusViewOwner(requireActivity())
        //加载状态
        //第一步
        val data = ArrayList<String>()
        val fragments = arrayListOf<Fragment>()
        data.add(resources.getString(com.pelvirix.baselibrary.R.string.all))
        data.add(resources.getString(R.string.withdrawn))
        data.add(resources.getString(R.string.dontPass))
        // Each page gets its own constructor argument, and its position must match the title added
        // at the same index.
        fragments.add(WithdrawalDetailsFragment.newInstance(0))
        fragments.add(WithdrawalDetailsFragment.newInstance(4))
        fragments.add(WithdrawalDetailsFragment.newInstance(3))
        binding.viewPager2.apply {
            // With three pages this keeps every page alive, so switching tabs does not recreate
            // them.
            offscreenPageLimit = fragments.size
            setFragmentAdapter(this@WithdrawalManagementFragment, fragments)
        }
        navigator = CommonNavigator(mContext).apply {
            //第二步
            scrollPivotX = 0.65f
            // Three tabs satisfy the limit of four, so adjust mode is on for them.
            isAdjustMode = fragments.size <= 4
            adapter = object : CommonNavigatorAdapter() {
                override fun getCount(): Int {
                    return fragments.size
                }

                override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
                    val titleView = ColorFlipPagerTitleView(context).apply {
                        //第三步
                        text = data[index]
                        // Selected and normal sizes are equal, so a tab does not resize when it is
                        // selected.
                        setSelectedTextSize(UIUtils.getInstance()!!.scaleHeight(36).toFloat())
                        setNormalTextSize(UIUtils.getInstance()!!.scaleHeight(36).toFloat())
                        // For each theme this gives the same value as selectedColor below, so only
                        // the indicator line marks the current tab.
                        val normalColor = if (getPhoneTheme()) {
                            Color.parseColor("#C0C0C0")
                        } else {
                            Color.parseColor("#656565")
                        }
                        val selectedColor = if (getPhoneTheme()) {
                            Color.parseColor("#C0C0C0")
                        } else {
                            Color.parseColor("#656565")
                        }
                        setNormalColor(normalColor)
                        setSelectedColor(selectedColor)
                        // Clicking a title moves the pager, and the ViewPager2Helper binding then
                        // moves the indicator to match.
                        setOnClickListener {
                            binding.viewPager2.setCurrentItem(index)
                        }
                    }
                    return titleView
                }

                override fun getIndicator(context: Context?): IPagerIndicator {
                    val indicator = LinePagerIndicator(context).apply {
                        //第四步
                        // 2: the line uses the exact lineWidth
                        mode = 2
                        // Sizes go through UIUtils scaling rather than fixed pixels; the !! throws
                        // if getInstance returns null.
                        lineHeight = UIUtils.getInstance()!!.scaleWidth(6).toFloat()
                        lineWidth = UIUtils.getInstance()!!.scaleWidth(45).toFloat()
                        roundRadius = 0F
                        startInterpolator = AccelerateInterpolator()
                        endInterpolator = DecelerateInterpolator(2.0F)
                        setColors(
                            Color.parseColor(
                                "#F32E75"
                            )
                        )
                    }
                    return indicator
                }
            }
        }
        // The navigator is attached before the pager is bound to the indicator below.
        binding.toolbar.magicIndicator.navigator = navigator

        //第五步
        binding.toolbar.magicIndicator.let { magicIndicator ->
            ViewPager2Helper.bind(magicIndicator, binding.viewPager2)
        }
    }

    override fun onThemeChanged(appTheme: AppTheme) {
        // This cast throws ClassCastException for any AppTheme that is not a MyAppTheme.
        appTheme as MyAppTheme
        // When the fragment is detached, context is null and the theme update is skipped.
        context?.let {
            binding.applyWithdrawalManagementTheme(it, appTheme)
            navigator?.run {
                // Rebuilding the title views re-reads getPhoneTheme(), so title colours follow a
                // theme switch without rebuilding the pager.
                this.adapter?.notifyDataSetChanged()
            }
        }
    }

    private fun registerEvent() {
        lifecycleScope.launch {
            // flowWithLifecycle collects only while the view is at least STARTED and restarts
            // collection on each return to STARTED.
            viewModel.loadUiStateFlow.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).collect { loadUiState ->
                when (loadUiState) {
                    is LoadUiState.Error -> {
                        mStatusViewUtil.showError(loadUiState.msg)
                    }
                    is LoadUiState.ShowMainView -> {
                        mStatusViewUtil.showMainView()
                    }
                    is LoadUiState.Loading -> {
                        mStatusViewUtil.showLoading(loadUiState.isShow)
                    }
                    is LoadUiState.ShowToast -> {
                        mStatusViewUtil.showToast(loadUiState.msg)
                    }
                    is LoadUiState.ShowEmpty -> {
                        mStatusViewUtil.showEmpty()
                    }
                }
            }
        }
        // Each intent type gets its own branch; the empty branches receive their intents and
        // ignore them.
        viewModel.observeIntent(this@WithdrawalManagementFragment) {
            when (it) {
                is WithdrawalManagementIntent.GetMemberWithdrawal -> {
                }
                is WithdrawalManagementIntent.GetPayInfo -> {
                    // A null response leads to the bind-account dialog instead of the apply
                    // screen.
                    if (it.resposne != null) {
                        val bundle = Bundle().apply {
                            // The receiving screen must read the parcelable under this same key.
                            putParcelable("payInfoResponse", it.resposne)
                        }
                        findNavControllerForFragment().navigateWithInterval(
                            R.id.action_withdrawalApplyFragment, bundle
                        )
                    } else {
                        alertDialog.showMessageDialog(
                            resources.getString(R.string.addWithdrawnType),
                            true,
                            resources.getString(R.string.toAdd),
                            onClickAction = {
                                findNavControllerForFragment().navigateWithInterval(
                                    R.id.action_bindAccountFragment
                                )
                            },
                        )
                    }
                }
                is WithdrawalManagementIntent.GetWallet -> {
                    // A missing response or ybeicount falls back to 0.0 before formatting.
                    binding.toolbar.tvYibei.text = (it.resposne?.ybeicount ?: 0.0).formatNumber()
                }
                is WithdrawalManagementIntent.EditPayInfo -> {
                }
                is WithdrawalManagementIntent.GetServiceCharge -> {
                }
                is WithdrawalManagementIntent.ApplyMoney -> {
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Sets the status bar with false as the last argument, while onResume passes a value based
        // on the phone theme.
        StatusUtils.setStatusBar(requireActivity(), true, false)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the balance is fetched again whenever this screen returns to
        // the foreground.
        viewModel.getWallet()
        StatusUtils.setStatusBar(requireActivity(), true, !getPhoneTheme())
    }

    override fun initTheme() {
        //切换提现方式
        binding.toolbar.linAccountSetting.setOnClickListener {
            // Tapping the account setting area opens the withdrawal method screen.
            findNavControllerForFragment().navigateWithInterval(R.id.action_withdrawalMethodFragment)
        }
        // The collectors are registered from initTheme, so the intents and load states are only
        // observed after it runs.
        registerEvent()
    }

    override fun initListener() {
        // initListener applies the layout adjustments from viewext rather than registering
        // listeners.
        binding.applyWithdrawalManagementLayout()
    }

    override fun initViewModel() {
    }

}
