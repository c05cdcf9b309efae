/*
 * Intent carrying the push switch's new state, true when the value sent was 1.
 */
package com.pelvirix.elife.ui.fragment.setting.notification.vm

sealed class NotificationIntent {
    data class UpdatePushSwitch(val response: Boolean?) : NotificationIntent()
}
