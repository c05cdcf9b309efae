/*
 * Sets the size, margins and font sizes of the views on each order-management screen, dialog and
 * list item, using fixed numbers. There is one extension function per generated binding class, and
 * each function reads its binding's views as properties. It passes each view's numbers to the
 * base-library helpers applyViewLayout, applyViewLayoutB and setTextViewSize. Only the
 * return-goods function converts a number itself, through UIUtils. The functions keep no state and
 * never call one another, so a caller runs only the one that matches its binding. Any argument
 * left out of a helper call takes that helper's default value, so each call changes only the sizes
 * and margins it names.
 */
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
 * The two buttons share a 346 by 84 size and a top margin of 71. Each puts its 24 margin on the
 * side facing the other: rightMargin on cancel, leftMargin on send. Side by side, that leaves 24 +
 * 24 = 48 between them.
 */
fun DialogEmailBinding.applyEmailDialogLayout() {
    tvEmailTip.applyViewLayout(width = -2, topMargin = 74)
    etEmail.applyViewLayout(width = 733, height = 131, topMargin = 50)
    btnCancel.applyViewLayout(width = 346, height = 84, topMargin = 71, rightMargin = 24)
    btnSendEmail.applyViewLayout(width = 346, height = 84, topMargin = 71, leftMargin = 24)
    // Button labels get 48 and the input text gets 35. tvEmailTip is given a layout but no text
    // size, so it keeps the size it already has.
    btnCancel.setTextViewSize(48)
    btnSendEmail.setTextViewSize(48)
    etEmail.setTextViewSize(35)
}

fun DialogReasonApplyBinding.applyReasonDialogLayout() {
    ivCancel.applyViewLayout(width = 70, height = 70, topMargin = 22, rightMargin = 23)
    tvTitle.applyViewLayout(width = -2, topMargin = 84)
    // All six choice rows get the same height and a 66 margin on each side, so their heights add
    // up to 6 × 120 = 720. Adding a seventh choice means copying both its layout line and its
    // text-size line.
    radiobutton1.applyViewLayoutB(height = 120, leftMargin = 66, rightMargin = 66)
    radiobutton2.applyViewLayoutB(height = 120, leftMargin = 66, rightMargin = 66)
    radiobutton3.applyViewLayoutB(height = 120, leftMargin = 66, rightMargin = 66)
    radiobutton4.applyViewLayoutB(height = 120, leftMargin = 66, rightMargin = 66)
    radiobutton5.applyViewLayoutB(height = 120, leftMargin = 66, rightMargin = 66)
    radiobutton6.applyViewLayoutB(height = 120, leftMargin = 66, rightMargin = 66)
    radiobutton1.setTextViewSize(50)
    radiobutton2.setTextViewSize(50)
    radiobutton3.setTextViewSize(50)
    radiobutton4.setTextViewSize(50)
    radiobutton5.setTextViewSize(50)
    radiobutton6.setTextViewSize(50)
    // The 808 by 112 commit size is also used for btnCommit on the return-goods screen. Change
    // both if the two should stay alike.
    baseDialogCommitBtn.applyViewLayout(width = 808, height = 112, topMargin = 200)
    baseDialogCommitBtn.setTextViewSize(40)
    // The title is set to 56, the largest text in the dialog, above the choices at 50 and the
    // commit button at 40.
    tvTitle.setTextViewSize(56)
}

/**
 * Works through the screen block by block: the empty-bill notice, the commodity card, three order
 * rows, the consBillGJ block, the bill block with its three-icon state row and field list, and the
 * bottom button bar. Labels get both a layout and a text size here. Most of their paired Content
 * values get only a text size, so those values keep whatever position they already have.
 */
