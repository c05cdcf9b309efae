package com.pelvirix.baselibrary.view.banner.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.TypedValue
import android.view.View
import kotlin.math.max

/**
 * Page dots for [com.pelvirix.baselibrary.view.banner.BannerView]. Each dot is a bar of height
 * 2 × radius and width 2 × radius × ratio; the selected one uses the selected radius and ratio,
 * so ratio 1 gives round dots and a larger selected ratio a stretched pill. Sizes are in dp.
 * The setters return this view so they can be chained.
 */
class IndicatorView(context: Context) : View(context) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rect = RectF()

    private var indicatorRatio = 1f
    private var indicatorRadius = dp(3f)
    private var selectedRatio = 1f
    private var selectedRadius = dp(3f)
    private var indicatorStyle = INDICATOR_CIRCLE
    private var normalColor = Color.GRAY
    private var selectedColor = Color.WHITE

    private var pageCount = 0
    private var currentPosition = 0
    private var positionOffset = 0f

    fun setIndicatorRatio(ratio: Float): IndicatorView {
        indicatorRatio = ratio
        requestLayout()
        return this
    }

    fun setIndicatorRadius(radiusDp: Float): IndicatorView {
        indicatorRadius = dp(radiusDp)
        requestLayout()
        return this
    }

    fun setIndicatorSelectedRatio(ratio: Float): IndicatorView {
        selectedRatio = ratio
        requestLayout()
        return this
    }

    fun setIndicatorSelectedRadius(radiusDp: Float): IndicatorView {
        selectedRadius = dp(radiusDp)
        requestLayout()
        return this
    }

    /**
     * [INDICATOR_CIRCLE] draws rounded dots and pills, [INDICATOR_RECT] square-cornered bars.
     */
    fun setIndicatorStyle(style: Int): IndicatorView {
        indicatorStyle = style
        invalidate()
        return this
    }

    fun setIndicatorColor(color: Int): IndicatorView {
        normalColor = color
        invalidate()
        return this
    }

    fun setIndicatorSelectorColor(color: Int): IndicatorView {
        selectedColor = color
        invalidate()
        return this
    }

    /**
     * Called by the banner when its item count changes.
     */
    fun setPageCount(count: Int) {
        pageCount = count
        if (currentPosition >= count) currentPosition = 0
        requestLayout()
        invalidate()
    }

    /**
     * Called by the banner while its pages move; [offset] in 0..1 slides the selection towards
     * the next dot.
     */
    fun onPageScrolled(position: Int, offset: Float) {
        currentPosition = position
        positionOffset = offset
        invalidate()
    }

    private val spacing: Float
        get() = max(indicatorRadius, selectedRadius) * 2f

    private val normalWidth: Float
        get() = indicatorRadius * 2f * indicatorRatio

    private val selectedWidth: Float
        get() = selectedRadius * 2f * selectedRatio

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val count = pageCount
        val width = if (count == 0) 0f else
            selectedWidth + normalWidth * (count - 1) + spacing * (count - 1)
        val height = max(indicatorRadius, selectedRadius) * 2f
        setMeasuredDimension(
            resolveSize((width + paddingLeft + paddingRight).toInt(), widthMeasureSpec),
            resolveSize((height + paddingTop + paddingBottom).toInt(), heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // A single page needs no indicator.
        if (pageCount <= 1) return
        val centerY = paddingTop + max(indicatorRadius, selectedRadius)
        var left = paddingLeft.toFloat()
        val next = (currentPosition + 1) % pageCount
        for (i in 0 until pageCount) {
            // The selected width flows from the current dot to the next one as the page slides.
            val fraction = when (i) {
                currentPosition -> 1f - positionOffset
                next -> if (next != currentPosition) positionOffset else 0f
                else -> 0f
            }
            val width = normalWidth + (selectedWidth - normalWidth) * fraction
            val radius = indicatorRadius + (selectedRadius - indicatorRadius) * fraction
            paint.color = if (fraction >= 0.5f) selectedColor else normalColor
            rect.set(left, centerY - radius, left + width, centerY + radius)
            if (indicatorStyle == INDICATOR_RECT) {
                canvas.drawRect(rect, paint)
            } else {
                canvas.drawRoundRect(rect, radius, radius, paint)
            }
            left += width + spacing
        }
    }

    private fun dp(value: Float): Float {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics)
    }

    companion object {
        const val INDICATOR_CIRCLE = 0
        const val INDICATOR_RECT = 1
    }
}
