/*
 * Groups a member address's recipient, mobile and location fields into one data class.
 */
package com.pelvirix.elife.personal.bean

data class EditMemberAddressRequest(
        var memberAddressId: Int? = null,
        var province: String,
        var city: String,
        var district: String,
        var address: String,
        var recName: String,
        var mobile: String
)