fun FragmentBillDetailBinding.applyBillDetailLayout() {
    constNoBill.applyViewLayoutB(height = 356)
    ivNoBill.applyViewLayout(width = 45, height = 45, rightMargin = 11)
    tvNoBill.applyViewLayout(width = -2, topMargin = 62)
    tvNoBillTip.applyViewLayout(width = -2, topMargin = 49)
    tvNoBill.setTextViewSize(40)
    tvNoBillTip.setTextViewSize(35)

    // The card takes 658 + 22 = 680 of vertical space. The commodity picture is a 205 square.
    // tvGuiGe, tvPrice and tvCount get only a font size here, with no layout call.
    lineCommodity.applyViewLayoutB(height = 658, topMargin = 22)
    commodityPic.applyViewLayout(width = 205, height = 205, topMargin = 70, leftMargin = 41)
    tvCommodityName.applyViewLayout(width = 630, topMargin = 97, leftMargin = 30)
    tvCommodityName.setTextViewSize(40)
    tvGuiGe.setTextViewSize(35)
    tvPrice.setTextViewSize(40)
    tvCount.setTextViewSize(40)

    // The three order rows share the same topMargin of 40, leftMargin of 43 and size 40 for label
    // and value. Keep them in step when adding a row.
    tvOrderState.applyViewLayout(width = -2, topMargin = 40, leftMargin = 43)
    tvOrderState.setTextViewSize(40)
    tvOrderStateContent.setTextViewSize(40)
    tvOrderNumber.applyViewLayout(width = -2, topMargin = 40, leftMargin = 43)
    tvOrderNumber.setTextViewSize(40)
    tvOrderNumberContent.setTextViewSize(40)
    tvOrderTime.applyViewLayout(width = -2, topMargin = 40, leftMargin = 43)
    tvOrderTime.setTextViewSize(40)
    tvOrderTimeContent.setTextViewSize(40)

    // Including its margins, this block takes 22 + 286 + 39 = 347 of vertical space.
    consBillGJ.applyViewLayoutB(
        height = 286,
        topMargin = 22,
        bottomMargin = 39
    )
    tvBillGJ.applyViewLayout(width = -2, topMargin = 61, leftMargin = 44)
    tvBillGJ.setTextViewSize(35)
    ivBillGJ.applyViewLayout(width = 21, height = 36, topMargin = 60, rightMargin = 63)
    tvBillGJTip.applyViewLayout(topMargin = 35, leftMargin = 45)
    tvBillGJTip.setTextViewSize(32)
    constBill.applyViewLayoutB(height = 1077)
    ivBillTip.applyViewLayout(width = 45, height = 45, rightMargin = 11)
    tvBillWail.applyViewLayout(width = -2, topMargin = 61)
    tvBillWail.setTextViewSize(40)
    // The state row holds three 58-unit square icons and two 237 by 4 strips, and its three labels
    // share topMargin 41 and size 40. If all five views sit in one line, they span 3 × 58 + 2 ×
    // 237 = 648.
    conBillState.applyViewLayout(topMargin = 50)
    checkBoxIcon1.applyViewLayout(width = 58, height = 58)
    tvOrderSumbit.applyViewLayout(width = -2, topMargin = 41)
    view1.applyViewLayout(width = 237, height = 4)
    view2.applyViewLayout(width = 237, height = 4)
    checkBoxIcon2.applyViewLayout(width = 58, height = 58)
    checkBoxIcon3.applyViewLayout(width = 58, height = 58)
    tvOrderOk.applyViewLayout(width = -2, topMargin = 41)
    tvBillOk.applyViewLayout(width = -2, topMargin = 41)
    tvOrderSumbit.setTextViewSize(40)
    tvBillOk.setTextViewSize(40)
    tvOrderOk.setTextViewSize(40)

    tvBillStyle.applyViewLayout(width = -2, topMargin = 138, leftMargin = 43)
    tvBillContent.applyViewLayout(width = -2, topMargin = 40, leftMargin = 43)
    tvBillTaiTou.applyViewLayout(width = -2, topMargin = 40, leftMargin = 43)
    tvBillTaiTouName.applyViewLayout(width = -2, topMargin = 40, leftMargin = 43)
    tvBillPrice.applyViewLayout(width = -2, topMargin = 40, leftMargin = 43)
    tvBillTime.applyViewLayout(width = -2, topMargin = 40, leftMargin = 43)
    tvSQBillTime.applyViewLayout(width = -2, topMargin = 40, leftMargin = 43)
    tvBillStyle.setTextViewSize(35)
    tvBillContent.setTextViewSize(35)
    tvBillTaiTou.setTextViewSize(35)
    tvBillTaiTouName.setTextViewSize(35)
    tvBillPrice.setTextViewSize(35)
    tvBillTime.setTextViewSize(35)
    tvSQBillTime.setTextViewSize(35)
    tvBillStyleContent.setTextViewSize(35)
    tvBillConContent.setTextViewSize(35)
    tvBillTaiTouContent.setTextViewSize(35)
    tvBillTaiTouNameContent.setTextViewSize(35)
    tvBillPriceContent.setTextViewSize(35)
    tvBillTimeContent.setTextViewSize(35)
    tvSQBillTimeContent.setTextViewSize(35)

    tvBillStyContent.setTextViewSize(35)
    // This value is the only bill field with a fixed box, 292 by 158 with rightMargin 55. Longer
    // text has to fit inside it.
    tvBillStyContent.applyViewLayout(width = 292, height = 158, rightMargin = 55)

    linBillBottom.applyViewLayoutB(height = 207)
    // Each of the three bottom buttons is 296 by 93 with a 53 right margin, so in one row they
    // need 3 × (296 + 53) = 1047.
    tvMakingAnInvoice.applyViewLayoutB(width = 296, height = 93, rightMargin = 53)
    tvSwap.applyViewLayoutB(width = 296, height = 93, rightMargin = 53)
    tvSendEmail.applyViewLayoutB(width = 296, height = 93, rightMargin = 53)
}

