/*
 * Sealed UI intent for the cancellation screen; CancelAccount carries the raw cancel-account
 * response.
 */
package com.pelvirix.elife.ui.fragment.setting.accountsecurity.cancellation.vm

sealed class CancellationIntent {
    data class CancelAccount(val response: Any?) : CancellationIntent()
}
