/*
 * One case per repository call, each carrying that call's result; the view model only ever builds
 * SendRegisterVerCode with true.
 */
package com.pelvirix.elife.networkauthorization.ui.register.vm

import com.pelvirix.elife.networkauthorization.bean.NetworkAuthorizationResponse

// 注册界面的UI意图
sealed class RegisterIntent {
    data class SendRegisterVerCode(val response: Boolean) : RegisterIntent()
    data class PhoneRegister(val response: NetworkAuthorizationResponse?) : RegisterIntent()
    data class GetMemberName(val response: String?) : RegisterIntent()
}
