/*
 * Spacing takes two passes that RecyclerView makes: getItemOffsets reserves room around each item,
 * and onDraw paints the gap after each item, except the last, with the divider color. Both passes
 * use the same dividingHeight and isVertical, so each painted strip covers the reserved gap
 * exactly. A setDivider call made after the list is laid out shows only after its next layout
 * pass.
 */
package com.pelvirix.baselibrary.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing for a linear list: startHeight before the first item, endHeight after the last one,
 * and between two items a divider of dividingHeight pixels painted in dividingColor (set with
 * setDivider). orientation is 1 (vertical) or 0 (horizontal).
 */
class LinearDividingDecoration(
    context: Context?,
    private val orientation: Int,
    private val startHeight: Int,
    private val endHeight: Int
) : RecyclerView.ItemDecoration() {

    /**
     * The application context is kept rather than the given one, so the decoration does not hold
     * the screen's context; when it is null, onDraw uses the RecyclerView's context.
     */
    private val appContext: Context? = context?.applicationContext

    /**
     * 0 means no color was set; onDraw then paints nothing, but getItemOffsets still leaves the
     * gaps.
     */
    private var dividingColorRes: Int = 0
    private var dividingHeight: Int = 0
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * dividingColor is a color resource, dividingHeight the gap in pixels.
     */
    fun setDivider(dividingColor: Int, dividingHeight: Int): LinearDividingDecoration {
        this.dividingColorRes = dividingColor
        this.dividingHeight = dividingHeight
        return this
    }

    private val isVertical: Boolean
        get() = orientation == RecyclerView.VERTICAL

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // A view being removed or not yet bound has no adapter position, so it gets no offsets.
        if (position == RecyclerView.NO_POSITION) return
        val count = state.itemCount
        val before = if (position == 0) startHeight else 0
        // Example, vertical, 3 items, startHeight 20, endHeight 30, dividingHeight 2: item 0 gets
        // top 20 and bottom 2, item 1 top 0 and bottom 2, item 2 top 0 and bottom 30. A single
        // item is both first and last, so it gets startHeight and endHeight.
        val after = if (position == count - 1) endHeight else dividingHeight
        if (isVertical) {
            outRect.set(0, before, 0, after)
        } else {
            outRect.set(before, 0, after, 0)
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // These early exits come before the color resource is looked up.
        if (dividingHeight <= 0 || dividingColorRes == 0) return
        paint.color = ContextCompat.getColor(appContext ?: parent.context, dividingColorRes)
        // A fully transparent color would draw nothing, so the loop is skipped.
        if (paint.alpha == 0) return
        val count = state.itemCount
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            // The last item has no divider because getItemOffsets gives it endHeight instead.
            if (position == RecyclerView.NO_POSITION || position == count - 1) continue
            val params = child.layoutParams as RecyclerView.LayoutParams
            if (isVertical) {
                // The strip starts below the item's bottom margin and follows translationY, so it
                // moves with an animating item. It spans the parent's width inside its padding.
                val top = child.bottom + params.bottomMargin + child.translationY.toInt()
                canvas.drawRect(
                    parent.paddingLeft.toFloat(), top.toFloat(),
                    (parent.width - parent.paddingRight).toFloat(), (top + dividingHeight).toFloat(),
                    paint
                )
            } else {
                val left = child.right + params.rightMargin + child.translationX.toInt()
                canvas.drawRect(
                    left.toFloat(), parent.paddingTop.toFloat(),
                    (left + dividingHeight).toFloat(), (parent.height - parent.paddingBottom).toFloat(),
                    paint
                )
            }
        }
    }
}
