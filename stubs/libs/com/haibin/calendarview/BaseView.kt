// Stand-in for haibin CalendarView (com.haibin.calendarview), written for this project: paints and
// cell sizes shared by MonthView and WeekView, which subclasses draw with.
package com.haibin.calendarview

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.view.View

abstract class BaseView(context: Context?) : View(context) {

    // Text of the days of the shown month
    @JvmField
    protected var mCurMonthTextPaint = textPaint(Color.BLACK)

    // Text of days outside the shown month
    @JvmField
    protected var mOtherMonthTextPaint = textPaint(Color.LTGRAY)

    // Text of today
    @JvmField
    protected var mCurDayTextPaint = textPaint(Color.RED)

    // Text of the selected day
    @JvmField
    protected var mSelectTextPaint = textPaint(Color.WHITE)

    // Text of days with a scheme mark
    @JvmField
    protected var mSchemeTextPaint = textPaint(Color.BLACK)

    // Background of the selected day
    @JvmField
    protected var mSelectedPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = Color.parseColor("#67a7e4")
    }

    // Mark of days with a scheme
    @JvmField
    protected var mSchemePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = Color.parseColor("#ff6600")
    }

    @JvmField
    protected var mItemWidth = 0

    @JvmField
    protected var mItemHeight = 0

    // Baseline of the day text inside a cell
    @JvmField
    protected var mTextBaseLine = 0f

    internal var days: List<Calendar> = emptyList()
    internal var selected: Calendar? = null
    internal var schemes: Map<String, Calendar> = emptyMap()
    internal var onDayClick: ((Calendar) -> Unit)? = null

    private fun textPaint(color: Int) = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        this.color = color
        textAlign = Paint.Align.CENTER
        textSize = 15 * (context?.resources?.displayMetrics?.scaledDensity ?: 1f)
    }

    internal fun setItemSize(itemWidth: Int, itemHeight: Int) {
        mItemWidth = itemWidth
        mItemHeight = itemHeight
        val metrics = mCurMonthTextPaint.fontMetrics
        mTextBaseLine = itemHeight / 2f - metrics.descent + (metrics.bottom - metrics.top) / 2
    }

    // Called once before the cells of a draw pass
    open fun onPreviewHook() {}

    // Copies the mark of a scheme day into the cell's calendar
    internal fun schemeOf(calendar: Calendar): Boolean {
        val mark = schemes[calendar.toString()]
        calendar.scheme = mark?.scheme
        return mark != null
    }
}
