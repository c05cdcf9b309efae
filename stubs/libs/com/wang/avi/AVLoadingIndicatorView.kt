// Stand-in for AVLoadingIndicatorView (com.wang.avi), written for this project: a loading spinner
// (three pulsing dots) drawn while the view is visible and attached.
package com.wang.avi

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import kotlin.math.min

class AVLoadingIndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * The colour is fixed gray and attrs are never read, so indicatorName and indicatorColor set
     * in layout XML change nothing here, unlike AVLoadingIndicatorView.
     */
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.GRAY }
    private var phase = 0f
    private var animator: ValueAnimator? = null

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val size = (40 * resources.displayMetrics.density).toInt()
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val w = width - paddingLeft - paddingRight
        val h = height - paddingTop - paddingBottom
        val radius = min(w / 6f, h / 2f) * 0.8f
        val cy = paddingTop + h / 2f
        for (i in 0 until 3) {
            val cx = paddingLeft + w / 6f * (2 * i + 1)
            // Each dot lags the one before it by a third of the cycle
            val local = (phase + 1f - i / 3f) % 1f
            val scale = 0.5f + 0.5f * (if (local < 0.5f) local * 2 else (1f - local) * 2)
            canvas.drawCircle(cx, cy, radius * scale, paint)
        }
    }

    private fun startAnimation() {
        if (animator != null) return
        animator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 750L
            repeatCount = ValueAnimator.INFINITE
            addUpdateListener {
                phase = it.animatedValue as Float
                invalidate()
            }
            start()
        }
    }

    private fun stopAnimation() {
        animator?.cancel()
        animator = null
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (visibility == VISIBLE) startAnimation()
    }

    override fun onDetachedFromWindow() {
        stopAnimation()
        super.onDetachedFromWindow()
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        if (isAttachedToWindow && isShown) startAnimation() else stopAnimation()
    }
}
