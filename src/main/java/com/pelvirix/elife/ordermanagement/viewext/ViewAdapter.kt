package com.pelvirix.elife.ordermanagement.viewext

import com.pelvirix.baselibrary.utils.UIUtils
import com.pelvirix.baselibrary.viewbidninghelper.applyViewLayout
import com.pelvirix.baselibrary.viewbidninghelper.applyViewLayoutB
import com.pelvirix.baselibrary.viewbidninghelper.setTextViewSize
import com.pelvirix.elife.ordermanagement.databinding.DialogEmailBinding
import com.pelvirix.elife.ordermanagement.databinding.DialogReasonApplyBinding
import com.pelvirix.elife.ordermanagement.databinding.FragmentBillDetailBinding
import com.pelvirix.elife.ordermanagement.databinding.FragmentOrderDetailBinding
import com.pelvirix.elife.ordermanagement.databinding.FragmentOrderManagementBinding
import com.pelvirix.elife.ordermanagement.databinding.FragmentOrderTrackingBinding
import com.pelvirix.elife.ordermanagement.databinding.FragmentReturnGoodsBinding
import com.pelvirix.elife.ordermanagement.databinding.FragmentReturnOrderDetailsBinding
import com.pelvirix.elife.ordermanagement.databinding.FragmentReturnRequestSuccessfulBinding
import com.pelvirix.elife.ordermanagement.databinding.ItemOrderManagementBinding

/**
 * Sets fixed sizes, margins and text sizes for the email dialog through the baselibrary helpers.
 * Every value below is a literal, so changing the layout means editing these numbers.
 */
fun DialogEmailBinding.applyEmailDialogLayout() {
    // A width of -2 is the numeric value of Android's ViewGroup.LayoutParams.WRAP_CONTENT. It is
    // used throughout this file for text views that size to their own content.
    tvEmailTip.applyViewLayout(width = -2, topMargin = 74)
    etEmail.applyViewLayout(width = 733, height = 131, topMargin = 50)
    // Cancel's right margin and Send's left margin together leave a 48 gap between the buttons.
    // The pair spans 346 + 24 + 24 + 346 = 740, close to etEmail's width of 733 above.
    btnCancel.applyViewLayout(width = 346, height = 84, topMargin = 71, marginRight = 24)
    btnSendEmail.applyViewLayout(width = 346, height = 84, topMargin = 71, marginLeft = 24)
    setTextViewSize(btnCancel, 48)
    setTextViewSize(btnSendEmail, 48)
    setTextViewSize(etEmail, 35)
}

/**
 * Lays out the reason dialog: a close icon, a title, six equal radio rows and a commit button.
 */
fun DialogReasonApplyBinding.applyReasonDialogLayout() {
    ivCancel.applyViewLayout(width = 70, height = 70, topMargin = 22, marginRight = 23)
    tvTitle.applyViewLayout(width = -2, topMargin = 84)
    // All six radio buttons share one height and the same side margins. Together they stack to 6 ×
    // 120 = 720, each inset 66 from both sides, so a change to one should be copied to all six.
    radiobutton1.applyViewLayoutB(height = 120, marginLeft = 66, marginRight = 66)
    radiobutton2.applyViewLayoutB(height = 120, marginLeft = 66, marginRight = 66)
    radiobutton3.applyViewLayoutB(height = 120, marginLeft = 66, marginRight = 66)
    radiobutton4.applyViewLayoutB(height = 120, marginLeft = 66, marginRight = 66)
    radiobutton5.applyViewLayoutB(height = 120, marginLeft = 66, marginRight = 66)
    radiobutton6.applyViewLayoutB(height = 120, marginLeft = 66, marginRight = 66)
    setTextViewSize(radiobutton1, 50)
    setTextViewSize(radiobutton2, 50)
    setTextViewSize(radiobutton3, 50)
    setTextViewSize(radiobutton4, 50)
    setTextViewSize(radiobutton5, 50)
    setTextViewSize(radiobutton6, 50)
    baseDialogCommitBtn.applyViewLayout(width = 808, height = 112, topMargin = 200)
    setTextViewSize(baseDialogCommitBtn, 40)
    setTextViewSize(tvTitle, 56)
}

