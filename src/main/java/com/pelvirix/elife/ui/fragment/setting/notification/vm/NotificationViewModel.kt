/*
 * Runs the push-switch update through the repository and reports the outcome: success emits an
 * UpdatePushSwitch intent, while an ApiException becomes a toast showing the server's message or a
 * default error string.
 */
package com.pelvirix.elife.ui.fragment.setting.notification.vm

import com.pelvirix.baselibrary.base.ApiException
import com.pelvirix.baselibrary.base.BaseViewModel
import com.pelvirix.baselibrary.base.LoadUiState
import com.pelvirix.elife.base.BaseApplication
import com.pelvirix.elife.ui.fragment.setting.notification.repo.NotificationRepo

class NotificationViewModel : BaseViewModel<NotificationIntent>() {
    private val repo by lazy { NotificationRepo() }

    /** 更新推送开关 */
    fun updatePushSwitch(pushSwitch: Int) {
        launchRequest(
            false,
            { repo.updatePushSwitch(pushSwitch) },
            {
                // The state comes from the requested value, not from the response: 1 gives true,
                // and 0 or any other value gives false.
                sendUiIntent(NotificationIntent.UpdatePushSwitch(pushSwitch == 1))
            },
            { e: ApiException ->
                sendLoadUiState(
                    LoadUiState.ShowToast(
                        e.errorMessage
                            ?: BaseApplication.instance.resources.getString(com.pelvirix.baselibrary.R.string.errorMessage)
                    )
                )
            }
        )
    }
}