/**
 * Lays out the status block with its column of six dot icons, the arrival and address lines, the
 * commodity card with its price rows, the action-button row and the order-info block. The card's
 * text sizes are set before the layout calls of the same views, and each call names a different
 * setting.
 */
fun FragmentOrderDetailBinding.applyOrderDetailLayout() {
    consRoot.applyViewLayoutB(height = 388)
    // ivTip1 and ivTip6 are 28 wide at leftMargin 85, and ivTip2 to ivTip5 are 14 wide at
    // leftMargin 92. Both give a centre at 85 + 14 = 92 + 7 = 99, so the large and small dots line
    // up when measured from the same edge.
    ivTip1.applyViewLayout(width = 28, height = 28, topMargin = 83, leftMargin = 85)
    ivTip2.applyViewLayout(width = 14, height = 14, topMargin = 12, leftMargin = 92)
    ivTip3.applyViewLayout(width = 14, height = 14, topMargin = 12, leftMargin = 92)
    ivTip4.applyViewLayout(width = 14, height = 14, topMargin = 12, leftMargin = 92)
    ivTip5.applyViewLayout(width = 14, height = 14, topMargin = 12, leftMargin = 92)
    ivTip6.applyViewLayout(width = 28, height = 28, topMargin = 11, leftMargin = 85)
    lineLatestArrival.applyViewLayout(width = -2, topMargin = 78)
    // The arrival text is fixed at 800 wide after a 40 margin. The 25 by 42 ivRight follows at
    // leftMargin 50.
    tvLatestArrival.applyViewLayoutB(width = 800, leftMargin = 40)
    ivRight.applyViewLayoutB(width = 25, height = 42, leftMargin = 50)
    tvLatestArrival.setTextViewSize(40)
    tvLatestTime.setTextViewSize(36)
    tvLatestTime.applyViewLayout(width = -2, topMargin = 27, leftMargin = 50)
    // These three views are spaced with bottomMargin rather than topMargin, unlike the views above
    // them.
    tvAddress.applyViewLayout(width = 800, bottomMargin = 52, leftMargin = 44)
    tvName.applyViewLayout(width = -2, bottomMargin = 23, leftMargin = 46)
    tvPhone.applyViewLayout(width = -2, bottomMargin = 23, leftMargin = 38)
    tvName.setTextViewSize(40)
    tvPhone.setTextViewSize(40)
    tvAddress.setTextViewSize(36)

    // All four commodity texts use 40 here, while the bill screen gives tvGuiGe 35.
    tvCommodityName.setTextViewSize(40)
    tvPrice.setTextViewSize(40)
    tvGuiGe.setTextViewSize(40)
    tvCount.setTextViewSize(40)

    // The card takes 1271 + 27 = 1298 of vertical space. Its price labels below start at topMargin
    // 64 for the first row and 70 for the next six, all at leftMargin 44.
    lineCommodity.applyViewLayoutB(height = 1271, topMargin = 27)
    commodityPic.applyViewLayout(width = 200, height = 200, topMargin = 81, leftMargin = 44)
    tvCommodityName.applyViewLayout(width = 562, topMargin = 87, leftMargin = 20)
    tvPrice.applyViewLayout(width = -2, topMargin = 92, rightMargin = 38)
    tvGuiGe.applyViewLayout(width = -2, topMargin = 24, leftMargin = 19)
    tvCount.applyViewLayout(width = -2, topMargin = 20, rightMargin = 37)

    tvOrderAllPrice.applyViewLayout(width = -2, topMargin = 64, leftMargin = 44)
    tvOrderAllPrice.setTextViewSize(40)
    tvOrderAllPriceContent.setTextViewSize(40)

    tvOrderFreight.applyViewLayout(width = -2, topMargin = 70, leftMargin = 44)
    tvOrderFreight.setTextViewSize(40)
    tvOrderFreightContent.setTextViewSize(40)

    tvOrderCoupon.applyViewLayout(width = -2, topMargin = 70, leftMargin = 44)
    tvOrderCoupon.setTextViewSize(40)
    tvOrderCouponContent.setTextViewSize(40)

    tvOrderDiscount.applyViewLayout(width = -2, topMargin = 70, leftMargin = 44)
    tvOrderDiscount.setTextViewSize(40)
    tvOrderDiscountContent.setTextViewSize(40)

    tvOrderYibei.applyViewLayout(width = -2, topMargin = 70, leftMargin = 44)
    tvOrderYibei.setTextViewSize(40)
    tvOrderYibeiContent.setTextViewSize(40)

    tvOrderActualPayment.applyViewLayout(width = -2, topMargin = 70, leftMargin = 44)
    tvOrderActualPayment.setTextViewSize(40)
    tvOrderActualPaymentContent.setTextViewSize(40)

    tvShouYi.applyViewLayout(width = -2, topMargin = 70, leftMargin = 44)
    tvShouYi.setTextViewSize(40)
    tvShouYiContent.setTextViewSize(40)

    // Nine of the ten buttons are fixed at 197 by 72 with a 16 right margin, which is 213 each
    // along the row. tvBuFaOrder is given no fixed width or height, so it sizes to its own
    // content. The same ten values repeat in the list-item function below.
    linButton.applyViewLayout(bottomMargin = 54)
    tvSQBill.applyViewLayoutB(width = 197, height = 72, rightMargin = 16)
    tvCancelOrder.applyViewLayoutB(width = 197, height = 72, rightMargin = 16)
    tvDeleteOrder.applyViewLayoutB(width = 197, height = 72, rightMargin = 16)
    tvReturnGoods.applyViewLayoutB(width = 197, height = 72, rightMargin = 16)
    tvViewLogistics.applyViewLayoutB(width = 197, height = 72, rightMargin = 16)
    tvBuyAgain.applyViewLayoutB(width = 197, height = 72, rightMargin = 16)
    tvToPay.applyViewLayoutB(width = 197, height = 72, rightMargin = 16)
    tvBuFaOrder.applyViewLayoutB(width = -2, rightMargin = 16)
    tvCancelAfterSales.applyViewLayoutB(width = 197, height = 72, rightMargin = 16)
    tvGotoReturnGoods.applyViewLayoutB(width = 197, height = 72, rightMargin = 16)

    // Each price value gets rightMargin 38, placing it on the side opposite its label's leftMargin
    // 44.
    tvOrderAllPriceContent.applyViewLayout(width = -2, rightMargin = 38)
    tvOrderFreightContent.applyViewLayout(width = -2, rightMargin = 38)
    tvOrderCouponContent.applyViewLayout(width = -2, rightMargin = 38)
    tvOrderDiscountContent.applyViewLayout(width = -2, rightMargin = 38)
    tvOrderYibeiContent.applyViewLayout(width = -2, rightMargin = 38)
    tvOrderActualPaymentContent.applyViewLayout(width = -2, rightMargin = 38)
    tvShouYiContent.applyViewLayout(width = -2, rightMargin = 38)

    tvSQBill.setTextViewSize(36)
    tvCancelAfterSales.setTextViewSize(36)
    tvCancelOrder.setTextViewSize(36)
    tvDeleteOrder.setTextViewSize(36)
    tvReturnGoods.setTextViewSize(36)
    tvViewLogistics.setTextViewSize(36)
    tvBuyAgain.setTextViewSize(36)
    tvToPay.setTextViewSize(36)
    tvBuFaOrder.setTextViewSize(36)

    // The info block takes 28 + 467 + 28 = 523 of vertical space. Its first row starts at 64 and
    // the rest at 49. Each value sits 26 after its label.
    constOrderDetail.applyViewLayoutB(height = 467, topMargin = 28, bottomMargin = 28)
    tvOrderNumber.applyViewLayout(width = -2, topMargin = 64, leftMargin = 44)
    tvOrderNumberContent.applyViewLayout(width = -2, leftMargin = 26)
    tvOrderNumber.setTextViewSize(40)
    tvOrderNumberContent.setTextViewSize(40)

    tvOrderApplyTime.applyViewLayout(width = -2, topMargin = 49, leftMargin = 44)
    tvOrderApplyTimeContent.applyViewLayout(width = -2, leftMargin = 26)
    tvOrderApplyTime.setTextViewSize(40)
    tvOrderApplyTimeContent.setTextViewSize(40)

    tvPayMethod.applyViewLayout(width = -2, topMargin = 49, leftMargin = 44)
    tvPayMethodContent.applyViewLayout(width = -2, leftMargin = 26)
    tvPayMethod.setTextViewSize(40)
    tvPayMethodContent.setTextViewSize(40)

    tvPayTime.applyViewLayout(width = -2, topMargin = 49, leftMargin = 44)
    tvPayTimeContent.applyViewLayout(width = -2, leftMargin = 26)
    tvPayTime.setTextViewSize(40)
    tvPayTimeContent.setTextViewSize(40)
}

