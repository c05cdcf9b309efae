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
 * Unlike the other screens, the root takes background level 2 while the divider and video block
 * take level 1.
 */
fun FragmentAddIntroductionBinding.applyIntroductionTheme(mContext: Context, myAppTheme: MyAppTheme) {
    root.setBackgroundColor(myAppTheme.getMainBgColor(mContext, 2))
    tvAddIntro.setTextColor(myAppTheme.getTextColor(mContext, 4))
    tvImageIntro.setTextColor(myAppTheme.getTextColor(mContext, 4))
    lineAddGoodsIntro.setBackgroundColor(myAppTheme.getMainBgColor(mContext, 1))
    addVideoLayout.setBackgroundColor(myAppTheme.getMainBgColor(mContext, 1))
    etContent.setTextColor(myAppTheme.getTextColor(mContext, 4))
    tvVideoIntro.setTextColor(myAppTheme.getTextColor(mContext, 4))
    // The hint uses text level 3 while the typed text uses level 4.
    etContent.setHintTextColor(myAppTheme.getTextColor(mContext, 3))
}

/**
 * Night-only drawables are chosen by an is NightTheme check. Any other MyAppTheme subclass gets
 * the light variant.
 */
fun FragmentCommodityDetailBinding.applyCommodityDetailTheme(mContext: Context, myAppTheme: MyAppTheme) {
    root.setBackgroundColor(myAppTheme.getMainBgColor(mContext, 1))
    lineBottomView.setBackgroundColor(myAppTheme.getMainBgColor(mContext, 2))
    tvIntoStore.setTextColor(myAppTheme.getTextColor(mContext, 3))
    tvCustomerService.setTextColor(myAppTheme.getTextColor(mContext, 3))
    tvIntroduce.setTextColor(myAppTheme.getTextColor(mContext, 4))
    tvProductDetails.setTextColor(myAppTheme.getTextColor(mContext, 4))
    tvOne.setTextColor(myAppTheme.getTextColor(mContext, 4))
    tvTwo.setTextColor(myAppTheme.getTextColor(mContext, 4))
    tvThree.setTextColor(myAppTheme.getTextColor(mContext, 4))
    // R here is the base library's, imported above. This module's own drawables below must be
    // written with the full commodityorder.R path.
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
    // The three step dots share one drawable pair, so changing a variant changes all three.
    ivOne.setBackgroundResource(
        if (myAppTheme is NightTheme) com.pelvirix.elife.commodityorder.R.drawable.shap_zb_oval_white
        else com.pelvirix.elife.commodityorder.R.drawable.shap_zb_oval
    )
    ivTwo.setBackgroundResource(
        if (myAppTheme is NightTheme) com.pelvirix.elife.commodityorder.R.drawable.shap_zb_oval_white
        else com.pelvirix.elife.commodityorder.R.drawable.shap_zb_oval
    )
    ivThree.setBackgroundResource(
        if (myAppTheme is NightTheme) com.pelvirix.elife.commodityorder.R.drawable.shap_zb_oval_white
        else com.pelvirix.elife.commodityorder.R.drawable.shap_zb_oval
    )
}

/**
 * Colours are set once per call, and views keep them until this runs again. Call it after every
 * theme change.
 */
fun FragmentPayOrderBinding.applyPayOrderTheme(mContext: Context, myAppTheme: MyAppTheme) {
    root.setBackgroundColor(myAppTheme.getMainBgColor(mContext, 1))
    linOrderSuccess.setBackgroundColor(myAppTheme.getMainBgColor(mContext, 2))
    // lineTop is coloured as a background block (level 2), while lineBottom and anchorView take
    // the division line colour.
    choosePayMethod.lineTop.setBackgroundColor(myAppTheme.getMainBgColor(mContext, 2))
    tvOrderSuccess.setTextColor(myAppTheme.getTextColor(mContext, 4))
    tvPaymentCountdown.setTextColor(myAppTheme.getTextColor(mContext, 3))
    tvOrderPrice.setTextColor(myAppTheme.getTextColor(mContext, 4))
    tvOrderPriceContent.setTextColor(myAppTheme.getTextColor(mContext, 4))
    anchorView.setBackgroundColor(myAppTheme.getDivisionLineColor(mContext))
    choosePayMethod.lineBottom.setBackgroundColor(myAppTheme.getDivisionLineColor(mContext))
    choosePayMethod.tvPayTitle.setTextColor(myAppTheme.getTextColor(mContext, 3))
    choosePayMethod.tvPayContent.setTextColor(myAppTheme.getTextColor(mContext, 4))
    choosePayMethod.tvPayExtra.setTextColor(myAppTheme.getTextColor(mContext, 4))
}

