/*
 * Order item list; remove(index) deletes and returns that item, throwing if out of range.
 */
package com.pelvirix.elife.ordermanagement.bean

class OrderListResponse : ArrayList<OrderListResponseItem>() {

    override val size: Int
        get() = super.size

    @JvmName("removeAtPosition")
    fun remove(element: Int): OrderListResponseItem {
        return removeAt(element)
    }
}
