package com.pelvirix.baselibrary.view.sku.view

import com.pelvirix.baselibrary.bean.Attribute
import com.pelvirix.baselibrary.bean.Sku

/**
 * Events of [SkuSelectScrollView].
 */
interface OnSkuListener {
    /**
     * A value was deselected, so the selection is no longer complete.
     */
    fun onAttributeUnselected(unselectedAttribute: Attribute)

    /**
     * A value was selected but some attribute still has none.
     */
    fun onAttributeSelected(selectAttribute: Attribute)

    /**
     * Every attribute has a value; [sku] is the one matching them all.
     */
    fun onSkuSelected(sku: Sku)
}