fun FragmentOrderManagementBinding.applyOrderManagementLayout() {
    // If magicIndicator sits inside linMagic, its 80 height plus its 10 bottom margin leave 10 of
    // the strip's 100 above it.
    linMagic.applyViewLayoutB(height = 100)
    magicIndicator.applyViewLayoutB(height = 80, bottomMargin = 10)
}

fun FragmentOrderTrackingBinding.applyOrderTrackingLayout() {
    tvOrderTrackingState.applyViewLayoutB(height = 120)
    constraintLayout.applyViewLayoutB(height = 247)
    tvOrderTrackingState.setTextViewSize(40)
    // tvWLFWY, tvLogisticsNumber and rvLogistics all use leftMargin 88. rvLogistics and the copy
    // button share a right margin of 66, so the list and the button end the same distance from the
    // right.
    tvWLFWY.applyViewLayout(width = -2, topMargin = 65, leftMargin = 88)
    tvWLFWY.setTextViewSize(40)
    tvLogisticsCompany.setTextViewSize(40)
    tvTG.setTextViewSize(40)
    tvLogisticsNumber.setTextViewSize(40)
    tvLogisticsNumber.applyViewLayout(width = -2, topMargin = 43, leftMargin = 88)
    tvCopyLogisticsNumber.applyViewLayout(width = 212, height = 75, rightMargin = 66)
    rvLogistics.applyViewLayoutB(leftMargin = 88, rightMargin = 66)
}

