/*
 * Sizes and spaces the views of the order module's dialogs, fragments and list items by passing
 * fixed numbers to the base library's applyViewLayout, applyViewLayoutB, applyViewLayoutC and
 * setTextViewSize helpers. Each function is an extension on one generated view-binding class, so
 * it can run only after that binding has been inflated and its views exist. The functions read no
 * state, return nothing and do not call each other, so each screen's look is set entirely by the
 * literals in its own function. The JvmName annotation fixes the class name that Java callers use
 * to reach these top-level functions.
 */
@file:JvmName("ViewAdapterKt")

package com.pelvirix.elife.commodityorder.viewext

import com.pelvirix.baselibrary.viewbidninghelper.applyViewLayout
import com.pelvirix.baselibrary.viewbidninghelper.applyViewLayoutB
import com.pelvirix.baselibrary.viewbidninghelper.applyViewLayoutC
import com.pelvirix.baselibrary.viewbidninghelper.setTextViewSize
import com.pelvirix.elife.commodityorder.databinding.DialogBillBinding
import com.pelvirix.elife.commodityorder.databinding.DialogDiscountBinding
import com.pelvirix.elife.commodityorder.databinding.DialogYibeiBinding
import com.pelvirix.elife.commodityorder.databinding.FragmentAddIntroductionBinding
import com.pelvirix.elife.commodityorder.databinding.FragmentCommodityDetailBinding
import com.pelvirix.elife.commodityorder.databinding.FragmentContactShopkeeperBinding
import com.pelvirix.elife.commodityorder.databinding.FragmentPayOrderBinding
import com.pelvirix.elife.commodityorder.databinding.FragmentSubmitOrderBinding
import com.pelvirix.elife.commodityorder.databinding.ItemAddGoodsIntroBinding
import com.pelvirix.elife.commodityorder.databinding.ItemChooseDiscountBinding

/**
 * Lays out the invoice dialog. Each choice pair (tvChooseNOBill and tvChooseEGIBill, tvPersonal
 * and tvUnit, tvProductDetails and tvProductCategory) shares one width and height. Only the first
 * view of a pair gets the 53 left margin and a right gap (46 or 36), so the second view's place
 * follows from that gap. The edit fields such as etCompanyNameContent and etPayeeEmailContent only
 * get a text size here, never a layout call.
 */
fun DialogBillBinding.layoutBillDialog() {
    tvBill.applyViewLayout(leftMargin = 53)
    tvChooseBill.applyViewLayout(topMargin = 84, bottomMargin = 36, leftMargin = 53)
    tvChooseNOBill.applyViewLayout(width = 289, height = 89, leftMargin = 53, rightMargin = 46)
    tvChooseEGIBill.applyViewLayout(width = 289, height = 89)
    // view1, view2 and view3 are each given a height of 1, which makes them thin divider lines;
    // only their top margin (72 or 30) varies.
    view1.applyViewLayout(height = 1, topMargin = 72)
    tvInvoice.applyViewLayout(topMargin = 61, bottomMargin = 38, leftMargin = 53)
    tvPersonal.applyViewLayout(width = 240, height = 89, leftMargin = 53, rightMargin = 36)
    tvUnit.applyViewLayout(width = 240, height = 89)
    linUnit.applyViewLayout(height = 100, leftMargin = 53)
    lineTIdenti.applyViewLayout(height = 100, leftMargin = 53)
    view2.applyViewLayout(height = 1, topMargin = 30)
    view3.applyViewLayout(height = 1, topMargin = 30)
    tvPayeeInformation.applyViewLayout(topMargin = 60, leftMargin = 53)
    linPayeePhone.applyViewLayout(height = 100, leftMargin = 53)
    linEmail.applyViewLayout(height = 100, leftMargin = 53)
    linBillDetail.applyViewLayout(topMargin = 45, bottomMargin = 42, leftMargin = 53)
    // -2 is the value Android's LayoutParams uses for WRAP_CONTENT, and tvInvoiceContent is the
    // only view in this dialog given that width.
    tvInvoiceContent.applyViewLayout(width = -2, rightMargin = 19)
    tvProductDetails.applyViewLayout(width = 240, height = 89, leftMargin = 53, rightMargin = 36)
    tvProductCategory.applyViewLayout(width = 240, height = 89)
    tvTip.applyViewLayout(topMargin = 37, leftMargin = 53)
    btnCommit.applyViewLayout(width = 808, height = 112, bottomMargin = 66)

    // The text sizes form three levels: the title at 56, the section headings and the button at
    // 40, and the row text at 35, with tvInvoiceContentTip lower at 32. New rows should use one of
    // these levels.
    tvBill.setTextViewSize(56)
    tvChooseBill.setTextViewSize(40)
    tvChooseNOBill.setTextViewSize(35)
    tvChooseEGIBill.setTextViewSize(35)
    tvInvoice.setTextViewSize(40)
    tvPersonal.setTextViewSize(35)
    tvUnit.setTextViewSize(35)
    tvCompanyName.setTextViewSize(35)
    etCompanyNameContent.setTextViewSize(35)
    tvTIdentiNumber.setTextViewSize(35)
    etTIdentiNumberContent.setTextViewSize(35)
    tvPayeeInformation.setTextViewSize(40)
    tvPayeePhone.setTextViewSize(35)
    etPayeePhoneNumber.setTextViewSize(35)
    tvPayeeEmail.setTextViewSize(35)
    etPayeeEmailContent.setTextViewSize(35)
    tvInvoiceContent.setTextViewSize(40)
    tvInvoiceContentTip.setTextViewSize(32)
    tvProductDetails.setTextViewSize(35)
    tvProductCategory.setTextViewSize(35)
    tvTip.setTextViewSize(35)
    btnCommit.setTextViewSize(40)
}

