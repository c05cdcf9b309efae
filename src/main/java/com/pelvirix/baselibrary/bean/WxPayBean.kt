/*
 * Mutable data holder of seven string fields; package is backticked because it is a Kotlin
 * keyword.
 */
package com.pelvirix.baselibrary.bean

data class WxPayBean(
    var appid: String,
    var partnerid: String,
    var prepayid: String,
    var `package`: String,
    var noncestr: String,
    var sign: String,
    var timestamp: String
)
