package com.pelvirix.baselibrary.view

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.pelvirix.baselibrary.utils.toast.ToastUtils
import com.pelvirix.baselibrary.view.loadingtip.LoadingTip

/**
 * Turns a screen's LoadUiState into what the user sees: a loading dialog, toasts, and, when a
 * [contentView] is given, an empty or error page in the content's place.
 *
 * The empty/error page is a [LoadingTip] added to the content's parent right after the content,
 * with a copy of its layout params, so it takes the same slot in any of the usual parents. It is
 * created on first use.
 *
 * @param activity hosts the loading dialog and the toasts
 * @param contentView the part of the page the empty/error page replaces; null shows neither
 * @param onRetry runs when the empty or error page is tapped; without it an error only toasts
 */
class StatusViewOwner(
    private val activity: Activity,
    private val contentView: View? = null,
    private val onRetry: View.OnClickListener? = null
) {

    private var loadingDialog: LoadingDialog? = null
    private var statusTip: LoadingTip? = null

    /**
     * Shows the content and removes any empty/error page.
     */
    fun showMainView() {
        showLoading(false)
        statusTip?.hideLoading()
        contentView?.visibility = View.VISIBLE
    }

    /**
     * Shows or hides the modal loading dialog.
     */
    fun showLoading(show: Boolean) {
        if (show) {
            if (activity.isFinishing || activity.isDestroyed) return
            val dialog = loadingDialog ?: LoadingDialog(activity).also { loadingDialog = it }
            if (!dialog.isShowing) {
                dialog.setMessage(null)
                dialog.show()
            }
        } else {
            loadingDialog?.let {
                if (it.isShowing) it.dismiss()
            }
            loadingDialog = null
        }
    }

    fun showToast(message: String) {
        showLoading(false)
        ToastUtils.showToast(activity, message)
    }

    /**
     * Toasts the message. With a content view and a retry action the content is replaced by the
     * error page, whose refresh button retries.
     */
    fun showError(message: String) {
        showLoading(false)
        ToastUtils.showToast(activity, message)
        if (onRetry == null) return
        val tip = obtainStatusTip() ?: return
        tip.showError { onRetry.onClick(tip) }
        hideContent()
    }

    /**
     * Replaces the content by the empty page; tapping it retries when a retry action was given.
     */
    fun showEmpty() {
        showLoading(false)
        val tip = obtainStatusTip() ?: return
        tip.showEmpty { onRetry?.onClick(tip) }
        hideContent()
    }

    private fun hideContent() {
        val content = contentView ?: return
        // In a LinearLayout the page takes over the content's share of space; elsewhere the
        // content keeps its bounds so views placed against it do not move.
        content.visibility = if (content.parent is LinearLayout) View.GONE else View.INVISIBLE
    }

    private fun obtainStatusTip(): LoadingTip? {
        statusTip?.let { return it }
        val content = contentView ?: return null
        val parent = content.parent as? ViewGroup ?: return null
        val tip = LoadingTip(activity)
        tip.visibility = View.GONE
        parent.addView(tip, parent.indexOfChild(content) + 1, copyLayoutParams(content.layoutParams))
        statusTip = tip
        return tip
    }

    private fun copyLayoutParams(params: ViewGroup.LayoutParams?): ViewGroup.LayoutParams {
        return when (params) {
            null -> ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            is ConstraintLayout.LayoutParams -> ConstraintLayout.LayoutParams(params)
            is RelativeLayout.LayoutParams -> RelativeLayout.LayoutParams(params)
            is LinearLayout.LayoutParams -> LinearLayout.LayoutParams(params)
            is FrameLayout.LayoutParams -> FrameLayout.LayoutParams(params)
            is CoordinatorLayout.LayoutParams -> CoordinatorLayout.LayoutParams(params)
            is ViewGroup.MarginLayoutParams -> ViewGroup.MarginLayoutParams(params)
            else -> ViewGroup.LayoutParams(params)
        }
    }
}