/**
 * Lays out the discount dialog using only the B variant of the layout helper. viewPager2 gets a
 * fixed 1314 height, with margins of 50 on the left, top and right and no bottom margin set.
 * btnCommit gets equal top and bottom margins of 34.
 */
fun DialogDiscountBinding.layoutDiscountDialog() {
    tvTitle.applyViewLayoutB(width = -2, topMargin = 59, leftMargin = 53)
    tvTip.applyViewLayoutB(width = -2, leftMargin = 30)
    magicIndicator.applyViewLayoutB(height = 80, topMargin = 50)
    tvTitle.setTextViewSize(56)
    tvTip.setTextViewSize(28)

    viewPager2.applyViewLayoutB(height = 1314, leftMargin = 50, topMargin = 50, rightMargin = 50)
    btnCommit.applyViewLayoutB(width = 808, height = 112, topMargin = 34, bottomMargin = 34)
    btnCommit.setTextViewSize(40)
}

/**
 * Lays out the Yibei dialog. The three label rows share a top margin of 98 and a left margin of
 * 53. Each matching *Content view gets only a text size, 45, the same as its label, so labels and
 * values print at one size.
 */
fun DialogYibeiBinding.layoutYibeiDialog() {
    tvYibei.applyViewLayoutB(topMargin = 59, leftMargin = 53)
    tvAccountBalance.applyViewLayoutB(width = -2, topMargin = 98, leftMargin = 53)
    tvOrderAvailable.applyViewLayoutB(width = -2, topMargin = 98, leftMargin = 53)

    tvInputAccountBalance.applyViewLayoutB(width = -2, topMargin = 98, leftMargin = 53)
    // etInputAccountBalanceContent is the only view here with both a fixed width and a fixed
    // height, 439 by 88.
    etInputAccountBalanceContent.applyViewLayoutB(width = 439, height = 88)

    btnCommit.applyViewLayoutB(width = 808, height = 112, bottomMargin = 66)
    tvYibei.setTextViewSize(56)
    tvAccountBalance.setTextViewSize(45)
    tvAccountBalanceContent.setTextViewSize(45)
    tvOrderAvailable.setTextViewSize(45)
    tvOrderAvailableContent.setTextViewSize(45)
    tvInputAccountBalance.setTextViewSize(45)
    etInputAccountBalanceContent.setTextViewSize(45)
    btnCommit.setTextViewSize(40)
}

/**
 * Lays out the add-introduction fragment. addVideo and relayout get identical boxes: 437 high, a
 * top margin of 31 and side margins of 40. Either one therefore takes the same space in the
 * layout. Most views share the 40 side inset.
 */
