/*
 * Names a list type of LogisticsBillDetailItem that can be used as one class; every override only
 * forwards to ArrayList, so it behaves like a plain ArrayList.
 */
package com.pelvirix.elife.ordermanagement.bean

import java.util.ArrayList

class LogisticsBillDetail : ArrayList<LogisticsBillDetailItem>() {
    /**
     * Removes only the first item that is equal by data-class equals, returning false if none
     * matches.
     */
    override fun remove(element: LogisticsBillDetailItem): Boolean {
        return super.remove(element)
    }

    override val size: Int
        get() = super.size

    override fun lastIndexOf(element: LogisticsBillDetailItem): Int {
        return super.lastIndexOf(element)
    }

    override fun indexOf(element: LogisticsBillDetailItem): Int {
        return super.indexOf(element)
    }

    override fun contains(element: LogisticsBillDetailItem): Boolean {
        return super.contains(element)
    }

    override fun removeAt(index: Int):LogisticsBillDetailItem {
        return super.removeAt(index)
    }
}
