// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh), written for this project: a
// pull-to-refresh / pull-up-to-load-more container around one content view (its first child in
// the layout), with a plain text header and footer.
package com.scwang.smartrefresh.layout

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.AbsListView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.view.ScrollingView
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/**
 * Drags the content, header and footer together by translationY, then on release starts a refresh
 * or load-more or animates back to zero. Unlike SmartRefreshLayout, the header and footer here are
 * fixed text bars with no way to put another in. This layout also takes no part in nested
 * scrolling, and nothing bounces after a fling.
 */
class SmartRefreshLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr), RefreshLayout {

    private enum class State { NONE, PULL_DOWN, RELEASE_TO_REFRESH, REFRESHING, PULL_UP, RELEASE_TO_LOAD, LOADING }

    private val density = resources.displayMetrics.density
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private val headerHeight = (60 * density).toInt()
    private val footerHeight = (50 * density).toInt()
    private val maxPull = headerHeight * 2.5f

    private val header = IndicatorBar(context, "下拉刷新")
    private val footer = IndicatorBar(context, "上拉加载更多")
    private var contentView: View? = null

    private var refreshListener: OnRefreshListener? = null
    private var loadMoreListener: OnLoadMoreListener? = null
    private var enableRefresh = true
    private var enableLoadMore = false
    private var loadMoreSetManually = false
    private var enableOverScrollBounce = true
    private var enableLoadMoreWhenContentNotFull = true

    private var state = State.NONE
    private var offset = 0f
    private var animator: ValueAnimator? = null

    private var downX = 0f
    private var downY = 0f
    private var lastY = 0f
    private var dragging = false
    private var pullingDown = false
    private var target: View? = null

    init {
        addView(header)
        addView(footer)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        findContent()
    }

    private fun findContent(): View? {
        if (contentView == null || contentView?.parent !== this) {
            contentView = (0 until childCount).map { getChildAt(it) }.firstOrNull { it !== header && it !== footer }
        }
        return contentView
    }

    // ---- RefreshLayout ----

    override fun setOnRefreshListener(listener: OnRefreshListener): RefreshLayout {
        refreshListener = listener
        return this
    }

    // Setting a load-more listener turns load-more on unless setEnableLoadMore was called
    override fun setOnLoadMoreListener(listener: OnLoadMoreListener): RefreshLayout {
        loadMoreListener = listener
        if (!loadMoreSetManually) enableLoadMore = true
        return this
    }

    override fun setEnableRefresh(enabled: Boolean): RefreshLayout {
        enableRefresh = enabled
        return this
    }

    override fun setEnableLoadMore(enabled: Boolean): RefreshLayout {
        loadMoreSetManually = true
        enableLoadMore = enabled
        return this
    }

    override fun setEnableOverScrollBounce(enabled: Boolean): RefreshLayout {
        enableOverScrollBounce = enabled
        return this
    }

    override fun setEnableLoadMoreWhenContentNotFull(enabled: Boolean): RefreshLayout {
        enableLoadMoreWhenContentNotFull = enabled
        return this
    }

    override fun finishRefresh(delayed: Int): RefreshLayout {
        postDelayed({
            if (state == State.REFRESHING) {
                header.show("刷新完成", false)
                changeState(State.NONE)
                animateTo(0f)
            }
        }, max(delayed, 0).toLong())
        return this
    }

    override fun finishRefresh(): RefreshLayout = finishRefresh(0)

    override fun finishLoadMore(delayed: Int): RefreshLayout {
        postDelayed({
            if (state == State.LOADING) {
                footer.show("加载完成", false)
                changeState(State.NONE)
                animateTo(0f)
            }
        }, max(delayed, 0).toLong())
        return this
    }

    override fun finishLoadMore(): RefreshLayout = finishLoadMore(0)

    override fun autoRefresh(): Boolean {
        if (!enableRefresh || state == State.REFRESHING || state == State.LOADING) return false
        startRefresh()
        return true
    }

    private fun startRefresh() {
        changeState(State.REFRESHING)
        animateTo(headerHeight.toFloat())
        refreshListener?.onRefresh(this)
    }

