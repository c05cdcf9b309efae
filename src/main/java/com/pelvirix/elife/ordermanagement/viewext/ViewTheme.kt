/*
 * Extension functions that color five order-management fragment bindings from a MyAppTheme. Each
 * function takes the binding as receiver, plus a Context and the theme. For every view it lists,
 * it asks the theme for a color by passing the Context and a small integer level, then sets that
 * color as a background or text color. The pattern is shared: the binding root gets background
 * level 1, inner containers get background level 2, and text views get text levels 2, 3 or 4.
 * Nothing is stored, so a function can run any time after the binding exists and again whenever
 * the theme changes.
 */
package com.pelvirix.elife.ordermanagement.viewext

import android.content.Context
import com.pelvirix.baselibrary.themes.MyAppTheme
import com.pelvirix.elife.ordermanagement.databinding.FragmentBillDetailBinding
import com.pelvirix.elife.ordermanagement.databinding.FragmentOrderDetailBinding
import com.pelvirix.elife.ordermanagement.databinding.FragmentReturnGoodsBinding
import com.pelvirix.elife.ordermanagement.databinding.FragmentReturnOrderDetailsBinding
import com.pelvirix.elife.ordermanagement.databinding.FragmentReturnRequestSuccessfulBinding

/**
 * Colors the bill screen. Both the no-bill panel and the bill panel get level 2 backgrounds in one
 * pass, so whichever panel the fragment shows is already colored. Label texts such as tvBillStyle,
 * tvBillTime and tvOrderState use level 3, while their matching Content views use level 4. For
 * example, tvBillTaiTou gets 3 and tvBillTaiTouContent gets 4.
 */
fun FragmentBillDetailBinding.applyBillDetailTheme(mContext: Context, myAppTheme: MyAppTheme){
    // Colors are fetched from the theme on every call and nothing is cached here. Calling the
    // function again with another MyAppTheme therefore repaints every view it lists, but any view
    // it leaves out keeps its earlier color.
    root.setBackgroundColor(myAppTheme.getMainBgColor(mContext, 1))
    constNoBill.setBackgroundColor(myAppTheme.getMainBgColor(mContext, 2))
    constBill.setBackgroundColor(myAppTheme.getMainBgColor(mContext, 2))
    linBillBottom.setBackgroundColor(myAppTheme.getMainBgColor(mContext, 2))
    lineCommodity.setBackgroundColor(myAppTheme.getMainBgColor(mContext, 2))
    consBillGJ.setBackgroundColor(myAppTheme.getMainBgColor(mContext, 2))
    linBillBottom.setBackgroundColor(myAppTheme.getMainBgColor(mContext, 2))

    // setTextColor replaces whatever color the view had before. Each view's final color is the
    // level passed here, not its color from the layout.
    tvNoBill.setTextColor(myAppTheme.getTextColor(mContext, 4))
    tvNoBillTip.setTextColor(myAppTheme.getTextColor(mContext, 3))
    tvBillWail.setTextColor(myAppTheme.getTextColor(mContext, 4))
    tvOrderSumbit.setTextColor(myAppTheme.getTextColor(mContext, 4))//订单提交成功
    tvOrderOk.setTextColor(myAppTheme.getTextColor(mContext, 4))
    tvBillOk.setTextColor(myAppTheme.getTextColor(mContext, 4))
    tvPrice.setTextColor(myAppTheme.getTextColor(mContext, 4))
    tvBillStyle.setTextColor(myAppTheme.getTextColor(mContext, 3))
    tvBillContent.setTextColor(myAppTheme.getTextColor(mContext, 3))
    tvBillTaiTou.setTextColor(myAppTheme.getTextColor(mContext, 3))
    tvBillTaiTouName.setTextColor(myAppTheme.getTextColor(mContext, 3))
    tvBillPrice.setTextColor(myAppTheme.getTextColor(mContext, 3))
    tvBillTime.setTextColor(myAppTheme.getTextColor(mContext, 3))
    tvSQBillTime.setTextColor(myAppTheme.getTextColor(mContext, 3))
    tvBillStyleContent.setTextColor(myAppTheme.getTextColor(mContext, 4))
    tvBillConContent.setTextColor(myAppTheme.getTextColor(mContext, 4))
    tvBillTaiTouContent.setTextColor(myAppTheme.getTextColor(mContext, 4))
    tvBillTaiTouNameContent.setTextColor(myAppTheme.getTextColor(mContext, 4))
    tvBillPriceContent.setTextColor(myAppTheme.getTextColor(mContext, 4))
    tvBillTimeContent.setTextColor(myAppTheme.getTextColor(mContext, 4))
    tvSQBillTimeContent.setTextColor(myAppTheme.getTextColor(mContext, 4))
    tvCommodityName.setTextColor(myAppTheme.getTextColor(mContext, 4))
    tvCount.setTextColor(myAppTheme.getTextColor(mContext, 4))
    tvGuiGe.setTextColor(myAppTheme.getTextColor(mContext, 3))
    tvCount.setTextColor(myAppTheme.getTextColor(mContext, 4))
    tvOrderState.setTextColor(myAppTheme.getTextColor(mContext, 3))
    tvOrderNumber.setTextColor(myAppTheme.getTextColor(mContext, 3))
    tvOrderTime.setTextColor(myAppTheme.getTextColor(mContext, 3))
    tvOrderStateContent.setTextColor(myAppTheme.getTextColor(mContext, 4))
    tvOrderNumberContent.setTextColor(myAppTheme.getTextColor(mContext, 4))
    tvOrderTimeContent.setTextColor(myAppTheme.getTextColor(mContext, 4))
    tvBillGJ.setTextColor(myAppTheme.getTextColor(mContext, 4))
    tvBillGJTip.setTextColor(myAppTheme.getTextColor(mContext, 3))
}

