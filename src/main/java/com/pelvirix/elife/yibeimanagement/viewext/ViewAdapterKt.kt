/*
 * Sets the sizes, margins and text sizes for four generated view bindings: the transfer form, the
 * management screen's toolbar block, one income/outlay list row and the alert dialog. Each
 * extension function is a flat list of calls. The calls pass fixed numbers, or the WRAP_CONTENT
 * and MATCH_PARENT constants, to the base library helpers applyViewLayout, applyViewLayoutB,
 * applyViewLayoutC and setTextViewSize. The functions share no state and return nothing, so each
 * can be called on its own once its binding has been inflated.
 */
package com.pelvirix.elife.yibeimanagement.viewext

import android.view.ViewGroup
import com.pelvirix.baselibrary.utils.UIUtils
import com.pelvirix.baselibrary.viewbidninghelper.applyViewLayout
import com.pelvirix.baselibrary.viewbidninghelper.applyViewLayoutB
import com.pelvirix.baselibrary.viewbidninghelper.applyViewLayoutC
import com.pelvirix.baselibrary.viewbidninghelper.setTextViewSize
import com.pelvirix.elife.yibeimanagement.databinding.FragmentTransferYibeiBinding
import com.pelvirix.elife.yibeimanagement.databinding.FragmentYibeiManagementBinding
import com.pelvirix.elife.yibeimanagement.databinding.ItemYibeiIncomeOutlayBinding
import com.pelvirix.elife.yibeimanagement.databinding.ViewDialogYibeiAlertBaseBinding

/**
 * The four form rows get the same height of 130, and every row label uses leftMargin 91 so the
 * labels start at the same left offset. Text sizes are left until the end of the function.
 */
fun FragmentTransferYibeiBinding.setTransferYibeiLayout() {
    //线性布局1
    linUserAccount.applyViewLayout(height = 130)
    //文字1
    etUserAccountTip.applyViewLayout(
        width = ViewGroup.LayoutParams.WRAP_CONTENT,
        height = ViewGroup.LayoutParams.MATCH_PARENT,
        leftMargin = 91
    )
    // The account input uses 20 for both side margins, while the other three value views in the
    // form use 26. Keep this in mind when aligning the value column.
    etUserAccount.applyViewLayout(
        width = ViewGroup.LayoutParams.WRAP_CONTENT,
        height = ViewGroup.LayoutParams.MATCH_PARENT,
        leftMargin = 20,
        rightMargin = 20
    )
    //线性布局2
    linPhone.applyViewLayout(height = 130)
    //线性布局3
    linTransferAmount.applyViewLayout(height = 130)
    //线性布局4
    linYibeiTransferable.applyViewLayout(height = 130)

    //文字2
    tvReceivingUserTip.applyViewLayout(
        width = ViewGroup.LayoutParams.WRAP_CONTENT,
        height = ViewGroup.LayoutParams.MATCH_PARENT,
        leftMargin = 91
    )
    // The receiving-user image is the only view in the form rows with fixed width and height, 86
    // by 86. The other views in the rows use WRAP_CONTENT by MATCH_PARENT.
    coilImageReceivingUser.applyViewLayout(
        width = 86,
        height = 86,
        leftMargin = 35
    )
    tvReceivingUser.applyViewLayout(
        width = ViewGroup.LayoutParams.WRAP_CONTENT,
        height = ViewGroup.LayoutParams.MATCH_PARENT,
        leftMargin = 26,
        rightMargin = 26
    )
    //文字3
    etTransferAmountTip.applyViewLayout(
        width = ViewGroup.LayoutParams.WRAP_CONTENT,
        height = ViewGroup.LayoutParams.MATCH_PARENT,
        leftMargin = 91
    )
    etTransferAmount.applyViewLayout(
        width = ViewGroup.LayoutParams.WRAP_CONTENT,
        height = ViewGroup.LayoutParams.MATCH_PARENT,
        leftMargin = 26,
        rightMargin = 26
    )
    //文字4
    tvYibeiTransferableTip.applyViewLayout(
        width = ViewGroup.LayoutParams.WRAP_CONTENT,
        height = ViewGroup.LayoutParams.MATCH_PARENT,
        leftMargin = 91
    )
    tvYibeiTransferable.applyViewLayout(
        width = ViewGroup.LayoutParams.WRAP_CONTENT,
        height = ViewGroup.LayoutParams.MATCH_PARENT,
        leftMargin = 26,
        rightMargin = 26
    )
    //确认转账按钮
    btnConfirmTransfer.applyViewLayout(
        width = 845,
        height = 98,
        topMargin = 79,
        bottomMargin = 28
    )
    // At 44, the button text is larger than the 36 that all the row labels and values get below.
    btnConfirmTransfer.setTextViewSize(44)

    //转账提示
    tvTransferTip.setTextViewSize(40)
    // tvTransferTip gets only a text size, while its icon gets a fixed 40 by 38 size and a
    // rightMargin of 9.
    ivTransferTip.applyViewLayout(
        width = 40,
        height = 38,
        rightMargin = 9
    )
    // Each row label and its value are both set to 36. Change them together, or the label and
    // value in a row will differ in size.
    etUserAccountTip.setTextViewSize(36)
    etUserAccount.setTextViewSize(36)
    tvReceivingUserTip.setTextViewSize(36)
    tvReceivingUser.setTextViewSize(36)
    etTransferAmountTip.setTextViewSize(36)
    etTransferAmount.setTextViewSize(36)
    tvYibeiTransferableTip.setTextViewSize(36)
    tvYibeiTransferable.setTextViewSize(36)
}

/**
 * Only views inside the nested toolbar binding are touched. The card conYibei is 958 by 421 and
 * sits inside a root whose height is set to 800 through applyViewLayoutB.
 */
