/*
 * Drives the phone login screen. Each public method runs one LoginRepo call through launchRequest
 * and turns the outcome into either a LoginIntent for the view or a toast state.
 */
package com.pelvirix.elife.networkauthorization.ui.login.vm

import com.pelvirix.baselibrary.base.BaseViewModel
import com.pelvirix.baselibrary.base.LoadUiState
import com.pelvirix.elife.networkauthorization.bean.PhoneNetworkAuthorizationRequest
import com.pelvirix.elife.networkauthorization.bean.SendPhoneVerCodeRequest
import com.pelvirix.elife.networkauthorization.ui.login.repo.LoginRepo
import com.pelvirix.networklibrary.http.RetrofitManager

class LoginViewModel : BaseViewModel<LoginIntent>(){
    /**
     * Created on first use, so no repo exists until a request is made.
     */
    private val repo by lazy { LoginRepo() }

    fun login(content: PhoneNetworkAuthorizationRequest){
        // A null response still reaches success and is sent to the view as Login(null).
        launchRequest(true, { repo.fastLogin(content)}, success = {
            sendUiIntent(LoginIntent.Login(it))
        }, fail = {
            sendLoadUiState(LoadUiState.ShowToast(it.errorMessage ?: "登录失败"))
        })
    }

    fun sendFastLoginVerCode(content: SendPhoneVerCodeRequest){
        launchRequest(true, {repo.sendFastLoginVerCode(content)},
            success = {
                sendUiIntent(LoginIntent.SendFastLoginVerCode(true))
            }, fail = {
                // this error code sends the user to registration instead of showing a toast
                if(it.errorCode == 400008L){
                    sendUiIntent(LoginIntent.GotoRegister(true))
                }else{
                    // The fixed text is used when the failure carries no errorMessage.
                    sendLoadUiState(LoadUiState.ShowToast(it.errorMessage ?: "发送失败"))
                }

            })
    }

    fun resetHttp(){
        // LoginRepo fetches its service from RetrofitManager on every call, so requests after this
        // reset go through the reset manager.
        RetrofitManager.reset()
    }
}
