/*
 * List body of getMemberWithdrawal, declared as a named ArrayList subclass holding one item per
 * record.
 */
package com.pelvirix.elife.withdrawalmanagement.bean

class MemberWithdrawalResponse : ArrayList<MemberWithdrawalResponseItem>()
