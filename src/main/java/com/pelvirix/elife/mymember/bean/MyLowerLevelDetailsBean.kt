/*
 * Nullable order count, shopping total, member count and level for one member.
 */
package com.pelvirix.elife.mymember.bean

data class MyLowerLevelDetailsBean(
    var orderNumber:Int ?,
    var shoppingMoney:Double ?,
    var memberNumber:Int ?,
    var level:String ?,
)
