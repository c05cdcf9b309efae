// Stand-in for Android-PickerView (com.bigkoo.pickerview), written for this project: settings of
// an OptionsPickerView; build() makes the picker, setPicker() gives it the items.
package com.bigkoo.pickerview.builder

import android.content.Context
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.BasePickerView
import com.bigkoo.pickerview.view.OptionsPickerView

class OptionsPickerBuilder(private val context: Context, private val listener: OnOptionsSelectListener) {

    private val style = BasePickerView.PickerStyle()
    private var option1 = 0
    private var option2 = 0
    private var option3 = 0
    private var restoreItem = false

    fun setTitleText(text: String): OptionsPickerBuilder = apply { style.titleText = text }

    fun setContentTextSize(size: Int): OptionsPickerBuilder = apply { style.contentTextSize = size }

    fun setDividerColor(color: Int): OptionsPickerBuilder = apply { style.dividerColor = color }

    // The items selected first
    fun setSelectOptions(option1: Int, option2: Int): OptionsPickerBuilder = apply {
        this.option1 = option1
        this.option2 = option2
    }

    fun setBgColor(color: Int): OptionsPickerBuilder = apply { style.bgColor = color }

    fun setTitleBgColor(color: Int): OptionsPickerBuilder = apply { style.titleBgColor = color }

    fun setCancelColor(color: Int): OptionsPickerBuilder = apply { style.cancelColor = color }

    fun setSubmitColor(color: Int): OptionsPickerBuilder = apply { style.submitColor = color }

    fun setTextColorCenter(color: Int): OptionsPickerBuilder = apply { style.textColorCenter = color }

    // Changing a column puts the columns after it back to their first item
    fun isRestoreItem(restore: Boolean): OptionsPickerBuilder = apply { restoreItem = restore }

    fun isCenterLabel(centerLabel: Boolean): OptionsPickerBuilder = apply { style.centerLabel = centerLabel }

    fun setOutSideCancelable(cancelable: Boolean): OptionsPickerBuilder = apply { style.outSideCancelable = cancelable }

    fun setOutSideColor(color: Int): OptionsPickerBuilder = apply { style.outSideColor = color }

    fun build(): OptionsPickerView<Any> =
        OptionsPickerView(context, style, listener, option1, option2, option3, restoreItem)
}
