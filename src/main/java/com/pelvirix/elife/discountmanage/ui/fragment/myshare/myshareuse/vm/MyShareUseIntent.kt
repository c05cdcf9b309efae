package com.pelvirix.elife.discountmanage.ui.fragment.myshare.myshareuse.vm

import com.pelvirix.baselibrary.bean.ShareDisCouponResponseItem

/**
 * 意图
 */
sealed class MyShareUseIntent {
    //获取优惠券列表
    data class GetCouponList(val response: List<ShareDisCouponResponseItem>?) : MyShareUseIntent()

    //删除优惠券列表
    data class DeleteCoupon(val response:Boolean?) : MyShareUseIntent()

}
