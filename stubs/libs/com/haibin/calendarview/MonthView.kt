// Stand-in for haibin CalendarView (com.haibin.calendarview), written for this project: draws a
// month as a grid of 7 columns, calling the subclass for each cell.
package com.haibin.calendarview

import android.content.Context
import android.graphics.Canvas
import android.view.MotionEvent

abstract class MonthView(context: Context?) : BaseView(context) {

    // Called before each cell is drawn, with the cell's top-left corner
    open fun onLoopStart(x: Int, y: Int) {}

    // Draws the selected cell; returning true also draws its scheme mark
    protected abstract fun onDrawSelected(canvas: Canvas, calendar: Calendar, x: Int, y: Int, hasScheme: Boolean): Boolean

    protected abstract fun onDrawScheme(canvas: Canvas, calendar: Calendar, x: Int, y: Int)

    protected abstract fun onDrawText(canvas: Canvas, calendar: Calendar, x: Int, y: Int, hasScheme: Boolean, isSelected: Boolean)

    override fun onDraw(canvas: Canvas) {
        if (days.isEmpty() || mItemWidth == 0) return
        onPreviewHook()
        days.forEachIndexed { index, calendar ->
            val x = (index % 7) * mItemWidth + paddingLeft
            val y = (index / 7) * mItemHeight
            onLoopStart(x, y)
            val isSelected = calendar == selected
            val hasScheme = schemeOf(calendar)
            if (hasScheme) {
                val drawSchemeToo = if (isSelected) onDrawSelected(canvas, calendar, x, y, true) else true
                if (drawSchemeToo) onDrawScheme(canvas, calendar, x, y)
            } else if (isSelected) {
                onDrawSelected(canvas, calendar, x, y, false)
            }
            onDrawText(canvas, calendar, x, y, hasScheme, isSelected)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (mItemWidth == 0 || mItemHeight == 0) return false
        if (event.action == MotionEvent.ACTION_UP) {
            val column = ((event.x - paddingLeft) / mItemWidth).toInt().coerceIn(0, 6)
            val index = (event.y / mItemHeight).toInt() * 7 + column
            days.getOrNull(index)?.let { onDayClick?.invoke(it) }
            performClick()
        }
        return true
    }

    override fun performClick(): Boolean = super.performClick()
}
