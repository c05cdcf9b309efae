/*
 * Recolors the views of three generated layout bindings from a MyAppTheme. Each extension function
 * resolves colors through the theme with the given Context and writes them as background, text or
 * hint colors onto views named in the binding. The functions hold no state and return nothing. A
 * color is set only when the function runs, so after a theme switch the caller must call it again.
 */
package com.pelvirix.elife.personal.viewext

import android.content.Context
import com.pelvirix.baselibrary.themes.MyAppTheme
import com.pelvirix.elife.personal.databinding.FragmentAddAddressBinding
import com.pelvirix.elife.personal.databinding.FragmentEnterpriseCertificationBinding
import com.pelvirix.elife.personal.databinding.FragmentPersonalHomeBinding

/**
 * Colors the certification form in a fixed pattern. The root takes main background 2, each "Tip"
 * label takes text color 4, and each input's text and hint take text color 3. The six divider
 * views take the division-line color. The theme is queried again for every view rather than once
 * per color.
 */
fun FragmentEnterpriseCertificationBinding.applyEnterpriseCertificationTheme(mContext: Context,myAppTheme: MyAppTheme) {
    root.setBackgroundColor(myAppTheme.getMainBgColor(mContext, 2))
    etComNameTip.setTextColor(myAppTheme.getTextColor(mContext, 4))
    etComName.setTextColor(myAppTheme.getTextColor(mContext, 3))
    // The hint gets the same text color 3 as typed text, so an empty field and a filled one look
    // the same in color.
    etComName.setHintTextColor(myAppTheme.getTextColor(mContext, 3))
    etSBNumberTip.setTextColor(myAppTheme.getTextColor(mContext, 4))
    etSBNumber.setTextColor(myAppTheme.getTextColor(mContext, 3))
    etSBNumber.setHintTextColor(myAppTheme.getTextColor(mContext, 3))
    etComPhoneTip.setTextColor(myAppTheme.getTextColor(mContext, 4))
    etComPhone.setTextColor(myAppTheme.getTextColor(mContext, 3))
    etComPhone.setHintTextColor(myAppTheme.getTextColor(mContext, 3))
    etComAddressTip.setTextColor(myAppTheme.getTextColor(mContext, 4))
    etComAddress.setTextColor(myAppTheme.getTextColor(mContext, 3))
    etComAddress.setHintTextColor(myAppTheme.getTextColor(mContext, 3))
    etComKHHTip.setTextColor(myAppTheme.getTextColor(mContext, 4))
    etComKHH.setTextColor(myAppTheme.getTextColor(mContext, 3))
    etComKHH.setHintTextColor(myAppTheme.getTextColor(mContext, 3))
    etBankNumberTip.setTextColor(myAppTheme.getTextColor(mContext, 4))
    etBankNumber.setTextColor(myAppTheme.getTextColor(mContext, 3))
    etBankNumber.setHintTextColor(myAppTheme.getTextColor(mContext, 3))

    // All six dividers, view1 through view6, share one division-line color.
    view1.setBackgroundColor(myAppTheme.getDivisionLineColor(mContext))
    view2.setBackgroundColor(myAppTheme.getDivisionLineColor(mContext))
    view3.setBackgroundColor(myAppTheme.getDivisionLineColor(mContext))
    view4.setBackgroundColor(myAppTheme.getDivisionLineColor(mContext))
    view5.setBackgroundColor(myAppTheme.getDivisionLineColor(mContext))
    view6.setBackgroundColor(myAppTheme.getDivisionLineColor(mContext))
}

/**
 * Here the root takes main background 1 while the four row containers take 2. If the theme returns
 * different colors for those indices, the rows stand out from the page.
 */