/**
 * Lays out the bill detail page in blocks: an empty-bill notice, the commodity card, order facts,
 * a bill-progress row, bill fields and the bottom action bar.
 */
fun FragmentBillDetailBinding.applyBillDetailLayout() {
    constNoBill.applyViewLayoutB(height = 356)
    ivNoBill.applyViewLayout(width = 45, height = 45, marginRight = 11)
    tvNoBill.applyViewLayout(width = -2, topMargin = 62)
    tvNoBillTip.applyViewLayout(width = -2, topMargin = 49)
    setTextViewSize(tvNoBill, 40)
    setTextViewSize(tvNoBillTip, 35)

    lineCommodity.applyViewLayoutB(height = 658, topMargin = 22)
    commodityPic.applyViewLayout(width = 205, height = 205, topMargin = 70, marginLeft = 41)
    tvCommodityName.applyViewLayout(width = 630, topMargin = 97, marginLeft = 30)
    setTextViewSize(tvCommodityName, 40)
    setTextViewSize(tvGuiGe, 35)
    setTextViewSize(tvPrice, 40)
    setTextViewSize(tvCount, 40)

    tvOrderState.applyViewLayout(width = -2, topMargin = 40, marginLeft = 43)
    setTextViewSize(tvOrderState, 40)
    setTextViewSize(tvOrderStateContent, 40)
    tvOrderNumber.applyViewLayout(width = -2, topMargin = 40, marginLeft = 43)
    setTextViewSize(tvOrderNumber, 40)
    setTextViewSize(tvOrderNumberContent, 40)
    tvOrderTime.applyViewLayout(width = -2, topMargin = 40, marginLeft = 43)
    setTextViewSize(tvOrderTime, 40)
    setTextViewSize(tvOrderTimeContent, 40)

    consBillGJ.applyViewLayoutB(
        height = 286,
        topMargin = 22,
        bottomMargin = 39
    )
    tvBillGJ.applyViewLayout(width = -2, topMargin = 61, marginLeft = 44)
    setTextViewSize(tvBillGJ, 35)
    ivBillGJ.applyViewLayout(width = 21, height = 36, topMargin = 60, marginRight = 63)
    tvBillGJTip.applyViewLayout(topMargin = 35, marginLeft = 45)
    setTextViewSize(tvBillGJTip, 32)
    constBill.applyViewLayoutB(height = 1077)
    ivBillTip.applyViewLayout(width = 45, height = 45, marginRight = 11)
    tvBillWail.applyViewLayout(width = -2, topMargin = 61)
    setTextViewSize(tvBillWail, 40)
    conBillState.applyViewLayout(topMargin = 50)
    // The three 58-wide check icons and the two 237-wide, 4-high connectors (view1, view2) give a
    // row of 3 × 58 + 2 × 237 = 648. Resizing an icon or a connector changes that total.
    checkBoxIcon1.applyViewLayout(width = 58, height = 58)
    tvOrderSumbit.applyViewLayout(width = -2, topMargin = 41)
    view1.applyViewLayout(width = 237, height = 4)
    view2.applyViewLayout(width = 237, height = 4)
    checkBoxIcon2.applyViewLayout(width = 58, height = 58)
    checkBoxIcon3.applyViewLayout(width = 58, height = 58)
    tvOrderOk.applyViewLayout(width = -2, topMargin = 41)
    tvBillOk.applyViewLayout(width = -2, topMargin = 41)
    setTextViewSize(tvOrderSumbit, 40)
    setTextViewSize(tvBillOk, 40)
    setTextViewSize(tvOrderOk, 40)

    tvBillStyle.applyViewLayout(width = -2, topMargin = 138, marginLeft = 43)
    tvBillContent.applyViewLayout(width = -2, topMargin = 40, marginLeft = 43)
    tvBillTaiTou.applyViewLayout(width = -2, topMargin = 40, marginLeft = 43)
    tvBillTaiTouName.applyViewLayout(width = -2, topMargin = 40, marginLeft = 43)
    tvBillPrice.applyViewLayout(width = -2, topMargin = 40, marginLeft = 43)
    tvBillTime.applyViewLayout(width = -2, topMargin = 40, marginLeft = 43)
    tvSQBillTime.applyViewLayout(width = -2, topMargin = 40, marginLeft = 43)
    setTextViewSize(tvBillStyle, 35)
    setTextViewSize(tvBillContent, 35)
    setTextViewSize(tvBillTaiTou, 35)
    setTextViewSize(tvBillTaiTouName, 35)
    setTextViewSize(tvBillPrice, 35)
    setTextViewSize(tvBillTime, 35)
    setTextViewSize(tvSQBillTime, 35)
    setTextViewSize(tvBillStyleContent, 35)
    setTextViewSize(tvBillConContent, 35)
    setTextViewSize(tvBillTaiTouContent, 35)
    setTextViewSize(tvBillTaiTouNameContent, 35)
    setTextViewSize(tvBillPriceContent, 35)
    setTextViewSize(tvBillTimeContent, 35)
    setTextViewSize(tvSQBillTimeContent, 35)

    setTextViewSize(tvBillStyContent, 35)
    tvBillStyContent.applyViewLayout(width = 292, height = 158, marginRight = 55)

    linBillBottom.applyViewLayoutB(height = 207)
    tvMakingAnInvoice.applyViewLayoutB(width = 296, height = 93, marginRight = 53)
    tvSwap.applyViewLayoutB(width = 296, height = 93, marginRight = 53)
    tvSendEmail.applyViewLayoutB(width = 296, height = 93, marginRight = 53)
}

