/*
 * Fetches profile-page data through the Retrofit service, each call passing the fixed channel
 * string and unwrapping the reply with data(). It also pages sign-in records: getSignInRec loads
 * the first page and resets page, then getMoreProductList advances it, so the first call must come
 * before the second whenever the filter changes.
 */
package com.pelvirix.elife.ui.fragment.mine.home.repo

import com.pelvirix.baselibrary.base.BaseRepository
import com.pelvirix.baselibrary.bean.MemberNumResponse
import com.pelvirix.baselibrary.bean.QualificationResponse
import com.pelvirix.baselibrary.bean.WalletResponse
import com.pelvirix.elife.apiservice.APPApiService
import com.pelvirix.elife.bean.MemberResponse
import com.pelvirix.elife.bean.MyOrderCount
import com.pelvirix.elife.bean.SignDetailResponse
import com.pelvirix.elife.bean.SignInInfoResponse
import com.pelvirix.networklibrary.http.RetrofitManager

class MineRepo : BaseRepository() {
    //负责页码的改变
    var page = 1

    suspend fun getQualification(): QualificationResponse? =
        RetrofitManager.getService(APPApiService::class.java).fetchQualification("MobileAPP").data()

    suspend fun getOrderCount(): MyOrderCount? =
        RetrofitManager.getService(APPApiService::class.java).fetchOrderCount("MobileAPP").data()

    suspend fun getMemberNum(): MemberNumResponse? =
        RetrofitManager.getService(APPApiService::class.java).fetchMemberNum("MobileAPP").data()

    /**我的钱包 */
    suspend fun getWallet(): WalletResponse? =
        RetrofitManager.getService(APPApiService::class.java).fetchWallet("MobileAPP").data()

    suspend fun getMember(id: Int): MemberResponse? =
        RetrofitManager.getService(APPApiService::class.java).fetchMember(id, "MobileAPP").data()

    suspend fun getBymonth(): SignInInfoResponse? =
        RetrofitManager.getService(APPApiService::class.java).fetchSignInStatistics("MobileAPP").data()

    /**详情*/
    suspend fun getSignInRec(type: Int, startDate: String?, endDate: String?): SignDetailResponse? {
        val service = RetrofitManager.getService(APPApiService::class.java)
        // 重新从第一页开始加载
        page = 1
        // Always page 1, 20 records per page.
        return service.fetchSignInRecords("MobileAPP", type, 1, 20, startDate, endDate)
            .data()
    }

    suspend fun getMoreProductList(type: Int, startDate: String?, endDate: String?): SignDetailResponse =
        RetrofitManager.getService(APPApiService::class.java)
            .fetchSignInRecords("MobileAPP", type, ++page, 20, startDate, endDate)
            .data()?.also {
                // An empty page rolls page back, so the next call asks for the same page again;
                // the call still returns that empty reply.
                if (it.isEmpty()) {
                    page--
                    SignDetailResponse()
                }
            } ?: let {
                // A null reply also rolls page back and returns a new empty SignDetailResponse.
                page--
                SignDetailResponse()
            }
}
