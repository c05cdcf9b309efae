/*
 * Shows one tab's income and outlay records in a list with pull-to-refresh and load-more, and
 * opens a details screen for a coupon picked from a record. The tab id comes from the arguments
 * and decides what loadData asks the view model for. The view model answers in two ways: load
 * states (empty, error, toast, loading) that drive the status view, and intents that carry the
 * record list or a fetched coupon. A row click opens a dialog, and the dialog's callback asks the
 * view model for the coupon. initListener sets the click handler through adapter?, so the handler
 * is only attached if initData has already created the adapter.
 */
package com.pelvirix.elife.yibeimanagement.ui.fragment.incomoutlay

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.pelvirix.baselibrary.navigation.findNavControllerForFragment
import com.pelvirix.baselibrary.navigation.navigateWithInterval
import com.pelvirix.baselibrary.base.BaseLazyFragment
import com.pelvirix.baselibrary.base.LoadUiState
import com.pelvirix.baselibrary.resetRefreshState
import com.pelvirix.baselibrary.configureRefreshLayout
import com.pelvirix.baselibrary.themes.LightTheme
import com.pelvirix.baselibrary.themes.MyAppTheme
import com.pelvirix.baselibrary.themes.NightTheme
import com.pelvirix.baselibrary.utils.LinearDividingDecoration
import com.pelvirix.baselibrary.utils.UIUtils
import com.pelvirix.baselibrary.utils.animatedthememanager.AppTheme
import com.pelvirix.baselibrary.view.StatusViewOwner
import com.pelvirix.elife.yibeimanagement.R
import com.pelvirix.elife.yibeimanagement.adapter.YibeiIncomeOutlayDetailAdapter
import com.pelvirix.elife.yibeimanagement.bean.YibeiRecResponseItem
import com.pelvirix.elife.yibeimanagement.databinding.FragmentYibeiIncomeOutlayDetailBinding
import com.pelvirix.elife.yibeimanagement.ui.fragment.incomoutlay.vm.YibeiIncomeOutlayDetailIntent
import com.pelvirix.elife.yibeimanagement.ui.fragment.incomoutlay.vm.YibeiIncomeOutlayDetailViewModel
import com.pelvirix.elife.yibeimanagement.view.YiBeiToolAlertDialog
import kotlinx.coroutines.launch

class YibeiIncomeOutlayDetailFragment : BaseLazyFragment<FragmentYibeiIncomeOutlayDetailBinding>() {
    private val viewModel: YibeiIncomeOutlayDetailViewModel by viewModels()
    /**
     * A value of 0 means no tab filter, because loadData turns 0 into a null id for the view
     * model.
     */
    private var tabId = 0

    /**
     * Created once in initData; the elvis there keeps an existing instance if initData runs again.
     */
    private var adapter: YibeiIncomeOutlayDetailAdapter? = null

    /**
     * Built on first use, so the dialog is only created once a row is clicked.
     */
    private val yibeiToolAlertDialog by lazy { YiBeiToolAlertDialog(mContext) }

    companion object {
        const val ARG_INFO_ENTITY = "arg_info_entity"

        /**
         * Stores tabId under ARG_INFO_ENTITY, which parseArguments reads back.
         */
        fun newInstance(tabId: Int) = YibeiIncomeOutlayDetailFragment().apply {
            arguments = Bundle().apply {
                putInt(ARG_INFO_ENTITY, tabId)
            }
        }
    }


    override fun parseArguments(arguments: Bundle?) {
        super.parseArguments(arguments)
        // The !! throws if the fragment has no arguments bundle; a missing key falls back to 0,
        // meaning no filter.
        tabId = arguments!!.getInt(ARG_INFO_ENTITY, 0)
    }


    override fun initData() {
        // The retry callback reruns onLazyLoad, so a retry from the status view shows the loading
        // tip and reloads the first page.
        mStatusViewUtil =
            StatusViewOwner(requireActivity(), binding.smartRefresh) { onLazyLoad() }
        binding.recyclerView.run {
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            layoutManager = LinearLayoutManager(mContext)
            // The divider is transparent, so it only adds a gap between rows, with its size scaled
            // through UIUtils from 49.
            addItemDecoration(
                LinearDividingDecoration(context, android.widget.LinearLayout.VERTICAL, 0, 0).setDivider(
                    com.pelvirix.baselibrary.R.color.transparent,
                    UIUtils.getInstance()!!.scaleWidth(49)
                )
            )

            this@YibeiIncomeOutlayDetailFragment.adapter =
                this@YibeiIncomeOutlayDetailFragment.adapter ?: YibeiIncomeOutlayDetailAdapter(mContext)
            adapter =
                this@YibeiIncomeOutlayDetailFragment.adapter
        }

        // Sets the starting theme from getPhoneTheme (true gives NightTheme); onThemeChanged
        // replaces it later.
        adapter?.setAppTheme(
            if (getPhoneTheme()) NightTheme()
            else LightTheme()
        )
    }