/**
 * Lays out the order detail page: a tracking header, the commodity and price breakdown, the action
 * button row and the order facts block.
 */
fun FragmentOrderDetailBinding.applyOrderDetailLayout() {
    consRoot.applyViewLayoutB(height = 388)
    // ivTip1 and ivTip6 (28 wide, left margin 85) and ivTip2 to ivTip5 (14 wide, left margin 92)
    // share one centre line: 85 + 28 / 2 = 99 and 92 + 14 / 2 = 99. If an icon's width changes,
    // its left margin must move by half the difference to keep the column aligned.
    ivTip1.applyViewLayout(width = 28, height = 28, topMargin = 83, marginLeft = 85)
    ivTip2.applyViewLayout(width = 14, height = 14, topMargin = 12, marginLeft = 92)
    ivTip3.applyViewLayout(width = 14, height = 14, topMargin = 12, marginLeft = 92)
    ivTip4.applyViewLayout(width = 14, height = 14, topMargin = 12, marginLeft = 92)
    ivTip5.applyViewLayout(width = 14, height = 14, topMargin = 12, marginLeft = 92)
    ivTip6.applyViewLayout(width = 28, height = 28, topMargin = 11, marginLeft = 85)
    lineLatestArrival.applyViewLayout(width = -2, topMargin = 78)
    tvLatestArrival.applyViewLayoutB(width = 800, marginLeft = 40)
    ivRight.applyViewLayoutB(width = 25, height = 42, marginLeft = 50)
    setTextViewSize(tvLatestArrival, 40)
    setTextViewSize(tvLatestTime, 36)
    tvLatestTime.applyViewLayout(width = -2, topMargin = 27, marginLeft = 50)
    tvAddress.applyViewLayout(width = 800, bottomMargin = 52, marginLeft = 44)
    tvName.applyViewLayout(width = -2, bottomMargin = 23, marginLeft = 46)
    tvPhone.applyViewLayout(width = -2, bottomMargin = 23, marginLeft = 38)
    setTextViewSize(tvName, 40)
    setTextViewSize(tvPhone, 40)
    setTextViewSize(tvAddress, 36)

    setTextViewSize(tvCommodityName, 40)
    setTextViewSize(tvPrice, 40)
    setTextViewSize(tvGuiGe, 40)
    setTextViewSize(tvCount, 40)

    // Order facts below all use a top margin of 70 and a left margin of 44, except
    // tvOrderAllPrice, which uses 64.
    lineCommodity.applyViewLayoutB(height = 1271, topMargin = 27)
    commodityPic.applyViewLayout(width = 200, height = 200, topMargin = 81, marginLeft = 44)
    tvCommodityName.applyViewLayout(width = 562, topMargin = 87, marginLeft = 20)
    tvPrice.applyViewLayout(width = -2, topMargin = 92, marginRight = 38)
    tvGuiGe.applyViewLayout(width = -2, topMargin = 24, marginLeft = 19)
    tvCount.applyViewLayout(width = -2, topMargin = 20, marginRight = 37)

    tvOrderAllPrice.applyViewLayout(width = -2, topMargin = 64, marginLeft = 44)
    setTextViewSize(tvOrderAllPrice, 40)
    setTextViewSize(tvOrderAllPriceContent, 40)

    tvOrderFreight.applyViewLayout(width = -2, topMargin = 70, marginLeft = 44)
    setTextViewSize(tvOrderFreight, 40)
    setTextViewSize(tvOrderFreightContent, 40)

    tvOrderCoupon.applyViewLayout(width = -2, topMargin = 70, marginLeft = 44)
    setTextViewSize(tvOrderCoupon, 40)
    setTextViewSize(tvOrderCouponContent, 40)

    tvOrderDiscount.applyViewLayout(width = -2, topMargin = 70, marginLeft = 44)
    setTextViewSize(tvOrderDiscount, 40)
    setTextViewSize(tvOrderDiscountContent, 40)

    tvOrderYibei.applyViewLayout(width = -2, topMargin = 70, marginLeft = 44)
    setTextViewSize(tvOrderYibei, 40)
    setTextViewSize(tvOrderYibeiContent, 40)

    tvOrderActualPayment.applyViewLayout(width = -2, topMargin = 70, marginLeft = 44)
    setTextViewSize(tvOrderActualPayment, 40)
    setTextViewSize(tvOrderActualPaymentContent, 40)

    tvShouYi.applyViewLayout(width = -2, topMargin = 70, marginLeft = 44)
    setTextViewSize(tvShouYi, 40)
    setTextViewSize(tvShouYiContent, 40)

    linButton.applyViewLayout(bottomMargin = 54)
    // Every action button in this row shares 197 × 72 with a right gap of 16, so each takes 197 +
    // 16 = 213 of the row's width. tvBuFaOrder is the one exception.
    tvSQBill.applyViewLayoutB(width = 197, height = 72, marginRight = 16)
    tvCancelOrder.applyViewLayoutB(width = 197, height = 72, marginRight = 16)
    tvDeleteOrder.applyViewLayoutB(width = 197, height = 72, marginRight = 16)
    tvReturnGoods.applyViewLayoutB(width = 197, height = 72, marginRight = 16)
    tvViewLogistics.applyViewLayoutB(width = 197, height = 72, marginRight = 16)
    tvBuyAgain.applyViewLayoutB(width = 197, height = 72, marginRight = 16)
    tvToPay.applyViewLayoutB(width = 197, height = 72, marginRight = 16)
    // Unlike its neighbours, this button gets a -2 width and no height, so it sizes to its text
    // rather than to the shared 197 × 72.
    tvBuFaOrder.applyViewLayoutB(width = -2, marginRight = 16)
    tvCancelAfterSales.applyViewLayoutB(width = 197, height = 72, marginRight = 16)
    tvGotoReturnGoods.applyViewLayoutB(width = 197, height = 72, marginRight = 16)

    // Each "Content" value keeps a right margin of 38, matching tvPrice's right margin above, so
    // the amounts share one right edge.
    tvOrderAllPriceContent.applyViewLayout(width = -2, marginRight = 38)
    tvOrderFreightContent.applyViewLayout(width = -2, marginRight = 38)
    tvOrderCouponContent.applyViewLayout(width = -2, marginRight = 38)
    tvOrderDiscountContent.applyViewLayout(width = -2, marginRight = 38)
    tvOrderYibeiContent.applyViewLayout(width = -2, marginRight = 38)
    tvOrderActualPaymentContent.applyViewLayout(width = -2, marginRight = 38)
    tvShouYiContent.applyViewLayout(width = -2, marginRight = 38)

    setTextViewSize(tvSQBill, 36)
    setTextViewSize(tvCancelAfterSales, 36)
    setTextViewSize(tvCancelOrder, 36)
    setTextViewSize(tvDeleteOrder, 36)
    setTextViewSize(tvReturnGoods, 36)
    setTextViewSize(tvViewLogistics, 36)
    setTextViewSize(tvBuyAgain, 36)
    setTextViewSize(tvToPay, 36)
    setTextViewSize(tvBuFaOrder, 36)

    constOrderDetail.applyViewLayoutB(height = 467, topMargin = 28, bottomMargin = 28)
    tvOrderNumber.applyViewLayout(width = -2, topMargin = 64, marginLeft = 44)
    tvOrderNumberContent.applyViewLayout(width = -2, marginLeft = 26)
    setTextViewSize(tvOrderNumber, 40)
    setTextViewSize(tvOrderNumberContent, 40)

    tvOrderApplyTime.applyViewLayout(width = -2, topMargin = 49, marginLeft = 44)
    tvOrderApplyTimeContent.applyViewLayout(width = -2, marginLeft = 26)
    setTextViewSize(tvOrderApplyTime, 40)
    setTextViewSize(tvOrderApplyTimeContent, 40)

    tvPayMethod.applyViewLayout(width = -2, topMargin = 49, marginLeft = 44)
    tvPayMethodContent.applyViewLayout(width = -2, marginLeft = 26)
    setTextViewSize(tvPayMethod, 40)
    setTextViewSize(tvPayMethodContent, 40)

    tvPayTime.applyViewLayout(width = -2, topMargin = 49, marginLeft = 44)
    tvPayTimeContent.applyViewLayout(width = -2, marginLeft = 26)
    setTextViewSize(tvPayTime, 40)
    setTextViewSize(tvPayTimeContent, 40)
}

