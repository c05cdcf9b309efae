/*
 * Carries the loaded coupon list as a UI intent from the view model to the screen; getItems
 * returns that list, which may be null.
 */
package com.pelvirix.elife.discountmanage.ui.fragment.shoppingdeals.shoppinguse.vm

import com.pelvirix.elife.discountmanage.bean.DiscountManageResponseItem

/**
 * UI意图，做出动作的动机，如点击了某个按钮之类
 */
sealed class ShoppingUseDetailIntent {

    data class GetCouponDetailList(private val response: List<DiscountManageResponseItem>?) :
        ShoppingUseDetailIntent() {
        fun getItems() = response
    }
}
