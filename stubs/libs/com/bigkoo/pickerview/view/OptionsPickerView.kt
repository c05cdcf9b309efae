// Stand-in for Android-PickerView (com.bigkoo.pickerview), written for this project: up to three
// linked columns (e.g. province / city / county); the second column lists the children of the
// first one's item, the third those of the second one's.
package com.bigkoo.pickerview.view

import android.content.Context
import android.view.View
import android.widget.NumberPicker
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.contrarywind.interfaces.IPickerViewData

class OptionsPickerView<T>(
    context: Context,
    style: PickerStyle,
    private val listener: OnOptionsSelectListener,
    private var option1: Int,
    private var option2: Int,
    private var option3: Int,
    private val restoreItem: Boolean
) : BasePickerView(context, style) {

    private var items1: List<T> = emptyList()
    private var items2: List<List<T>>? = null
    private var items3: List<List<List<T>>>? = null
    private val picker1 = newPicker()
    private val picker2 = newPicker()
    private val picker3 = newPicker()

    fun setPicker(options1Items: List<T>, options2Items: List<List<T>>?, options3Items: List<List<List<T>>>?) {
        items1 = options1Items
        items2 = options2Items
        items3 = options3Items
        pickerRow.removeAllViews()
        addColumn(picker1, null)
        if (options2Items != null) addColumn(picker2, null)
        if (options3Items != null) addColumn(picker3, null)
        picker1.setOnValueChangedListener { _, _, value ->
            option1 = value
            if (restoreItem) {
                option2 = 0
                option3 = 0
            }
            refreshColumns()
        }
        picker2.setOnValueChangedListener { _, _, value ->
            option2 = value
            if (restoreItem) option3 = 0
            refreshColumns()
        }
        picker3.setOnValueChangedListener { _, _, value -> option3 = value }
        refreshColumns()
    }

    private fun refreshColumns() {
        option1 = fill(picker1, items1, option1)
        val second = items2?.getOrNull(option1) ?: emptyList()
        option2 = fill(picker2, second, option2)
        val third = items3?.getOrNull(option1)?.getOrNull(option2) ?: emptyList()
        option3 = fill(picker3, third, option3)
    }

    // Shows items in picker and returns the kept index
    private fun fill(picker: NumberPicker, items: List<T>, index: Int): Int {
        val texts = if (items.isEmpty()) arrayOf("") else items.map { textOf(it) }.toTypedArray()
        picker.displayedValues = null
        picker.minValue = 0
        picker.maxValue = texts.size - 1
        picker.displayedValues = texts
        val kept = index.coerceIn(0, texts.size - 1)
        picker.value = kept
        return kept
    }

    private fun textOf(item: T): String = when (item) {
        is IPickerViewData -> item.pickerViewText ?: ""
        null -> ""
        else -> item.toString()
    }

    override fun onSubmit(view: View) {
        listener.onOptionsSelect(option1, option2, option3, view)
    }
}
