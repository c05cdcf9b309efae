package com.pelvirix.elife

import android.view.View
import androidx.fragment.app.FragmentActivity

/**
 * Taps a shown label (or icon, or check box) as a finger does: the tap lands on the nearest view
 * around it that takes taps, so a label left outside its row's container misses the row's job.
 */
fun MineEntryTestBase.tapLabel(label: View) {
    check(label.isShown) { "the label is not on screen" }
    var target = label
    while (!target.isClickable) target = target.parent as? View ?: error("nothing around the label takes a tap")
    tap(target)
}

/** Taps the label with this id on the Activity's shown screen. */
fun MineEntryTestBase.tapLabel(activity: FragmentActivity, id: Int) = tapLabel(on<View>(activity, id))
