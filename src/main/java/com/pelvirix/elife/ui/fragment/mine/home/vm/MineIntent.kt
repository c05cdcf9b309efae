/*
 * Gives each kind of fetched response its own case of a sealed class, each holding one nullable
 * response, so consumers can branch over all of them with an exhaustive when.
 */
package com.pelvirix.elife.ui.fragment.mine.home.vm

import com.pelvirix.baselibrary.bean.MemberNumResponse
import com.pelvirix.baselibrary.bean.QualificationResponse
import com.pelvirix.baselibrary.bean.WalletResponse
import com.pelvirix.elife.bean.MemberResponse
import com.pelvirix.elife.bean.MyOrderCount
import com.pelvirix.elife.bean.SignInInfoResponse

sealed class MineIntent {

    /**
     * Every case allows a null response, so handlers must check for null before reading it.
     */
    data class GetMember(val response: MemberResponse?) : MineIntent()

    data class GetWallet(val response: WalletResponse?) : MineIntent()

    data class GetByMonth(val response: SignInInfoResponse?) : MineIntent()

    data class GetMemberNum(val response: MemberNumResponse?) : MineIntent()

    data class GetOrderCount(val response: MyOrderCount?) : MineIntent()

    data class GetQualification(val response: QualificationResponse?) : MineIntent()

}
