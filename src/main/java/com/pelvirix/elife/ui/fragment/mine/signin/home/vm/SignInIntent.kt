/*
 * Results the sign-in view model emits, one wrapper per request, each holding a possibly null
 * response.
 */
package com.pelvirix.elife.ui.fragment.mine.signin.home.vm

import com.pelvirix.elife.bean.SignDetailResponse
import com.pelvirix.elife.bean.SignInInfoResponse

sealed class SignInIntent {
    data class GetByMonth(val response: SignInInfoResponse?) : SignInIntent()

    data class GetSignInRec(val response: SignDetailResponse?) : SignInIntent()

    data class SignIn(val response: SignInInfoResponse?) : SignInIntent()
}
