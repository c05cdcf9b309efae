/*
 * Requests account cancellation from APPApiService through RetrofitManager, passing the fixed
 * value "MobileAPP", and returns the response's data() result.
 */
package com.pelvirix.elife.ui.fragment.setting.accountsecurity.cancellation.repo

import com.pelvirix.baselibrary.base.BaseRepository
import com.pelvirix.elife.apiservice.APPApiService
import com.pelvirix.networklibrary.http.RetrofitManager

class CancellationRepo : BaseRepository() {

    suspend fun cancelAccount(): Any? =
        RetrofitManager.getService(APPApiService::class.java)
            .cancelAccount("MobileAPP").data()
}
