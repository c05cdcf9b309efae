/*
 * Holds one member withdrawal record as Gson reads it from JSON, with each property bound by
 * @SerializedName to its exact JSON key. Every property is a nullable var defaulting to null, so a
 * key missing from the JSON simply leaves that property null.
 */
package com.pelvirix.elife.withdrawalmanagement.bean

import com.google.gson.annotations.SerializedName

/**
 * Because every constructor parameter has a default, a no-argument constructor exists.
 * withdrawalcode is typed Any?, so Gson picks its runtime type from the JSON value, for example a
 * String or a Double, and readers must check that type before using it.
 */
data class MemberWithdrawalResponseItem(
    /**
     * 账号
     */
    @SerializedName("account")
    var account: String? = null,
    /**
     * 账号类型
     */
    @SerializedName("accounttype")
    var accounttype: Int? = null,
    /**
     * 实际到账金额
     */
    @SerializedName("amountReceived")
    var amountReceived: Double? = null,
    /**
     * 审核时间
     */
    @SerializedName("examineTime")
    var examineTime: String? = null,
    @SerializedName("memberid")
    var memberid: Int? = null,
    @SerializedName("memberwithdrawalid")
    var memberwithdrawalid: Int? = null,
    @SerializedName("mobile")
    var mobile: String? = null,
    @SerializedName("nickName")
    var nickName: String? = null,
    /**
     * 到账时间
     */
    @SerializedName("paymentTime")
    var paymentTime: String? = null,
    /**
     * 备注
     */
    @SerializedName("remark")
    var remark: String? = null,
    /**
     * 申请时间
     */
    @SerializedName("requesttime")
    var requesttime: String? = null,
    /**
     * 申请额
     */
    @SerializedName("requestvalue")
    var requestvalue: Double? = null,
    /**
     * 手续费
     */
    @SerializedName("servicecharge")
    var servicecharge: Double? = null,
    /**
     * 税收
     */
    @SerializedName("taxation")
    var taxation: Double? = null,
    @SerializedName("truename")
    var truename: String? = null,
    /**
     * 代提编号
     */
    @SerializedName("withdrawalcode")
    var withdrawalcode: Any? = null,
    /**
     * 状态
     */
    @SerializedName("withdrawalstatus")
    var withdrawalstatus: Int? = null
)
