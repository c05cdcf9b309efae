/*
 * Extension functions that colour four fragment layouts from a MyAppTheme: the add-coupon form,
 * the add-discount-coupon form, the offer-details view and the usage-record view. Each takes a
 * context and a theme, asks the theme for every colour and sets it directly on the bound views.
 * They hold no state, so calling one again with another theme repaints the same views. All four
 * share one scheme: the root gets main background level 1, inner blocks get level 2, divider views
 * get the division-line colour, and text gets getTextColor level 4 or 3.
 */
package com.pelvirix.elife.discountmanage.viewext

import android.content.Context
import com.pelvirix.baselibrary.themes.MyAppTheme
import com.pelvirix.elife.discountmanage.databinding.FragmentAddCouponBinding
import com.pelvirix.elife.discountmanage.databinding.FragmentAddDiscountCouponBinding
import com.pelvirix.elife.discountmanage.databinding.FragmentOfferDetailsBinding
import com.pelvirix.elife.discountmanage.databinding.FragmentUsageRecordBinding

//优惠券添加主题
fun FragmentAddCouponBinding.applyAddCouponTheme(mContext: Context, myAppTheme: MyAppTheme) {
    // The page root takes level 1 and every field row below takes level 2. A row added to the
    // layout needs its own call here, or it keeps the background from its XML.
    root.setBackgroundColor(myAppTheme.getMainBgColor(mContext, 1))
    linCouponPrice.setBackgroundColor(myAppTheme.getMainBgColor(mContext, 2))
    linCouponCount.setBackgroundColor(myAppTheme.getMainBgColor(mContext, 2))
    linUser.setBackgroundColor(myAppTheme.getMainBgColor(mContext, 2))
    linProduct.setBackgroundColor(myAppTheme.getMainBgColor(mContext, 2))
    linProductQGCount.setBackgroundColor(myAppTheme.getMainBgColor(mContext, 2))
    linChooseStartTime.setBackgroundColor(myAppTheme.getMainBgColor(mContext, 2))
    linChooseEndTime.setBackgroundColor(myAppTheme.getMainBgColor(mContext, 2))
    // Dividers view1 to view7 all take the division-line colour. Each of these ids must exist in
    // the binding, or the call will not compile.
    view1.setBackgroundColor(myAppTheme.getDivisionLineColor(mContext))
    view2.setBackgroundColor(myAppTheme.getDivisionLineColor(mContext))
    view3.setBackgroundColor(myAppTheme.getDivisionLineColor(mContext))
    view4.setBackgroundColor(myAppTheme.getDivisionLineColor(mContext))
    view5.setBackgroundColor(myAppTheme.getDivisionLineColor(mContext))
    view6.setBackgroundColor(myAppTheme.getDivisionLineColor(mContext))
    view7.setBackgroundColor(myAppTheme.getDivisionLineColor(mContext))

    // Within each field row, the caption, the unit and the entered value use text colour 4, while
    // the hint uses 3.
    etCouponPrice.setTextColor(myAppTheme.getTextColor(mContext, 4))
    // Apart from hints, tvTip is the only text in this form set to colour 3.
    tvTip.setTextColor(myAppTheme.getTextColor(mContext, 3))
    etYuan.setTextColor(myAppTheme.getTextColor(mContext, 4))
    etCouponPriceContent.setTextColor(myAppTheme.getTextColor(mContext, 4))
    // The hint colour is set separately from the text colour, so an empty field shows its hint in
    // level 3 until input replaces it.
    etCouponPriceContent.setHintTextColor(myAppTheme.getTextColor(mContext, 3))

    etCouponCount.setTextColor(myAppTheme.getTextColor(mContext, 4))
    etZhang.setTextColor(myAppTheme.getTextColor(mContext, 4))
    etCouponCountContent.setTextColor(myAppTheme.getTextColor(mContext, 4))
    etCouponCountContent.setHintTextColor(myAppTheme.getTextColor(mContext, 3))

    etUser.setTextColor(myAppTheme.getTextColor(mContext, 4))
    etUserContent.setTextColor(myAppTheme.getTextColor(mContext, 4))
    etUserContent.setHintTextColor(myAppTheme.getTextColor(mContext, 3))

    etProduct.setTextColor(myAppTheme.getTextColor(mContext, 4))
    etProductContent.setTextColor(myAppTheme.getTextColor(mContext, 4))
    etProductContent.setHintTextColor(myAppTheme.getTextColor(mContext, 3))

    etProductQGCount.setTextColor(myAppTheme.getTextColor(mContext, 4))
    etProductQGContent.setTextColor(myAppTheme.getTextColor(mContext, 4))
    etProductQGContent.setHintTextColor(myAppTheme.getTextColor(mContext, 3))

    // The start and end time rows follow the same three-call pattern as the rows above: caption at
    // 4, value at 4, hint at 3.
    etChooseStartTime.setTextColor(myAppTheme.getTextColor(mContext, 4))
    etChooseStartTimeContent.setTextColor(myAppTheme.getTextColor(mContext, 4))
    etChooseStartTimeContent.setHintTextColor(myAppTheme.getTextColor(mContext, 3))

    etChooseEndTime.setTextColor(myAppTheme.getTextColor(mContext, 4))
    etChooseEndTimeContent.setTextColor(myAppTheme.getTextColor(mContext, 4))
    etChooseEndTimeContent.setHintTextColor(myAppTheme.getTextColor(mContext, 3))
}

