/*
 * Extension functions that recolour four order-screen view bindings from a MyAppTheme and the
 * given Context. Each one sets backgrounds with getMainBgColor at level 1 or 2, text with
 * getTextColor at level 3 or 4, and dividers with getDivisionLineColor. The commodity-detail
 * function also picks drawables by checking whether the theme is a NightTheme. The functions keep
 * no state and only overwrite colours and backgrounds, so calling one again, for example after the
 * theme changes, just reapplies the new values.
 */
package com.pelvirix.elife.commodityorder.viewext

import android.content.Context
import com.pelvirix.baselibrary.R
import com.pelvirix.baselibrary.themes.MyAppTheme
import com.pelvirix.baselibrary.themes.NightTheme
import com.pelvirix.elife.commodityorder.databinding.FragmentAddIntroductionBinding
import com.pelvirix.elife.commodityorder.databinding.FragmentCommodityDetailBinding
import com.pelvirix.elife.commodityorder.databinding.FragmentPayOrderBinding
import com.pelvirix.elife.commodityorder.databinding.FragmentSubmitOrderBinding

/**
 * Introduction screen: the root takes background level 2, and the divider line and the video block
 * take level 1. This is the reverse of the other three screens, where the root is level 1 and the
 * sections are level 2. Labels and typed content use text level 4, and the hint uses level 3.
 */
fun FragmentAddIntroductionBinding.applyIntroductionTheme(mContext: Context, myAppTheme: MyAppTheme) {
    root.setBackgroundColor(myAppTheme.getMainBgColor(mContext, 2))
    tvAddIntro.setTextColor(myAppTheme.getTextColor(mContext, 4))
    tvImageIntro.setTextColor(myAppTheme.getTextColor(mContext, 4))
    lineAddGoodsIntro.setBackgroundColor(myAppTheme.getMainBgColor(mContext, 1))
    addVideo.setBackgroundColor(myAppTheme.getMainBgColor(mContext, 1))
    etContent.setTextColor(myAppTheme.getTextColor(mContext, 4))
    tvVideoIntro.setTextColor(myAppTheme.getTextColor(mContext, 4))
    etContent.setHintTextColor(myAppTheme.getTextColor(mContext, 3))
}

/**
 * Commodity detail screen: the store and customer-service labels use text level 3, and the other
 * labels use level 4. Every drawable choice tests whether the theme is a NightTheme, so any other
 * theme gets the light drawables.
 */
fun FragmentCommodityDetailBinding.applyCommodityDetailTheme(mContext: Context, myAppTheme: MyAppTheme) {
    root.setBackgroundColor(myAppTheme.getMainBgColor(mContext, 1))
    lineBottomView.setBackgroundColor(myAppTheme.getMainBgColor(mContext, 2))
    tvIntoStore.setTextColor(myAppTheme.getTextColor(mContext, 3))
    tvCustomerService.setTextColor(myAppTheme.getTextColor(mContext, 3))
    tvIntroduce.setTextColor(myAppTheme.getTextColor(mContext, 4))
    tvProductDetails.setTextColor(myAppTheme.getTextColor(mContext, 4))
    tv1.setTextColor(myAppTheme.getTextColor(mContext, 4))
    tv2.setTextColor(myAppTheme.getTextColor(mContext, 4))
    tv3.setTextColor(myAppTheme.getTextColor(mContext, 4))
    // The first two drawables come from the imported R, which is the base library's. The rest are
    // written with this module's full R name, because the short name R already refers to the base
    // library's class.
    tvIntroduce.setBackgroundResource(
        if (myAppTheme is NightTheme) R.drawable.dialog_shap_bill_top_night
        else R.drawable.dialog_shap_bill
    )
    linProductDetail.setBackgroundResource(
        if (myAppTheme is NightTheme) R.drawable.order_back_night
        else R.drawable.order_back_light
    )
    lineZB.setBackgroundResource(
        if (myAppTheme is NightTheme) com.pelvirix.elife.commodityorder.R.drawable.shap_zb_back_night
        else com.pelvirix.elife.commodityorder.R.drawable.shap_zb_back
    )
    // iv1, iv2 and iv3 get the same oval drawable through separate calls, so a new item of this
    // kind needs its own call here.
    iv1.setBackgroundResource(
        if (myAppTheme is NightTheme) com.pelvirix.elife.commodityorder.R.drawable.shap_zb_oval_white
        else com.pelvirix.elife.commodityorder.R.drawable.shap_zb_oval
    )
    iv2.setBackgroundResource(
        if (myAppTheme is NightTheme) com.pelvirix.elife.commodityorder.R.drawable.shap_zb_oval_white
        else com.pelvirix.elife.commodityorder.R.drawable.shap_zb_oval
    )
    iv3.setBackgroundResource(
        if (myAppTheme is NightTheme) com.pelvirix.elife.commodityorder.R.drawable.shap_zb_oval_white
        else com.pelvirix.elife.commodityorder.R.drawable.shap_zb_oval
    )
}

