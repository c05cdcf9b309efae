/*
 * Carries the product list that the view model sends to the screen after a successful first or
 * further load.
 */
package com.pelvirix.elife.discountmanage.ui.fragment.myshare.adddiscount.designatedproduct.vm

import com.pelvirix.elife.discountmanage.bean.CouponProductVarResponseItem

sealed class DesignatedProductIntent {

    data class GetCouponProductVar(
        val response:List<CouponProductVarResponseItem>?
    ):DesignatedProductIntent()
}