/**
 * Colors the order detail screen. The label/value pairing is reversed from the bill screen. Titles
 * such as tvOrderNumber, tvPayMethod and tvPayTime take level 4, while their Content views take
 * level 3. Copying lines between this function and the bill function therefore swaps the levels of
 * a pair.
 */
fun FragmentOrderDetailBinding.applyOrderDetailTheme(mContext: Context, myAppTheme: MyAppTheme){
    root.setBackgroundColor(myAppTheme.getMainBgColor(mContext, 1))
    consRoot.setBackgroundColor(myAppTheme.getMainBgColor(mContext, 2))
    lineCommodity.setBackgroundColor(myAppTheme.getMainBgColor(mContext, 2))
    constOrderDetail.setBackgroundColor(myAppTheme.getMainBgColor(mContext, 2))
    // Price, freight, coupon, discount, tvOrderYibei and payment texts below share level 4 with
    // the buyer name, phone and address texts.
    tvLatestTime.setTextColor(myAppTheme.getTextColor(mContext, 4))
    tvOrderNumber.setTextColor(myAppTheme.getTextColor(mContext, 4))
    tvOrderApplyTime.setTextColor(myAppTheme.getTextColor(mContext, 4))
    tvPayMethod.setTextColor(myAppTheme.getTextColor(mContext, 4))
    tvPayTime.setTextColor(myAppTheme.getTextColor(mContext, 4))
    tvName.setTextColor(myAppTheme.getTextColor(mContext, 4))
    tvPhone.setTextColor(myAppTheme.getTextColor(mContext, 4))
    tvAddress.setTextColor(myAppTheme.getTextColor(mContext, 4))
    tvCommodityName.setTextColor(myAppTheme.getTextColor(mContext, 4))
    tvPrice.setTextColor(myAppTheme.getTextColor(mContext, 4))
    tvGuiGe.setTextColor(myAppTheme.getTextColor(mContext, 3))
    tvOrderNumberContent.setTextColor(myAppTheme.getTextColor(mContext, 3))
    tvOrderApplyTimeContent.setTextColor(myAppTheme.getTextColor(mContext, 3))
    tvPayTimeContent.setTextColor(myAppTheme.getTextColor(mContext, 3))
    tvCount.setTextColor(myAppTheme.getTextColor(mContext, 3))
    tvPayMethodContent.setTextColor(myAppTheme.getTextColor(mContext, 3))
    tvOrderAllPrice.setTextColor(myAppTheme.getTextColor(mContext, 4))
    tvOrderAllPriceContent.setTextColor(myAppTheme.getTextColor(mContext, 4))
    tvOrderFreight.setTextColor(myAppTheme.getTextColor(mContext, 4))
    tvOrderFreightContent.setTextColor(myAppTheme.getTextColor(mContext, 4))
    tvOrderCoupon.setTextColor(myAppTheme.getTextColor(mContext, 4))
    tvOrderDiscount.setTextColor(myAppTheme.getTextColor(mContext, 4))
    tvOrderYibei.setTextColor(myAppTheme.getTextColor(mContext, 4))
    tvOrderActualPayment.setTextColor(myAppTheme.getTextColor(mContext, 4))
    tvShouYi.setTextColor(myAppTheme.getTextColor(mContext, 4))
    // The action texts, from tvSQBill through tvBuFaOrder, all take level 3. This differs from the
    // level 4 used for the order summary texts just above.
    tvSQBill.setTextColor(myAppTheme.getTextColor(mContext, 3))
    tvCancelOrder.setTextColor(myAppTheme.getTextColor(mContext, 3))
    tvDeleteOrder.setTextColor(myAppTheme.getTextColor(mContext, 3))
    tvReturnGoods.setTextColor(myAppTheme.getTextColor(mContext, 3))
    tvViewLogistics.setTextColor(myAppTheme.getTextColor(mContext, 3))
    tvCancelAfterSales.setTextColor(myAppTheme.getTextColor(mContext, 3))
    tvBuFaOrder.setTextColor(myAppTheme.getTextColor(mContext, 3))
    tvOrderNumber.setTextColor(myAppTheme.getTextColor(mContext, 4))
    tvOrderNumberContent.setTextColor(myAppTheme.getTextColor(mContext, 3))
    tvOrderApplyTime.setTextColor(myAppTheme.getTextColor(mContext, 4))
    tvOrderApplyTimeContent.setTextColor(myAppTheme.getTextColor(mContext, 3))
    tvPayMethod.setTextColor(myAppTheme.getTextColor(mContext, 4))
    tvPayMethodContent.setTextColor(myAppTheme.getTextColor(mContext, 3))
    tvPayTime.setTextColor(myAppTheme.getTextColor(mContext, 4))
    tvPayTimeContent.setTextColor(myAppTheme.getTextColor(mContext, 3))
}

