/*
 * Groups a selected quantity, a Double credit price and an optional list of coupon ids.
 */
package com.pelvirix.elife.commodityorder.bean

data class OrderCollDiscountBean(
    var selectedQuantity: Int,
    var creditPrice:Double,
    var couponDisIdList:List<Int>?=null
)
