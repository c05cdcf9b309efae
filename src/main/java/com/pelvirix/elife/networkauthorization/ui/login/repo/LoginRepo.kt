/*
 * Sends the phone login and verification-code requests. Each suspend call fetches the API service
 * from RetrofitManager, passes the fixed "MobileAPP" string with the request body, and returns the
 * reply unwrapped by data().
 */
package com.pelvirix.elife.networkauthorization.ui.login.repo

import com.pelvirix.baselibrary.base.BaseRepository
import com.pelvirix.elife.networkauthorization.apiservice.NetworkAuthorizaApiService
import com.pelvirix.elife.networkauthorization.bean.NetworkAuthorizationResponse
import com.pelvirix.elife.networkauthorization.bean.PhoneNetworkAuthorizationRequest
import com.pelvirix.elife.networkauthorization.bean.SendPhoneVerCodeRequest
import com.pelvirix.networklibrary.http.RetrofitManager

class LoginRepo:BaseRepository(){
   /**
    * The declared return type lets data() yield null; LoginViewModel forwards that value
    * unchanged.
    */
   suspend fun fastLogin(content: PhoneNetworkAuthorizationRequest):NetworkAuthorizationResponse?{
       val api = RetrofitManager.getService(NetworkAuthorizaApiService::class.java)
       return api.fastLogin("MobileAPP",content).data()
   }

    /**
     * Typed Any? because the caller's success branch ignores the value and reacts only to the call
     * succeeding.
     */
    suspend fun sendFastLoginVerCode(content: SendPhoneVerCodeRequest): Any?{
        val api = RetrofitManager.getService(NetworkAuthorizaApiService::class.java)
        return api.sendFastLoginVerCode("MobileAPP",content).data()
    }
}
