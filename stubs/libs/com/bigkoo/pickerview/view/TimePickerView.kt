// Stand-in for Android-PickerView (com.bigkoo.pickerview), written for this project: a date/time
// picker with one NumberPicker per shown field (year, month, day, hour, minute, second).
package com.bigkoo.pickerview.view

import android.content.Context
import android.view.View
import android.widget.NumberPicker
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import java.util.Calendar

class TimePickerView(
    context: Context,
    style: PickerStyle,
    private val listener: OnTimeSelectListener,
    private val type: BooleanArray,
    selectedDate: Calendar?,
    private val startDate: Calendar?,
    private val endDate: Calendar?
) : BasePickerView(context, style) {

    private val fields = intArrayOf(
        Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
        Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND
    )
    private val labels = arrayOf("年", "月", "日", "时", "分", "秒")
    private val pickers = arrayOfNulls<NumberPicker>(6)
    private val date: Calendar = (selectedDate?.clone() as? Calendar) ?: Calendar.getInstance()

    init {
        clampToRange(date)
        for (i in 0 until 6) {
            if (type.getOrElse(i) { false }) {
                val picker = newPicker()
                pickers[i] = picker
                addColumn(picker, labels[i])
            }
        }
        val startYear = startDate?.get(Calendar.YEAR) ?: 1900
        val endYear = endDate?.get(Calendar.YEAR) ?: 2100
        setRange(0, startYear, endYear, date.get(Calendar.YEAR))
        setRange(1, 1, 12, date.get(Calendar.MONTH) + 1)
        setRange(2, 1, date.getActualMaximum(Calendar.DAY_OF_MONTH), date.get(Calendar.DAY_OF_MONTH))
        setRange(3, 0, 23, date.get(Calendar.HOUR_OF_DAY))
        setRange(4, 0, 59, date.get(Calendar.MINUTE))
        setRange(5, 0, 59, date.get(Calendar.SECOND))
        for (i in 0 until 6) {
            pickers[i]?.setOnValueChangedListener { _, _, _ -> readPickers() }
        }
    }

    private fun setRange(index: Int, min: Int, max: Int, value: Int) {
        val picker = pickers[index] ?: return
        picker.minValue = min
        picker.maxValue = max
        picker.value = value.coerceIn(min, max)
    }

    // Takes the shown fields into date; the day column follows the month's length
    private fun readPickers() {
        val day = pickers[2]?.value ?: date.get(Calendar.DAY_OF_MONTH)
        // Day 1 first, so a month change never rolls over into the next month
        date.set(Calendar.DAY_OF_MONTH, 1)
        pickers[0]?.let { date.set(Calendar.YEAR, it.value) }
        pickers[1]?.let { date.set(Calendar.MONTH, it.value - 1) }
        val maxDay = date.getActualMaximum(Calendar.DAY_OF_MONTH)
        pickers[2]?.maxValue = maxDay
        date.set(Calendar.DAY_OF_MONTH, day.coerceAtMost(maxDay))
        for (i in 3 until 6) {
            pickers[i]?.let { date.set(fields[i], it.value) }
        }
    }

    private fun clampToRange(calendar: Calendar) {
        if (startDate != null && calendar.before(startDate)) calendar.timeInMillis = startDate.timeInMillis
        if (endDate != null && calendar.after(endDate)) calendar.timeInMillis = endDate.timeInMillis
    }

    override fun onSubmit(view: View) {
        readPickers()
        val picked = date.clone() as Calendar
        clampToRange(picked)
        listener.onTimeSelect(picked.time, view)
    }
}
