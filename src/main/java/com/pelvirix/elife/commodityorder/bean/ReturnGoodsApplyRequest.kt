package com.pelvirix.elife.commodityorder.bean

import com.google.gson.JsonObject

/**
 * 退货申请table data model
 */
data class ReturnGoodsApplyRequest(
    var orderitemId: Int,//Orderitem表主键id
    var reason:String,  //退货原因
    var remark:String,  //不退货原因
    var file: JsonObject?  //图片视频凭证
)
