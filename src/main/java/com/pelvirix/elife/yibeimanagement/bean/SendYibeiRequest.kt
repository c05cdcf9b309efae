/*
 * Body for sendYibei that names the receiving referrerId and the yibei amount.
 */
package com.pelvirix.elife.yibeimanagement.bean

data class SendYibeiRequest(
    var referrerId: Int,
    var yibei: Double
)