/**
 * Pay-order screen: the root takes background level 1 and the success header level 2. The
 * countdown label and the pay-method heading use text level 3, and prices and payment option
 * labels use level 4. The nested choosePayMethod views are reached through the included layout's
 * generated binding fields, so renaming ids in that layout breaks these calls.
 */
fun FragmentPayOrderBinding.applyPayOrderTheme(mContext: Context, myAppTheme: MyAppTheme) {
    root.setBackgroundColor(myAppTheme.getMainBgColor(mContext, 1))
    linOrderSuccess.setBackgroundColor(myAppTheme.getMainBgColor(mContext, 2))
    // The pay-method block is coloured as a background block (level 2), while the two dividers
    // (view1 and the pay-method divider) take the division line colour.
    choosePayMethod.payMethodLayout.setBackgroundColor(myAppTheme.getMainBgColor(mContext, 2))
    tvOrderSuccess.setTextColor(myAppTheme.getTextColor(mContext, 4))
    tvPaymentCountdown.setTextColor(myAppTheme.getTextColor(mContext, 3))
    tvOrderPrice.setTextColor(myAppTheme.getTextColor(mContext, 4))
    tvOrderPriceContent.setTextColor(myAppTheme.getTextColor(mContext, 4))
    view1.setBackgroundColor(myAppTheme.getDivisionLineColor(mContext))
    choosePayMethod.divider.setBackgroundColor(myAppTheme.getDivisionLineColor(mContext))
    choosePayMethod.payMethodText.setTextColor(myAppTheme.getTextColor(mContext, 3))
    choosePayMethod.wechatText.setTextColor(myAppTheme.getTextColor(mContext, 4))
    choosePayMethod.aliPayText.setTextColor(myAppTheme.getTextColor(mContext, 4))
}

/**
 * Submit-order screen: every section container and the bottom bar take background level 2 over a
 * level 1 root, and tvAddAddress gets both a background and a text colour. Titles and amounts use
 * text level 4, and secondary values such as the address, spec, time and most Content fields use
 * level 3. The price breakdown rows are the exception: they keep both label and value at level 4.
 */
