/*
 * Two binding extensions pass fixed numbers to shared layout and text-size helpers, one sizing the
 * collection screen and one sizing a list row, so adjusting either look means editing these
 * arguments.
 */
package com.pelvirix.elife.mycollection.viewext

import android.view.ViewGroup.LayoutParams
import com.pelvirix.baselibrary.viewbidninghelper.applyViewLayout
import com.pelvirix.baselibrary.viewbidninghelper.applyViewLayoutB
import com.pelvirix.baselibrary.viewbidninghelper.applyViewLayoutC
import com.pelvirix.baselibrary.viewbidninghelper.setTextViewSize
import com.pelvirix.elife.mycollection.databinding.FragmentMyCollectionBinding
import com.pelvirix.elife.mycollection.databinding.ItemMyCollectionBinding

/**
* 样式适配器
 */

fun FragmentMyCollectionBinding.styleFragmentLayout(){
    linMyCollectionTitle.applyViewLayout(
        0,
        82,
        0,
        20
    )
    tvProductCount.applyViewLayout(LayoutParams.WRAP_CONTENT,0,0,0,68)
    tvProductCount.setTextViewSize(28)
    // LayoutParams constants go through the same integer slots as plain numbers, here MATCH_PARENT
    // in the second slot.
    smartRefresh.applyViewLayoutC(0,LayoutParams.MATCH_PARENT,0,0,20,20)

}

fun ItemMyCollectionBinding.styleItemLayout(){
    coilImage.applyViewLayoutB(214,214,28,28,28)
    tvProductName.applyViewLayoutB(726,0,25,0,27)
    tvExpectedProfitTip.applyViewLayoutB(LayoutParams.WRAP_CONTENT,0,25,0,31)
    tvPrice.applyViewLayoutB(LayoutParams.WRAP_CONTENT,0,20,29,32)
    // The share button uses a six-argument form where the other row views pass five.
    btnShare.applyViewLayoutB(154,53,0,29,0,23)
    tvProductName.setTextViewSize(38)
    tvExpectedProfitTip.setTextViewSize(30)
    tvPrice.setTextViewSize(38)
    btnShare.setTextViewSize(30)
}
