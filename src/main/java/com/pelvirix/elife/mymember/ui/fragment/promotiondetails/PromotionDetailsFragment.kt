/*
 * Shows a list of promotion records for one member inside a pull-to-refresh layout. The member
 * comes from the "DirectMemberZTListResponseItem" argument. loadData asks MyMemberHomeViewModel
 * for records by memberId, using the refresh call for the first load and the load-more call when
 * the user pulls up. Results come back through two channels, both set up in observeEvents. A
 * lifecycle-bound LoadUiState flow drives the status views, and the view model's intent stream
 * fills the adapter. Error, toast, empty and list results all reset the refresh layout, which
 * stops its spinner.
 */
package com.pelvirix.elife.mymember.ui.fragment.promotiondetails

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.pelvirix.baselibrary.resetRefreshState
import com.pelvirix.baselibrary.configureRefreshLayout
import com.pelvirix.baselibrary.base.BaseFragment
import com.pelvirix.baselibrary.base.LoadUiState
import com.pelvirix.baselibrary.themes.LightTheme
import com.pelvirix.baselibrary.themes.MyAppTheme
import com.pelvirix.baselibrary.themes.NightTheme
import com.pelvirix.baselibrary.utils.LinearDividingDecoration
import com.pelvirix.baselibrary.utils.UIUtils
import com.pelvirix.baselibrary.utils.animatedthememanager.AppTheme
import com.pelvirix.baselibrary.view.StatusViewOwner
import com.pelvirix.elife.mymember.R
import com.pelvirix.elife.mymember.adapter.PromotionDetailsAdapter
import com.pelvirix.elife.mymember.bean.DirectMemberZTListResponseItem
import com.pelvirix.elife.mymember.databinding.FragmentPromotionDetailsBinding
import com.pelvirix.elife.mymember.ui.fragment.home.vm.MyMemberHomeIntent
import com.pelvirix.elife.mymember.ui.fragment.home.vm.MyMemberHomeViewModel
import com.pelvirix.elife.mymember.viewext.layoutPromotionDetails
import com.pelvirix.elife.mymember.viewext.applyThemePromotion
import com.scwang.smartrefresh.layout.api.RefreshLayout
import kotlinx.coroutines.launch

class PromotionDetailsFragment : BaseFragment<FragmentPromotionDetailsBinding>() {

    /**
     * viewModels() scopes this view model to the fragment. It is created on first access of
     * viewModel and survives configuration changes.
     */
    private val viewModelDelegate: Lazy<MyMemberHomeViewModel> = viewModels()
    private val viewModel: MyMemberHomeViewModel get() = viewModelDelegate.value

    private var adapter: PromotionDetailsAdapter? = null
    /**
     * Stays null when the bundle lacks the key, and loadData then sends memberId 0.
     */
    private var memberItem: DirectMemberZTListResponseItem? =
        null

    override fun initView() {
        initTitleBar()
        titleBar_title_tv.text = resources.getString(R.string.promotionDetails)
    }

    override fun parseArguments(bundle: Bundle?) {
        super.parseArguments(bundle)
        memberItem = bundle?.getParcelable("DirectMemberZTListResponseItem")
    }

    override fun initData() {
        // Status views wrap smartRefresh. Retry reruns onLazyLoad, so the loading tip shows again
        // and the refresh request is sent again.
        mStatusViewUtil = StatusViewOwner(requireActivity(), binding.smartRefresh) { onRetryClick() }
        binding.recycleView.apply {
            (itemAnimator as SimpleItemAnimator).apply { supportsChangeAnimations = false }
            layoutManager = LinearLayoutManager(mContext)
            addItemDecoration(
                LinearDividingDecoration(context, 1, 0, 0)
                    .setDivider(com.pelvirix.baselibrary.R.color.transparent, UIUtils.getInstance()!!.scaleWidth(25))
            )
            // The adapter is held in a field and built only once. If initData runs again, the same
            // adapter and its items are reattached.
            if (this@PromotionDetailsFragment.adapter == null) {
                this@PromotionDetailsFragment.adapter = PromotionDetailsAdapter(mContext)
            }
            this.adapter = this@PromotionDetailsFragment.adapter
            // The starting theme comes from getPhoneTheme: true gives NightTheme, false gives
            // LightTheme. onThemeChanged replaces it later.
            this@PromotionDetailsFragment.adapter?.setAppTheme(if (getPhoneTheme()) NightTheme() else LightTheme())
        }
    }

