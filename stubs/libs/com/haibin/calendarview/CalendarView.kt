// Stand-in for haibin CalendarView (com.haibin.calendarview), written for this project: the
// current month as a plain grid (weekday bar plus a MonthView), with scheme marks and a selected
// day (today at first, changed by tapping). The month view class may be named in the layout with
// app:month_view; otherwise a default one draws day numbers and a dot under marked days.
package com.haibin.calendarview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView

class CalendarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val weekBar = LinearLayout(context)
    private val monthView: MonthView
    private val itemHeight = (52 * resources.displayMetrics.density).toInt()
    private val schemeMap = HashMap<String, Calendar>()
    private val days: List<Calendar>

    init {
        orientation = VERTICAL
        weekBar.orientation = HORIZONTAL
        WEEK_NAMES.forEach { name ->
            val label = TextView(context).apply {
                text = name
                gravity = Gravity.CENTER
                textSize = 12f
                setTextColor(Color.parseColor("#666666"))
            }
            weekBar.addView(label, LayoutParams(0, (36 * resources.displayMetrics.density).toInt(), 1f))
        }
        addView(weekBar, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))

        monthView = createMonthView(attrs?.getAttributeValue(APP_NAMESPACE, "month_view"))
        days = buildCurrentMonth()
        monthView.days = days
        monthView.selected = days.firstOrNull { it.isCurrentDay }
        monthView.schemes = schemeMap
        monthView.onDayClick = { day ->
            monthView.selected = day
            monthView.invalidate()
        }
        val rows = (days.size + 6) / 7
        addView(monthView, LayoutParams(LayoutParams.MATCH_PARENT, rows * itemHeight))
    }

    private fun createMonthView(className: String?): MonthView {
        if (!className.isNullOrEmpty()) {
            try {
                return Class.forName(className).getConstructor(Context::class.java)
                    .newInstance(context) as MonthView
            } catch (e: Exception) {
                // Falls back to the default month view
            }
        }
        return DefaultMonthView(context)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        val contentWidth = w - paddingLeft - paddingRight - monthView.paddingLeft - monthView.paddingRight
        monthView.setItemSize(contentWidth / 7, itemHeight)
    }

    /**
     * Replaces all scheme marks; keys are the marked days' Calendar.toString()
     */
    fun setSchemeDate(schemes: Map<String, Calendar>?) {
        schemeMap.clear()
        schemes?.let { schemeMap.putAll(it) }
        monthView.invalidate()
    }

    // Adds (or replaces) the mark of one day
    fun addSchemeDate(calendar: Calendar) {
        schemeMap[calendar.toString()] = calendar
        monthView.invalidate()
    }

    // Colours of the weekday bar
    fun setWeekColor(weekBackground: Int, weekTextColor: Int) {
        weekBar.setBackgroundColor(weekBackground)
        for (i in 0 until weekBar.childCount) {
            (weekBar.getChildAt(i) as TextView).setTextColor(weekTextColor)
        }
    }

    // Weeks start on Sunday; leading and trailing days of the neighbouring months fill the rows
    private fun buildCurrentMonth(): List<Calendar> {
        val today = java.util.Calendar.getInstance()
        val year = today.get(java.util.Calendar.YEAR)
        val month = today.get(java.util.Calendar.MONTH)
        val cursor = java.util.Calendar.getInstance().apply {
            clear()
            set(year, month, 1)
        }
        val leading = cursor.get(java.util.Calendar.DAY_OF_WEEK) - java.util.Calendar.SUNDAY
        cursor.add(java.util.Calendar.DAY_OF_MONTH, -leading)
        val daysInMonth = today.getActualMaximum(java.util.Calendar.DAY_OF_MONTH)
        val cells = ((leading + daysInMonth + 6) / 7) * 7
        return (0 until cells).map {
            val day = Calendar().apply {
                this.year = cursor.get(java.util.Calendar.YEAR)
                this.month = cursor.get(java.util.Calendar.MONTH) + 1
                this.day = cursor.get(java.util.Calendar.DAY_OF_MONTH)
                isCurrentMonth = cursor.get(java.util.Calendar.MONTH) == month
                isCurrentDay = isCurrentMonth && this.day == today.get(java.util.Calendar.DAY_OF_MONTH)
            }
            cursor.add(java.util.Calendar.DAY_OF_MONTH, 1)
            day
        }
    }

    /**
     * Day numbers, a filled circle behind the selected day and a dot under marked days
     */
    private class DefaultMonthView(context: Context) : MonthView(context) {

        override fun onDrawSelected(canvas: Canvas, calendar: Calendar, x: Int, y: Int, hasScheme: Boolean): Boolean {
            val radius = minOf(mItemWidth, mItemHeight) / 2f * 0.8f
            canvas.drawCircle(x + mItemWidth / 2f, y + mItemHeight / 2f, radius, mSelectedPaint)
            return true
        }

        override fun onDrawScheme(canvas: Canvas, calendar: Calendar, x: Int, y: Int) {
            val radius = mItemHeight / 16f
            canvas.drawCircle(x + mItemWidth / 2f, y + mItemHeight - radius * 3, radius, mSchemePaint)
        }

        override fun onDrawText(canvas: Canvas, calendar: Calendar, x: Int, y: Int, hasScheme: Boolean, isSelected: Boolean) {
            val paint = when {
                isSelected -> mSelectTextPaint
                calendar.isCurrentDay -> mCurDayTextPaint
                !calendar.isCurrentMonth -> mOtherMonthTextPaint
                hasScheme -> mSchemeTextPaint
                else -> mCurMonthTextPaint
            }
            canvas.drawText(calendar.day.toString(), x + mItemWidth / 2f, y + mTextBaseLine, paint)
        }
    }

    companion object {
        private const val APP_NAMESPACE = "http://schemas.android.com/apk/res-auto"
        private val WEEK_NAMES = arrayOf("日", "一", "二", "三", "四", "五", "六")
    }
}
