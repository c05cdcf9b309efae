/*
 * Body for addCollection: nullable product and material ids plus a required collectionType.
 */
package com.pelvirix.elife.commodityorder.bean

data class AddCollectionRequest(
    var productId: Int?,
    var materialId: Int?,
    var collectionType: Int
)
