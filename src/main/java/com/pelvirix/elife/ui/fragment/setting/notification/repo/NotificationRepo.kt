/*
 * Sends a push-switch value to the backend through APPApiService and returns whatever the
 * response's data() yields.
 */
package com.pelvirix.elife.ui.fragment.setting.notification.repo

import com.pelvirix.baselibrary.base.BaseRepository
import com.pelvirix.elife.apiservice.APPApiService
import com.pelvirix.networklibrary.http.RetrofitManager

class NotificationRepo : BaseRepository() {

    /** 更新推送开关 */
    suspend fun updatePushSwitch(pushSwitch: Int): Any? {
        val api = RetrofitManager.getService(APPApiService::class.java)
        // The second argument is always the fixed string "MobileAPP".
        val resp = api.updatePushSwitch(pushSwitch, "MobileAPP")
        return resp.data()
    }
}
