package com.pelvirix.elife

import android.view.View

/**
 * The view that a finger tap on this one reaches: the view itself when it is clickable, else the
 * innermost clickable view that holds it, as a tap on a row's label reaches the row. Fails when no
 * clickable view holds it (a label left outside its row), as such a tap does nothing.
 */
fun touched(view: View): View {
    var target = view
    while (!target.isClickable) {
        target = target.parent as? View
            ?: throw AssertionError("a tap on ${view.javaClass.simpleName} #${view.id} reaches nothing clickable")
    }
    return target
}