    override fun onLazyLoad() {
        super.onLazyLoad()
        binding.loadingTip.showLoading()
        loadData(true)
    }


    override fun initView() {

    }

    override fun initListener() {

        binding.smartRefresh.apply {
            // Refresh reloads the first page (isRefresh = true), and load-more asks for the next
            // page (false).
            setOnRefreshListener {
                loadData(true)
            }

            setOnLoadMoreListener {
                loadData(false)
            }

            configureRefreshLayout()
        }

        // i indexes adapter.items and is cast to YibeiRecResponseItem; the value the dialog
        // returns goes to getCouponById, whose answer comes back as a GetCouponById intent below.
        adapter?.onItemClickListener = { _, i ->
            yibeiToolAlertDialog.showDialog(adapter!!.items[i] as YibeiRecResponseItem) {
                viewModel.getCouponById(it)
            }
        }

        registerEvent()


    }

    override fun initViewModel() {
    }

    override fun initTheme() {
    }


    /**
     * 订阅UI事件
     */
    private fun registerEvent() {
        val events = viewModel.loadUiStateFlow
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection pauses while the view is below STARTED and ends with the view lifecycle,
            // so the binding is never touched after the view is gone.
            events.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { uiState ->
                    when (uiState) {
                        is LoadUiState.ShowMainView -> {
                            mStatusViewUtil.showMainView()
                        }

                        is LoadUiState.ShowEmpty -> {
                            // Empty and error states both stop the refresh and load-more spinners
                            // and hide the loading tip; a successful list does the same in the
                            // GetYibeiRec branch.
                            binding.smartRefresh.resetRefreshState()
                            binding.loadingTip.hideLoading()
                            mStatusViewUtil.showEmpty()
                        }

                        is LoadUiState.Error -> {
                            binding.smartRefresh.resetRefreshState()
                            binding.loadingTip.hideLoading()
                            mStatusViewUtil.showError(uiState.msg)
                        }

                        is LoadUiState.ShowToast -> {
                            mStatusViewUtil.showToast(uiState.msg)
                        }

                        is LoadUiState.Loading -> {
                            mStatusViewUtil.showLoading(uiState.isShow)
                        }

                        else -> {
                        }
                    }
                }
        }

        viewModel.observeIntent(viewLifecycleOwner) { intent ->
            when (intent) {
                is YibeiIncomeOutlayDetailIntent.GetYibeiRec -> {
                    binding.loadingTip.hideLoading()
                    binding.smartRefresh.resetRefreshState()
                    // The adapter's items are swapped for the response list.
                    adapter?.replaceItems(intent.response)
                }

                is YibeiIncomeOutlayDetailIntent.GetWallet -> {

                }

                is YibeiIncomeOutlayDetailIntent.GetCouponById -> {
                    // The destination has to read the coupon with the same key,
                    // "ShareDisCouponResponseItem".
                    findNavControllerForFragment().navigateWithInterval(
                        R.id.action_useDetailsFragment,
                        Bundle().apply {
                            putParcelable("ShareDisCouponResponseItem", intent.response)
                        })
                }

                else -> {}
            }
        }
    }


    override fun lazyLoad() {
        binding.loadingTip.showLoading()
        loadData(true)
    }

    private fun loadData(isRefresh: Boolean) {
        // For example, tabId 0 sends null and tabId 3 sends 3.
        val id = if (tabId == 0) {
            null
        } else {
            tabId
        }
        if (isRefresh) {
            viewModel.loadYibeiRec(id)
        } else {
            viewModel.loadMoreYibeiRec(id)
        }
    }

    override fun onThemeChanged(appTheme: AppTheme) {
        // The cast throws if the theme passed in is not a MyAppTheme.
        val theme = appTheme as MyAppTheme
        adapter?.setAppTheme(theme)
    }


}
