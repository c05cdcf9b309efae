/*
 * Shows one tab's list of member withdrawal records, with lazy loading, pull-to-refresh, load-more
 * and a detail dialog when a row is tapped. newInstance stores the tab id in the arguments,
 * parseArguments reads it back, and loadData sends it to the view model. The view model answers on
 * two channels: loadUiStateFlow drives the loading, error and empty views, and the
 * GetMemberWithdrawal intent delivers the list rows. initData has to create the adapter before
 * initListener attaches its click handler.
 */
package com.pelvirix.elife.withdrawalmanagement.ui.fragment.withdrawaldetails

import android.os.Bundle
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
import com.pelvirix.baselibrary.themes.LightTheme
import com.pelvirix.baselibrary.themes.MyAppTheme
import com.pelvirix.baselibrary.themes.NightTheme
import com.pelvirix.baselibrary.utils.LinearDividingDecoration
import com.pelvirix.baselibrary.utils.UIUtils
import com.pelvirix.baselibrary.utils.animatedthememanager.AppTheme
import com.pelvirix.baselibrary.view.StatusViewOwner
import com.pelvirix.elife.withdrawalmanagement.adapter.WithdrawalDetailsAdapter
import com.pelvirix.elife.withdrawalmanagement.bean.MemberWithdrawalResponseItem
import com.pelvirix.elife.withdrawalmanagement.databinding.FragmentWithdrawalDetailsBinding
import com.pelvirix.elife.withdrawalmanagement.ui.fragment.home.vm.WithdrawalManagementIntent
import com.pelvirix.elife.withdrawalmanagement.ui.fragment.home.vm.WithdrawalManagementViewModel
import com.pelvirix.elife.withdrawalmanagement.view.WithdrawalToolAlertDialog
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * 提现明细列表
 */
class WithdrawalDetailsFragment : BaseLazyFragment<FragmentWithdrawalDetailsBinding>() {

    /**
     * newInstance writes the tab id under ARG_INFO_ENTITY, and parseArguments reads the same key,
     * so the two must stay in sync.
     */
    companion object {
        private const val ARG_INFO_ENTITY = "arg_info_entity"
        fun newInstance(tabId: Int): WithdrawalDetailsFragment {
            val f = WithdrawalDetailsFragment()
            val bundle = Bundle().apply {
                putInt(ARG_INFO_ENTITY, tabId)
            }
            f.arguments = bundle
            return f
        }
    }

    private var adapter: WithdrawalDetailsAdapter? = null
    /**
     * Stays 0 when no id was passed, and loadData sends 0 to the view model as null.
     */
    var tabId = 0
    private val viewModel by viewModels<WithdrawalManagementViewModel>()

    override fun parseArguments(bundle: Bundle?) {
        super.parseArguments(bundle)
        // The non-null assertion means the fragment must have arguments, as newInstance provides.
        // A fragment built with the bare constructor would throw here.
        tabId = bundle!!.getInt(ARG_INFO_ENTITY, 0)
    }

    override fun initViewModel() {

    }

    /**
     * The dialog is built on the first row tap, so mContext must be available by then.
     */
    private val withdrawalToolAlertDialog: WithdrawalToolAlertDialog by lazy {
        WithdrawalToolAlertDialog(mContext)
    }

    override fun initData() {

        // A retry from the status view calls onLazyLoad, which shows the loading tip and fetches
        // from the first page again.
        mStatusViewUtil = StatusViewOwner(requireActivity(), binding.smartRefresh) { onLazyLoad() }

        binding.recyclerView.apply {
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            layoutManager = LinearLayoutManager(mContext)
            addItemDecoration(
                LinearDividingDecoration(context, 1, 0, 0).setDivider(
                    R.color.transparent,
                    UIUtils.getInstance()!!.scaleWidth(26)
                )
            )
            // The adapter is kept in a field and reused if initData runs again, rather than being
            // built a second time.
            if (this@WithdrawalDetailsFragment.adapter == null) {
                this@WithdrawalDetailsFragment.adapter = WithdrawalDetailsAdapter(mContext)
            }
            adapter = this@WithdrawalDetailsFragment.adapter
        }
        // getPhoneTheme picks the theme for the first render. Later theme switches arrive through
        // onThemeChanged.
        adapter?.setAppTheme(if (getPhoneTheme()) NightTheme() else LightTheme())
    }

