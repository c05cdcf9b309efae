/*
 * Carries the reply of a feedback submission from the view model to the UI.
 */
package com.pelvirix.elife.ui.fragment.setting.feedback.vm

sealed class FeedbackIntent {
    data class Feedback(val response: Any?) : FeedbackIntent()
}