//添加折扣券主题
fun FragmentAddDiscountCouponBinding.applyAddDiscountCouponTheme(mContext: Context, myAppTheme: MyAppTheme) {
        // Same scheme as applyAddCouponTheme, plus one more row, linProductMaxQGCount, and an
        // eighth divider, view8.
        root.setBackgroundColor(myAppTheme.getMainBgColor(mContext,1))
        linCouponPrice.setBackgroundColor(myAppTheme.getMainBgColor(mContext,2))
        linCouponCount.setBackgroundColor(myAppTheme.getMainBgColor(mContext,2))
         linUser.setBackgroundColor(myAppTheme.getMainBgColor(mContext,2))
         linProduct.setBackgroundColor(myAppTheme.getMainBgColor(mContext,2))
         linProductQGCount.setBackgroundColor(myAppTheme.getMainBgColor(mContext,2))
         linProductMaxQGCount.setBackgroundColor(myAppTheme.getMainBgColor(mContext,2))
         linChooseStartTime.setBackgroundColor(myAppTheme.getMainBgColor(mContext,2))
        linChooseEndTime.setBackgroundColor(myAppTheme.getMainBgColor(mContext,2))
        view1.setBackgroundColor(myAppTheme.getDivisionLineColor(mContext))
         view2.setBackgroundColor(myAppTheme.getDivisionLineColor(mContext))
        view3.setBackgroundColor(myAppTheme.getDivisionLineColor(mContext))
        view4.setBackgroundColor(myAppTheme.getDivisionLineColor(mContext))
         view5.setBackgroundColor(myAppTheme.getDivisionLineColor(mContext))
         view6.setBackgroundColor(myAppTheme.getDivisionLineColor(mContext))
         view7.setBackgroundColor(myAppTheme.getDivisionLineColor(mContext))
        view8.setBackgroundColor(myAppTheme.getDivisionLineColor(mContext))

        // There is no tvTip here, so the price row sets only the caption, unit, value and hint.
        etCouponPrice.setTextColor(myAppTheme.getTextColor(mContext,4))
        etYuan.setTextColor(myAppTheme.getTextColor(mContext,4))
        etCouponPriceContent.setTextColor(myAppTheme.getTextColor(mContext,4))
        etCouponPriceContent.setHintTextColor(myAppTheme.getTextColor(mContext,3))

        etCouponCount.setTextColor(myAppTheme.getTextColor(mContext,4))
       etZhang.setTextColor(myAppTheme.getTextColor(mContext,4))
        etCouponCountContent.setTextColor(myAppTheme.getTextColor(mContext,4))
        etCouponCountContent.setHintTextColor(myAppTheme.getTextColor(mContext,3))

        etUser.setTextColor(myAppTheme.getTextColor(mContext,4))
        etUserContent.setTextColor(myAppTheme.getTextColor(mContext,4))
        etUserContent.setHintTextColor(myAppTheme.getTextColor(mContext,3))

        etProduct.setTextColor(myAppTheme.getTextColor(mContext,4))
        etProductContent.setTextColor(myAppTheme.getTextColor(mContext,4))
        etProductContent.setHintTextColor(myAppTheme.getTextColor(mContext,3))

        etProductQGCount.setTextColor(myAppTheme.getTextColor(mContext,4))
        etProductQGContent.setTextColor(myAppTheme.getTextColor(mContext,4))
        etProductQGContent.setHintTextColor(myAppTheme.getTextColor(mContext,3))


        // The extra max row gets the same 4/3 split as the other rows. Any new row would need
        // matching calls, or it keeps its layout colours.
        etProductMaxQGCount.setTextColor(myAppTheme.getTextColor(mContext,4))
        etProductMaxQGContent.setTextColor(myAppTheme.getTextColor(mContext,4))
        etProductMaxQGContent.setHintTextColor(myAppTheme.getTextColor(mContext,3))

        etChooseStartTime.setTextColor(myAppTheme.getTextColor(mContext,4))
        etChooseStartTimeContent.setTextColor(myAppTheme.getTextColor(mContext,4))
        etChooseStartTimeContent.setHintTextColor(myAppTheme.getTextColor(mContext,3))

        etChooseEndTime.setTextColor(myAppTheme.getTextColor(mContext,4))
        etChooseEndTimeContent.setTextColor(myAppTheme.getTextColor(mContext,4))
        etChooseEndTimeContent.setHintTextColor(myAppTheme.getTextColor(mContext,3))

}