fun FragmentSubmitOrderBinding.applySubmitOrderTheme(mContext: Context, myAppTheme: MyAppTheme) {
    root.setBackgroundColor(myAppTheme.getMainBgColor(mContext, 1))
    conAddress.setBackgroundColor(myAppTheme.getMainBgColor(mContext, 2))
    lineCommodity.setBackgroundColor(myAppTheme.getMainBgColor(mContext, 2))
    tvAddAddress.setBackgroundColor(myAppTheme.getMainBgColor(mContext, 2))
    consPeiSong.setBackgroundColor(myAppTheme.getMainBgColor(mContext, 2))
    lineCoupon.setBackgroundColor(myAppTheme.getMainBgColor(mContext, 2))
    linDiscountCoupon.setBackgroundColor(myAppTheme.getMainBgColor(mContext, 2))
    linYibei.setBackgroundColor(myAppTheme.getMainBgColor(mContext, 2))
    lineDetailNews.setBackgroundColor(myAppTheme.getMainBgColor(mContext, 2))
    lineSY.setBackgroundColor(myAppTheme.getMainBgColor(mContext, 2))
    linFP.setBackgroundColor(myAppTheme.getMainBgColor(mContext, 2))
    linBottom.setBackgroundColor(myAppTheme.getMainBgColor(mContext, 2))
    tvName.setTextColor(myAppTheme.getTextColor(mContext, 4))
    // ivYibei is tinted through setColorFilter with the theme's icon colour, not given a swapped
    // drawable, so this one call recolours it for any theme.
    ivYibei.setColorFilter(myAppTheme.getIconColor(mContext))
    tvAddAddress.setTextColor(myAppTheme.getTextColor(mContext, 4))
    tvPhone.setTextColor(myAppTheme.getTextColor(mContext, 4))
    tvAddress.setTextColor(myAppTheme.getTextColor(mContext, 3))
    tvCommodityName.setTextColor(myAppTheme.getTextColor(mContext, 4))
    tvGuiGe.setTextColor(myAppTheme.getTextColor(mContext, 3))
    tvPrice.setTextColor(myAppTheme.getTextColor(mContext, 4))
    tvCount.setTextColor(myAppTheme.getTextColor(mContext, 4))
    tvPeiSong.setTextColor(myAppTheme.getTextColor(mContext, 4))
    tvKuaiDi.setTextColor(myAppTheme.getTextColor(mContext, 4))
    tvTime.setTextColor(myAppTheme.getTextColor(mContext, 3))
    tvCoupon.setTextColor(myAppTheme.getTextColor(mContext, 4))
    tvCouponContent.setTextColor(myAppTheme.getTextColor(mContext, 3))
    tvDiscountCoupon.setTextColor(myAppTheme.getTextColor(mContext, 4))
    tvDiscountCouponContent.setTextColor(myAppTheme.getTextColor(mContext, 3))
    tvYibei.setTextColor(myAppTheme.getTextColor(mContext, 4))
    // view2 is the only divider in this function and takes the division line colour, not a
    // background level.
    view2.setBackgroundColor(myAppTheme.getDivisionLineColor(mContext))
    tvYibeiContent.setTextColor(myAppTheme.getTextColor(mContext, 3))
    tvCommodityPrice.setTextColor(myAppTheme.getTextColor(mContext, 4))
    tvCommodityPriceContent.setTextColor(myAppTheme.getTextColor(mContext, 4))
    tvFreight.setTextColor(myAppTheme.getTextColor(mContext, 4))
    tvFreightContent.setTextColor(myAppTheme.getTextColor(mContext, 4))
    tvCouponLine.setTextColor(myAppTheme.getTextColor(mContext, 4))
    tvCouponLineContent.setTextColor(myAppTheme.getTextColor(mContext, 4))
    tvDiscount.setTextColor(myAppTheme.getTextColor(mContext, 4))
    tvDiscountContent.setTextColor(myAppTheme.getTextColor(mContext, 4))
    tvYibeiZK.setTextColor(myAppTheme.getTextColor(mContext, 4))
    tvYibeiZKContent.setTextColor(myAppTheme.getTextColor(mContext, 4))
    tvHeji.setTextColor(myAppTheme.getTextColor(mContext, 4))
    tvSY.setTextColor(myAppTheme.getTextColor(mContext, 4))
    tvSYContent.setTextColor(myAppTheme.getTextColor(mContext, 3))
    tvFP.setTextColor(myAppTheme.getTextColor(mContext, 4))
    tvFPContent.setTextColor(myAppTheme.getTextColor(mContext, 3))
    tvBottomPrice.setTextColor(myAppTheme.getTextColor(mContext, 4))
}