/**
 * Lays out the commodity card, the order number and price line, the reason block and the commit
 * button.
 */
fun FragmentReturnGoodsBinding.applyReturnGoodsLayout() {
    lineCommodity.applyViewLayoutB(height = 425)
    commodityPic.applyViewLayout(width = 205, height = 205, topMargin = 61, leftMargin = 41)
    tvCommodityName.applyViewLayout(width = 600, topMargin = 88, leftMargin = 30)
    tvGuiGe.applyViewLayout(width = -2, topMargin = 25, leftMargin = 30)
    tvOrderNumber.applyViewLayout(width = -2, topMargin = 47, leftMargin = 47)
    tvOrderPrice.applyViewLayout(width = -2, rightMargin = 56)
    tvOrderNumberContent.applyViewLayout(width = -2, leftMargin = 39)
    tvCommodityName.setTextViewSize(35)
    tvGuiGe.setTextViewSize(35)
    tvOrderNumber.setTextViewSize(35)
    tvOrderNumberContent.setTextViewSize(35)
    // The price is set to 45, above the 35 used for every other text on this screen.
    tvOrderPrice.setTextViewSize(45)
    // minHeight is set directly instead of through a helper, so the 788 is first passed through
    // UIUtils.scaleWidth, the width-based factor, even though this is a height. The !! throws a
    // NullPointerException if getInstance returns null.
    consYY.minHeight = UIUtils.getInstance()!!.scaleWidth(788)
    tvSQYY.applyViewLayout(width = -2, topMargin = 65, leftMargin = 55)
    tvChooseSQYY.applyViewLayout(width = -2, rightMargin = 55)
    relayout.applyViewLayout(topMargin = 70, leftMargin = 55, rightMargin = 55)
    // The list's bottom margin of 166 equals the height given to view1 on the next line.
    recyclerView.applyViewLayout(
        topMargin = 60,
        bottomMargin = 166, leftMargin = 55, rightMargin = 55
    )
    view1.applyViewLayout(height = 166)
    // The commit button has 180 of margin above and below, adding 360 to its 112 height, 472 in
    // all.
    btnCommit.applyViewLayoutB(width = 808, height = 112, topMargin = 180, bottomMargin = 180)
    tvSQYY.setTextViewSize(40)
    tvChooseSQYY.setTextViewSize(40)
    etCertificate.setTextViewSize(35)
    tvCertificateNum.setTextViewSize(35)
}

