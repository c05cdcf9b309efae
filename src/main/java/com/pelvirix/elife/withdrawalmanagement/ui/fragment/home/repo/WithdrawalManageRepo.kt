/*
 * Wraps the withdrawal API service in suspend calls that each return the reply's data() result,
 * passing the same "MobileAPP" first argument every time. The calls submit a withdrawal
 * application, edit payout info, and fetch payout info, the service charge, the wallet and pages
 * of withdrawal records. The page field is state shared by the two record methods:
 * getMemberWithdrawal resets it to 1, and getMoreMemberWithdrawal moves it forward.
 */
package com.pelvirix.elife.withdrawalmanagement.ui.fragment.home.repo

import com.pelvirix.baselibrary.base.BaseRepository
import com.pelvirix.baselibrary.bean.WalletResponse
import com.pelvirix.elife.withdrawalmanagement.apiservice.WithdrawalManageApiService
import com.pelvirix.elife.withdrawalmanagement.bean.ApplyMoneyRequest
import com.pelvirix.elife.withdrawalmanagement.bean.EditPayInfoRequest
import com.pelvirix.elife.withdrawalmanagement.bean.MemberWithdrawalResponse
import com.pelvirix.elife.withdrawalmanagement.bean.PayInfoResponse
import com.pelvirix.elife.withdrawalmanagement.bean.ServiceCharge
import com.pelvirix.networklibrary.http.RetrofitManager

class WithdrawalManageRepo : BaseRepository() {
    /**
     * Last record page loaded; it starts at 1, so load-more asks for page 2 even before any
     * refresh.
     */
    var page = 1

    /**
     * Returns data() typed only as Any?, so callers can check for null but not read a typed body.
     */
    suspend fun applyMoney(
        content: ApplyMoneyRequest
    ): Any? =
        RetrofitManager.getService(WithdrawalManageApiService::class.java).applyMoney(
            "MobileAPP",
            content
        ).data()

    suspend fun editPayInfo(
        content: EditPayInfoRequest
    ): Any? =
        RetrofitManager.getService(WithdrawalManageApiService::class.java).editPayInfo(
            "MobileAPP",
            content
        ).data()

    suspend fun getMemberWithdrawal(
        withdrawalstatus: Int?
    ): MemberWithdrawalResponse {
        // Refresh always fetches page 1, so the counter is reset once its reply arrives and the
        // next load-more asks for page 2.
        // Null data becomes an empty response, so callers never receive null.
        return RetrofitManager.getService(WithdrawalManageApiService::class.java)
            .getMemberWithdrawal(
                "MobileAPP",
                withdrawalstatus,
                1,
                20
            ).data().also { page = 1 } ?: MemberWithdrawalResponse()
    }

    /**
     * Increments page before sending, with size 20; each failure path below steps it back so a
     * retry asks for the same page.
     */
    suspend fun getMoreMemberWithdrawal(
        withdrawalstatus: Int?
    ): MemberWithdrawalResponse =
        try {
            (RetrofitManager.getService(WithdrawalManageApiService::class.java)
                .getMemberWithdrawal(
                    "MobileAPP",
                    withdrawalstatus,
                    ++page,
                    20
                ).data()?.let {
                // an empty page steps the counter back; the received list is still returned
                if (it.isEmpty()) {
                    page--
                    MemberWithdrawalResponse()
                }
                it
            } ?: let {
                // No data at all: step back and return an empty response, so callers still get a
                // non-null value.
                page--
                MemberWithdrawalResponse()
            })
        } catch (e: Exception) {
            // Example: with page 3 loaded, the request for page 4 throws, page returns to 3, and
            // the retry again asks for 4; the exception still propagates.
            page--
            throw e
        }

    /**
     * Unlike the record methods, this and the two getters below pass null data straight to the
     * caller.
     */
    suspend fun getPayInfo(): PayInfoResponse? =
        RetrofitManager.getService(WithdrawalManageApiService::class.java).getPayInfo(
            "MobileAPP"
        ).data()

    suspend fun getServiceCharge(
    ): ServiceCharge? =
        RetrofitManager.getService(WithdrawalManageApiService::class.java).getServiceCharge(
            "MobileAPP"
        ).data()

    suspend fun getWallet(): WalletResponse? =
        RetrofitManager.getService(WithdrawalManageApiService::class.java).getWallet(
            "MobileAPP"
        ).data()
}
