/*
 * Shows the withdrawal method screen by loading the user's pay info through
 * WithdrawalManagementViewModel and showing whether an Alipay account is bound. initViewModel
 * requests the pay info. The GetPayInfo intent handler then either caches the response and shows
 * the account, or, on a null response, prompts the user to add one. Both account rows open the
 * same bind-account destination, and the Alipay row also passes the cached pay info. An
 * "editPayInfo" bus event requests the pay info again so the labels refresh, while load-state
 * emissions drive the shared status view.
 */
package com.pelvirix.elife.withdrawalmanagement.ui.fragment.withdrawalmethod

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.pelvirix.baselibrary.base.BaseFragment
import com.pelvirix.baselibrary.base.LoadUiState
import com.pelvirix.baselibrary.bus.LiveDataBus
import com.pelvirix.baselibrary.navigation.findNavControllerForFragment
import com.pelvirix.baselibrary.navigation.navigateWithInterval
import com.pelvirix.baselibrary.themes.MyAppTheme
import com.pelvirix.baselibrary.utils.animatedthememanager.AppTheme
import com.pelvirix.baselibrary.view.StatusViewOwner
import com.pelvirix.baselibrary.view.ToolAlertDialog
import com.pelvirix.elife.withdrawalmanagement.R
import com.pelvirix.elife.withdrawalmanagement.bean.PayInfoResponse
import com.pelvirix.elife.withdrawalmanagement.databinding.FragmentWithdrawalMethodBinding
import com.pelvirix.elife.withdrawalmanagement.ui.fragment.home.vm.WithdrawalManagementIntent
import com.pelvirix.elife.withdrawalmanagement.ui.fragment.home.vm.WithdrawalManagementViewModel
import com.pelvirix.elife.withdrawalmanagement.viewext.applyWithdrawalMethodLayout
import com.pelvirix.elife.withdrawalmanagement.viewext.applyWithdrawalMethodTheme
import kotlinx.coroutines.launch

class WithdrawalMethodFragment : BaseFragment<FragmentWithdrawalMethodBinding>() {
    
    /**
     * Scoped to this fragment through viewModels(); its intents and load states are observed in
     * registerEvent.
     */
    private val viewModel by viewModels<WithdrawalManagementViewModel>()
    /**
     * Holds the last non-null pay info response. It stays null until one arrives, and until then
     * the Alipay row puts null into its navigation bundle.
     */
    private var payInfo: PayInfoResponse? = null
    /**
     * Built lazily on first use, which happens only when a GetPayInfo response is null.
     */
    private val alertDialog by lazy {
        ToolAlertDialog(
            mContext
        )
    }

    override fun initData() {
        // Status view helper that registerEvent uses to show loading, error, empty and toast
        // states.
        mStatusViewUtil = StatusViewOwner(requireActivity())
    }

    override fun initView() {
        initTitleBar()
        titleBar_title_tv.text = resources.getString(R.string.withdrawalMethod)
    }

    override fun onThemeChanged(appTheme: AppTheme) {
        // Throws ClassCastException for any other theme; on success, the smart cast lets the next
        // line pass appTheme as MyAppTheme.
        appTheme as MyAppTheme
        // Skipped when the fragment has no context, such as after it is detached.
        context?.let { binding.applyWithdrawalMethodTheme(it, appTheme) }
    }

    override fun initTheme() {
        // The Alipay row forwards the cached pay info in a bundle, while the WeChat row opens the
        // same destination with no arguments.
        binding.lineAliAccount.setOnClickListener(::openBindAccountWithPayInfo)
        binding.linWechatAccount.setOnClickListener(::openBindAccount)
        // Any editPayInfo event, whatever its value, fetches the pay info again through
        // onEditPayInfoChanged; observation is bound to this fragment's lifecycle.
        LiveDataBus.getInstance().obtainEvent("editPayInfo", Boolean::class.java).observe(this,::onEditPayInfoChanged)
        registerEvent()
    }

    override fun initListener() {
        binding.applyWithdrawalMethodLayout()
    }

    override fun initViewModel() {
        // Triggers the GetPayInfo intent that registerEvent handles.
        viewModel.getPayInfo()
    }

    private fun openBindAccount(view: View) {
        findNavControllerForFragment().navigateWithInterval(R.id.action_bindAccountFragment)
    }

    private fun openBindAccountWithPayInfo(view: View) {
        findNavControllerForFragment().navigateWithInterval(R.id.action_bindAccountFragment, Bundle().apply {
            putParcelable("payInfoResponse", payInfo)
        })
    }

    private fun registerEvent() {
        // Collect load states only while the fragment is at least started
        lifecycleScope.launch {
            viewModel.loadUiStateFlow.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).collect {
                when (it) {
                    is LoadUiState.Error -> mStatusViewUtil.showError(it.msg)
                    is LoadUiState.ShowMainView -> mStatusViewUtil.showMainView()
                    is LoadUiState.Loading -> mStatusViewUtil.showLoading(it.isShow)
                    is LoadUiState.ShowToast -> mStatusViewUtil.showToast(it.msg)
                    is LoadUiState.ShowEmpty -> mStatusViewUtil.showEmpty()
                    else -> {}
                }
            }
        }

        // Only GetPayInfo changes this screen; every other intent branch does nothing.
        viewModel.observeIntent(this) {
            when (it) {
                is WithdrawalManagementIntent.GetPayInfo -> {
                    // also returns res, so the run block executes only for a null response. A
                    // bound account shows the change label and the formatted Alipay name; no
                    // account shows the dialog and the to-bind labels.
                    it.resposne?.also { res ->
                        payInfo = res
                        binding.tvAliPayChange.text = resources.getString(R.string.change)
                        binding.tvAliPayAccount.text =
                            String.format(resources.getString(R.string.alipayAccount), res.alipayUserName)
                    } ?: run {
                        // Dialog with a cancel button; confirming navigates to the bind-account
                        // destination without a bundle, the same as tapping the WeChat row.
                        alertDialog.showMessageDialog(
                            resources.getString(R.string.addWithdrawnType),
                            showCancelBtn = true,
                            btnContent = "去添加"
                        ) {
                            findNavControllerForFragment().navigateWithInterval(R.id.action_bindAccountFragment)
                        }
                        binding.tvAliPayChange.text = resources.getString(R.string.toBind)
                        binding.tvAliPayAccount.text = resources.getString(R.string.noBindAlipayAccount)
                    }
                }
                is WithdrawalManagementIntent.EditPayInfo -> {

                }
                is WithdrawalManagementIntent.GetServiceCharge -> {

                }
                is WithdrawalManagementIntent.ApplyMoney -> {

                }
                is WithdrawalManagementIntent.GetWallet -> {

                }
                is WithdrawalManagementIntent.GetMemberWithdrawal -> {

                }
            }
        }
    }

    /**
     * The Boolean is ignored. Fetching again replays the GetPayInfo branch, so the labels and
     * cached payInfo update, or the add dialog reappears if no account is bound.
     */
    private fun onEditPayInfoChanged(it: Boolean?) {
        viewModel.getPayInfo()
    }

}