fun FragmentAddAddressBinding.applyAddAddressTheme(mContext: Context,myAppTheme: MyAppTheme) {
    root.setBackgroundColor(myAppTheme.getMainBgColor(mContext,1))
    lineReceiver.setBackgroundColor(myAppTheme.getMainBgColor(mContext,2))
    linePhone.setBackgroundColor(myAppTheme.getMainBgColor(mContext,2))
    lineArea.setBackgroundColor(myAppTheme.getMainBgColor(mContext,2))
    lineAddress.setBackgroundColor(myAppTheme.getMainBgColor(mContext,2))

    view1.setBackgroundColor(myAppTheme.getDivisionLineColor(mContext))
    view2.setBackgroundColor(myAppTheme.getDivisionLineColor(mContext))
    view3.setBackgroundColor(myAppTheme.getDivisionLineColor(mContext))
    view4.setBackgroundColor(myAppTheme.getDivisionLineColor(mContext))

    // Unlike the certification form, labels and inputs both use text color 4, and hint colors are
    // not set here.
    etReceiverTip.setTextColor(myAppTheme.getTextColor(mContext,4))
    etReceiver.setTextColor(myAppTheme.getTextColor(mContext,4))
    etPhoneTip.setTextColor(myAppTheme.getTextColor(mContext,4))
    etPhone.setTextColor(myAppTheme.getTextColor(mContext,4))
    tvAreaTip.setTextColor(myAppTheme.getTextColor(mContext,4))
    tvArea.setTextColor(myAppTheme.getTextColor(mContext,4))
    etAddressTip.setTextColor(myAppTheme.getTextColor(mContext,4))
    etAddress.setTextColor(myAppTheme.getTextColor(mContext,4))

}
/**
 * Follows one pattern per row: the container takes background 2, the title takes text color 4, a
 * content view, where the row has one, takes text color 3, and the divider below takes the
 * division-line color.
 */
fun FragmentPersonalHomeBinding.applyPersonalHomeTheme(mContext: Context,
                                                         myAppTheme: MyAppTheme) {
    root.setBackgroundColor(myAppTheme.getMainBgColor(mContext, 1))
    lineHeadPic.setBackgroundColor(myAppTheme.getMainBgColor(mContext, 2))
    tvHeadPic.setTextColor(myAppTheme.getTextColor(mContext, 4))

    view1.setBackgroundColor(myAppTheme.getDivisionLineColor(mContext))

    lineNikeName.setBackgroundColor(myAppTheme.getMainBgColor(mContext, 2))
    tvNikeName.setTextColor(myAppTheme.getTextColor(mContext, 4))
    tvNikeNameContent.setTextColor(myAppTheme.getTextColor(mContext, 3))
    view2.setBackgroundColor(myAppTheme.getDivisionLineColor(mContext))

    lineAccount.setBackgroundColor(myAppTheme.getMainBgColor(mContext, 2))
    tvAccount.setTextColor(myAppTheme.getTextColor(mContext, 4))
    accountContent.setTextColor(myAppTheme.getTextColor(mContext, 3))
    view3.setBackgroundColor(myAppTheme.getDivisionLineColor(mContext))

    lineRecommender.setBackgroundColor(myAppTheme.getMainBgColor(mContext, 2))
    tvRecommender.setTextColor(myAppTheme.getTextColor(mContext, 4))
    tvRecommenderContent.setTextColor(myAppTheme.getTextColor(mContext, 3))
    view4.setBackgroundColor(myAppTheme.getDivisionLineColor(mContext))

    lineInvitationCode.setBackgroundColor(myAppTheme.getMainBgColor(mContext, 2))
    tvInvitationCode.setTextColor(myAppTheme.getTextColor(mContext, 4))
    tvInvitationCodeContent.setTextColor(myAppTheme.getTextColor(mContext, 3))
    view5.setBackgroundColor(myAppTheme.getDivisionLineColor(mContext))

    lineLevel.setBackgroundColor(myAppTheme.getMainBgColor(mContext, 2))
    tvLevel.setTextColor(myAppTheme.getTextColor(mContext, 4))
    tvLevelContent.setTextColor(myAppTheme.getTextColor(mContext, 3))
    view6.setBackgroundColor(myAppTheme.getDivisionLineColor(mContext))

    // The address and enterprise-certification rows have only a title view, so no color 3 is
    // applied in them.
    lineAddress.setBackgroundColor(myAppTheme.getMainBgColor(mContext, 2))
    tvAddress.setTextColor(myAppTheme.getTextColor(mContext, 4))
    view7.setBackgroundColor(myAppTheme.getDivisionLineColor(mContext))

    linEnterpriseCertification.setBackgroundColor(myAppTheme.getMainBgColor(mContext, 2))
    tvEnterpriseCertification.setTextColor(myAppTheme.getTextColor(mContext, 4))
    view8.setBackgroundColor(myAppTheme.getDivisionLineColor(mContext))
}
