/*
 * Groups enterprise, phone, address and bank details into one data class; every field is required
 * and non-null.
 */
package com.pelvirix.elife.personal.bean

data class EditQualificationRequest(
        var enterprisename: String,
        var enterpriseid: String,
        var phone: String,
        var address: String,
        var bank: String,
        var bankid: String
)
