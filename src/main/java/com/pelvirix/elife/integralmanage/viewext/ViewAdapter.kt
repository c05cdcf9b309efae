/*
 * Extension functions that apply fixed sizes, margins and text sizes to three view bindings: the
 * home toolbar, an income or expense list item, and the points detail alert. Each one passes
 * design numbers to the base library's applyViewLayout and setTextViewSize helpers, and each must
 * run after its binding is inflated. setupIntegralAlertLayout is called by IntegralToolAlertDialog
 * after the binding becomes the window content and before its texts are filled.
 */
package com.pelvirix.elife.integralmanage.viewext

import android.view.ViewGroup
import com.pelvirix.baselibrary.utils.UIUtils
import com.pelvirix.baselibrary.viewbidninghelper.applyViewLayout
import com.pelvirix.baselibrary.viewbidninghelper.setTextViewSize
import com.pelvirix.elife.integralmanage.databinding.FragmentIntegralManageHomeBinding
import com.pelvirix.elife.integralmanage.databinding.ItemIntegralIncomeOutlayBinding
import com.pelvirix.elife.integralmanage.databinding.ViewDialogIntegralAlertBaseBinding

fun FragmentIntegralManageHomeBinding.setupHomeToolbar() {
    toolbar.relaRoot.applyViewLayout(height = 800)
    // The negative bottom margin of -45 is passed through as is to applyViewLayout.
    toolbar.linMagic.applyViewLayout(height = 133, bottomMargin = -45)
    toolbar.magicIndicator.applyViewLayout(height = 80)
    toolbar.tvIntegral.setTextViewSize(162)
    toolbar.tvMyIntegral.setTextViewSize(44)
}

fun ItemIntegralIncomeOutlayBinding.setupIncomeOutlayItem() {
    con1.applyViewLayout(height = 207, leftMargin = 39, rightMargin = 39)
    tvTitle.applyViewLayout(width = ViewGroup.LayoutParams.WRAP_CONTENT, topMargin = 44, leftMargin = 54)
    tvTime.applyViewLayout(width = ViewGroup.LayoutParams.WRAP_CONTENT, topMargin = 27, leftMargin = 54)
    relayout.applyViewLayout(width = ViewGroup.LayoutParams.WRAP_CONTENT, rightMargin = 56)
    tvJf.applyViewLayout(width = ViewGroup.LayoutParams.WRAP_CONTENT, height = 46, rightMargin = 35)
    // minWidth is set directly rather than through applyViewLayout, using the value that UIUtils
    // scales from 180. This throws a NullPointerException if UIUtils.getInstance() returns null.
    tvJf.minWidth = UIUtils.getInstance()!!.scaleWidth(180)
    ivJF.applyViewLayout(54, 54)
    icRight.applyViewLayout(width = 16, height = 27, rightMargin = 28)
    tvTitle.setTextViewSize(44)
    tvTime.setTextViewSize(34)
    tvJf.setTextViewSize(34)
}

/**
 * Sets only sizes and margins; the texts and the visibility of the order rows are set later by
 * showIntegralAlert.
 */
fun ViewDialogIntegralAlertBaseBinding.setupIntegralAlertLayout() {
    tvTitle.applyViewLayout(width = ViewGroup.LayoutParams.WRAP_CONTENT, topMargin = 72)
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
    tvTitleYibei.applyViewLayout(width = ViewGroup.LayoutParams.WRAP_CONTENT, topMargin = 18)
    linPointSource.applyViewLayout(topMargin = 95, leftMargin = 90, rightMargin = 78)
    linTime.applyViewLayout(topMargin = 47, leftMargin = 90, rightMargin = 78)
    linOrderNumber.applyViewLayout(topMargin = 47, leftMargin = 90, rightMargin = 78)
    linOrderPrice.applyViewLayout(topMargin = 47, leftMargin = 90, rightMargin = 78)
    // The four values are passed in the helper's positional parameter order rather than by name,
    // unlike the calls above.
    baseDialogCommitBtn.applyViewLayout(487, 88, 63, 56)
}
