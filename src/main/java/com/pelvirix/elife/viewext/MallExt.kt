/*
 * Sets a tab TextView's selected state and its text color in one call.
 */
package com.pelvirix.elife.viewext

import android.widget.TextView

fun TextView.applyTabState(selected: Boolean, color: Int) {
    isSelected = selected
    setTextColor(color)
}