/**
 * Gives the tab strip a fixed height and leaves room beneath the indicator.
 */
fun FragmentOrderManagementBinding.applyOrderManagementLayout() {
    // magicIndicator's height of 80 plus its bottom margin of 10 take 90 of linMagic's 100.
    // Raising either value past that total makes the indicator larger than its container.
    linMagic.applyViewLayoutB(height = 100)
    magicIndicator.applyViewLayoutB(height = 80, bottomMargin = 10)
}

/**
 * Lays out the logistics header. rvLogistics uses the same left inset of 88 as the text above it,
 * so the list aligns with those labels.
 */
fun FragmentOrderTrackingBinding.applyOrderTrackingLayout() {
    tvOrderTrackingState.applyViewLayoutB(height = 120)
    cons1.applyViewLayoutB(height = 247)
    setTextViewSize(tvOrderTrackingState, 40)
    tvWLFWY.applyViewLayout(width = -2, topMargin = 65, marginLeft = 88)
    setTextViewSize(tvWLFWY, 40)
    setTextViewSize(tvLogisticsCompany, 40)
    setTextViewSize(tvTG, 40)
    setTextViewSize(tvLogisticsNumber, 40)
    tvLogisticsNumber.applyViewLayout(width = -2, topMargin = 43, marginLeft = 88)
    tvCopyLogisticsNumber.applyViewLayout(width = 212, height = 75, marginRight = 66)
    rvLogistics.applyViewLayoutB(marginLeft = 88, marginRight = 66)
}

