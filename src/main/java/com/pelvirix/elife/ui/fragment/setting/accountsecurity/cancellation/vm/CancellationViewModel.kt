/*
 * Runs the account-cancellation request from CancellationRepo through launchRequest. A result
 * becomes a CancelAccount UI intent, and a failure becomes a toast load state.
 */
package com.pelvirix.elife.ui.fragment.setting.accountsecurity.cancellation.vm

import com.pelvirix.baselibrary.base.BaseViewModel
import com.pelvirix.baselibrary.base.LoadUiState
import com.pelvirix.elife.base.BaseApplication
import com.pelvirix.elife.ui.fragment.setting.accountsecurity.cancellation.repo.CancellationRepo

class CancellationViewModel : BaseViewModel<CancellationIntent>() {

    private val repo by lazy { CancellationRepo() }

    fun cancelAccount() {
        launchRequest(false, {
            repo.cancelAccount()
        }, {
            sendUiIntent(CancellationIntent.CancelAccount(it))
        }, {
            // Uses the base library's errorMessage string when the failure has no message of its
            // own, so the toast always has text.
            val errorMessage = it.errorMessage ?: BaseApplication.instance
                .resources.getString(com.pelvirix.baselibrary.R.string.errorMessage)
            sendLoadUiState(LoadUiState.ShowToast(errorMessage))
        })
    }
}
