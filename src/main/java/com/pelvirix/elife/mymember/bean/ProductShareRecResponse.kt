/*
 * A list of share-record items; both overrides only call the ArrayList versions, adding no
 * behavior of their own.
 */
package com.pelvirix.elife.mymember.bean

class ProductShareRecResponse : ArrayList<ProductShareRecResponseItem>(){
    override fun removeAt(index: Int): ProductShareRecResponseItem {
        return super.removeAt(index)
    }
    override val size: Int
        get() = super.size
}