/**
 * Lays out the return request form: the commodity summary, the reason block and the commit button.
 */
fun FragmentReturnGoodsBinding.applyReturnGoodsLayout() {
    lineCommodity.applyViewLayoutB(height = 425)
    commodityPic.applyViewLayout(width = 205, height = 205, topMargin = 61, marginLeft = 41)
    tvCommodityName.applyViewLayout(width = 600, topMargin = 88, marginLeft = 30)
    tvGuiGe.applyViewLayout(width = -2, topMargin = 25, marginLeft = 30)
    tvOrderNumber.applyViewLayout(width = -2, topMargin = 47, marginLeft = 47)
    tvOrderPrice.applyViewLayout(width = -2, marginRight = 56)
    tvOrderNumberContent.applyViewLayout(width = -2, marginLeft = 39)
    setTextViewSize(tvCommodityName, 35)
    setTextViewSize(tvGuiGe, 35)
    setTextViewSize(tvOrderNumber, 35)
    setTextViewSize(tvOrderNumberContent, 35)
    setTextViewSize(tvOrderPrice, 45)
    // A minimum height rather than a fixed one, so consYY can grow with its content but never
    // shrink below the scaled 788. The !! throws NullPointerException if UIUtils.getInstance()
    // returns null, so this function must run only after that instance exists.
    consYY.minHeight = UIUtils.getInstance()!!.scaleSize(788)
    tvSQYY.applyViewLayout(width = -2, topMargin = 65, marginLeft = 55)
    tvChooseSQYY.applyViewLayout(width = -2, marginRight = 55)
    relayout.applyViewLayout(topMargin = 70, marginLeft = 55, marginRight = 55)
    // This bottom margin of 166 equals view1's height of 166 set just below. Change both together
    // so the two values stay in step.
    recyclerView.applyViewLayout(
        topMargin = 60,
        bottomMargin = 166, marginLeft = 55, marginRight = 55
    )
    view1.applyViewLayout(height = 166)
    // This is the same 808 × 112 size as baseDialogCommitBtn in applyReasonDialogLayout, so the
    // two commit buttons match.
    btnCommit.applyViewLayoutB(width = 808, height = 112, topMargin = 180, bottomMargin = 180)
    setTextViewSize(tvSQYY, 40)
    setTextViewSize(tvChooseSQYY, 40)
    setTextViewSize(etCertificate, 35)
    setTextViewSize(tvCertificateNum, 35)
}

