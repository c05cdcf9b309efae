/*
 * Wraps three registration calls on the network authorization API: looking up a member name by
 * recommendation code, registering by phone, and sending the registration verification code. Each
 * suspend method fetches the service from RetrofitManager on every call, passes the fixed
 * "MobileAPP" value with the caller's payload, and returns the response's data() result, which may
 * be null.
 */
package com.pelvirix.elife.networkauthorization.ui.register.repo

import com.pelvirix.baselibrary.base.BaseRepository
import com.pelvirix.elife.networkauthorization.apiservice.NetworkAuthorizaApiService
import com.pelvirix.elife.networkauthorization.bean.NetworkAuthorizationResponse
import com.pelvirix.elife.networkauthorization.bean.PhoneNetworkAuthorizationRequest
import com.pelvirix.elife.networkauthorization.bean.SendPhoneVerCodeRequest
import com.pelvirix.networklibrary.http.RetrofitManager

class RegisterRepo : BaseRepository() {
    suspend fun getMemberName(content: String): String? {
        val networkWrapper = RetrofitManager.getService(NetworkAuthorizaApiService::class.java)
        return networkWrapper.getMemberNameByRecommendationCode("MobileAPP", content).data()
    }

    suspend fun phoneRegister(content: PhoneNetworkAuthorizationRequest): NetworkAuthorizationResponse? {
        val networkWrapper = RetrofitManager.getService(NetworkAuthorizaApiService::class.java)
        return networkWrapper.phoneRegister("MobileAPP", content).data()
    }

    /**
     * Returns Any? because the view model ignores this value and only relies on the call
     * succeeding.
     */
    suspend fun sendRegisterVerCode(content: SendPhoneVerCodeRequest): Any? {
        val networkWrapper = RetrofitManager.getService(NetworkAuthorizaApiService::class.java)
        return networkWrapper.sendRegisterVerCode("MobileAPP", content).data()
    }
}
