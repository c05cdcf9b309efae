/*
 * A named ArrayList of OrderCouponDetailResponseItem that can serve as the target type for a JSON
 * array.
 */
package com.pelvirix.elife.commodityorder.bean

class OrderCouponDetailResponse : ArrayList<OrderCouponDetailResponseItem>()
