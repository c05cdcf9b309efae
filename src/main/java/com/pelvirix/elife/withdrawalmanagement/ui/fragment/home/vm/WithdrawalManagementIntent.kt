/*
 * A sealed set of message types, each carrying one nullable response payload, so a `when` over
 * this type can cover every case without an else branch.
 */
package com.pelvirix.elife.withdrawalmanagement.ui.fragment.home.vm

import com.pelvirix.baselibrary.bean.WalletResponse
import com.pelvirix.elife.withdrawalmanagement.bean.MemberWithdrawalResponseItem
import com.pelvirix.elife.withdrawalmanagement.bean.PayInfoResponse
import com.pelvirix.elife.withdrawalmanagement.bean.ServiceCharge

sealed class WithdrawalManagementIntent {
    data class GetPayInfo(val resposne: PayInfoResponse?) : WithdrawalManagementIntent()
    /**
     * EditPayInfo and ApplyMoney carry an untyped `Any?` payload, so a receiver that needs its
     * fields has to cast it first.
     */
    data class EditPayInfo(val resposne: Any?) : WithdrawalManagementIntent()
    data class GetServiceCharge(val resposne: ServiceCharge?) : WithdrawalManagementIntent()
    data class ApplyMoney(val resposne: Any?) : WithdrawalManagementIntent()
    data class GetWallet(val resposne: WalletResponse?) : WithdrawalManagementIntent()
    data class GetMemberWithdrawal(val resposne: List<MemberWithdrawalResponseItem>?) :
        WithdrawalManagementIntent()
}