/**
 * Colors the return-goods form. It is the only function here that uses text level 2, for both the
 * hint of etCertificate and the tvCertificateNum view. The typed text in etCertificate uses level
 * 4. setHintTextColor affects only the placeholder that an EditText shows while it is empty, so
 * both calls are needed to color the field in every state.
 */
fun FragmentReturnGoodsBinding.applyReturnGoodsTheme(mContext: Context, myAppTheme: MyAppTheme){
    root.setBackgroundColor(myAppTheme.getMainBgColor(mContext, 1))
    lineCommodity.setBackgroundColor(myAppTheme.getMainBgColor(mContext, 2))
    consYY.setBackgroundColor(myAppTheme.getMainBgColor(mContext, 2))

    etCertificate.setTextColor(myAppTheme.getTextColor(mContext, 4))
    etCertificate.setHintTextColor(myAppTheme.getTextColor(mContext, 2))
    tvCertificateNum.setTextColor(myAppTheme.getTextColor(mContext,  2))
    tvGuiGe.setTextColor(myAppTheme.getTextColor(mContext, 3))
    tvOrderNumber.setTextColor(myAppTheme.getTextColor(mContext, 3))
    tvCommodityName.setTextColor(myAppTheme.getTextColor(mContext, 4))
    tvOrderNumberContent.setTextColor(myAppTheme.getTextColor(mContext, 4))
    // tvSQYY takes level 3 and tvChooseSQYY takes level 4. This follows the same 3-then-4 pairing
    // as tvOrderNumber with tvOrderNumberContent in this function.
    tvSQYY.setTextColor(myAppTheme.getTextColor(mContext, 3))
    tvChooseSQYY.setTextColor(myAppTheme.getTextColor(mContext, 4))
}

/**
 * Colors the return order detail screen. The root gets level 1 and three containers get level 2:
 * cons1, constOrderDetail and lineCommodity. The text views are then grouped by level.
 */
