/*
 * Mutable value holding the inputs for creating a commodity order; only receivedRequest, a raw
 * Gson JsonObject, may be omitted.
 */
package com.pelvirix.elife.commodityorder.bean

import com.google.gson.JsonObject

data class CreateOrderRequest(
    var memberAddressId: Int,
    var productVarId: Int,
    var productId: Int,
    var itemCount: Int,
    var payBei: Double,
    var couponIdList: List<Int>?,
    var discountIdList: List<Int>?,
    var receivedRequest:JsonObject?=null
)