/**
 * Cards and the bottom bar take background level 2 over a level 1 root. Labels use text level 4
 * and their values level 3, except the price-summary rows, which use 4 for both.
 */
fun FragmentSubmitOrderBinding.applySubmitOrderTheme(mContext: Context, myAppTheme: MyAppTheme) {
    root.setBackgroundColor(myAppTheme.getMainBgColor(mContext, 1))
    conAddress.setBackgroundColor(myAppTheme.getMainBgColor(mContext, 2))
    lineCommodity.setBackgroundColor(myAppTheme.getMainBgColor(mContext, 2))
    addAddressText.setBackgroundColor(myAppTheme.getMainBgColor(mContext, 2))
    consPeiSong.setBackgroundColor(myAppTheme.getMainBgColor(mContext, 2))
    lineCoupon.setBackgroundColor(myAppTheme.getMainBgColor(mContext, 2))
    linDiscountCoupon.setBackgroundColor(myAppTheme.getMainBgColor(mContext, 2))
    linYibei.setBackgroundColor(myAppTheme.getMainBgColor(mContext, 2))
    lineDetailNews.setBackgroundColor(myAppTheme.getMainBgColor(mContext, 2))
    lineSy.setBackgroundColor(myAppTheme.getMainBgColor(mContext, 2))
    linFp.setBackgroundColor(myAppTheme.getMainBgColor(mContext, 2))
    linBottom.setBackgroundColor(myAppTheme.getMainBgColor(mContext, 2))
    nameText.setTextColor(myAppTheme.getTextColor(mContext, 4))
    // setColorFilter tints the image itself rather than its background, so the icon follows the
    // theme's icon colour.
    ivYibei.setColorFilter(myAppTheme.getIconColor(mContext))
    addAddressText.setTextColor(myAppTheme.getTextColor(mContext, 4))
    phoneText.setTextColor(myAppTheme.getTextColor(mContext, 4))
    addressText.setTextColor(myAppTheme.getTextColor(mContext, 3))
    commodityNameText.setTextColor(myAppTheme.getTextColor(mContext, 4))
    specText.setTextColor(myAppTheme.getTextColor(mContext, 3))
    priceText.setTextColor(myAppTheme.getTextColor(mContext, 4))
    countText.setTextColor(myAppTheme.getTextColor(mContext, 4))
    deliveryText.setTextColor(myAppTheme.getTextColor(mContext, 4))
    expressText.setTextColor(myAppTheme.getTextColor(mContext, 4))
    timeText.setTextColor(myAppTheme.getTextColor(mContext, 3))
    couponLabel.setTextColor(myAppTheme.getTextColor(mContext, 4))
    couponContentText.setTextColor(myAppTheme.getTextColor(mContext, 3))
    discountCouponText.setTextColor(myAppTheme.getTextColor(mContext, 4))
    discountCouponContentText.setTextColor(myAppTheme.getTextColor(mContext, 3))
    yibeiLabel.setTextColor(myAppTheme.getTextColor(mContext, 4))
    // This is the only divider on the screen; it uses the division line colour instead of a
    // background level.
    secondSeparator.setBackgroundColor(myAppTheme.getDivisionLineColor(mContext))
    yibeiContentText.setTextColor(myAppTheme.getTextColor(mContext, 3))
    commodityPriceLabel.setTextColor(myAppTheme.getTextColor(mContext, 4))
    commodityPriceContentText.setTextColor(myAppTheme.getTextColor(mContext, 4))
    freightLabel.setTextColor(myAppTheme.getTextColor(mContext, 4))
    freightContentText.setTextColor(myAppTheme.getTextColor(mContext, 4))
    couponLineLabel.setTextColor(myAppTheme.getTextColor(mContext, 4))
    couponLineContentText.setTextColor(myAppTheme.getTextColor(mContext, 4))
    discountLabel.setTextColor(myAppTheme.getTextColor(mContext, 4))
    discountContentText.setTextColor(myAppTheme.getTextColor(mContext, 4))
    yibeiZkLabel.setTextColor(myAppTheme.getTextColor(mContext, 4))
    yibeiZkContentText.setTextColor(myAppTheme.getTextColor(mContext, 4))
    totalLabel.setTextColor(myAppTheme.getTextColor(mContext, 4))
    syLabel.setTextColor(myAppTheme.getTextColor(mContext, 4))
    syContentText.setTextColor(myAppTheme.getTextColor(mContext, 3))
    fpLabel.setTextColor(myAppTheme.getTextColor(mContext, 4))
    fpContentText.setTextColor(myAppTheme.getTextColor(mContext, 3))
    bottomPriceLabel.setTextColor(myAppTheme.getTextColor(mContext, 4))
}
