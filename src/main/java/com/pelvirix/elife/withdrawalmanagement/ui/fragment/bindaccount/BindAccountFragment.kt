/*
 * Lets the user bind or change an Alipay account by entering a phone number and a real name, then
 * submitting them through WithdrawalManagementViewModel. An optional PayInfoResponse from the
 * arguments sets the mode: null means bind and non-null means change. The mode picks the title,
 * the button text and the success toast, and it prefills the fields. A click validates both fields
 * before calling editPayInfo. Loading, error and empty states come back on loadUiStateFlow and go
 * to mStatusViewUtil, while a successful EditPayInfo intent shows a toast, posts true on the
 * "editPayInfo" LiveDataBus event and navigates up.
 */
package com.pelvirix.elife.withdrawalmanagement.ui.fragment.bindaccount

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.pelvirix.baselibrary.R
import com.pelvirix.baselibrary.base.BaseFragment
import com.pelvirix.baselibrary.base.LoadUiState
import com.pelvirix.baselibrary.bus.LiveDataBus
import com.pelvirix.baselibrary.getNonBlankTextView
import com.pelvirix.baselibrary.getValidPhoneText
import com.pelvirix.baselibrary.navigation.findNavControllerForFragment
import com.pelvirix.baselibrary.themes.MyAppTheme
import com.pelvirix.baselibrary.trimEditText
import com.pelvirix.baselibrary.utils.animatedthememanager.AppTheme
import com.pelvirix.baselibrary.utils.toast.ToastUtils
import com.pelvirix.baselibrary.view.StatusViewOwner
import com.pelvirix.elife.withdrawalmanagement.bean.EditPayInfoRequest
import com.pelvirix.elife.withdrawalmanagement.bean.PayInfoResponse
import com.pelvirix.elife.withdrawalmanagement.databinding.FragmentBindAccountBinding
import com.pelvirix.elife.withdrawalmanagement.ui.fragment.home.vm.WithdrawalManagementIntent
import com.pelvirix.elife.withdrawalmanagement.ui.fragment.home.vm.WithdrawalManagementViewModel
import com.pelvirix.elife.withdrawalmanagement.viewext.applyBindAccountLayout
import com.pelvirix.elife.withdrawalmanagement.viewext.applyBindAccountTheme
import kotlinx.coroutines.launch

class BindAccountFragment : BaseFragment<FragmentBindAccountBinding>() {
    private val viewModel by viewModels<WithdrawalManagementViewModel>()

    /**
     * Existing account passed in by the caller; it stays null when a new account is being bound.
     */
    private var payInfo: PayInfoResponse? = null

    override fun initViewModel() {

    }

    override fun initView() {
        initTitleBar()
        // The title is chosen from payInfo, so payInfo must be parsed before this runs, otherwise
        // a change flow would show the bind title.
        titleBar_title_tv.text =
            if (payInfo == null) resources.getString(R.string.bindAccount) else resources.getString(
                R.string.changeAccount
            )
    }

    override fun parseArguments(arguments: Bundle?) {
        super.parseArguments(arguments)
        // The key must match the one the navigating screen puts in the bundle; a missing key
        // leaves payInfo null and the screen in bind mode.
        payInfo = arguments?.getParcelable("payInfoResponse")
    }

    override fun initData() {
        // Created here so that the collectors in registerEvent have a status view to drive.
        mStatusViewUtil = StatusViewOwner(requireActivity())
        // setText with null leaves the field without text, so in bind mode both inputs start
        // empty.
        binding.etPhone.setText(payInfo?.alipayUserName)
        binding.etRealName.setText(payInfo?.alipayTrueName)
        binding.btnAuthorize.text =
            if (payInfo == null) resources.getString(R.string.bindAlipay) else resources.getString(
                R.string.changeAlipay
            )
    }

    override fun onThemeChanged(appTheme: AppTheme) {
        val theme = appTheme as MyAppTheme
        getContext()?.let {
            binding.applyBindAccountTheme(
                mContext = it,
                myAppTheme = theme
            )
        }
    }

    fun registerEvent() {
        lifecycleScope.launch {
            // flowWithLifecycle stops collecting below STARTED and restarts when the fragment
            // returns, so UI states are not applied while it is stopped.
            viewModel.loadUiStateFlow.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect {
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
        // Only EditPayInfo is handled; the other intents come from the same view model and are
        // ignored on this screen.
        viewModel.observeIntent(this) {
            when (it) {
                is WithdrawalManagementIntent.GetPayInfo -> {

                }

                is WithdrawalManagementIntent.EditPayInfo -> {
                    ToastUtils.showToast(
                        mContext,
                        if (payInfo == null) resources.getString(R.string.bindAccountSuccess) else resources.getString(
                            R.string.changeAccountSuccess
                        )
                    )

                    // Posting true tells other observers of "editPayInfo" that the account data
                    // changed, before navigateUp leaves this screen.
                    LiveDataBus.getInstance().obtainEvent("editPayInfo", Boolean::class.java)
                        .postValue(true)
                    findNavControllerForFragment().navigateUp()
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

    override fun initListener() {
        binding.applyBindAccountLayout()
    }

    override fun initTheme() {
        val binding = binding
        // The binding is held in a local so the listener passes that same instance to onBindClick.
        binding.btnAuthorize.setOnClickListener {
            onBindClick(binding, it)
        }
        // Each call to initTheme runs registerEvent again, and each run launches another collector
        // and observer.
        registerEvent()
    }


    private fun onBindClick(binding: FragmentBindAccountBinding, view: View) {
        // Each helper returns null when its input fails validation, and the elvis return stops the
        // submission at the first failing field, phone before name.
        binding.etPhone.getValidPhoneText(resources.getString(R.string.inputPhone)) ?: return
        binding.etRealName.getNonBlankTextView(resources.getString(R.string.inputName)) ?: return
        // Both fields are trimmed again for the request, and defaultPayType is sent as the fixed
        // value shown.
        viewModel.editPayInfo(
            EditPayInfoRequest(
                alipayTrueName = binding.etRealName.trimEditText(),
                alipayUserName = binding.etPhone.trimEditText(),
                defaultPayType = 1
            )
        )

    }
}
