/*
 * Builds a display label and a stored value from the indices chosen in an AreaPickerView, hands
 * each to its callback, then closes the dialog. Both strings are read from the view's own
 * addressBeans tree, not from the list passed into the callback.
 */
package com.pelvirix.baselibrary.view

import com.pelvirix.baselibrary.bean.AddressBean
import com.pelvirix.baselibrary.view.areapicker.AreaPickerView

class ProvinceCityDistrictCallback(private val onLabel: (label: String) -> Unit,
                                   private val view: AreaPickerView,
                                   private val onValue: (value: String) -> Unit,
                                   private val dialog: ToolAlertDialog
) : AreaPickerView.AreaPickerViewCallback {
    override fun onAddressPicked(addressBean: List<AddressBean>, vararg index: Int) {
        // With three indices the label joins the three levels' labels with no separator, and the
        // value joins their values with "-", e.g. values A, B, C give "A-B-C". Any other index
        // count takes only the first two levels, so at least two indices must be passed.
        if (index.size == 3) {
            onLabel(view.addressBeans!![index[0]].label + view.addressBeans!![index[0]].children[index[1]].label +
                    view.addressBeans!![index[0]].children[index[1]].children[index[2]].label
            )
            onValue(view.addressBeans!![index[0]].value + "-" + view.addressBeans!![index[0]].children[index[1]].value + "-" +
                    view.addressBeans!![index[0]].children[index[1]].children[index[2]].value
            )
        } else {
            onLabel(view.addressBeans!![index[0]].label + view.addressBeans!![index[0]].children[index[1]].label)
            onValue(view.addressBeans!![index[0]].value + "-" + view.addressBeans!![index[0]].children[index[1]].value)
        }
        // Both callbacks have already run, so the dialog is still showing while they execute.
        dialog.dismissDialog()
    }
}
