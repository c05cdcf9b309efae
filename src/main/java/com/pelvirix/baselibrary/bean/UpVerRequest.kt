/*
 * Carries a vckey string and a Long buildno together as one request.
 */
package com.pelvirix.baselibrary.bean

data class UpVerRequest(
    var vckey: String,
    var buildno: Long
)
