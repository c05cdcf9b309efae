/*
 * Fetches several pieces of account data, one MineRepo call per public method, each run through
 * BaseViewModel.launchRequest. A successful result is wrapped in the matching MineIntent and sent
 * to the UI. An ApiException is instead turned into a toast state. The methods share only the repo
 * and none depends on another, so they can be called in any order.
 */
package com.pelvirix.elife.ui.fragment.mine.home.vm

import com.pelvirix.baselibrary.base.ApiException
import com.pelvirix.baselibrary.base.BaseViewModel
import com.pelvirix.baselibrary.base.BasicLibApplication
import com.pelvirix.baselibrary.base.LoadUiState
import com.pelvirix.baselibrary.bean.MemberNumResponse
import com.pelvirix.baselibrary.bean.QualificationResponse
import com.pelvirix.baselibrary.bean.WalletResponse
import com.pelvirix.elife.bean.MemberResponse
import com.pelvirix.elife.bean.MyOrderCount
import com.pelvirix.elife.bean.SignInInfoResponse
import com.pelvirix.elife.ui.fragment.mine.home.repo.MineRepo

class MineViewModel : BaseViewModel<MineIntent>() {
    /**
     * Created on first use, then reused by every request method.
     */
    private val repo by lazy { MineRepo() }

    fun getMember(id: Int) {
        // If errorMessage is null, the toast falls back to the shared errorMessage string
        // resource, read through the application instance. getBymonth falls back the same way.
        launchRequest(false, { repo.getMember(id) }, { sendUiIntent(MineIntent.GetMember(it)) }, { e: ApiException ->
            sendLoadUiState(
                LoadUiState.ShowToast(
                    e.errorMessage ?: BasicLibApplication.getInstance().resources.getString(
                        com.pelvirix.baselibrary.R.string.errorMessage
                    )
                )
            )
        })
    }

    fun getMemberNum() {
        // This method and the next three fall back to fixed literal text instead of the string
        // resource.
        launchRequest(false, { repo.getMemberNum() }, { sendUiIntent(MineIntent.GetMemberNum(it)) },
            { e: ApiException -> sendLoadUiState(LoadUiState.ShowToast(e.errorMessage ?: "获取会员失败")) })
    }

    fun getWallet() {
        launchRequest(false, { repo.getWallet() }, { sendUiIntent(MineIntent.GetWallet(it)) },
            { e: ApiException -> sendLoadUiState(LoadUiState.ShowToast(e.errorMessage ?: "获取余额失败")) })
    }

    fun getOrderCount() {
        launchRequest(false, { repo.getOrderCount() }, { sendUiIntent(MineIntent.GetOrderCount(it)) },
            { e: ApiException -> sendLoadUiState(LoadUiState.ShowToast(e.errorMessage ?: "获取订单失败")) })
    }

    fun getQualification() {
        launchRequest(false, { repo.getQualification() }, { sendUiIntent(MineIntent.GetQualification(it)) },
            { e: ApiException -> sendLoadUiState(LoadUiState.ShowToast(e.errorMessage ?: "获取企业认证失败")) })
    }

    fun getBymonth() {
        // The result is delivered as MineIntent.GetByMonth, whose spelling differs from this
        // method's name.
        launchRequest(false, { repo.getBymonth() }, { sendUiIntent(MineIntent.GetByMonth(it)) }, { e: ApiException ->
            sendLoadUiState(
                LoadUiState.ShowToast(
                    e.errorMessage ?: BasicLibApplication.getInstance().resources.getString(
                        com.pelvirix.baselibrary.R.string.errorMessage
                    )
                )
            )
        })
    }
}