fun FragmentYibeiManagementBinding.setYibeiManagementLayout() {
    toolbar.relaRoot.applyViewLayoutB(height = 800)
    toolbar.conYibei.applyViewLayout(
        width = 958,
        height = 421,
        topMargin = 20
    )
    toolbar.tvYibei.applyViewLayoutC(
        width = ViewGroup.LayoutParams.WRAP_CONTENT,
        topMargin = 35,
        leftMargin = 101
    )
    toolbar.tvMyYibei.applyViewLayoutC(
        width = ViewGroup.LayoutParams.WRAP_CONTENT,
        topMargin = 10,
        leftMargin = 104
    )
    // This is the only toolbar text view given a fixed size, 203 by 77. Its bottomMargin of 45 is
    // the same size as the negative margin on linMagic below.
    toolbar.tvTransferYibei.applyViewLayoutC(
        width = 203,
        height = 77,
        bottomMargin = 45,
        rightMargin = 64
    )
    // A topMargin of -45 is the only negative margin in this file. Its size matches
    // tvTransferYibei's bottomMargin of 45, so changing one without the other alters that spacing.
    toolbar.linMagic.applyViewLayoutB(height = 133, topMargin = -45)
    toolbar.magicIndicator.applyViewLayout(height = 80)

    // The three toolbar texts step down in size from 90 to 40 to 34.
    toolbar.tvYibei.setTextViewSize(90)
    toolbar.tvMyYibei.setTextViewSize(40)
    toolbar.tvTransferYibei.setTextViewSize(34)
}

/**
 * The row container is 207 high with 39 on each side. The title and time both use leftMargin 54,
 * so they share a left edge.
 */
fun ItemYibeiIncomeOutlayBinding.setIncomeOutlayItemLayout() {
    constraintContainer.applyViewLayout(
        height = 207,
        leftMargin = 39,
        rightMargin = 39
    )
    tvTitle.applyViewLayoutC(
        width = ViewGroup.LayoutParams.WRAP_CONTENT,
        topMargin = 44,
        leftMargin = 54
    )
    tvTime.applyViewLayoutC(
        width = ViewGroup.LayoutParams.WRAP_CONTENT,
        topMargin = 27,
        leftMargin = 54
    )
    relayout.applyViewLayoutC(
        width = ViewGroup.LayoutParams.WRAP_CONTENT,
        rightMargin = 56
    )
    tvJf.applyViewLayoutB(
        width = ViewGroup.LayoutParams.WRAP_CONTENT,
        height = 46,
        leftMargin = 35
    )
    // minWidth is a view property, not a layout parameter, so it is assigned directly. The 180 is
    // passed through UIUtils.scaleWidth first. The !! throws a NullPointerException if
    // getInstance() returns null when this row is laid out.
    tvJf.apply {
        minWidth = UIUtils.getInstance()!!.scaleWidth(180)
    }
    ivJF.applyViewLayoutB(
        width = 54,
        height = 54
    )
    icRight.applyViewLayoutC(
        width = 16,
        height = 27,
        rightMargin = 28
    )

    tvTitle.setTextViewSize(44)
    tvTime.setTextViewSize(34)
    tvJf.setTextViewSize(34)
}

/**
 * The six detail rows from linStyle to linCashOut share leftMargin 90 and rightMargin 78. The
 * first row has topMargin 95 and the rest have 47. The coupon row keeps the same left margin and
 * spacing but wraps its width and has no right margin.
 */
fun ViewDialogYibeiAlertBaseBinding.setAlertBaseDialogLayout() {
    tvTitle.applyViewLayout(width = ViewGroup.LayoutParams.WRAP_CONTENT, topMargin = 72)
    tvTitleYibei.applyViewLayout(width = ViewGroup.LayoutParams.WRAP_CONTENT, topMargin = 18)
    linStyle.applyViewLayout(leftMargin = 90, topMargin = 95, rightMargin = 78)
    linTime.applyViewLayout(leftMargin = 90, topMargin = 47, rightMargin = 78)
    linAccount.applyViewLayout(leftMargin = 90, topMargin = 47, rightMargin = 78)
    linOrderNumber.applyViewLayout(leftMargin = 90, topMargin = 47, rightMargin = 78)
    linOrderPrice.applyViewLayout(leftMargin = 90, topMargin = 47, rightMargin = 78)
    linCashOut.applyViewLayout(leftMargin = 90, topMargin = 47, rightMargin = 78)
    lineCouponUsageDetails.applyViewLayout(width = ViewGroup.LayoutParams.WRAP_CONTENT, leftMargin = 90, topMargin = 47)
    icRight.applyViewLayout(leftMargin = 14, width = 14, height = 22)
    baseDialogCommitBtn.applyViewLayout(
        width = 487,
        height = 88,
        topMargin = 63,
        bottomMargin = 56
    )
    // The two titles get 44 and 40. Every label and content text below gets 34, and
    // tvCouponUsageDetails is the only label set here without a content partner.
    tvTitle.setTextViewSize(44)
    tvTitleYibei.setTextViewSize(40)
    tvStyle.setTextViewSize(34)
    tvStyleContent.setTextViewSize(34)
    tvTime.setTextViewSize(34)
    tvTimeContent.setTextViewSize(34)
    tvAccount.setTextViewSize(34)
    tvAccountContent.setTextViewSize(34)
    tvCashOut.setTextViewSize(34)
    tvCashOutContent.setTextViewSize(34)
    tvOrderNumber.setTextViewSize(34)
    tvOrderNumberContent.setTextViewSize(34)
    tvOrderPrice.setTextViewSize(34)
    tvOrderPriceContent.setTextViewSize(34)
    tvCouponUsageDetails.setTextViewSize(34)
}
