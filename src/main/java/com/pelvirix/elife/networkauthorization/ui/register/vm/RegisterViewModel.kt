/*
 * Runs the three register requests through launchRequest and turns each success into a
 * RegisterIntent for the screen. Registration and code sending show loading and report failures as
 * a toast, using the server's message or a fixed fallback text; the member-name lookup shows no
 * loading and ignores failures.
 */
package com.pelvirix.elife.networkauthorization.ui.register.vm

import com.pelvirix.baselibrary.base.BaseViewModel
import com.pelvirix.baselibrary.base.LoadUiState
import com.pelvirix.elife.networkauthorization.bean.PhoneNetworkAuthorizationRequest
import com.pelvirix.elife.networkauthorization.bean.SendPhoneVerCodeRequest
import com.pelvirix.elife.networkauthorization.ui.register.repo.RegisterRepo
import com.pelvirix.networklibrary.http.RetrofitManager

class RegisterViewModel : BaseViewModel<RegisterIntent>() {
    /**
     * Created on first use, so no repository exists until a request is made.
     */
    val repo by lazy { RegisterRepo() }

    fun getMemberName(content: String) = launchRequest(
        showLoading = false,
        request = { repo.getMemberName(content) },
        success = { sendUiIntent(RegisterIntent.GetMemberName(it)) },
        fail = { },
    )

    fun phoneRegister(content: PhoneNetworkAuthorizationRequest) = launchRequest(
        showLoading = true,
        request = { repo.phoneRegister(content) },
        success = { sendUiIntent(RegisterIntent.PhoneRegister(it)) },
        fail = { sendLoadUiState(LoadUiState.ShowToast(it.errorMessage ?: "注册失败")) },
    )

    fun sendRegisterVerCode(content: SendPhoneVerCodeRequest) = launchRequest(
        showLoading = true,
        request = { repo.sendRegisterVerCode(content) },
        success = { sendUiIntent(RegisterIntent.SendRegisterVerCode(true)) },
        fail = { sendLoadUiState(LoadUiState.ShowToast(it.errorMessage ?: "发送失败")) },
    )

    fun resetNetwork() {
        RetrofitManager.reset()
    }
}
