/*
 * Defines the one UI intent that hands sign-in records to the screen.
 */
package com.pelvirix.elife.ui.fragment.mine.signin.signindetail.vm

import com.pelvirix.elife.bean.SignDetailResponseItem

sealed class SignInDetailIntent {
    data class GetSignInRec(
        val response: List<SignDetailResponseItem>?
    ) : SignInDetailIntent()

}