fun FragmentAddIntroductionBinding.layoutAddIntroduction() {
    tvAddIntro.applyViewLayout(topMargin = 51, bottomMargin = 22, leftMargin = 40)
    lineAddGoodsIntro.applyViewLayout(leftMargin = 40, rightMargin = 40)
    tvVideoIntro.applyViewLayout(topMargin = 78, leftMargin = 40)
    addVideo.applyViewLayout(height = 437, topMargin = 31, leftMargin = 40, rightMargin = 40)
    relayout.applyViewLayout(height = 437, topMargin = 31, leftMargin = 40, rightMargin = 40)
    recycleCareImage.applyViewLayout(leftMargin = 40, rightMargin = 40)
    tvImageIntro.applyViewLayout(topMargin = 78, bottomMargin = 31, leftMargin = 40, rightMargin = 40)
    iv1.applyViewLayout(width = 68, height = 53)
    etContent.applyViewLayout(height = 395)
    // btnCommit's 808 by 112 size matches the commit buttons in the bill, discount and Yibei
    // dialogs.
    btnCommit.applyViewLayout(width = 808, height = 112, topMargin = 120, bottomMargin = 120)

    tvAddIntro.setTextViewSize(40)
    btnCommit.setTextViewSize(40)
    etContent.setTextViewSize(35)
    tvLength.setTextViewSize(35)
    tvVideoIntro.setTextViewSize(40)
    tvImageIntro.setTextViewSize(40)
}

/**
 * Lays out the commodity detail fragment. The banner gets a fixed height of 1175, and the bottom
 * bar uses consRoot (203 high) and lineBottomView (152, through the C variant). The three bar
 * icons have slightly different sizes but each has a bottom margin of 17, and their captions are
 * set to 30.
 */
fun FragmentCommodityDetailBinding.layoutCommodityDetail() {
    bannerImageView.applyViewLayout(height = 1175)
    consRoot.applyViewLayout(height = 203)
    lineBottomView.applyViewLayoutC(height = 152)
    ivIntoStore.applyViewLayout(width = 64, height = 60, bottomMargin = 17)
    ivCustomerService.applyViewLayout(width = 59, height = 57, bottomMargin = 17)
    ivCollect.applyViewLayout(width = 61, height = 58, bottomMargin = 17)
    // A height of -1 is the value Android's LayoutParams uses for MATCH_PARENT. tvSumOrder gets
    // that height together with a fixed width of 377.
    tvSumOrder.applyViewLayout(width = 377, height = -1)
    tvSumOrder.setTextViewSize(45)

    tvIntoStore.setTextViewSize(30)
    tvCustomerService.setTextViewSize(30)
    tvCollect.setTextViewSize(30)

    tvIntroduce.applyViewLayout(height = 241, topMargin = 36, leftMargin = 28, rightMargin = 28)
    lineZB.applyViewLayout(height = 92, leftMargin = 28, rightMargin = 28)
    // iv1, iv2 and iv3 get identical 16 by 16 boxes with a right margin of 14, one for each of the
    // text rows tv1 to tv3.
    iv1.applyViewLayout(width = 16, height = 16, rightMargin = 14)
    iv2.applyViewLayout(width = 16, height = 16, rightMargin = 14)
    iv3.applyViewLayout(width = 16, height = 16, rightMargin = 14)

    tvIntroduce.setTextViewSize(40)
    tv1.setTextViewSize(35)
    tv2.setTextViewSize(35)
    tv3.setTextViewSize(35)

    tvProductDetails.setTextViewSize(36)
    tvProductName.setTextViewSize(55)
    tvActivity.setTextViewSize(45)
    linProductDetail.applyViewLayout(topMargin = 32, bottomMargin = 32, leftMargin = 28, rightMargin = 28)
    tvProductDetails.applyViewLayout(width = -2, topMargin = 55, bottomMargin = 55, leftMargin = 35)
    // tvProductName and ivActivityRight go through the B helper, while the views around them use
    // the plain one.
    tvProductName.applyViewLayoutB(width = 582, leftMargin = 55)
    ivActivityRight.applyViewLayoutB(width = 32, height = 32, topMargin = 56, rightMargin = 35)
    webViewDes.applyViewLayout(bottomMargin = 55, leftMargin = 35, rightMargin = 35)
}

/**
 * Lays out the contact-shopkeeper fragment. costraint is fixed at 972 wide. coilImageQr is 894
 * square, which is 78 less than 972, the same as coilImage's 39 left margin taken on both sides.
 */
