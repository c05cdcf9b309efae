/*
 * Shows a paged list of coupon-use details in a lazily loaded fragment with pull-to-refresh and
 * load-more. The integer given to newInstance goes into the arguments bundle, is read back into
 * page by parseArguments, and is then passed to the adapter and to every view model load call.
 * initTheme sets up the recycler view and the refresh listeners, then starts observation. Load
 * states drive the status view and the refresh layout, while GetCouponDetailList intents hand
 * their items to the adapter.
 */
package com.pelvirix.elife.discountmanage.ui.fragment.shoppingdeals.shoppinguse

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.pelvirix.baselibrary.R
import com.pelvirix.baselibrary.base.BaseLazyFragment
import com.pelvirix.baselibrary.base.LoadUiState
import com.pelvirix.baselibrary.configureRefreshLayout
import com.pelvirix.baselibrary.resetRefreshState
import com.pelvirix.baselibrary.themes.MyAppTheme
import com.pelvirix.baselibrary.utils.LinearDividingDecoration
import com.pelvirix.baselibrary.utils.UIUtils
import com.pelvirix.baselibrary.utils.animatedthememanager.AppTheme
import com.pelvirix.baselibrary.view.StatusViewOwner
import com.pelvirix.elife.discountmanage.databinding.FragmentShoppingUseDetailBinding
import com.pelvirix.elife.discountmanage.ui.fragment.adapter.ShoppingUseDetailAdapter
import com.pelvirix.elife.discountmanage.ui.fragment.shoppingdeals.shoppinguse.vm.ShoppingUseDetailIntent
import com.pelvirix.elife.discountmanage.ui.fragment.shoppingdeals.shoppinguse.vm.ShoppingUseDetailViewModel
import kotlinx.coroutines.launch

class ShoppingUseDetailFragment :
    BaseLazyFragment<FragmentShoppingUseDetailBinding>() {

    /**
     * Defaults to 1 and is only assigned in parseArguments, so refresh and load-more both send
     * whatever value was read there.
     */
    private var page = 1

    /**
     * Lazy, so page is read when the adapter is first touched, which in this file is initTheme or
     * an incoming intent.
     */
    private val adapter by lazy { ShoppingUseDetailAdapter(mContext, page) }

    private val viewModel by viewModels<ShoppingUseDetailViewModel>()

    companion object {
        const val ARG_INFO_ENTITY_KEY = "arg_info_entity"

        // The tab id is stored under ARG_INFO_ENTITY_KEY, the same key parseArguments reads.
        fun newInstance(tabId: Int): ShoppingUseDetailFragment {
            val fragment = ShoppingUseDetailFragment()
            val bundle = Bundle()
            bundle.putInt(ARG_INFO_ENTITY_KEY, tabId)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun parseArguments(bundle: Bundle?) {
        super.parseArguments(bundle)
        // Both a null bundle and a missing key give 1.
        page = bundle?.getInt(ARG_INFO_ENTITY_KEY,1) ?: 1
    }

    override fun initView() {
        // The status helper works over smartRefresh, and its retry action reruns onLazyLoad, which
        // performs a full refresh.
        mStatusViewUtil = StatusViewOwner(requireActivity(), binding.smartRefresh,::onRetryClick)
        // getPhoneTheme chooses between the two colour strings; onThemeChanged later replaces this
        // with the theme's main background colour.
        val bgColor = if (getPhoneTheme()) "#FA3C3C3C" else "#ffffff"
        binding.root.setBackgroundColor(Color.parseColor(bgColor))
    }

    override fun initListener() {

    }

    override fun initData() {
    }

    override fun initViewModel() {
    }

    override fun lazyLoad() {
        loadPage(true)
    }

    /**
     * Both lazy hooks request a refresh with the same page.
     */
    override fun onLazyLoad() {
        super.onLazyLoad()
        loadPage(true)
    }

    override fun onThemeChanged(appTheme: AppTheme) {
        val mAppTheme = appTheme as MyAppTheme
        context?.let {
            binding.root.setBackgroundColor(mAppTheme.getMainBgColor(it, 2))
        }
    }

    /**
     * true means a refresh through loadCouponDetailList, false means load-more through
     * loadMoreCouponDetailList; both pass page unchanged.
     */
    fun loadPage(isRefresh: Boolean) {
        if (isRefresh) {
            viewModel.loadCouponDetailList(page)
        } else {
            viewModel.loadMoreCouponDetailList(page)
        }
    }

    private fun onRetryClick(v: View) {
        onLazyLoad()
    }

    fun observeUiState() {
        lifecycleScope.launch {
            // flowWithLifecycle stops collecting when the fragment drops below STARTED and resumes
            // when it returns.
            viewModel.loadUiStateFlow.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).collect { state ->
                when (state) {
                    is LoadUiState.ShowMainView -> mStatusViewUtil.showMainView()
                    is LoadUiState.Loading -> mStatusViewUtil.showLoading(state.isShow)
                    is LoadUiState.ShowToast -> {
                        // Toast, empty and error all reset the refresh layout, so a pending pull
                        // or load-more indicator is ended whichever way a load fails.
                        binding.smartRefresh.resetRefreshState()
                        mStatusViewUtil.showToast(state.msg)
                    }
                    is LoadUiState.ShowEmpty -> {
                        binding.smartRefresh.resetRefreshState()
                        binding.loadingTip.hideLoading()
                        mStatusViewUtil.showEmpty()
                    }
                    is LoadUiState.Error -> {
                        binding.smartRefresh.resetRefreshState()
                        binding.loadingTip.hideLoading()
                        mStatusViewUtil.showError(state.msg)
                    }
                    else -> {}
                }
            }
        }
        // List results come through the intent channel, not the load-state flow, and also end the
        // refresh and loading indicators.
        viewModel.observeIntent(this) {
            when (it) {
                is ShoppingUseDetailIntent.GetCouponDetailList -> {
                    binding.smartRefresh.resetRefreshState()
                    binding.loadingTip.hideLoading()
                    adapter.replaceItems(it.getItems())
                }
                else -> {}
            }
        }
    }

    override fun initTheme() {
        val recyclerView = binding.recyclerView
        (recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        recyclerView.layoutManager = LinearLayoutManager(mContext)
        // Adds a transparent divider whose height is 46 scaled by UIUtils.
        val lin = LinearDividingDecoration(recyclerView.context, 1, 0, 0)
        recyclerView.addItemDecoration(
            lin.setDivider(R.color.transparent, UIUtils.getInstance()!!.scaleHeight(46))
        )
        recyclerView.adapter = adapter

        binding.smartRefresh.apply {
            setOnRefreshListener {
                loadPage(true)
            }
            setOnLoadMoreListener {
                loadPage(false)
            }
            configureRefreshLayout()
        }
        // Observation starts only here; calling this again would add a second collector and a
        // second intent observer.
        observeUiState()
    }

}