fun FragmentReturnOrderDetailsBinding.applyReturnOrderDetailsTheme(mContext: Context, myAppTheme: MyAppTheme){
    root.setBackgroundColor(myAppTheme.getMainBgColor(mContext, 1))

    cons1.setBackgroundColor(myAppTheme.getMainBgColor(mContext, 2))
    constOrderDetail.setBackgroundColor(myAppTheme.getMainBgColor(mContext, 2))
    lineCommodity.setBackgroundColor(myAppTheme.getMainBgColor(mContext, 2))

    tvOrderState.setTextColor(myAppTheme.getTextColor(mContext, 3))

    tvOrderMoneyBackTime.setTextColor(myAppTheme.getTextColor(mContext, 4))

    // In this block, titles and their Content views share level 4. For example, tvRefundTime and
    // tvRefundTimeContent both get 4, unlike the split pairing in the bill and order detail
    // functions.
    tvOrderNumber.setTextColor(myAppTheme.getTextColor(mContext, 4))
    tvOrderApplyTime.setTextColor(myAppTheme.getTextColor(mContext, 4))
    tvOrderHowHandle.setTextColor(myAppTheme.getTextColor(mContext, 4))
    tvPrice.setTextColor(myAppTheme.getTextColor(mContext, 4))
    tvReturnPriceTitle.setTextColor(myAppTheme.getTextColor(mContext, 4))
    tvCommodityName.setTextColor(myAppTheme.getTextColor(mContext, 4))

    tvOrderActualPayment.setTextColor(myAppTheme.getTextColor(mContext, 4))
    tvOrderActualPaymentContent.setTextColor(myAppTheme.getTextColor(mContext, 4))
    tvOrderReturnMethod.setTextColor(myAppTheme.getTextColor(mContext, 4))
    tvOrderReturnMethodContent.setTextColor(myAppTheme.getTextColor(mContext, 4))
    tvRefundTime.setTextColor(myAppTheme.getTextColor(mContext, 4))
    tvRefundTimeContent.setTextColor(myAppTheme.getTextColor(mContext, 4))
    tvRefundTip.setTextColor(myAppTheme.getTextColor(mContext, 4))
    tvOrderNumberContent.setTextColor(myAppTheme.getTextColor(mContext, 4))

    // Labels and values for the note, exchange, commodity and corresponding order all share level
    // 3. So do the commodity details tvGuiGe, tvCount and tvOrderAllPrice.
    tvNoteTitle.setTextColor(myAppTheme.getTextColor(mContext, 3))
    tvNoteLabel.setTextColor(myAppTheme.getTextColor(mContext, 3))
    tvNoteContent.setTextColor(myAppTheme.getTextColor(mContext, 3))
    tvExchangeLabel.setTextColor(myAppTheme.getTextColor(mContext, 3))
    tvExchangeContent.setTextColor(myAppTheme.getTextColor(mContext, 3))
    tvCommodityLabel.setTextColor(myAppTheme.getTextColor(mContext, 3))
    tvCommodityContent.setTextColor(myAppTheme.getTextColor(mContext, 3))
    tvCorrespondingOrder.setTextColor(myAppTheme.getTextColor(mContext, 3))
    tvCorrespondingOrderContent.setTextColor(myAppTheme.getTextColor(mContext, 3))
    tvGuiGe.setTextColor(myAppTheme.getTextColor(mContext, 3))
    tvCount.setTextColor(myAppTheme.getTextColor(mContext, 3))
    tvOrderAllPrice.setTextColor(myAppTheme.getTextColor(mContext, 3))
}

/**
 * Colors the smallest binding. The root gets level 1, consView gets level 2, tvSuccess gets text
 * level 4 and tvTip gets text level 3.
 */
fun FragmentReturnRequestSuccessfulBinding.applyReturnRequestSuccessfulTheme(mContext: Context, myAppTheme: MyAppTheme){
    root.setBackgroundColor(myAppTheme.getMainBgColor(mContext, 1))

    consView.setBackgroundColor(myAppTheme.getMainBgColor(mContext, 2))

    tvSuccess.setTextColor(myAppTheme.getTextColor(mContext, 4))
    tvTip.setTextColor(myAppTheme.getTextColor(mContext, 3))

}
