package com.pelvirix.baselibrary.view.loadingtip

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.pelvirix.baselibrary.databinding.LoadingTipBinding

/**
 * Page-state overlay built from layout loading_tip: a spinner while loading, an empty notice, or
 * a network-error notice with a refresh button. Hidden (GONE) when the content is shown.
 */
class LoadingTip @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: LoadingTipBinding =
        LoadingTipBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Runs when the empty notice is tapped. Null leaves the notice inert.
     */
    private var onEmptyRefresh: (() -> Unit)? = null

    /**
     * Runs when the refresh button of the error notice is tapped.
     */
    private var onErrorRetry: (() -> Unit)? = null

    init {
        binding.llEmpty.setOnClickListener { onEmptyRefresh?.invoke() }
        binding.tvRefresh.setOnClickListener { onErrorRetry?.invoke() }
        binding.llInternetError.setOnClickListener { onErrorRetry?.invoke() }
        // A tip that is showing covers the content below, so touches must not fall through.
        binding.root.isClickable = true
        // Hidden until a state is shown, so a page that does not load keeps its content usable.
        visibility = View.GONE
    }

    /**
     * Shows the spinner and hides both notices.
     */
    fun showLoading() {
        visibility = View.VISIBLE
        binding.indicatorView.visibility = View.VISIBLE
        binding.tvContent.visibility = View.VISIBLE
        binding.llEmpty.visibility = View.GONE
        binding.llInternetError.visibility = View.GONE
    }

    /**
     * Hides the whole tip so the content shows.
     */
    fun hideLoading() {
        binding.indicatorView.visibility = View.GONE
        visibility = View.GONE
    }

    /**
     * Shows the empty notice. A given [onRefresh] also becomes the notice's tap action.
     */
    fun showEmpty(onRefresh: (() -> Unit)? = null) {
        if (onRefresh != null) {
            onEmptyRefresh = onRefresh
        }
        visibility = View.VISIBLE
        binding.indicatorView.visibility = View.GONE
        binding.tvContent.visibility = View.GONE
        binding.llInternetError.visibility = View.GONE
        binding.llEmpty.visibility = View.VISIBLE
    }

    /**
     * Sets what a tap on the empty notice does, without changing what is shown.
     */
    fun setEmptyToRefresh(onRefresh: () -> Unit) {
        onEmptyRefresh = onRefresh
    }

    /**
     * Shows the network-error notice; its refresh button runs [onRetry].
     */
    fun showError(onRetry: (() -> Unit)? = null) {
        onErrorRetry = onRetry
        visibility = View.VISIBLE
        binding.indicatorView.visibility = View.GONE
        binding.tvContent.visibility = View.GONE
        binding.llEmpty.visibility = View.GONE
        binding.llInternetError.visibility = View.VISIBLE
    }
}