//优惠详情主题
fun FragmentOfferDetailsBinding.applyOfferDetailsTheme(mContext: Context, myAppTheme: MyAppTheme) {
   // This view has only two backgrounds, the page at level 1 and the details block at level 2, and
   // no divider views.
   root.setBackgroundColor(myAppTheme.getMainBgColor(mContext,1))
   lineOfferDetails.setBackgroundColor(myAppTheme.getMainBgColor(mContext,2))

   // Display pairs: each caption, such as tvOfferStyleTip, uses text colour 4, and the value
   // paired with it uses 3. No hint colours are set in this function.
   tvOfferStyleTip.setTextColor(myAppTheme.getTextColor(mContext,4))
   tvOfferStyle.setTextColor(myAppTheme.getTextColor(mContext,3))
   tvDZMoney.setTextColor(myAppTheme.getTextColor(mContext,4))
   tvDZMoneyContent.setTextColor(myAppTheme.getTextColor(mContext,3))
   tvCount.setTextColor(myAppTheme.getTextColor(mContext,4))
   tvCountContent.setTextColor(myAppTheme.getTextColor(mContext,3))
   tvZDUser.setTextColor(myAppTheme.getTextColor(mContext,4))
   tvZDUserContent.setTextColor(myAppTheme.getTextColor(mContext,3))
   tvZDProduct.setTextColor(myAppTheme.getTextColor(mContext,4))
   tvZDProductContent.setTextColor(myAppTheme.getTextColor(mContext,3))
   tvQGCount.setTextColor(myAppTheme.getTextColor(mContext,4))
   tvQGCountContent.setTextColor(myAppTheme.getTextColor(mContext,3))
   tvMAXBuyCount.setTextColor(myAppTheme.getTextColor(mContext,4))
   tvMAXBuyCountContent.setTextColor(myAppTheme.getTextColor(mContext,3))
   tvStartTimeCount.setTextColor(myAppTheme.getTextColor(mContext,4))
   tvStartTimeContent.setTextColor(myAppTheme.getTextColor(mContext,3))
   tvEndTimeCount.setTextColor(myAppTheme.getTextColor(mContext,4))
   tvEndTimeContent.setTextColor(myAppTheme.getTextColor(mContext,3))
}


//使用记录主题
fun FragmentUsageRecordBinding.applyUsageRecordTheme(mContext: Context, myAppTheme: MyAppTheme) {
    // The smallest of the four: the page at level 1, the line1 block at level 2, three texts all
    // at colour 3 and two dividers.
    root.setBackgroundColor(myAppTheme.getMainBgColor(mContext,1))
    line1.setBackgroundColor(myAppTheme.getMainBgColor(mContext,2))
    tvCount.setTextColor(myAppTheme.getTextColor(mContext,3))
    tvReceived.setTextColor(myAppTheme.getTextColor(mContext,3))
    tvAlreadyUsed.setTextColor(myAppTheme.getTextColor(mContext,3))
    // Dividers are set last. The order has no effect here because each call touches a different
    // view.
    view1.setBackgroundColor(myAppTheme.getDivisionLineColor(mContext))
    view2.setBackgroundColor(myAppTheme.getDivisionLineColor(mContext))
}
