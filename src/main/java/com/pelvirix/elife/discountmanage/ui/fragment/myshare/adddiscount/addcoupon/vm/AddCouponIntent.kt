/*
 * Names the two success results the add-coupon screen can receive, each carrying the raw response.
 */
package com.pelvirix.elife.discountmanage.ui.fragment.myshare.adddiscount.addcoupon.vm

sealed class AddCouponIntent {
    data class CreateCoupon(val response:Any?):AddCouponIntent()
    data class CreateDiscount(val response:Any?):AddCouponIntent()
}