/**
 * Lays out the status header, the order-info block with two copy buttons, the commodity card with
 * its price rows, and three bottom buttons.
 */
fun FragmentReturnOrderDetailsBinding.applyReturnOrderDetailsLayout() {
    cons1.applyViewLayoutB(height = 270)
    tvOrderState.applyViewLayout(width = -2, topMargin = 63, leftMargin = 71)
    tvOrderMoneyBackTime.applyViewLayout(width = -2, topMargin = 23, leftMargin = 71)
    tvOrderPrice.applyViewLayout(width = -2, topMargin = 98, rightMargin = 46)
    // The info block takes 18 + 620 = 638 of vertical space. Its five labels sit at leftMargin 71,
    // with the first 72 down and the rest at 68.
    constOrderDetail.applyViewLayoutB(height = 620, topMargin = 18)
    tvOrderNumber.applyViewLayout(width = -2, topMargin = 72, leftMargin = 71)
    tvOrderApplyTime.applyViewLayout(width = -2, topMargin = 68, leftMargin = 71)
    tvOrderHowHandle.applyViewLayout(width = -2, topMargin = 68, leftMargin = 71)
    tvOrderReturnMethod.applyViewLayout(width = -2, topMargin = 68, leftMargin = 71)
    tvCorrespondingOrder.applyViewLayout(width = -2, topMargin = 68, leftMargin = 71)
    // Only the first copy button gets a top margin, 56. The second gets only its size and right
    // margin. Both value fields beside them are capped at 576 wide.
    tvCopyOrderNumber.applyViewLayout(width = 201, height = 71, topMargin = 56, rightMargin = 48)
    tvCopyOrderNumber1.applyViewLayout(width = 201, height = 71, rightMargin = 48)
    tvOrderNumberContent.applyViewLayout(width = 576)
    tvCorrespondingOrderContent.applyViewLayout(width = 576)
    tvOrderNumber.setTextViewSize(38)
    tvOrderNumberContent.setTextViewSize(38)
    tvOrderApplyTime.setTextViewSize(38)
    tvOrderApplyTimeContent.setTextViewSize(38)
    tvOrderHowHandle.setTextViewSize(38)
    tvOrderHowHandleContent.setTextViewSize(38)
    tvOrderReturnMethod.setTextViewSize(38)
    tvOrderReturnMethodContent.setTextViewSize(38)
    tvCorrespondingOrder.setTextViewSize(38)
    tvCorrespondingOrderContent.setTextViewSize(38)
    tvCopyOrderNumber.setTextViewSize(40)
    tvCopyOrderNumber1.setTextViewSize(40)

    // The card takes 19 + 1095 = 1114 of vertical space. Its price rows start at 74 and then step
    // by 61 at leftMargin 60.
    lineCommodity.applyViewLayoutB(height = 1095, topMargin = 19)
    commodityPic.applyViewLayout(width = 200, height = 200, topMargin = 76, leftMargin = 53)
    tvCommodityName.applyViewLayout(width = 535, topMargin = 82, leftMargin = 18)
    tvPrice.applyViewLayout(width = -2, topMargin = 85, rightMargin = 51)
    tvGuiGe.applyViewLayout(width = -2, topMargin = 25, leftMargin = 18)
    tvCount.applyViewLayout(width = -2, topMargin = 33, rightMargin = 51)

    tvOrderAllPrice.applyViewLayout(width = -2, topMargin = 74, leftMargin = 60)
    tvOrderFreight.applyViewLayout(width = -2, topMargin = 61, leftMargin = 60)
    tvOrderCoupon.applyViewLayout(width = -2, topMargin = 61, leftMargin = 60)
    tvOrderDiscount.applyViewLayout(width = -2, topMargin = 61, leftMargin = 60)
    tvOrderYibei.applyViewLayout(width = -2, topMargin = 61, leftMargin = 60)
    tvOrderActualPayment.applyViewLayout(width = -2, topMargin = 61, leftMargin = 60)

    // Values use rightMargin 51, the same as tvPrice and tvCount, so all right-side amounts in the
    // card end at the same distance from the edge.
    tvOrderAllPriceContent.applyViewLayout(width = -2, rightMargin = 51)
    tvOrderFreightContent.applyViewLayout(width = -2, rightMargin = 51)
    tvOrderCouponContent.applyViewLayout(width = -2, rightMargin = 51)
    tvOrderDiscountContent.applyViewLayout(width = -2, rightMargin = 51)
    tvOrderYibeiContent.applyViewLayout(width = -2, rightMargin = 51)
    tvOrderActualPaymentContent.applyViewLayout(width = -2, rightMargin = 51)
    tvCommodityName.setTextViewSize(40)
    tvPrice.setTextViewSize(40)
    tvGuiGe.setTextViewSize(36)
    tvCount.setTextViewSize(40)
    tvOrderAllPrice.setTextViewSize(40)
    tvOrderAllPriceContent.setTextViewSize(40)
    tvOrderFreight.setTextViewSize(40)
    tvOrderFreightContent.setTextViewSize(40)
    tvOrderCoupon.setTextViewSize(40)
    tvOrderCouponContent.setTextViewSize(40)
    tvOrderDiscount.setTextViewSize(40)
    tvOrderDiscountContent.setTextViewSize(40)
    tvOrderYibei.setTextViewSize(40)
    tvOrderYibeiContent.setTextViewSize(40)
    tvOrderActualPayment.setTextViewSize(40)
    tvOrderActualPaymentContent.setTextViewSize(40)

    // The three buttons are 201 by 70 with 28 below them. With right margins of 43, 43 and 48, a
    // single row of them spans 3 × 201 + 134 = 737.
    tvDeleteOrder.applyViewLayout(width = 201, height = 70, bottomMargin = 28, rightMargin = 43)
    tvCancelAfterSales.applyViewLayout(width = 201, height = 70, bottomMargin = 28, rightMargin = 43)
    tvContactTheMerchant.applyViewLayout(width = 201, height = 70, bottomMargin = 28, rightMargin = 48)
}

