/*
 * Wraps three calls of YibeiIncomeApiService: member lookup by mobile number, wallet fetch and
 * sending yibei. Each gets the service from RetrofitManager, passes the fixed "MobileAPP" argument
 * and returns what data() yields from the response, possibly null.
 */
package com.pelvirix.elife.yibeimanagement.ui.fragment.transferyibei.repo

import com.pelvirix.baselibrary.base.BaseRepository
import com.pelvirix.baselibrary.bean.MemberDetails
import com.pelvirix.baselibrary.bean.WalletResponse
import com.pelvirix.elife.yibeimanagement.apiservice.YibeiIncomeApiService
import com.pelvirix.elife.yibeimanagement.bean.SendYibeiRequest
import com.pelvirix.networklibrary.bean.BaseBean
import com.pelvirix.networklibrary.http.RetrofitManager

class TransferYiBeiRepo : BaseRepository() {

    suspend fun getMemberByMobile(phone: String): MemberDetails? {
        return RetrofitManager.getService(YibeiIncomeApiService::class.java)
            .getMemberByMobile(phone, "MobileAPP")
            .data()
    }

    suspend fun getWallet(): WalletResponse? {
        return RetrofitManager.getService(YibeiIncomeApiService::class.java)
            .getWallet("MobileAPP")
            .data()
    }

    /**
     * Typed Any?, so callers can only check whether a result came back, not read its fields.
     */
    suspend fun sendYiBei(content: SendYibeiRequest): Any?{
        return RetrofitManager.getService(YibeiIncomeApiService::class.java)
            .sendYibei("MobileAPP", content)
            .data()
    }

}
