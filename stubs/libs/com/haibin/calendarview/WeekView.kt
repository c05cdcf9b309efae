// Stand-in for haibin CalendarView (com.haibin.calendarview), written for this project: draws one
// week as a row of 7 cells, calling the subclass for each cell.
package com.haibin.calendarview

import android.content.Context
import android.graphics.Canvas
import android.view.MotionEvent

abstract class WeekView(context: Context?) : BaseView(context) {

    // Called before each cell is drawn, with the cell's left edge
    open fun onLoopStart(x: Int) {}

    // Draws the selected cell; returning true also draws its scheme mark
    protected abstract fun onDrawSelected(canvas: Canvas, calendar: Calendar, x: Int, hasScheme: Boolean): Boolean

    protected abstract fun onDrawScheme(canvas: Canvas, calendar: Calendar, x: Int)

    protected abstract fun onDrawText(canvas: Canvas, calendar: Calendar, x: Int, hasScheme: Boolean, isSelected: Boolean)

    override fun onDraw(canvas: Canvas) {
        if (days.isEmpty() || mItemWidth == 0) return
        onPreviewHook()
        days.take(7).forEachIndexed { index, calendar ->
            val x = index * mItemWidth + paddingLeft
            onLoopStart(x)
            val isSelected = calendar == selected
            val hasScheme = schemeOf(calendar)
            if (hasScheme) {
                val drawSchemeToo = if (isSelected) onDrawSelected(canvas, calendar, x, true) else true
                if (drawSchemeToo) onDrawScheme(canvas, calendar, x)
            } else if (isSelected) {
                onDrawSelected(canvas, calendar, x, false)
            }
            onDrawText(canvas, calendar, x, hasScheme, isSelected)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (mItemWidth == 0) return false
        if (event.action == MotionEvent.ACTION_UP) {
            val column = ((event.x - paddingLeft) / mItemWidth).toInt().coerceIn(0, 6)
            days.getOrNull(column)?.let { onDayClick?.invoke(it) }
            performClick()
        }
        return true
    }

    override fun performClick(): Boolean = super.performClick()
}
