// Stand-in for Android-PickerView (com.bigkoo.pickerview), written for this project: settings of
// a TimePickerView; build() makes the picker, show() on it opens the dialog.
package com.bigkoo.pickerview.builder

import android.content.Context
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.BasePickerView
import com.bigkoo.pickerview.view.TimePickerView
import java.util.Calendar

class TimePickerBuilder(private val context: Context, private val listener: OnTimeSelectListener) {

    private val style = BasePickerView.PickerStyle()
    private var type = booleanArrayOf(true, true, true, false, false, false)
    private var date: Calendar? = null
    private var startDate: Calendar? = null
    private var endDate: Calendar? = null

    // Which of year, month, day, hour, minute, second are shown
    fun setType(type: BooleanArray): TimePickerBuilder = apply { this.type = type }

    fun setCancelText(text: String): TimePickerBuilder = apply { style.cancelText = text }

    fun setSubmitText(text: String): TimePickerBuilder = apply { style.submitText = text }

    fun setContentTextSize(size: Int): TimePickerBuilder = apply { style.contentTextSize = size }

    fun setTitleText(text: String): TimePickerBuilder = apply { style.titleText = text }

    fun isCyclic(cyclic: Boolean): TimePickerBuilder = apply { style.cyclic = cyclic }

    fun setOutSideCancelable(cancelable: Boolean): TimePickerBuilder = apply { style.outSideCancelable = cancelable }

    fun setTitleColor(color: Int): TimePickerBuilder = apply { style.titleColor = color }

    fun setOutSideColor(color: Int): TimePickerBuilder = apply { style.outSideColor = color }

    fun setBgColor(color: Int): TimePickerBuilder = apply { style.bgColor = color }

    fun setSubmitColor(color: Int): TimePickerBuilder = apply { style.submitColor = color }

    fun setCancelColor(color: Int): TimePickerBuilder = apply { style.cancelColor = color }

    // The date shown first
    fun setDate(date: Calendar?): TimePickerBuilder = apply { this.date = date }

    // The earliest and latest date that can be picked
    fun setRangeDate(startDate: Calendar?, endDate: Calendar?): TimePickerBuilder = apply {
        this.startDate = startDate
        this.endDate = endDate
    }

    fun build(): TimePickerView = TimePickerView(context, style, listener, type, date, startDate, endDate)
}
