/*
 * The one-off events LoginViewModel sends to the view: a login result, a switch to registration,
 * or confirmation that a code was sent.
 */
package com.pelvirix.elife.networkauthorization.ui.login.vm

import com.pelvirix.elife.networkauthorization.bean.NetworkAuthorizationResponse

sealed class LoginIntent{
    data class Login(val response:NetworkAuthorizationResponse?):LoginIntent()
    data class GotoRegister(val response:Boolean?) : LoginIntent()
    data class SendFastLoginVerCode(val response:Boolean) : LoginIntent()
}
