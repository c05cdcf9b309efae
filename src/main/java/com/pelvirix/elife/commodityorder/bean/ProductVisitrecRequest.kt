/*
 * Bundles productId, souce and a nullable memberId; all three must be supplied.
 */
package com.pelvirix.elife.commodityorder.bean

data class ProductVisitrecRequest(
    var productId :Int,
    var souce :Int,
    var memberId :String?
)