/**
 * Lays out the return order details: the state header, the order facts with copy buttons, the
 * commodity and price breakdown, and the bottom buttons.
 */
fun FragmentReturnOrderDetailsBinding.applyReturnOrderDetailsLayout() {
    cons1.applyViewLayoutB(height = 270)
    tvOrderState.applyViewLayout(width = -2, topMargin = 63, marginLeft = 71)
    tvOrderMoneyBackTime.applyViewLayout(width = -2, topMargin = 23, marginLeft = 71)
    tvOrderPrice.applyViewLayout(width = -2, topMargin = 98, marginRight = 46)
    constOrderDetail.applyViewLayoutB(height = 620, topMargin = 18)
    // The first fact row sits 72 from the top, and each row after it uses 68. All rows share a
    // left margin of 71 with the state header above.
    tvOrderNumber.applyViewLayout(width = -2, topMargin = 72, marginLeft = 71)
    tvOrderApplyTime.applyViewLayout(width = -2, topMargin = 68, marginLeft = 71)
    tvOrderHowHandle.applyViewLayout(width = -2, topMargin = 68, marginLeft = 71)
    tvOrderReturnMethod.applyViewLayout(width = -2, topMargin = 68, marginLeft = 71)
    tvCorrespondingOrder.applyViewLayout(width = -2, topMargin = 68, marginLeft = 71)
    // Both copy buttons use 201 × 71 with a right margin of 48. Only the first has a top margin,
    // so the second one's vertical position comes from the XML constraints.
    tvCopyOrderNumber.applyViewLayout(width = 201, height = 71, topMargin = 56, marginRight = 48)
    tvCopyOrderNumber1.applyViewLayout(width = 201, height = 71, marginRight = 48)
    tvOrderNumberContent.applyViewLayout(width = 576)
    tvCorrespondingOrderContent.applyViewLayout(width = 576)
    setTextViewSize(tvOrderNumber, 38)
    setTextViewSize(tvOrderNumberContent, 38)
    setTextViewSize(tvOrderApplyTime, 38)
    setTextViewSize(tvOrderApplyTimeContent, 38)
    setTextViewSize(tvOrderHowHandle, 38)
    setTextViewSize(tvOrderHowHandleContent, 38)
    setTextViewSize(tvOrderReturnMethod, 38)
    setTextViewSize(tvOrderReturnMethodContent, 38)
    setTextViewSize(tvCorrespondingOrder, 38)
    setTextViewSize(tvCorrespondingOrderContent, 38)
    setTextViewSize(tvCopyOrderNumber, 40)
    setTextViewSize(tvCopyOrderNumber1, 40)

    lineCommodity.applyViewLayoutB(height = 1095, topMargin = 19)
    commodityPic.applyViewLayout(width = 200, height = 200, topMargin = 76, marginLeft = 53)
    tvCommodityName.applyViewLayout(width = 535, topMargin = 82, marginLeft = 18)
    tvPrice.applyViewLayout(width = -2, topMargin = 85, marginRight = 51)
    tvGuiGe.applyViewLayout(width = -2, topMargin = 25, marginLeft = 18)
    tvCount.applyViewLayout(width = -2, topMargin = 33, marginRight = 51)

    tvOrderAllPrice.applyViewLayout(width = -2, topMargin = 74, marginLeft = 60)
    tvOrderFreight.applyViewLayout(width = -2, topMargin = 61, marginLeft = 60)
    tvOrderCoupon.applyViewLayout(width = -2, topMargin = 61, marginLeft = 60)
    tvOrderDiscount.applyViewLayout(width = -2, topMargin = 61, marginLeft = 60)
    tvOrderYibei.applyViewLayout(width = -2, topMargin = 61, marginLeft = 60)
    tvOrderActualPayment.applyViewLayout(width = -2, topMargin = 61, marginLeft = 60)

    // These right margins of 51 match tvPrice and tvCount above, so every amount shares one right
    // edge.
    tvOrderAllPriceContent.applyViewLayout(width = -2, marginRight = 51)
    tvOrderFreightContent.applyViewLayout(width = -2, marginRight = 51)
    tvOrderCouponContent.applyViewLayout(width = -2, marginRight = 51)
    tvOrderDiscountContent.applyViewLayout(width = -2, marginRight = 51)
    tvOrderYibeiContent.applyViewLayout(width = -2, marginRight = 51)
    tvOrderActualPaymentContent.applyViewLayout(width = -2, marginRight = 51)
    setTextViewSize(tvCommodityName, 40)
    setTextViewSize(tvPrice, 40)
    setTextViewSize(tvGuiGe, 36)
    setTextViewSize(tvCount, 40)
    setTextViewSize(tvOrderAllPrice, 40)
    setTextViewSize(tvOrderAllPriceContent, 40)
    setTextViewSize(tvOrderFreight, 40)
    setTextViewSize(tvOrderFreightContent, 40)
    setTextViewSize(tvOrderCoupon, 40)
    setTextViewSize(tvOrderCouponContent, 40)
    setTextViewSize(tvOrderDiscount, 40)
    setTextViewSize(tvOrderDiscountContent, 40)
    setTextViewSize(tvOrderYibei, 40)
    setTextViewSize(tvOrderYibeiContent, 40)
    setTextViewSize(tvOrderActualPayment, 40)
    setTextViewSize(tvOrderActualPaymentContent, 40)

    tvDeleteOrder.applyViewLayout(width = 201, height = 70, bottomMargin = 28, marginRight = 43)
    tvCancelAfterSales.applyViewLayout(width = 201, height = 70, bottomMargin = 28, marginRight = 43)
    // This last button keeps 48 from the right edge, while tvDeleteOrder and tvCancelAfterSales
    // keep 43.
    tvContactTheMerchant.applyViewLayout(width = 201, height = 70, bottomMargin = 28, marginRight = 48)
}

