/*
 * Shows usage records for one shared discount coupon. The coupon arrives as a Parcelable argument,
 * and its couponId drives two requests on UsageRecordViewModel: a usage count and a paged list of
 * details. Results come back through two channels collected in registerEvent. A LoadUiState flow
 * carries loading, error and empty states, and an intent callback carries list data and counts.
 * Pull-to-refresh and load-more route through loadUsageRecords, while a retry from the status view
 * repeats the whole lazy load.
 */
package com.pelvirix.elife.discountmanage.ui.fragment.myshare.usedetail.usagerecord

import android.graphics.Color
import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.pelvirix.baselibrary.R
import com.pelvirix.baselibrary.base.BaseLazyFragment
import com.pelvirix.baselibrary.base.LoadUiState
import com.pelvirix.baselibrary.bean.ShareDisCouponResponseItem
import com.pelvirix.baselibrary.resetRefreshState
import com.pelvirix.baselibrary.configureRefreshLayout
import com.pelvirix.baselibrary.themes.LightTheme
import com.pelvirix.baselibrary.themes.MyAppTheme
import com.pelvirix.baselibrary.themes.NightTheme
import com.pelvirix.baselibrary.utils.LinearDividingDecoration
import com.pelvirix.baselibrary.utils.UIUtils
import com.pelvirix.baselibrary.utils.animatedthememanager.AppTheme
import com.pelvirix.baselibrary.view.StatusViewOwner
import com.pelvirix.elife.discountmanage.databinding.FragmentUsageRecordBinding
import com.pelvirix.elife.discountmanage.ui.fragment.adapter.UsageRecordAdapter
import com.pelvirix.elife.discountmanage.ui.fragment.myshare.usedetail.usagerecord.vm.UsageRecordIntent
import com.pelvirix.elife.discountmanage.ui.fragment.myshare.usedetail.usagerecord.vm.UsageRecordViewModel
import com.pelvirix.elife.discountmanage.viewext.applyUsageRecordLayout
import com.pelvirix.elife.discountmanage.viewext.applyUsageRecordTheme
import com.scwang.smartrefresh.layout.api.RefreshLayout
import kotlinx.coroutines.launch

class UsageRecordFragment : BaseLazyFragment<FragmentUsageRecordBinding>() {

    private val viewModel by viewModels<UsageRecordViewModel>()
    private var adapter: UsageRecordAdapter? = null
    /**
     * Null when no argument was passed; every request then falls back to couponId 0.
     */
    private var couponItem: ShareDisCouponResponseItem? = null

    override fun parseArguments(arguments: Bundle?) {
        super.parseArguments(arguments)
        // Reads the same key that newInstance writes through ARG_INFO_ENTITY, so both sides must
        // change together.
        couponItem = arguments?.getParcelable<ShareDisCouponResponseItem>("arg_info_entity")
    }


    override fun initData() {
        // A retry from the error view calls onRetryClick, which reruns onLazyLoad and so refetches
        // both the counts and the first page.
        mStatusViewUtil = StatusViewOwner(requireActivity(), binding.smartRefresh) { onRetryClick() }

        // getPhoneTheme() true picks the dark colours and false the light ones; after setup,
        // onThemeChanged restyles through applyUsageRecordTheme instead.
        binding.root.setBackgroundColor(Color.parseColor(if (getPhoneTheme()) "#2C2C2C" else "#f1f2f6"))
        binding.line1.setBackgroundColor(Color.parseColor(if (getPhoneTheme()) "#FA3C3C3C" else "#ffffff"))

        binding.recyclerView.apply {
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            layoutManager = LinearLayoutManager(mContext)
            addItemDecoration(
                LinearDividingDecoration(context, RecyclerView.VERTICAL, 0, 0)
                    .setDivider(R.color.transparent, UIUtils.getInstance()!!.scaleWidth(24))
            )

            // Keeps one adapter instance across view recreation; only the first build captures
            // couponItem's endDate, so a later updateCouponItem does not reach the adapter.
            adapter = this@UsageRecordFragment.adapter ?: UsageRecordAdapter(
                mContext,
                couponItem?.endDate
            ).also { this@UsageRecordFragment.adapter = it }
        }

        adapter?.setAppTheme(if (getPhoneTheme()) NightTheme() else LightTheme())
    }


    override fun onLazyLoad() {
        super.onLazyLoad()
        // A missing coupon sends id 0; the count request and the first-page request answer through
        // separate intent branches.
        viewModel.loadDisCouponUsageCount(couponItem?.couponId ?: 0)
        binding.loadingTip.showLoading()
        loadUsageRecords(true)
    }

    /**
     * Runs the same steps as onLazyLoad without calling the base class.
     */
    override fun lazyLoad() {
        viewModel.loadDisCouponUsageCount(couponItem?.couponId ?: 0)
        binding.loadingTip.showLoading()
        loadUsageRecords(true)
    }


