/*
 * Withdrawal-application screen: it shows which account receives the money, works out the fee and
 * net amount live as the user types, and sends an apply-money request once the user confirms. The
 * starting pay info comes from the fragment arguments. `initViewModel` asks the view model for the
 * service charge, and `registerEvent` (called from `initListener`) routes the view model's load
 * states and intents back into the views. The fee rate starts at 1.0 and is replaced only when the
 * service-charge intent arrives, so amounts typed before then use that default. An "editPayInfo"
 * bus event reloads the pay info, which rewrites the account hint.
 */
package com.pelvirix.elife.withdrawalmanagement.ui.fragment.withdrawalapply

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.pelvirix.baselibrary.addDecimalLimitWatcher
import com.pelvirix.baselibrary.base.BaseFragment
import com.pelvirix.baselibrary.base.LoadUiState
import com.pelvirix.baselibrary.base.refreshPersonalData
import com.pelvirix.baselibrary.bus.LiveDataBus
import com.pelvirix.baselibrary.getNonBlankTextView
import com.pelvirix.baselibrary.navigation.findNavControllerForFragment
import com.pelvirix.baselibrary.navigation.navigateWithInterval
import com.pelvirix.baselibrary.themes.MyAppTheme
import com.pelvirix.baselibrary.trimEditText
import com.pelvirix.baselibrary.utils.animatedthememanager.AppTheme
import com.pelvirix.baselibrary.utils.formatNumber
import com.pelvirix.baselibrary.utils.highlightText
import com.pelvirix.baselibrary.utils.toast.ToastUtils
import com.pelvirix.baselibrary.view.StatusViewOwner
import com.pelvirix.baselibrary.view.ToolAlertDialog
import com.pelvirix.elife.withdrawalmanagement.R
import com.pelvirix.elife.withdrawalmanagement.bean.ApplyMoneyRequest
import com.pelvirix.elife.withdrawalmanagement.bean.PayInfoResponse
import com.pelvirix.elife.withdrawalmanagement.databinding.FragmentWithdrawalApplyBinding
import com.pelvirix.elife.withdrawalmanagement.ui.fragment.home.vm.WithdrawalManagementIntent
import com.pelvirix.elife.withdrawalmanagement.ui.fragment.home.vm.WithdrawalManagementViewModel
import com.pelvirix.elife.withdrawalmanagement.viewext.applyWithdrawalApplyLayout
import com.pelvirix.elife.withdrawalmanagement.viewext.applyWithdrawalApplyTheme
import java.text.NumberFormat
import kotlinx.coroutines.launch

class WithdrawalApplyFragment : BaseFragment<FragmentWithdrawalApplyBinding>() {

    /**
     * Set from the arguments in `parseArguments` and replaced by each GetPayInfo result. When it
     * is null, the hint and the dialog show an empty name and the request carries id 0.
     */
    var payInfoResponse: PayInfoResponse? = null

    private val alertDialog by lazy {
        ToolAlertDialog(mContext)
    }
    private val viewModel: WithdrawalManagementViewModel by viewModels()

    /**
     * Held as a percentage: the amount watcher divides by 100, so 1.0 means one percent.
     */
    private var feeRate:Double = 1.0

    override fun initView() {
        initTitleBar()
        titleBar_title_tv.text = resources.getString(R.string.withdrawalApplication)
    }

    override fun parseArguments(bundle: Bundle?) {
        super.parseArguments(bundle)
        payInfoResponse = bundle?.getParcelable("payInfoResponse")
    }

    override fun initData() {
        // `registerEvent` sends every load state (error, loading, toast, empty, main view) to this
        // owner.
        mStatusViewUtil = StatusViewOwner(requireActivity())
        showAlipayAccountHint()
    }

    override fun onThemeChanged(appTheme: AppTheme) {
        val theme = appTheme as MyAppTheme
        context?.let { binding.applyWithdrawalApplyTheme(it, theme) }
    }

    /**
     * Highlights the span from just after the first "至" up to the first "的" in the formatted
     * string, in the colour given.
     */
    private fun showAlipayAccountHint() {
        var accountHint = String.format(resources.getString(R.string.withdrawalToAlipayAccountOf), payInfoResponse?.alipayUserName ?: "")
        val startIndex = accountHint.indexOf("至") + 1
        val endIndex = accountHint.indexOf("的")
        val mBuilder = highlightText(accountHint, startIndex, endIndex,"#F4326F")

        binding.tvAccount.text = mBuilder
    }


    override fun initTheme() {
        binding.applyWithdrawalApplyLayout()
    }

