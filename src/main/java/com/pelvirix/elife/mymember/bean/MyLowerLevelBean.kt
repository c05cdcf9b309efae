/*
 * Pairs one lower-level member's nullable profile fields with an optional nested details object.
 */
package com.pelvirix.elife.mymember.bean

data class MyLowerLevelBean(
    var headPic:String ?,
    var nikeName:String ?,
    var phoneNumber:String ?,

    var myLowerLevelBean:MyLowerLevelDetailsBean ?

)
