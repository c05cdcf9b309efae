/*
 * Response holding only an integer state, which has no default value.
 */
package com.pelvirix.elife.ordermanagement.bean

data class OrderManagementResponse(
    var state: Int
)
