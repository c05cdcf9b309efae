/*
 * Wraps three sign-in calls on the app's Retrofit API service. Each call passes the "MobileAPP"
 * client string and returns whatever data() yields from the response, which may be null. The view
 * model calls these from inside its request launcher.
 */
package com.pelvirix.elife.ui.fragment.mine.signin.home.repo

import com.pelvirix.baselibrary.base.BaseRepository
import com.pelvirix.elife.apiservice.APPApiService
import com.pelvirix.elife.bean.SignDetailResponse
import com.pelvirix.elife.bean.SignInInfoResponse
import com.pelvirix.networklibrary.http.RetrofitManager

class SignInRepo : BaseRepository() {

    suspend fun getSignInInfo(): SignInInfoResponse? {
        val response = RetrofitManager.getService(APPApiService::class.java)
            .fetchSignInStatistics("MobileAPP").data()
        return response
    }

    /**
     * Both dates pass through unchanged, so a null date leaves that end of the range to the API
     * service; the other arguments are fixed.
     */
    suspend fun getSignInRecord(startDate: String?, endDate: String?): SignDetailResponse? {
        val response = RetrofitManager.getService(APPApiService::class.java)
            .fetchSignInRecords("MobileAPP", 1, null, null, startDate, endDate).data()
        return response
    }

    suspend fun signIn(): SignInInfoResponse? {
        val response = RetrofitManager.getService(APPApiService::class.java)
            .signIn("MobileAPP").data()
        return response
    }
}