    override fun onLazyLoad() {
        super.onLazyLoad()
        binding.loadingTip.showLoading()
        loadData(true)
    }

    override fun onThemeChanged(appTheme: AppTheme) {
        // The cast requires every theme passed in here to be a MyAppTheme.
        val theme = appTheme as MyAppTheme
        // Without a context the fragment is detached, so neither the views nor the adapter are
        // themed.
        context?.let {
            binding.applyThemePromotion(it, theme)
            adapter?.setAppTheme(theme)
        }
    }

    /**
     * Does the same as onLazyLoad: shows the loading tip, then sends the refresh request.
     */
    override fun initViewModel() {
        binding.loadingTip.showLoading()
        loadData(true)
    }

    /**
     * With isRefresh true the refresh call is sent; with false the load-more call is sent. Both
     * use memberId, or 0 if no member was passed.
     */
    private fun loadData(isRefresh: Boolean){
        if (isRefresh){
            viewModel.getProductsharerecList(memberItem?.memberId ?: 0)
        }else{
            viewModel.getMoreProductsharerecList(memberItem?.memberId ?: 0)
        }
    }

    override fun initTheme() {
        binding.smartRefresh.apply {
            // The listeners ignore the RefreshLayout passed to them. The layout's state is reset
            // in observeEvents once a result or error arrives.
            setOnRefreshListener { onRefresh(it)  }
            setOnLoadMoreListener { onLoadMore(it) }
            configureRefreshLayout()
        }
        observeEvents()
    }


    override fun initListener() {
        binding.layoutPromotionDetails()
    }

    private fun onRefresh(refreshLayout: RefreshLayout?) {
        loadData(true)
    }

    private fun onLoadMore(refreshLayout: RefreshLayout?) {
        loadData(false)
    }

    private fun onRetryClick() {
        onLazyLoad()
    }


    private fun observeEvents() {
        // flowWithLifecycle collects only while the fragment is at least STARTED, and starts
        // collecting again each time it returns to STARTED.
        lifecycleScope.launch {
            // 监听 UI 状态
            viewModel.loadUiStateFlow
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect { state ->
                    when (state) {
                        is LoadUiState.ShowMainView -> mStatusViewUtil.showMainView()
                        is LoadUiState.Loading -> mStatusViewUtil.showLoading(state.isShow)
                        is LoadUiState.Error -> {
                            // An error clears both the refresh spinner and the loading tip before
                            // the error view is shown.
                            binding.smartRefresh.resetRefreshState()
                            binding.loadingTip.hideLoading()
                            mStatusViewUtil.showError(state.msg)
                        }

                        is LoadUiState.ShowToast -> {
                            // A toast resets only the refresh layout and leaves the loading tip as
                            // it was.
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
        // 监听业务结果
        viewModel.observeIntent(this) { intent ->
            when (intent) {
                is MyMemberHomeIntent.GetMemberNum -> {}
                is MyMemberHomeIntent.GetDirectMemberList -> {}
                is MyMemberHomeIntent.GetProductsharerecList -> {
                    // A list result ends the refresh and hides the loading tip, just as the error
                    // and empty cases do.
                    binding.smartRefresh.resetRefreshState()
                    binding.loadingTip.hideLoading()
                    // The adapter's whole list is swapped for intent.response, on refresh and
                    // load-more alike.
                    adapter?.replaceItems(intent.response)
                }
                else -> {}
            }
        }
    }
}