fun FragmentContactShopkeeperBinding.layoutContactShopkeeper() {
    costraint.applyViewLayoutB(width = 972)
    coilImage.applyViewLayoutB(width = 135, height = 135, topMargin = 39, leftMargin = 39)
    tvName.applyViewLayoutB(width = -2, leftMargin = 30)
    tvName.setTextViewSize(50)
    coilImageQr.applyViewLayoutB(width = 894, height = 894, topMargin = 40)
    tvTip.applyViewLayoutB(width = -2, topMargin = 30)
    tvTip.setTextViewSize(34)
    // view1 gets only a height of 39, which matches the 39 margins used for coilImage.
    view1.applyViewLayoutB(height = 39)
}

/**
 * Lays out the pay-order fragment. The choosePayMethod fields are reached through the nested
 * binding that View Binding generates for an included layout. The WeChat and Alipay rows mirror
 * each other: both rows are 147 high, both icons have a left margin of 39, and both checkboxes are
 * 38 square with a right margin of 69. Only the icon sizes (74 by 66 against 75 by 75) and the
 * icon right margins (15 against 13) differ.
 */
fun FragmentPayOrderBinding.layoutPayOrder() {
    linOrderSuccess.applyViewLayout(height = 905, bottomMargin = 38)
    ivOrderSuccess.applyViewLayout(width = 291, height = 291, topMargin = 158, bottomMargin = 54)
    tvOrderSuccess.setTextViewSize(50)
    tvPaymentCountdown.setTextViewSize(40)
    tvOrderPrice.setTextViewSize(35)
    tvOrderPriceContent.setTextViewSize(35)
    tvPaymentCountdown.applyViewLayout(width = -2, topMargin = 37, bottomMargin = 113)
    linOrderPrice.applyViewLayout(height = 142, leftMargin = 46, rightMargin = 46)
    view1.applyViewLayout(height = 1, leftMargin = 32, rightMargin = 32)
    choosePayMethod.payMethodLayout.applyViewLayout(height = 597)
    choosePayMethod.payMethodText.applyViewLayout(width = -2, bottomMargin = 59, topMargin = 49, leftMargin = 44)
    choosePayMethod.wechatLayout.applyViewLayout(height = 147)
    choosePayMethod.divider.applyViewLayout(height = 1, leftMargin = 32, rightMargin = 32)
    choosePayMethod.aliPayCheckLayout.applyViewLayout(height = 147)
    choosePayMethod.wechatIcon.applyViewLayout(width = 74, height = 66, leftMargin = 39, rightMargin = 15)
    choosePayMethod.aliPayIcon.applyViewLayout(width = 75, height = 75, leftMargin = 39, rightMargin = 13)
    choosePayMethod.payMethodText.setTextViewSize(30)
    choosePayMethod.wechatText.setTextViewSize(35)
    choosePayMethod.aliPayText.setTextViewSize(35)

    choosePayMethod.wechatCheckBox.applyViewLayout(width = 38, height = 38, rightMargin = 69)
    choosePayMethod.aliPayCheckBox.applyViewLayout(width = 38, height = 38, rightMargin = 69)
    // btnCommit gets no width here, only a height of 112 and side margins of 136.
    btnCommit.applyViewLayout(height = 112, leftMargin = 136, rightMargin = 136, bottomMargin = 50)
}

/**
 * Lays out the submit-order fragment. The blocks run top to bottom: the delivery address, the
 * commodity, the delivery method, the coupon rows, the price summary and the bottom bar. The
 * Chinese comments mark these blocks, and text sizes are set last in a single run.
 */
