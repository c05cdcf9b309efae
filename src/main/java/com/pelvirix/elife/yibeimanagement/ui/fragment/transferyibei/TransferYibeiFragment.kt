/*
 * Runs a screen that transfers a yibei amount to another member found by mobile number. Each edit
 * of the account field clears the chosen receiver and restarts an 800 ms timer; when the timer
 * fires, the view model looks up the member, and the lookup result fills the avatar, the nickname
 * and receiverMemberId. The available balance arrives through the LiveDataBus event
 * "YibeiManagementYibeiCount" and is kept in yibeiCount. The confirm button checks the receiver,
 * self-transfer, the amount and the balance, then shows a dialog whose action calls sendYiBei. A
 * success intent shows a toast, sets refreshPersonalData and navigates up.
 */
package com.pelvirix.elife.yibeimanagement.ui.fragment.transferyibei

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.pelvirix.baselibrary.addDecimalLimitWatcher
import com.pelvirix.baselibrary.addTextChangedCallback
import com.pelvirix.baselibrary.base.BaseFragment
import com.pelvirix.baselibrary.base.ConstantObj
import com.pelvirix.baselibrary.base.LoadUiState
import com.pelvirix.baselibrary.base.refreshPersonalData
import com.pelvirix.baselibrary.bus.LiveDataBus
import com.pelvirix.baselibrary.getNonBlankTextView
import com.pelvirix.baselibrary.navigation.findNavControllerForFragment
import com.pelvirix.baselibrary.showView
import com.pelvirix.baselibrary.themes.MyAppTheme
import com.pelvirix.baselibrary.trimEditText
import com.pelvirix.baselibrary.trimTextViewText
import com.pelvirix.baselibrary.utils.animatedthememanager.AppTheme
import com.pelvirix.baselibrary.utils.formatNumber
import com.pelvirix.baselibrary.utils.toast.ToastUtils
import com.pelvirix.baselibrary.view.StatusViewOwner
import com.pelvirix.baselibrary.view.ToolAlertDialog
import com.pelvirix.elife.yibeimanagement.R
import com.pelvirix.elife.yibeimanagement.bean.SendYibeiRequest
import com.pelvirix.elife.yibeimanagement.databinding.FragmentTransferYibeiBinding
import com.pelvirix.elife.yibeimanagement.ui.fragment.transferyibei.vm.TransferYibeiIntent
import com.pelvirix.elife.yibeimanagement.ui.fragment.transferyibei.vm.TransferYibeiViewModel
import com.pelvirix.elife.yibeimanagement.viewext.applyTransferTheme
import com.pelvirix.elife.yibeimanagement.viewext.setTransferYibeiLayout
import kotlinx.coroutines.launch

/**
 * 一贝转赠出
 *
 */
class TransferYibeiFragment : BaseFragment<FragmentTransferYibeiBinding>() {
    private val viewModel: TransferYibeiViewModel by viewModels()
    /**
     * Bound to the looper of the thread that builds the fragment; Looper.myLooper() is null off a
     * looper thread, so the !! would throw at construction.
     */
    private val handler = Handler(Looper.myLooper()!!)
    private val toolAlertDialog by lazy { ToolAlertDialog(mContext) }

    /**
     * 接收方
     */
    private var receiverMemberId = 0

    /**
     * Stays 0.00 until the bus event arrives, so any amount fails the balance check before then.
     */
    private var yibeiCount: Double = 0.00

    override fun initData() {
        // registerEvent sends every LoadUiState to this owner, so it must be assigned before
        // states are collected.
        mStatusViewUtil = StatusViewOwner(requireActivity())
    }

    override fun initView() {
        initTitleBar()
        
        titleBar_title_tv.text = resources.getString(R.string.transferYibei)
    }
    override fun onThemeChanged(appTheme: AppTheme) {
        val theme = appTheme as MyAppTheme
        context?.let { ctx -> binding.applyTransferTheme(ctx, theme) }
    }

