package com.pelvirix.elife.integralmanage.viewext

import android.view.ViewGroup
import com.pelvirix.baselibrary.utils.UIUtils
import com.pelvirix.baselibrary.viewbidninghelper.applyViewLayout
import com.pelvirix.baselibrary.viewbidninghelper.applyViewMargins
import com.pelvirix.baselibrary.viewbidninghelper.resizeView
import com.pelvirix.baselibrary.viewbidninghelper.setTextViewSize
import com.pelvirix.elife.integralmanage.databinding.FragmentIntegralManageHomeBinding
import com.pelvirix.elife.integralmanage.databinding.ItemIntegralIncomeOutlayBinding
import com.pelvirix.elife.integralmanage.databinding.ViewDialogIntegralAlertBaseBinding

fun FragmentIntegralManageHomeBinding.setupHomeToolbar() {
    toolbar.relaRoot.resizeView(height = 800)
    // The negative bottom margin pulls the indicator row 45 units down past the bottom edge of the
    // header.
    toolbar.linMagic.resizeView(height = 133, marginBottom = -45)
    toolbar.magicIndicator.applyViewLayout(height = 80)
    toolbar.tvIntegral.setTextViewSize(162)
    toolbar.tvMyIntegral.setTextViewSize(44)
}

fun ItemIntegralIncomeOutlayBinding.setupIncomeOutlayItem() {
    con1.applyViewLayout(height = 207, marginStart = 39, marginEnd = 39)
    tvTitle.applyViewMargins(width = ViewGroup.LayoutParams.WRAP_CONTENT, marginTop = 44, marginStart = 54)
    tvTime.applyViewMargins(width = ViewGroup.LayoutParams.WRAP_CONTENT, marginTop = 27, marginStart = 54)
    relayout.applyViewMargins(width = ViewGroup.LayoutParams.WRAP_CONTENT, marginEnd = 56)
    tvJf.resizeView(width = ViewGroup.LayoutParams.WRAP_CONTENT, height = 46, marginEnd = 35)
    // Width stays WRAP_CONTENT, so long values still grow. minWidth keeps short values in a column
    // at least 180 scaled units wide.
    tvJf.minWidth = UIUtils.getInstance()!!.scaleWidth(180)
    ivJF.resizeView(54, 54)
    icRight.applyViewMargins(width = 16, height = 27, marginEnd = 28)
    tvTitle.setTextViewSize(44)
    tvTime.setTextViewSize(34)
    tvJf.setTextViewSize(34)
}

/**
 * Runs before showIntegralAlert fills in the text. It sets only sizes and margins.
 */
fun ViewDialogIntegralAlertBaseBinding.setupIntegralAlertLayout() {
    tvTitle.applyViewLayout(width = ViewGroup.LayoutParams.WRAP_CONTENT, marginTop = 72)
    tvTitle.setTextViewSize(44)
    tvTitleYibei.setTextViewSize(40)
    tvPointSource.setTextViewSize(34)
    tvStyleContent.setTextViewSize(34)
    tvTime.setTextViewSize(34)
    tvTimeContent.setTextViewSize(34)
    tvOrderNumber.setTextViewSize(34)
    tvOrderNumberContent.setTextViewSize(34)
    tvOrderPrice.setTextViewSize(34)
    tvOrderPriceContent.setTextViewSize(34)
    tvTitleYibei.applyViewLayout(width = ViewGroup.LayoutParams.WRAP_CONTENT, marginTop = 18)
    // All four rows share start 90 and end 78, so labels and values line up. The first row gets
    // the larger 95 gap below the score.
    linPointSource.applyViewLayout(marginTop = 95, marginStart = 90, marginEnd = 78)
    linTime.applyViewLayout(marginTop = 47, marginStart = 90, marginEnd = 78)
    linOrderNumber.applyViewLayout(marginTop = 47, marginStart = 90, marginEnd = 78)
    linOrderPrice.applyViewLayout(marginTop = 47, marginStart = 90, marginEnd = 78)
    baseDialogCommitBtn.applyViewLayout(487, 88, 63, 56)
}
