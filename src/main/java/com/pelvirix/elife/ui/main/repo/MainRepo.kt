/*
 * Checks for a version upgrade by calling checkUpVersion on the Retrofit service with the request
 * and unwrapping the payload through data(), which may be null.
 */
package com.pelvirix.elife.ui.main.repo

import com.pelvirix.baselibrary.base.BaseRepository
import com.pelvirix.baselibrary.bean.UpVerRequest
import com.pelvirix.baselibrary.bean.UpVerResponse
import com.pelvirix.elife.apiservice.APPApiService
import com.pelvirix.networklibrary.http.RetrofitManager

class MainRepo : BaseRepository() {

    /**
     * 版本检测/更新
     */
    suspend fun fetchVersionUpgrade(content: UpVerRequest): UpVerResponse? {
        // A service instance is fetched from RetrofitManager on every call.
        return RetrofitManager.getService(APPApiService::class.java)
            .checkUpVersion(content)
            .data()
    }

}
