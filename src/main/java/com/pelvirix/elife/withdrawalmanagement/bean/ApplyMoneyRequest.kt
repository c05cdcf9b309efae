/*
 * Request body for applyMoney: the amount, the account type and the payout account id.
 */
package com.pelvirix.elife.withdrawalmanagement.bean

data class ApplyMoneyRequest(
    var requestValue: Double,//提现金额
    var accountType: Int,//账户类型
    var memberpayinfoId: Int
)
