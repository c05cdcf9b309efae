/*
 * Builder collects the spacing as float pixels and a color, then truncates the spacing to whole
 * pixels in build. getItemOffsets reserves the gaps using the cell's position and the layout
 * manager's span count. onDraw paints each child's right gap and the strip above it. The column is
 * taken as position % spanCount, which holds while every cell takes one span.
 */
package com.pelvirix.baselibrary.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * Even gaps between the cells of a grid: [horizontalSpacing] px between columns and
 * [verticalSpacing] px between rows, none at the outer edges. The gaps are filled with
 * [color]. Built with [Builder].
 */
class GridItemDecoration private constructor(
    private val horizontalSpacing: Int,
    private val verticalSpacing: Int,
    color: Int
) : RecyclerView.ItemDecoration() {

    private val paint = Paint().apply {
        this.color = color
        style = Paint.Style.FILL
    }

    /**
     * Any other layout manager counts as one column, so items get only the row gap.
     */
    private fun spanCount(parent: RecyclerView): Int {
        return when (val lm = parent.layoutManager) {
            is GridLayoutManager -> lm.spanCount
            is StaggeredGridLayoutManager -> lm.spanCount
            else -> 1
        }
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val spanCount = spanCount(parent)
        val column = position % spanCount
        // Each cell gives up the same total width, so all columns stay equally wide.
        outRect.left = column * horizontalSpacing / spanCount
        // Example, spanCount 3, horizontalSpacing 30: column 0 gets left 0 and right 20, column 1
        // left 10 and right 10, column 2 left 20 and right 0. Every cell loses 20 px, and each
        // pair of neighbours adds up to a 30 px gap.
        outRect.right = horizontalSpacing - (column + 1) * horizontalSpacing / spanCount
        // Only the first row, positions below spanCount, has no top gap. The bottom is always 0,
        // so the last row ends flush.
        outRect.top = if (position >= spanCount) verticalSpacing else 0
        outRect.bottom = 0
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // The builder's default color is transparent, so nothing is drawn unless a visible color
        // was set.
        if (paint.color == Color.TRANSPARENT) return
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val params = child.layoutParams as RecyclerView.LayoutParams
            // The bounds include margins, so the strips start outside the cell's margins.
            val left = child.left - params.leftMargin
            val right = child.right + params.rightMargin
            val top = child.top - params.topMargin
            val bottom = child.bottom + params.bottomMargin
            // The right gap and the gap above each cell.
            c.drawRect(right.toFloat(), top.toFloat(), (right + horizontalSpacing).toFloat(), bottom.toFloat(), paint)
            // This strip reaches right + horizontalSpacing, so the corner where a row gap meets a
            // column gap is filled too.
            c.drawRect(
                left.toFloat(), (top - verticalSpacing).toFloat(),
                (right + horizontalSpacing).toFloat(), top.toFloat(), paint
            )
        }
    }

    class Builder(private val context: Context) {
        private var horizontalSpacing = 0f
        private var verticalSpacing = 0f
        private var color = Color.TRANSPARENT

        /** Gap between columns, in px. */
        fun setHorizontalSpacing(spacing: Float): Builder {
            horizontalSpacing = spacing
            return this
        }

        /** Gap between rows, in px. */
        fun setVerticalSpacing(spacing: Float): Builder {
            verticalSpacing = spacing
            return this
        }

        fun setColorResource(colorRes: Int): Builder {
            // The color is looked up at once with the builder's context; the decoration keeps only
            // the resulting color value.
            color = ContextCompat.getColor(context, colorRes)
            return this
        }

        fun build(): GridItemDecoration {
            // toInt truncates the spacing, e.g. 10.7f becomes 10 px.
            return GridItemDecoration(horizontalSpacing.toInt(), verticalSpacing.toInt(), color)
        }
    }
}
