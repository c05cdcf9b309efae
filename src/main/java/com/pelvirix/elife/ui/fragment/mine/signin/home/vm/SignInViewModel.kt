/*
 * Drives the sign-in screen. Each public method runs one repository call through the base
 * launchRequest and sends the matching SignInIntent on success. On failure it sends a toast load
 * state, so results and errors travel as separate messages.
 */
package com.pelvirix.elife.ui.fragment.mine.signin.home.vm

import com.pelvirix.baselibrary.R
import com.pelvirix.baselibrary.base.BaseViewModel
import com.pelvirix.baselibrary.base.BasicLibApplication
import com.pelvirix.baselibrary.base.LoadUiState
import com.pelvirix.elife.ui.fragment.mine.signin.home.repo.SignInRepo

class SignInViewModel : BaseViewModel<SignInIntent>() {

    /**
     * Created on first use, so the repository is built only once a load or sign-in is requested.
     */
    private val repo by lazy { SignInRepo() }

    fun loadSignInInfo() {
        launchRequest(
            false,
            request = { repo.getSignInInfo() },
            success = {
                sendUiIntent(SignInIntent.GetByMonth(it))
            },
            fail = {
                sendLoadUiState(
                    LoadUiState.ShowToast(
                        it.errorMessage ?: BasicLibApplication.getInstance().resources.getString(R.string.errorMessage)
                    )
                )
            }
        )
    }

    fun loadSignInRecord(startDate: String?, endDate: String?) {
        launchRequest(
            false,
            request = { repo.getSignInRecord(startDate, endDate) },
            success = {
                sendUiIntent(SignInIntent.GetSignInRec(it))
            },
            fail = {
                sendLoadUiState(
                    LoadUiState.ShowToast(
                        it.errorMessage ?: BasicLibApplication.getInstance().resources.getString(R.string.errorMessage)
                    )
                )
            }
        )
    }

    /**
     * 簽到
     */
    fun signIn() {
        launchRequest(
            false,
            request = { repo.signIn() },
            success = {
                sendUiIntent(SignInIntent.SignIn(it))
            },
            fail = {
                sendLoadUiState(
                    LoadUiState.ShowToast(
                        it.errorMessage ?: "\u7b7e\u5230\u5931\u8d25"
                    )
                )
            }
        )
    }
}