fun FragmentSubmitOrderBinding.layoutSubmitOrder() {
    // 顶部收货地址
    conAddress.applyViewLayout(height = 289)
    // The address block places its views with the B helper, while the outer containers
    // (conAddress, lineCommodity, consPeiSong) use the plain helper.
    ivAddress.applyViewLayoutB(width = 45, height = 57, leftMargin = 37)
    tvName.applyViewLayoutB(width = -2, topMargin = 57, leftMargin = 45)
    tvPhone.applyViewLayoutB(width = -2, topMargin = 57, leftMargin = 23)
    ivRight.applyViewLayoutB(width = 23, height = 44, rightMargin = 52)
    tvAddress.applyViewLayoutB(width = 825, topMargin = 35)
    tvAddAddress.applyViewLayoutB(width = 804)

    view1.applyViewLayout(height = 15)

    // 商品信息
    lineCommodity.applyViewLayout(height = 388, topMargin = 46)
    commodityPic.applyViewLayoutB(width = 312, height = 312, leftMargin = 41)
    tvCommodityName.applyViewLayoutB(width = 616, topMargin = 65, leftMargin = 38)
    tvGuiGe.applyViewLayoutB(width = -2, topMargin = 68, leftMargin = 38)
    tvPrice.applyViewLayoutB(width = -2, topMargin = 58, leftMargin = 38)
    tvCount.applyViewLayoutB(width = -2, topMargin = 58, rightMargin = 60)

    // 配送方式
    consPeiSong.applyViewLayout(height = 195, topMargin = 26)
    tvPeiSong.applyViewLayoutB(width = -2, topMargin = 48, leftMargin = 45)
    tvKuaiDi.applyViewLayoutB(width = -2, topMargin = 48, rightMargin = 27)
    ivIconRight.applyViewLayoutB(width = 21, height = 36, topMargin = 56, rightMargin = 60)

    // These four arrow views share the 21 by 36 size and the right margin of 60 that ivIconRight
    // uses, so the right-hand arrows in every row match.
    ivDiscountCoupon.applyViewLayout(width = 21, height = 36, rightMargin = 60, leftMargin = 22)
    ivCoupon.applyViewLayout(width = 21, height = 36, rightMargin = 60, leftMargin = 22)
    tvYibeiRight.applyViewLayout(width = 21, height = 36, rightMargin = 60, leftMargin = 22)
    // ivFPRight is laid out again further down with a right margin of 60 and no left margin
    // argument.
    ivFPRight.applyViewLayout(width = 21, height = 36, leftMargin = 32, rightMargin = 60)

    tvTime.applyViewLayoutB(width = -2, topMargin = 24, rightMargin = 27)
    // 选择优惠券
    lineCoupon.applyViewLayout(height = 102, topMargin = 31)
    linDiscountCoupon.applyViewLayout(height = 102)
    linYibei.applyViewLayout(height = 102)

    ivYibei.applyViewLayout(width = 73, height = 67, leftMargin = 37, rightMargin = 10)
    tvCoupon.applyViewLayout(width = -2, leftMargin = 37)
    tvDiscountCoupon.applyViewLayout(width = -2, leftMargin = 37)
    // Each summary row gets a top margin of 42, and so does the 1-high divider view2, so the rows
    // sit at an even spacing down to linHeji.
    linCommodityPrice.applyViewLayout(topMargin = 42)
    lineFreight.applyViewLayout(topMargin = 42)
    lineCouponLine.applyViewLayout(topMargin = 42)
    lineDiscount.applyViewLayout(topMargin = 42)
    linYibeiZK.applyViewLayout(topMargin = 42)
    view2.applyViewLayout(height = 1, leftMargin = 46, rightMargin = 71, topMargin = 42)
    linHeji.applyViewLayout(topMargin = 36, bottomMargin = 43)
    lineSY.applyViewLayout(height = 107, topMargin = 31)
    tvSY.applyViewLayout(width = -2, leftMargin = 44)
    tvSYContent.applyViewLayout(width = -2, rightMargin = 71)

    linFP.applyViewLayout(height = 107, bottomMargin = 34, topMargin = 31)
    tvFP.applyViewLayout(width = -2, leftMargin = 44)
    tvFPContent.applyViewLayout(width = -2, rightMargin = 22)
    ivFPRight.applyViewLayout(width = 21, height = 36, rightMargin = 60)

    // 底部提交订单
    linBottom.applyViewLayout(height = 145)
    tvBottomPrice.applyViewLayout(width = -2, rightMargin = 26, leftMargin = 69)
    btnSubmitOrder.applyViewLayout(width = 338, height = 106, rightMargin = 35)

    // The summary labels share a left margin of 45, and the values below share a right margin of
    // 72.
    tvCommodityPrice.applyViewLayout(width = -2, leftMargin = 45)
    tvFreight.applyViewLayout(width = -2, leftMargin = 45)
    tvCouponLine.applyViewLayout(width = -2, leftMargin = 45)

    tvDiscount.applyViewLayout(width = -2, leftMargin = 45)
    tvYibeiZK.applyViewLayout(width = -2, leftMargin = 45)

    // tvHejiPrice takes the same right margin of 72 as the other values, although its label tvHeji
    // gets no layout call.
    tvCommodityPriceContent.applyViewLayout(width = -2, rightMargin = 72)
    tvFreightContent.applyViewLayout(width = -2, rightMargin = 72)
    tvCouponLineContent.applyViewLayout(width = -2, rightMargin = 72)
    tvDiscountContent.applyViewLayout(width = -2, rightMargin = 72)
    tvYibeiZKContent.applyViewLayout(width = -2, rightMargin = 72)
    tvHejiPrice.applyViewLayout(width = -2, rightMargin = 72)

    // 字体
    tvCommodityPrice.setTextViewSize(35)
    // All summary labels and values use 35, so a new price row should use 35 as well.
    tvCommodityPriceContent.setTextViewSize(35)
    tvFreight.setTextViewSize(35)
    tvFreightContent.setTextViewSize(35)
    tvCouponLine.setTextViewSize(35)
    tvCouponLineContent.setTextViewSize(35)
    tvDiscount.setTextViewSize(35)
    tvDiscountContent.setTextViewSize(35)
    tvYibeiZK.setTextViewSize(35)
    tvYibeiZKContent.setTextViewSize(35)
    tvHeji.setTextViewSize(35)
    tvHejiPrice.setTextViewSize(35)
    tvSY.setTextViewSize(35)
    tvSYContent.setTextViewSize(35)
    tvFP.setTextViewSize(35)
    tvFPContent.setTextViewSize(35)

    // In the bottom bar, the price value at 50 is set larger than its label at 40.
    tvBottomPrice.setTextViewSize(40)
    tvBottomPriceContent.setTextViewSize(50)
    btnSubmitOrder.setTextViewSize(40)
    tvCoupon.setTextViewSize(40)
    tvDiscountCoupon.setTextViewSize(40)
    tvDiscountCouponContent.setTextViewSize(40)
    tvCouponContent.setTextViewSize(40)
    tvYibei.setTextViewSize(40)
    tvYibeiContent.setTextViewSize(40)
    tvKuaiDi.setTextViewSize(40)
    tvPeiSong.setTextViewSize(40)
    tvTime.setTextViewSize(35)
    tvGuiGe.setTextViewSize(35)
    tvPrice.setTextViewSize(35)
    // tvCount at 45 is larger than tvGuiGe and tvPrice at 35, although all three share the
    // commodity block.
    tvCount.setTextViewSize(45)
    tvName.setTextViewSize(46)
    tvPhone.setTextViewSize(46)
    tvAddress.setTextViewSize(42)
    tvCommodityName.setTextViewSize(42)
    tvAddAddress.setTextViewSize(46)

}

