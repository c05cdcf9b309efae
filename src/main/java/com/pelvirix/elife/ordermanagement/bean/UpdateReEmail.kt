/*
 * Holds one required, non-null email string with no default value.
 */
package com.pelvirix.elife.ordermanagement.bean

data class UpdateReEmail(
    var email:String
)