    override fun initView() {

    }

    override fun onLazyLoad() {
        super.onLazyLoad()
        binding.loadingTip.showLoading()
        loadData(true)
    }

    override fun lazyLoad() {
        binding.loadingTip.showLoading()
        loadData(true)
    }

    /**
     * The cast requires the theme manager to pass MyAppTheme instances, or it throws
     * ClassCastException.
     */
    override fun onThemeChanged(appTheme: AppTheme) {
        val appTheme = appTheme as MyAppTheme
        adapter?.setAppTheme(appTheme)
    }


    /**
     * true asks for the first page through getMemberWithdrawal, and false asks for more through
     * getMoreMemberWithdrawal. Tab id 3 sends 3, while tab id 0 sends null.
     */
    fun loadData(isRefresh: Boolean) {
        if (isRefresh) {
            viewModel.getMemberWithdrawal(
                if (tabId != 0)
                    tabId
                else
                    null
            )
        } else {
            viewModel.getMoreMemberWithdrawal(
                if (tabId != 0)
                    tabId
                else
                    null
            )
        }
    }

    private fun registerEvent() {
        lifecycleScope.launch {
            // flowWithLifecycle collects only while the fragment is at least STARTED, so state
            // updates pause when it stops and resume when it restarts.
            viewModel.loadUiStateFlow
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect { uiState ->
                    when (uiState) {
                        is LoadUiState.Loading -> mStatusViewUtil.showLoading(uiState.isShow)
                        is LoadUiState.Error -> {
                            // The error and empty branches both stop the loading tip and the
                            // refresh or load-more indicator, so neither keeps spinning after a
                            // failed or empty load.
                            binding.loadingTip.hideLoading()
                            binding.smartRefresh.resetRefreshState()
                            mStatusViewUtil.showError(uiState.msg)
                        }

                        is LoadUiState.ShowEmpty -> {
                            binding.loadingTip.hideLoading()
                            binding.smartRefresh.resetRefreshState()
                            mStatusViewUtil.showEmpty()
                        }

                        is LoadUiState.ShowMainView -> mStatusViewUtil.showMainView()

                        is LoadUiState.ShowToast -> mStatusViewUtil.showToast(uiState.msg)
                    }
                }
        }
        // Only GetMemberWithdrawal is handled here. The other intents from this shared view model
        // are ignored.
        viewModel.observeIntent(this) { intent ->
            when (intent) {
                is WithdrawalManagementIntent.GetPayInfo,
                is WithdrawalManagementIntent.EditPayInfo,
                is WithdrawalManagementIntent.GetServiceCharge,
                is WithdrawalManagementIntent.ApplyMoney,
                is WithdrawalManagementIntent.GetWallet -> {

                }

                is WithdrawalManagementIntent.GetMemberWithdrawal -> {
                    // The indicators are stopped before the adapter's items are replaced with the
                    // response list.
                    binding.loadingTip.hideLoading()
                    binding.smartRefresh.resetRefreshState()
                    adapter?.replaceItems(intent.resposne)
                }
            }
        }
    }

    override fun initListener() {
        // Because of the null-safe call, the click handler is set only if initData has already
        // created the adapter. The tapped row is cast to MemberWithdrawalResponseItem for the
        // dialog.
        adapter?.onItemClickListener = { _, position ->
            withdrawalToolAlertDialog.show(adapter!!.items[position] as MemberWithdrawalResponseItem)
        }
        binding.smartRefresh.apply {
            // A pull-down requests the first page again, and a pull-up requests more.
            setOnRefreshListener {
                loadData(true)
            }
            setOnLoadMoreListener {
                loadData(false)
            }
            configureRefreshLayout()

        }
        // Starting the collectors last means results arriving from the view model meet an adapter
        // and refresh listeners that are already in place.
        registerEvent()
    }

    override fun initTheme() {

    }
}