    override fun initView() = Unit

    override fun initTheme() {

        binding.smartRefresh.apply {
            setOnRefreshListener { onRefresh(it) }
            setOnLoadMoreListener { onLoadMore(it) }
            configureRefreshLayout()
        }

        // The collectors start here, so state and intents emitted after this call reach the views.
        registerEvent()

    }

    private fun loadUsageRecords(isRefresh: Boolean) {
        // True asks for the first page; false asks for the following page of the same coupon.
        if (isRefresh) {
            viewModel.loadDisCouponUseDetails(couponItem?.couponId ?: 0)
        } else {
            viewModel.loadMoreDisCouponUseDetails(couponItem?.couponId ?: 0)
        }
    }

    override fun initListener() {
        binding.applyUsageRecordLayout()

    }

    override fun initViewModel() = Unit

    override fun onThemeChanged(theme: AppTheme) {
        val myAppTheme = theme as MyAppTheme
        // Binding and adapter are restyled only while a context exists, i.e. while the fragment is
        // attached.
        context?.let { ctx ->
            binding.applyUsageRecordTheme(ctx, myAppTheme)
            adapter?.setAppTheme(myAppTheme)
        }
    }


    /**
     * 处理UI状态
     */
    private fun registerEvent() {
        viewModel.apply {
            lifecycleScope.launch {
                // Collection stops below STARTED and restarts on return, so the views are not
                // touched while the fragment is stopped.
                loadUiStateFlow.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).collect { state ->
                    when (state) {
                        is LoadUiState.Error -> {
                            // Error, toast and empty all end any running pull-to-refresh or
                            // load-more animation; error and empty also hide the first-load
                            // spinner shown in onLazyLoad.
                            binding.smartRefresh.resetRefreshState()
                            binding.loadingTip.hideLoading()
                            mStatusViewUtil.showError(state.msg)
                        }

                        is LoadUiState.ShowMainView -> mStatusViewUtil.showMainView()
                        is LoadUiState.Loading -> mStatusViewUtil.showLoading(state.isShow)
                        is LoadUiState.ShowToast -> {
                            binding.smartRefresh.resetRefreshState()
                            mStatusViewUtil.showToast(state.msg)
                        }
                        is LoadUiState.ShowEmpty -> {
                            binding.smartRefresh.resetRefreshState()
                            binding.loadingTip.hideLoading()
                            mStatusViewUtil.showEmpty()
                        }
                    }
                }
            }
            observeIntent(this@UsageRecordFragment) { intent ->
                when (intent) {
                    is UsageRecordIntent.GetDisCouponUseDetails -> {
                        // A delivered page also ends the refresh animation and the initial spinner
                        // before the list goes to the adapter.
                        binding.smartRefresh.resetRefreshState()
                        binding.loadingTip.hideLoading()
                        adapter?.replaceItems(intent.response)
                    }

                    is UsageRecordIntent.GetDisCouponUsageCount -> {
                        // All three counts use the same aFew format string; a null response shows
                        // 0 for each, while a sum of 5, for example, is substituted into that
                        // string as 5.
                        binding.tvCountContent.text = String.format(
                            resources.getString(R.string.aFew),
                            intent.response?.sum ?: 0
                        )
                        binding.tvReceivedContent.text = String.format(
                            resources.getString(R.string.aFew),
                            intent.response?.received ?: 0
                        )
                        binding.tvAlreadyUsedContent.text = String.format(
                            resources.getString(R.string.aFew),
                            intent.response?.used ?: 0
                        )
                    }
                }
            }
        }
    }

    fun getCouponItemOrNull(): ShareDisCouponResponseItem? = couponItem

    /**
     * Only swaps the stored coupon; nothing reloads until the next lazy load, refresh or retry.
     */
    fun updateCouponItem(item: ShareDisCouponResponseItem?) {
        couponItem = item
    }

    /** View 点击事件：失败后点击重试回调 **/
    private fun onRetryClick() {
        onLazyLoad()
    }

    /** SmartRefreshLayout 回调：下拉刷新回调 **/
    private fun onRefresh(layout: RefreshLayout) {
        // Pull-down reloads only the record list; the usage counts are refreshed only by a lazy
        // load or a retry.
        loadUsageRecords(true)
    }


    /** SmartRefreshLayout 回调：上拉加载回调 **/
    private fun onLoadMore(layout: RefreshLayout) {
        loadUsageRecords(false)
    }

    companion object {

        const val ARG_INFO_ENTITY: String = "arg_info_entity" // 优惠券数据

        /**
         * Stores a possibly null coupon under ARG_INFO_ENTITY for parseArguments to read back.
         */
        fun newInstance(couponItem: ShareDisCouponResponseItem?): UsageRecordFragment {
            return UsageRecordFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_INFO_ENTITY, couponItem)
                }
            }
        }

    }

}
