/*
 * Backs the withdrawal management screen. Each public method runs one repository call through the
 * inherited launchRequest and, on success, sends the result to the UI as a
 * WithdrawalManagementIntent. On failure it shows a toast with the error message, or a string
 * resource when the message is null. The two record loaders share one list: getMemberWithdrawal
 * resets it and getMoreMemberWithdrawal appends to it, so the first must run before paging.
 */
package com.pelvirix.elife.withdrawalmanagement.ui.fragment.home.vm

import com.pelvirix.baselibrary.base.BaseViewModel
import com.pelvirix.baselibrary.base.BasicLibApplication
import com.pelvirix.baselibrary.base.LoadUiState
import com.pelvirix.elife.withdrawalmanagement.bean.ApplyMoneyRequest
import com.pelvirix.elife.withdrawalmanagement.bean.EditPayInfoRequest
import com.pelvirix.elife.withdrawalmanagement.bean.MemberWithdrawalResponseItem
import com.pelvirix.elife.withdrawalmanagement.ui.fragment.home.repo.WithdrawalManageRepo

class WithdrawalManagementViewModel : BaseViewModel<WithdrawalManagementIntent>() {
    private val repo by lazy {
        WithdrawalManageRepo()
    }
    /**
     * Every GetMemberWithdrawal intent carries this same list instance, so the UI always gets all
     * records loaded so far, not just the latest page.
     */
    private val mMemberWithdrawalList by lazy {
        ArrayList<MemberWithdrawalResponseItem>()
    }//会员提现记录信息

    fun getServiceCharge() {
        // The first argument is false for the four read calls and true for the two submissions,
        // applyMoney and editPayInfo.
        launchRequest(false, { repo.getServiceCharge() }, {
            sendUiIntent(WithdrawalManagementIntent.GetServiceCharge(it))
        }, {
            sendLoadUiState(
                LoadUiState.ShowToast(
                    it.errorMessage
                        ?: BasicLibApplication.getInstance().resources.getString(com.pelvirix.baselibrary.R.string.errorMessage)
                )
            )
        })
    }

    /**
     * No failure handler is passed here, unlike every other method. The list is cleared first, so
     * reloading with a different status replaces the records instead of extending them.
     */
    fun getMemberWithdrawal(withdrawalstatus: Int?) {
        launchRequest(false, { repo.getMemberWithdrawal(withdrawalstatus) }, {
            mMemberWithdrawalList.clear()
            // An empty result shows the empty page instead of the list
            it.takeIf { response -> response.isNotEmpty() }?.let { response ->
                mMemberWithdrawalList.addAll(response)
                sendUiIntent(WithdrawalManagementIntent.GetMemberWithdrawal(mMemberWithdrawalList))
            } ?: sendLoadUiState(LoadUiState.ShowEmpty)
        })
    }

    /**
     * Appends without clearing; for example, a first page of 10 records plus a next page of 10
     * sends one intent holding all 20.
     */
    fun getMoreMemberWithdrawal(withdrawalstatus: Int?) {
        launchRequest(false, { repo.getMoreMemberWithdrawal(withdrawalstatus) }, {
            mMemberWithdrawalList.addAll(it)
            sendUiIntent(WithdrawalManagementIntent.GetMemberWithdrawal(mMemberWithdrawalList))
        }, {
            sendLoadUiState(
                LoadUiState.ShowToast(
                    it.errorMessage
                        ?: BasicLibApplication.getInstance().resources.getString(com.pelvirix.baselibrary.R.string.errorMessage)
                )
            )
        })
    }

    fun getWallet() {
        launchRequest(false, { repo.getWallet() }, {
            sendUiIntent(WithdrawalManagementIntent.GetWallet(it))
        }, {
            sendLoadUiState(
                LoadUiState.ShowToast(
                    it.errorMessage
                        ?: BasicLibApplication.getInstance().resources.getString(com.pelvirix.baselibrary.R.string.errorMessage)
                )
            )
        })
    }

    fun getPayInfo() {
        launchRequest(false, { repo.getPayInfo() }, {
            sendUiIntent(WithdrawalManagementIntent.GetPayInfo(it))
        }, {
            sendLoadUiState(
                LoadUiState.ShowToast(
                    it.errorMessage
                        ?: BasicLibApplication.getInstance().resources.getString(com.pelvirix.baselibrary.R.string.errorMessage)
                )
            )
        })
    }

    fun applyMoney(content: ApplyMoneyRequest) {
        // The request object goes to the repository as given, and the raw response is forwarded to
        // the UI without any check here.
        launchRequest(true, { repo.applyMoney(content) }, {
            sendUiIntent(WithdrawalManagementIntent.ApplyMoney(it))
        }, {
            sendLoadUiState(
                LoadUiState.ShowToast(
                    it.errorMessage
                        ?: BasicLibApplication.getInstance().resources.getString(com.pelvirix.baselibrary.R.string.errorMessage)
                )
            )
        })
    }

    fun editPayInfo(content: EditPayInfoRequest) {
        launchRequest(true, { repo.editPayInfo(content) }, {
            sendUiIntent(WithdrawalManagementIntent.EditPayInfo(it))
        }, {
            sendLoadUiState(
                LoadUiState.ShowToast(
                    it.errorMessage
                        ?: BasicLibApplication.getInstance().resources.getString(com.pelvirix.baselibrary.R.string.errorMessage)
                )
            )
        })
    }
}