    /**
     * The result is not returned here. It arrives later as a GetServiceCharge intent, which
     * `registerEvent` handles.
     */
    override fun initViewModel() {
        //获取手续费
        viewModel.getServiceCharge()
    }

    private fun onWithdrawClick(view: View) {
        // If the extension yields null, the click stops here and no dialog opens.
        binding.etJine.getNonBlankTextView(resources.getString(R.string.withdrawHowMuch)) ?: return
        // The confirmation shows the net amount from `tvTxMoney`, after the fee has been taken
        // off.
        val confirmMessage = String.format(resources.getString(R.string.sureWithdrawHowMuch),binding.tvTxMoney.text.toString(),payInfoResponse?.alipayUserName ?: "")
        // The request is built only inside the dialog callback. It sends the gross typed amount
        // (0.0 if it can't be parsed), the constant 2, and `memberpayinfoId` or 0.
        alertDialog.showMessageDialog(confirmMessage,true) {
            //提交申请
            viewModel.applyMoney(ApplyMoneyRequest(binding.etJine.trimEditText().toDoubleOrNull() ?: 0.0,2, payInfoResponse?.memberpayinfoId ?: 0))
        }

    }

    /**
     * Passes the current pay info on under the same key that `parseArguments` reads.
     */
    private fun onBindAccountClick(view: View) {
        findNavControllerForFragment().navigateWithInterval(R.id.action_bindAccountFragment,
            Bundle().apply {
                putParcelable("payInfoResponse",payInfoResponse)
            })
    }

    fun registerEvent() {
        lifecycleScope.launch {
            // `flowWithLifecycle` collects only while the view is at least STARTED, and starts
            // collecting again when the screen comes back.
            viewModel.loadUiStateFlow.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).collect {
                when(it) {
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
        viewModel.observeIntent(this) {
            when(it) {
                is WithdrawalManagementIntent.GetMemberWithdrawal -> {
                }
                is WithdrawalManagementIntent.GetWallet -> {

                }
                is WithdrawalManagementIntent.GetServiceCharge -> {
                    // A null response shows a fee of 1 and resets the rate to 1.0, the same as the
                    // initial default.
                    if (it.resposne != null) {
                        //手续费
                        binding.tvSXFTip.text = String.format(resources.getString(R.string.handlingFee),
                            NumberFormat.getInstance().format(it.resposne.serviceCharge)
                        )
                        feeRate = it.resposne.serviceCharge
                    } else {
                        //手续费
                        binding.tvSXFTip.text = String.format(resources.getString(R.string.handlingFee),
                            NumberFormat.getInstance().format(1L)
                        )
                        feeRate = 1.0
                    }
                }
                is WithdrawalManagementIntent.ApplyMoney -> {
                    // After a successful application, the screen shows a toast, pops back, then
                    // sets `refreshPersonalData` to 0 so its observers reload.
                    ToastUtils.showToast(mContext,resources.getString(R.string.applyWithdrawalSuccess))
                    findNavControllerForFragment().navigateUp()
                    refreshPersonalData.value = 0
                }
                is WithdrawalManagementIntent.GetPayInfo -> {
                    // Replaces the stored pay info, so later requests and dialogs use the reloaded
                    // account.
                    payInfoResponse = it.resposne
                    showAlipayAccountHint()
                }
                is WithdrawalManagementIntent.EditPayInfo -> {
                }
                else -> {}
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initListener() {
        binding.btnCommit.setOnClickListener {
            onWithdrawClick(it)
        }
        binding.etJine.addDecimalLimitWatcher {
            // Worked example: typing 200 at the default rate gives 200 × 1.0 / 100 = 2 as the fee.
            // The next line parses the fee back out of `tvSXF` and shows 200 − 2 = 198.0 as the
            // net amount.
            binding.tvSXF.text =  ((it.toFloatOrNull() ?: 0f) * feeRate / 100).formatNumber()
            binding.tvTxMoney.text = "${(it.toFloatOrNull() ?: 0f) - binding.tvSXF.text.toString().toFloat()}"
        }
        binding.lineAliAccount.setOnClickListener {
            onBindAccountClick(it)
        }
        // Observed with the fragment as lifecycle owner. The Boolean value is ignored; any event
        // triggers a reload.
        LiveDataBus.getInstance().obtainEvent("editPayInfo", Boolean::class.java).observe(this) {
            onEditPayInfo(it)
        }

        // The view-model observers are registered here, after the click and text listeners are
        // set.
        registerEvent()
    }

    /**
     * The argument is unused. The reloaded pay info comes back as a GetPayInfo intent.
     */
    private fun onEditPayInfo(boolean: Boolean?) {
        viewModel.getPayInfo()
    }
}