/**
 * Sets only layouts here: a 329 by 330 image 178 down, two texts below it and a 968-tall consView.
 * No text size is changed.
 */
fun FragmentReturnRequestSuccessfulBinding.applyReturnRequestSuccessLayout() {
    ivReturnReSuccess.applyViewLayout(width = 329, height = 330, topMargin = 178)
    tvSuccess.applyViewLayout(width = -2, topMargin = 75)
    tvTip.applyViewLayout(width = -2, topMargin = 52)
    consView.applyViewLayoutB(height = 968)
}

/**
 * Sizes one row of the order list. The 414 root height uses applyViewLayout, while the ten action
 * buttons use applyViewLayoutB with the same 197 by 72 and right margin 16 as the order detail
 * screen.
 */
fun ItemOrderManagementBinding.applyOrderManagementItemLayout() {
    consRoot.applyViewLayout(height = 414)
    orderNumber.applyViewLayout(width = -2, topMargin = 40, leftMargin = 44)

    orderState.applyViewLayout(width = -2, topMargin = 39, rightMargin = 36)

    tvGuiGe.applyViewLayout(width = -2, topMargin = 20, leftMargin = 16)

    // tvPrice gets only a 36 right margin, matching orderState and tvCount, so the three texts end
    // at the same distance from the right edge.
    tvPrice.applyViewLayout(width = -2, rightMargin = 36)

    tvCount.applyViewLayout(width = -2, topMargin = 21, rightMargin = 36)

    tvYQSY.applyViewLayout(width = -2, topMargin = 17, leftMargin = 16)

    orderState.setTextViewSize(36)
    // tvCommodityName gets a text size but no layout call here.
    tvCommodityName.setTextViewSize(36)
    tvGuiGe.setTextViewSize(34)
    tvYQSY.setTextViewSize(34)
    tvPrice.setTextViewSize(38)
    tvCount.setTextViewSize(38)

    // The item's button row sits 34 from the bottom, where the detail screen uses 54.
    linButton.applyViewLayout(bottomMargin = 34)

    tvSQBill.applyViewLayoutB(
        width = 197,
        height = 72,
        rightMargin = 16
    )

    tvCancelOrder.applyViewLayoutB(
        width = 197,
        height = 72,
        rightMargin = 16
    )

    tvDeleteOrder.applyViewLayoutB(
        width = 197,
        height = 72,
        rightMargin = 16
    )

    tvReturnGoods.applyViewLayoutB(
        width = 197,
        height = 72,
        rightMargin = 16
    )

    tvViewLogistics.applyViewLayoutB(
        width = 197,
        height = 72,
        rightMargin = 16
    )

    tvBuyAgain.applyViewLayoutB(
        width = 197,
        height = 72,
        rightMargin = 16
    )

    tvToPay.applyViewLayoutB(
        width = 197,
        height = 72,
        rightMargin = 16
    )
    tvGotoReturnGoods.applyViewLayoutB(
        width = 197,
        height = 72,
        rightMargin = 16
    )

    // tvBuFaOrder gets no fixed width or height, so it sizes to its own content, as on the detail
    // screen.
    tvBuFaOrder.applyViewLayoutB(width = -2, rightMargin = 16)
    tvCancelAfterSales.applyViewLayoutB(
        width = 197,
        height = 72,
        rightMargin = 16
    )
    // The order number is set to 34, the same as tvGuiGe and tvYQSY. The buttons use 36 and the
    // price and count 38.
    orderNumber.setTextViewSize(34)
    tvSQBill.setTextViewSize(36)
    tvCancelOrder.setTextViewSize(36)
    tvDeleteOrder.setTextViewSize(36)
    tvReturnGoods.setTextViewSize(36)
    tvViewLogistics.setTextViewSize(36)
    tvBuyAgain.setTextViewSize(36)
    tvToPay.setTextViewSize(36)
    tvBuFaOrder.setTextViewSize(36)
}