    private fun registerEvent() {
        lifecycleScope.launch {
            // Collection stops below STARTED and restarts when the fragment is started again, so
            // status views are not touched while it is stopped.
            viewModel.loadUiStateFlow.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).collect { state ->
                when (state) {
                    is LoadUiState.Error -> {
                        mStatusViewUtil.showError(state.msg)
                    }

                    is LoadUiState.ShowMainView -> {
                        mStatusViewUtil.showMainView()
                    }

                    is LoadUiState.Loading -> {
                        mStatusViewUtil.showLoading(state.isShow)
                    }

                    is LoadUiState.ShowToast -> {
                        mStatusViewUtil.showToast(state.msg)
                    }

                    is LoadUiState.ShowEmpty -> {
                        mStatusViewUtil.showEmpty()
                    }
                }
            }
        }
        viewModel.observeIntent(this) { intent ->
            when (intent) {
                is TransferYibeiIntent.SendYiBei -> {
                    ToastUtils.showToast(
                        mContext,
                        resources.getString(R.string.transferSuccess)
                    )
                    // Set before navigateUp leaves this screen, so code observing
                    // refreshPersonalData can react to the transfer.
                    refreshPersonalData.value = 0
                    findNavControllerForFragment().navigateUp()
                }


                is TransferYibeiIntent.GetMemberByMobile -> {
                    // With a null response, headPhoto is null and head_pic is passed as the
                    // fallback, the nickname falls back to the noPeople string, and the id becomes
                    // 0, which onTransferClick rejects.
                    binding.coilImageReceivingUser.loadImage(
                        intent.response?.headPhoto,
                        com.pelvirix.baselibrary.R.mipmap.head_pic
                    )
                    binding.tvReceivingUser.text = intent.response?.nickName
                        ?: resources.getString(R.string.noPeople)
                    receiverMemberId = intent.response?.memberId ?: 0
                }
            }
        }
    }

    override fun initTheme() {
        binding.setTransferYibeiLayout()
    }

    override fun initListener() {
        // Clearing the receiver on every edit keeps an id found for an earlier number from being
        // sent. Example: typing 11 digits 200 ms apart cancels each pending search and runs one
        // lookup 800 ms after the last digit, using the currentPhone stored here.
        binding.etUserAccount.addTextChangedCallback {
            binding.linPhone.showView()
            binding.tvReceivingUser.text = resources.getString(R.string.noPeople)
            receiverMemberId = 0
            handler.removeCallbacks(searchRunnable)
            viewModel.currentPhone = it
            handler.postDelayed(searchRunnable, 800)
        }

        binding.etTransferAmount.addDecimalLimitWatcher {  }
        binding.btnConfirmTransfer.setOnClickListener {
            onTransferClick(binding, it)
        }
        registerEvent()
    }

    override fun onDestroyView() {
        // Cancels a pending lookup so that it does not start after the view is gone.
        handler.removeCallbacks(searchRunnable)
        super.onDestroyView()
    }

    override fun initViewModel() {
        // Observed with the fragment as lifecycle owner, so updates stop when the fragment is
        // destroyed.
        LiveDataBus.getInstance()
            .obtainEvent("YibeiManagementYibeiCount", Double::class.java)
            .observe(this) { amount ->
                updateYibeiCount(amount)
            }
    }

    /**
     * 更新可用一贝数量
     */
    private fun updateYibeiCount(amount: Double?) {
        // A null event value counts as a zero balance.
        yibeiCount = amount ?: 0.00
        binding.tvYibeiTransferable.text = (amount ?: 0.00).formatNumber()
    }

    /**
     * 转赠
     */
    private fun onTransferClick(binding: FragmentTransferYibeiBinding, it: View) {
        // The receiver counts as missing when the shown name contains this literal or the id is 0,
        // which is the case after any edit and after an empty lookup.
        if (binding.tvReceivingUser.trimTextViewText()
                .contains("查无此人") || receiverMemberId == 0
        ) {
            ToastUtils.showToast(
                mContext,
                resources.getString(R.string.noPeople)
            )
            return
        }
        // The stored member id is a string, so the receiver id is converted to a string before the
        // comparison.
        if (ConstantObj.getMemberId() == receiverMemberId.toString()) {
            ToastUtils.showToast(
                mContext,
                resources.getString(R.string.canNotTransferMyself)
            )
            return
        }
        // A null result from the blank check ends the handler.
        binding.etTransferAmount.getNonBlankTextView(
            resources.getString(
                R.string.transferMinYibei
            )
        ) ?: return


        // Text that does not parse becomes 0.0, so "abc" and "0.5" are both rejected by the
        // minimum check below.
        val inputAmount = binding.etTransferAmount.trimEditText().toDoubleOrNull() ?: 0.0
        if (inputAmount < 1) {
            ToastUtils.showToast(
                mContext,
                resources.getString(R.string.inputMinYibei)
            )
            return
        }
        //判断余额
        if (yibeiCount < inputAmount) {
            // Example: with yibeiCount 10.0, an input of 12 is rejected here, while an input of 10
            // passes and opens the dialog.
            ToastUtils.showToast(
                mContext,
                resources.getString(R.string.yibeiNoBalance)
            )
            return
        }

        // inputAmount is captured when the dialog is built, but receiverMemberId is read only when
        // the confirm action runs.
        toolAlertDialog.showMessageDialog(
            String.format(
                resources.getString(R.string.transferAnyPeople),
                inputAmount.formatNumber(),
                binding.tvReceivingUser.text.toString()
            ), true, onClickAction = {
                viewModel.sendYiBei(
                    SendYibeiRequest(
                        referrerId = receiverMemberId,
                        yibei = inputAmount
                    )
                )
            }
        )
    }

    // 手机号码搜索延时
    private val searchRunnable = Runnable {
        // Runs on the handler's looper after the debounce delay.
        searchMember()
    }


    private fun searchMember() {
        // Sends the phone number stored at the most recent text change, not the number present
        // when the timer was posted.
        viewModel.fetchMemberByMobile(viewModel.currentPhone)
    }


}
