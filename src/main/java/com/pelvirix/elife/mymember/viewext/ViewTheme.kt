/*
 * Colours bindings from a MyAppTheme. Backgrounds come from getMainBgColor with a level index,
 * text from getTextColor with index 3, and an `is NightTheme` check picks between two baselibrary
 * drawables. Each call sets every property it touches outright, so calling it again with another
 * theme overwrites the earlier colours.
 */
package com.pelvirix.elife.mymember.viewext

import android.content.Context
import com.pelvirix.baselibrary.R
import com.pelvirix.baselibrary.themes.MyAppTheme
import com.pelvirix.baselibrary.themes.NightTheme
import com.pelvirix.elife.mymember.databinding.FragmentMyMemberHomeBinding
import com.pelvirix.elife.mymember.databinding.FragmentPromotionDetailsBinding
import com.pelvirix.elife.mymember.databinding.ItemHeaderMymemberBinding

fun FragmentMyMemberHomeBinding.applyThemeHome(
    mContext: Context,
    myAppTheme: MyAppTheme
) {
    // Root and smartRefresh both take background level 1, so they show one shared colour.
    root.setBackgroundColor(myAppTheme.getMainBgColor(mContext, 1))
    smartRefresh.setBackgroundColor(myAppTheme.getMainBgColor(mContext, 1))
    // These drawables resolve from com.pelvirix.baselibrary.R. Any theme other than NightTheme, not
    // just a light one, gets the light drawable.
    toolbar.linMember.setBackgroundResource(
        if (myAppTheme is NightTheme) R.drawable.order_back_night
        else R.drawable.order_back_light
    )
    // Only the three tip labels are recoloured; the count text views keep whatever colour they
    // already had.
    toolbar.tvMemberCountTip.setTextColor(myAppTheme.getTextColor(mContext, 3))
    toolbar.tvZTMemberTip.setTextColor(myAppTheme.getTextColor(mContext, 3))
    toolbar.tvJJMemberTip.setTextColor(myAppTheme.getTextColor(mContext, 3))
}

fun FragmentPromotionDetailsBinding.applyThemePromotion(
    mContext: Context,
    myAppTheme: MyAppTheme
) {
    root.setBackgroundColor(myAppTheme.getMainBgColor(mContext, 1))
    // The title row uses level 2 while root uses level 1, letting the row's background differ from
    // the page.
    linProTitle.setBackgroundColor(myAppTheme.getMainBgColor(mContext, 2))
    tvProductName.setTextColor(myAppTheme.getTextColor(mContext, 3))
    tvShareNumber.setTextColor(myAppTheme.getTextColor(mContext, 3))
    tvCheckNumber.setTextColor(myAppTheme.getTextColor(mContext, 3))
    tvOrderZHNumber.setTextColor(myAppTheme.getTextColor(mContext, 3))
    tvZHL.setTextColor(myAppTheme.getTextColor(mContext, 3))
}

fun ItemHeaderMymemberBinding.applyThemeHeader(
    mContext: Context,
    myAppTheme: MyAppTheme
) {
    // Uses the same NightTheme test as applyThemeHome. Any other theme gets dialog_shap_bill, also
    // from baselibrary's R.
    linRoot.setBackgroundResource(
        if (myAppTheme is NightTheme) R.drawable.dialog_shap_bill_top_night
        else R.drawable.dialog_shap_bill
    )
    // All five header labels share text colour index 3.
    leftTitle.setTextColor(myAppTheme.getTextColor(mContext, 3))
    tvOrderNumber.setTextColor(myAppTheme.getTextColor(mContext, 3))
    tvShoppingMoney.setTextColor(myAppTheme.getTextColor(mContext, 3))
    tvZTMember.setTextColor(myAppTheme.getTextColor(mContext, 3))
    tvLevel.setTextColor(myAppTheme.getTextColor(mContext, 3))
}
