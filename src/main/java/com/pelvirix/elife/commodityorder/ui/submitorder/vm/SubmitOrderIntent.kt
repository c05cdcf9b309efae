/*
 * Defines a closed set of submit-order result variants, each wrapping one nullable response, so a
 * `when` over them can be exhaustive and every receiver must handle null.
 */
package com.pelvirix.elife.commodityorder.ui.submitorder.vm

import com.pelvirix.elife.commodityorder.bean.CreateOrderResponse
import com.pelvirix.elife.commodityorder.bean.GoPayResponse
import com.pelvirix.elife.commodityorder.bean.OrderCouponDetailCountResponse
import com.pelvirix.elife.commodityorder.bean.OrderCouponDetailResponse
import com.pelvirix.elife.commodityorder.bean.OrderCouponResponse
import com.pelvirix.elife.personal.bean.AddressListResponse

sealed class SubmitOrderIntent {

    /**
     * The wallet result is a bare Double rather than a response bean.
     */
    data class GetWallet(val response: Double?) : SubmitOrderIntent()

    data class GetMemberAddress(val response: AddressListResponse?) : SubmitOrderIntent()

    data class GetOrderCoupon(val response: OrderCouponResponse?) : SubmitOrderIntent()

    data class GetOrderCouponDetailCount(val response: List<OrderCouponDetailCountResponse>?) : SubmitOrderIntent()

    data class GetOrderCouponDetailList(val response: List<OrderCouponDetailResponse>?) : SubmitOrderIntent()

    /**
     * Shares its element type with GetOrderCouponDetailList, so only the variant tells discount
     * entries from coupon entries.
     */
    data class GetOrderDiscountDetailList(val response: List<OrderCouponDetailResponse>?) : SubmitOrderIntent()

    data class CreateOrder(val response: CreateOrderResponse?) : SubmitOrderIntent()


    /**
     * The whole Pair is nullable, but when present both GoPayResponse and the Int are non-null.
     */
    data class GoPay(val response: Pair<GoPayResponse,Int>?) : SubmitOrderIntent()

}