    private fun startLoadMore() {
        changeState(State.LOADING)
        animateTo(-footerHeight.toFloat())
        loadMoreListener?.onLoadMore(this)
    }

    private fun changeState(newState: State) {
        state = newState
        when (newState) {
            State.PULL_DOWN -> header.show(if (enableRefresh) "下拉刷新" else "", false)
            State.RELEASE_TO_REFRESH -> header.show("释放立即刷新", false)
            State.REFRESHING -> header.show("正在刷新...", true)
            State.PULL_UP -> footer.show(if (enableLoadMore) "上拉加载更多" else "", false)
            State.RELEASE_TO_LOAD -> footer.show("释放立即加载", false)
            State.LOADING -> footer.show("正在加载...", true)
            State.NONE -> Unit
        }
    }

    // ---- touch ----

    private fun canPullDown(): Boolean {
        if (state == State.REFRESHING || state == State.LOADING) return false
        // Here the bounce flag also decides whether the content may be dragged down while refresh
        // is off, and canPullUp does the same for dragging up while load-more is off. In
        // SmartRefreshLayout that drag is governed by setEnableOverScrollDrag, and
        // setEnableOverScrollBounce covers the rebound after a fling.
        if (!enableRefresh && !enableOverScrollBounce) return false
        return target?.canScrollVertically(-1) != true
    }

    private fun canPullUp(): Boolean {
        if (state == State.REFRESHING || state == State.LOADING) return false
        val view = target
        if (view?.canScrollVertically(1) == true) return false
        val contentFull = view != null && view.canScrollVertically(-1)
        val loadMoreAllowed = enableLoadMore && (enableLoadMoreWhenContentNotFull || contentFull)
        return loadMoreAllowed || enableOverScrollBounce
    }

    private fun tryStartDrag(ev: MotionEvent): Boolean {
        val dy = ev.y - downY
        val dx = ev.x - downX
        if (abs(dy) <= touchSlop || abs(dy) <= abs(dx)) return false
        pullingDown = dy > 0
        if (pullingDown && !canPullDown() || !pullingDown && !canPullUp()) return false
        dragging = true
        animator?.cancel()
        lastY = ev.y
        changeState(if (pullingDown) State.PULL_DOWN else State.PULL_UP)
        parent?.requestDisallowInterceptTouchEvent(true)
        return true
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (!isEnabled) return false
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                downY = ev.y
                lastY = ev.y
                dragging = false
                target = findScrollTarget(findContent(), ev.x, ev.y) ?: findContent()
            }