/**
 * Lays out the add-goods-intro list item with the C variant: a 300-square thumbnail and a
 * 60-square deleteIcon.
 */
fun ItemAddGoodsIntroBinding.layoutAddGoodsIntroItem() {
    addGoodsIntro.applyViewLayoutC(width = 300, height = 300)
    deleteIcon.applyViewLayoutC(width = 60, height = 60)
}

/**
 * Lays out one choose-discount list item. moneyText is 450 wide, and tipLayout starts at a left
 * margin of 465, which is 15 past moneyText's width. moneyText's text size of 160 is the largest
 * in this file.
 */
fun ItemChooseDiscountBinding.layoutChooseDiscountItem() {
    consLayout.applyViewLayoutB(height = 359)
    moneyText.applyViewLayoutB(width = 450)
    moneyText.setTextViewSize(160)

    tipLayout.applyViewLayoutB(leftMargin = 465, width = 390, height = -1)
    // useProductText and useUserText use the plain helper with a width of 432 and a bottom margin
    // of 24, while their container tipLayout is set to 390 wide.
    useProductText.applyViewLayout(width = 432, bottomMargin = 24)
    useUserText.applyViewLayout(width = 432, bottomMargin = 24)

    useProductText.setTextViewSize(35)
    useUserText.setTextViewSize(35)
    timeText.setTextViewSize(26)

    // checkBoxIcon is 61 square with a left margin of 20.
    checkBoxIcon.applyViewLayoutB(width = 61, height = 61, leftMargin = 20)
}
