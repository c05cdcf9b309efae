package com.pelvirix.baselibrary.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import com.pelvirix.baselibrary.R

/**
 * ScrollView whose descendants tagged "sticky" (android:tag containing that word) stay pinned
 * to its top once they are scrolled up to it, until the next sticky view pushes them away. A
 * shadow (styleable StickyScrollView: stuckShadowDrawable, stuckShadowHeight) is drawn under
 * the pinned view.
 */
class StickyScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.scrollViewStyle
) : ScrollView(context, attrs, defStyleAttr) {

    private val stickyViews = mutableListOf<View>()
    private var currentlyStickingView: View? = null
    private var stickyViewTopOffset = 0f
    private var shadowDrawable: Drawable? = null
    private var shadowHeight = 0
    private var scrollListener: ((Int) -> Unit)? = null

    /**
     * True passes touches that land on the pinned view to that view; false leaves them to the
     * content scrolled underneath.
     */
    private var isTouch = true
    private var redirectTouchesToStickyView = false

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.StickyScrollView, defStyleAttr, 0)
        shadowHeight = array.getDimensionPixelSize(
            R.styleable.StickyScrollView_stuckShadowHeight,
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, resources.displayMetrics).toInt()
        )
        shadowDrawable = array.getDrawable(R.styleable.StickyScrollView_stuckShadowDrawable)
        array.recycle()
    }

    fun setIstouch(isTouch: Boolean) {
        this.isTouch = isTouch
    }

    /**
     * Receives the new scroll position after every scroll step.
     */
    fun setOnScrollListener(listener: (Int) -> Unit) {
        scrollListener = listener
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        stickyViews.clear()
        if (childCount > 0) findStickyViews(getChildAt(0))
        doTheStickyThing()
    }

    private fun findStickyViews(view: View) {
        if (isSticky(view)) {
            stickyViews.add(view)
        } else if (view is ViewGroup) {
            for (i in 0 until view.childCount) findStickyViews(view.getChildAt(i))
        }
    }

    private fun isSticky(view: View): Boolean {
        val tag = view.tag
        return tag is String && tag.contains("sticky")
    }

    /**
     * Top of [view] in the coordinates of this ScrollView's content.
     */
    private fun topInContent(view: View): Int {
        var top = view.top
        var parent = view.parent
        while (parent is View && parent !== this && parent.parent !== this) {
            top += parent.top
            parent = parent.parent
        }
        return top
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        doTheStickyThing()
        scrollListener?.invoke(t)
    }

    private fun doTheStickyThing() {
        var viewThatShouldStick: View? = null
        var approachingView: View? = null
        for (view in stickyViews) {
            val viewTop = topInContent(view) - scrollY
            if (viewTop <= 0) {
                if (viewThatShouldStick == null ||
                    viewTop > topInContent(viewThatShouldStick) - scrollY
                ) {
                    viewThatShouldStick = view
                }
            } else if (approachingView == null || viewTop < topInContent(approachingView) - scrollY) {
                approachingView = view
            }
        }
        stickyViewTopOffset = 0f
        if (viewThatShouldStick != null && approachingView != null) {
            // The next sticky view pushes the pinned one up as it arrives.
            val approachingTop = topInContent(approachingView) - scrollY
            stickyViewTopOffset = minOf(0, approachingTop - viewThatShouldStick.height).toFloat()
        }
        if (currentlyStickingView !== viewThatShouldStick) {
            currentlyStickingView = viewThatShouldStick
        }
        invalidate()
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        val sticking = currentlyStickingView ?: return
        canvas.save()
        canvas.translate(paddingLeft.toFloat(), scrollY + stickyViewTopOffset + paddingTop)
        val shadow = shadowDrawable
        if (shadow != null) {
            shadow.setBounds(0, sticking.height, sticking.width, sticking.height + shadowHeight)
            shadow.draw(canvas)
        }
        canvas.clipRect(0f, 0f, sticking.width.toFloat(), sticking.height.toFloat())
        sticking.draw(canvas)
        canvas.restore()
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        val sticking = currentlyStickingView
        if (ev.action == MotionEvent.ACTION_DOWN) {
            redirectTouchesToStickyView = isTouch && sticking != null &&
                ev.y <= sticking.height + stickyViewTopOffset + paddingTop &&
                ev.x >= paddingLeft && ev.x <= paddingLeft + sticking.width
        }
        if (redirectTouchesToStickyView && sticking != null) {
            // The pinned view is drawn at the top but still sits further down in the content,
            // so the event is moved to where the view really is.
            val dy = topInContent(sticking) - scrollY - stickyViewTopOffset
            ev.offsetLocation(0f, dy)
            val handled = super.dispatchTouchEvent(ev)
            ev.offsetLocation(0f, -dy)
            if (ev.action == MotionEvent.ACTION_UP || ev.action == MotionEvent.ACTION_CANCEL) {
                redirectTouchesToStickyView = false
            }
            return handled
        }
        return super.dispatchTouchEvent(ev)
    }
}