            MotionEvent.ACTION_MOVE -> if (!dragging) tryStartDrag(ev)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> dragging = false
        }
        return dragging
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        if (!isEnabled) return false
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> return true
            MotionEvent.ACTION_MOVE -> {
                if (!dragging && !tryStartDrag(ev)) return true
                offset = if (pullingDown) {
                    (offset + (ev.y - lastY) * DRAG_RATE).coerceIn(0f, maxPull)
                } else {
                    (offset + (ev.y - lastY) * DRAG_RATE).coerceIn(-maxPull, 0f)
                }
                lastY = ev.y
                applyOffset()
                if (pullingDown && enableRefresh) {
                    changeState(if (offset >= headerHeight) State.RELEASE_TO_REFRESH else State.PULL_DOWN)
                } else if (!pullingDown && enableLoadMore) {
                    changeState(if (-offset >= footerHeight) State.RELEASE_TO_LOAD else State.PULL_UP)
                }
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (dragging) {
                    dragging = false
                    when (state) {
                        State.RELEASE_TO_REFRESH -> startRefresh()
                        State.RELEASE_TO_LOAD -> startLoadMore()
                        else -> {
                            changeState(State.NONE)
                            animateTo(0f)
                        }
                    }
                }
            }
        }
        return true
    }

    /**
     * The deepest vertically scrollable view under (x, y), e.g. the RecyclerView inside a wrapper
     */
    private fun findScrollTarget(view: View?, x: Float, y: Float): View? {
        if (view == null || view.visibility != View.VISIBLE) return null
        if (view is ViewGroup) {
            for (i in view.childCount - 1 downTo 0) {
                val child = view.getChildAt(i)
                val localX = x - view.left + view.scrollX
                val localY = y - view.top + view.scrollY
                if (localX >= child.left && localX < child.right && localY >= child.top && localY < child.bottom) {
                    findScrollTarget(child, localX, localY)?.let { return it }
                }
            }
        }
        val scrollable = view is ScrollingView || view is AbsListView || view is ScrollView || view is WebView ||
                view.canScrollVertically(1) || view.canScrollVertically(-1)
        return if (scrollable) view else null
    }

    // ---- offset and animation ----

    private fun applyOffset() {
        contentView?.translationY = offset
        header.translationY = offset
        footer.translationY = offset
    }

    private fun animateTo(target: Float) {
        animator?.cancel()
        if (offset == target) return
        animator = ValueAnimator.ofFloat(offset, target).apply {
            duration = ANIMATION_DURATION
            addUpdateListener {
                offset = it.animatedValue as Float
                applyOffset()
            }
            start()
        }
    }

    // ---- measure and layout ----

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val content = findContent()
        var contentWidth = 0
        var contentHeight = 0
        if (content != null && content.visibility != View.GONE) {
            measureChildWithMargins(content, widthMeasureSpec, 0, heightMeasureSpec, 0)
            val lp = content.layoutParams as MarginLayoutParams
            contentWidth = content.measuredWidth + lp.leftMargin + lp.rightMargin
            contentHeight = content.measuredHeight + lp.topMargin + lp.bottomMargin
        }
        val width = resolveSize(contentWidth + paddingLeft + paddingRight, widthMeasureSpec)
        val height = resolveSize(contentHeight + paddingTop + paddingBottom, heightMeasureSpec)
        val barWidth = MeasureSpec.makeMeasureSpec(max(width - paddingLeft - paddingRight, 0), MeasureSpec.EXACTLY)
        header.measure(barWidth, MeasureSpec.makeMeasureSpec(headerHeight, MeasureSpec.EXACTLY))
        footer.measure(barWidth, MeasureSpec.makeMeasureSpec(footerHeight, MeasureSpec.EXACTLY))
        setMeasuredDimension(width, height)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val content = findContent()
        if (content != null && content.visibility != View.GONE) {
            val lp = content.layoutParams as MarginLayoutParams
            val left = paddingLeft + lp.leftMargin
            val top = paddingTop + lp.topMargin
            content.layout(left, top, left + content.measuredWidth, top + content.measuredHeight)
        }
        val bottom = b - t - paddingBottom
        header.layout(paddingLeft, paddingTop - headerHeight, paddingLeft + header.measuredWidth, paddingTop)
        footer.layout(paddingLeft, bottom, paddingLeft + footer.measuredWidth, min(bottom + footerHeight, bottom + footer.measuredHeight))
        applyOffset()
    }

    override fun generateLayoutParams(attrs: AttributeSet?): LayoutParams = MarginLayoutParams(context, attrs)

    override fun generateDefaultLayoutParams(): LayoutParams =
        MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)

    override fun generateLayoutParams(p: LayoutParams?): LayoutParams = MarginLayoutParams(p)

    override fun checkLayoutParams(p: LayoutParams?): Boolean = p is MarginLayoutParams

    override fun onDetachedFromWindow() {
        animator?.cancel()
        super.onDetachedFromWindow()
    }

    /**
     * Header / footer: a small spinner (while refreshing or loading) and a status text
     */
    private class IndicatorBar(context: Context, text: String) : LinearLayout(context) {
        private val progress = ProgressBar(context, null, android.R.attr.progressBarStyleSmall)
        private val label = TextView(context)

        init {
            orientation = HORIZONTAL
            gravity = Gravity.CENTER
            progress.isIndeterminate = true
            progress.visibility = View.GONE
            val size = (20 * resources.displayMetrics.density).toInt()
            addView(progress, LayoutParams(size, size).apply { rightMargin = size / 2 })
            label.setTextColor(Color.GRAY)
            label.textSize = 14f
            label.text = text
            addView(label, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        }

        fun show(text: String, busy: Boolean) {
            label.text = text
            progress.visibility = if (busy) View.VISIBLE else View.GONE
        }
    }

    companion object {
        private const val DRAG_RATE = 0.5f
        private const val ANIMATION_DURATION = 250L
    }
}