/**
 * Stacks the success icon, the title and the tip vertically inside a block of fixed height 968.
 */
fun FragmentReturnRequestSuccessfulBinding.applyReturnRequestSuccessLayout() {
    ivReturnReSuccess.applyViewLayout(width = 329, height = 330, topMargin = 178)
    tvSuccess.applyViewLayout(width = -2, topMargin = 75)
    tvTip.applyViewLayout(width = -2, topMargin = 52)
    consView.applyViewLayoutB(height = 968)
}

/**
 * Lays out one order list row: the number and state line, the commodity text, and the shared
 * action button row.
 */
fun ItemOrderManagementBinding.applyOrderManagementItemLayout() {
    consRoot.applyViewLayout(height = 414)
    orderNumber.applyViewLayout(width = -2, topMargin = 40, marginLeft = 44)

    orderState.applyViewLayout(width = -2, topMargin = 39, marginRight = 36)

    tvGuiGe.applyViewLayout(width = -2, topMargin = 20, marginLeft = 16)

    tvPrice.applyViewLayout(width = -2, marginRight = 36)

    tvCount.applyViewLayout(width = -2, topMargin = 21, marginRight = 36)

    tvYQSY.applyViewLayout(width = -2, topMargin = 17, marginLeft = 16)

    setTextViewSize(orderState, 36)
    setTextViewSize(tvCommodityName, 36)
    setTextViewSize(tvGuiGe, 34)
    setTextViewSize(tvYQSY, 34)
    setTextViewSize(tvPrice, 38)
    setTextViewSize(tvCount, 38)

    linButton.applyViewLayout(bottomMargin = 34)

    // These buttons use the same 197 × 72 size and 16 gap as the button row in
    // applyOrderDetailLayout, so list items and the detail page line up.
    tvSQBill.applyViewLayoutB(
        width = 197,
        height = 72,
        marginRight = 16
    )

    tvCancelOrder.applyViewLayoutB(
        width = 197,
        height = 72,
        marginRight = 16
    )

    tvDeleteOrder.applyViewLayoutB(
        width = 197,
        height = 72,
        marginRight = 16
    )

    tvReturnGoods.applyViewLayoutB(
        width = 197,
        height = 72,
        marginRight = 16
    )

    tvViewLogistics.applyViewLayoutB(
        width = 197,
        height = 72,
        marginRight = 16
    )

    tvBuyAgain.applyViewLayoutB(
        width = 197,
        height = 72,
        marginRight = 16
    )

    tvToPay.applyViewLayoutB(
        width = 197,
        height = 72,
        marginRight = 16
    )
    tvGotoReturnGoods.applyViewLayoutB(
        width = 197,
        height = 72,
        marginRight = 16
    )

    // Sized to its text with -2 and no height, matching the same button in applyOrderDetailLayout.
    tvBuFaOrder.applyViewLayoutB(width = -2, marginRight = 16)
    tvCancelAfterSales.applyViewLayoutB(
        width = 197,
        height = 72,
        marginRight = 16
    )
    setTextViewSize(orderNumber, 34)
    setTextViewSize(tvSQBill, 36)
    setTextViewSize(tvCancelOrder, 36)
    setTextViewSize(tvDeleteOrder, 36)
    setTextViewSize(tvReturnGoods, 36)
    setTextViewSize(tvViewLogistics, 36)
    setTextViewSize(tvBuyAgain, 36)
    setTextViewSize(tvToPay, 36)
    setTextViewSize(tvBuFaOrder, 36)
}
