/*
 * Recolours the views of several fragment view bindings to match a MyAppTheme. Each extension
 * function asks the theme for background and text colours by an integer level, plus a Context.
 * Some functions also ask for a divider or icon colour, which take no level. Drawables are chosen
 * by testing whether the theme is a NightTheme. The functions share no state and only set values
 * once, so calling one again with another theme overwrites the same views with the new colours and
 * drawables.
 */
package com.pelvirix.elife.viewext

import android.content.Context

import com.pelvirix.baselibrary.R
import com.pelvirix.baselibrary.themes.MyAppTheme
import com.pelvirix.baselibrary.themes.NightTheme
import com.pelvirix.elife.databinding.FragmentDataokeGoodsDetailsBinding
import com.pelvirix.elife.databinding.FragmentEditProductBinding
import com.pelvirix.elife.databinding.FragmentFeedbackBinding
import com.pelvirix.elife.databinding.FragmentFindDetailsBinding
import com.pelvirix.elife.databinding.FragmentMallBinding
import com.pelvirix.elife.databinding.FragmentMineBinding
import com.pelvirix.elife.databinding.FragmentProductShareBinding
import com.pelvirix.elife.databinding.FragmentSettingBinding

/**
 * 页面主题扩展
 */

fun FragmentDataokeGoodsDetailsBinding.applyDataokeGoodsDetailsTheme(
    mContext: Context,
    myAppTheme: MyAppTheme
) {
    // The root takes background level 1 and the bottom bar takes level 2, so the bar stands apart
    // from the page behind it. The actual colours come from the theme.
    root.setBackgroundColor(myAppTheme.getMainBgColor(mContext, 1))
    lineBottomView.setBackgroundColor(myAppTheme.getMainBgColor(mContext, 2))
    // The store and customer service labels take text level 3. Every other label in this function
    // takes level 4.
    tvIntoStore.setTextColor(myAppTheme.getTextColor(mContext, 3))
    tvCustomerService.setTextColor(myAppTheme.getTextColor(mContext, 3))
    tvIntroduce.setTextColor(myAppTheme.getTextColor(mContext, 4))
    tvProductDetails.setTextColor(myAppTheme.getTextColor(mContext, 4))
    tv1.setTextColor(myAppTheme.getTextColor(mContext, 4))
    tv2.setTextColor(myAppTheme.getTextColor(mContext, 4))
    tv3.setTextColor(myAppTheme.getTextColor(mContext, 4))
    // The drawable test only asks whether the theme is a NightTheme, so any other MyAppTheme gets
    // the light drawable. The package is written out in full because the imported R is the base
    // library's R.
    tvIntroduce.setBackgroundResource(if (myAppTheme is NightTheme) com.pelvirix.elife.R.drawable.bg_corner5_night else com.pelvirix.elife.R.drawable.bg_corner5_light)
    linProductDetail.setBackgroundResource(if (myAppTheme is NightTheme) com.pelvirix.elife.R.drawable.bg_corner10_shadow_night else com.pelvirix.elife.R.drawable.bg_corner10_shadow_light)
    lineZB.setBackgroundResource(if (myAppTheme is NightTheme) com.pelvirix.elife.R.drawable.bg_corner100_night else com.pelvirix.elife.R.drawable.bg_corner100_light)
    // The check drawables are set as backgrounds rather than image sources, so any image already
    // set on iv1 to iv3 still draws on top of them.
    iv1.setBackgroundResource(if (myAppTheme is NightTheme) com.pelvirix.elife.R.drawable.check_night else com.pelvirix.elife.R.drawable.check_light)
    iv2.setBackgroundResource(if (myAppTheme is NightTheme) com.pelvirix.elife.R.drawable.check_night else com.pelvirix.elife.R.drawable.check_light)
    iv3.setBackgroundResource(if (myAppTheme is NightTheme) com.pelvirix.elife.R.drawable.check_night else com.pelvirix.elife.R.drawable.check_light)
}

fun FragmentFeedbackBinding.applyFeedbackTheme(
    mContext: Context,
    myAppTheme: MyAppTheme
) {
    root.setBackgroundColor(myAppTheme.getMainBgColor(mContext, 1))
    // The card colour goes through setCardBackgroundColor. The root and other plain views use
    // setBackgroundColor.
    cardViewFeedback.setCardBackgroundColor(myAppTheme.getMainBgColor(mContext, 4))
    etCertificate.setTextColor(myAppTheme.getTextColor(mContext, 4))
    // The hint takes text level 2, the same level as the certificate counter below. The typed text
    // takes level 4.
    etCertificate.setHintTextColor(myAppTheme.getTextColor(mContext, 2))
    tvCertificateNum.setTextColor(myAppTheme.getTextColor(mContext, 2))
}


/**
 * Every row layout gets background level 2 and every row label gets text level 5, except
 * tvModeName, which uses level 2. A new row needs both a layout line and a text line to match
 * its neighbours.
 */
fun FragmentSettingBinding.applySettingTheme(
    mContext: Context,
    myAppTheme: MyAppTheme
) {
    // The root takes level 1 and each row layout below takes level 2, so the rows stand out from
    // the page.
    root.setBackgroundColor(myAppTheme.getMainBgColor(mContext, 1))
    linDarkModel.setBackgroundColor(myAppTheme.getMainBgColor(mContext, 2))
    lineAccountSecurity.setBackgroundColor(myAppTheme.getMainBgColor(mContext, 2))
    linNotification.setBackgroundColor(myAppTheme.getMainBgColor(mContext, 2))
    linFeedback.setBackgroundColor(myAppTheme.getMainBgColor(mContext, 2))
    lineThirdPartySdk.setBackgroundColor(myAppTheme.getMainBgColor(mContext, 2))
    linAbout.setBackgroundColor(myAppTheme.getMainBgColor(mContext, 2))

    lineBusinessPlan.setBackgroundColor(myAppTheme.getMainBgColor(mContext, 2))
    lineMemberBenefits.setBackgroundColor(myAppTheme.getMainBgColor(mContext, 2))
    lineMembershipAgreement.setBackgroundColor(myAppTheme.getMainBgColor(mContext, 2))
    lineUserAgreement.setBackgroundColor(myAppTheme.getMainBgColor(mContext, 2))
    linePrivacyPolicy.setBackgroundColor(myAppTheme.getMainBgColor(mContext, 2))
    lineDescriptionPermissions.setBackgroundColor(myAppTheme.getMainBgColor(mContext, 2))

    linLoginOut.setBackgroundColor(myAppTheme.getMainBgColor(mContext, 2))

    tvMode.setTextColor(myAppTheme.getTextColor(mContext, 5))
    tvModeName.setTextColor(myAppTheme.getTextColor(mContext, 2))
    tvAccountSecurity.setTextColor(myAppTheme.getTextColor(mContext, 5))
    tvNotification.setTextColor(myAppTheme.getTextColor(mContext, 5))
    tvFeedback.setTextColor(myAppTheme.getTextColor(mContext, 5))
    tvAbout.setTextColor(myAppTheme.getTextColor(mContext, 5))
    tvLoginOut.setTextColor(myAppTheme.getTextColor(mContext, 5))

    tvBusinessPlan.setTextColor(myAppTheme.getTextColor(mContext, 5))
    tvMemberBenefits.setTextColor(myAppTheme.getTextColor(mContext, 5))
    tvMembershipAgreement.setTextColor(myAppTheme.getTextColor(mContext, 5))
    tvUserAgreement.setTextColor(myAppTheme.getTextColor(mContext, 5))
    tvDescriptionPermissions.setTextColor(myAppTheme.getTextColor(mContext, 5))
    tvPrivacyPolicy.setTextColor(myAppTheme.getTextColor(mContext, 5))
    tvThirdPartySdk.setTextColor(myAppTheme.getTextColor(mContext, 5))

    // Dividers use getDivisionLineColor, which takes no level, so every divider listed here gets
    // the same colour in a given theme.
    view1.setBackgroundColor(myAppTheme.getDivisionLineColor(mContext))
    view2.setBackgroundColor(myAppTheme.getDivisionLineColor(mContext))
    view4.setBackgroundColor(myAppTheme.getDivisionLineColor(mContext))
    view7.setBackgroundColor(myAppTheme.getDivisionLineColor(mContext))
    view8.setBackgroundColor(myAppTheme.getDivisionLineColor(mContext))
    view9.setBackgroundColor(myAppTheme.getDivisionLineColor(mContext))
    view10.setBackgroundColor(myAppTheme.getDivisionLineColor(mContext))
    view15.setBackgroundColor(myAppTheme.getDivisionLineColor(mContext))
    view16.setBackgroundColor(myAppTheme.getDivisionLineColor(mContext))
}

fun FragmentEditProductBinding.applyEditProductTheme(
    mContext: Context,
    myAppTheme: MyAppTheme
) {
    root.setBackgroundColor(myAppTheme.getMainBgColor(mContext, 1))
    // Here R is the imported base library R, so the alert_dialog_shape drawables come from that
    // module. Most other functions take their drawables from the app's R.
    lineProductName.setBackgroundResource(if (myAppTheme is NightTheme) R.drawable.alert_dialog_shape_night else R.drawable.alert_dialog_shape_light)
    tvProductName.setTextColor(myAppTheme.getTextColor(mContext, 4))

    line1.setBackgroundColor(myAppTheme.getMainBgColor(mContext, 4))
    // linePJ receives setTextColor, so despite its name it has to be a view that has setTextColor,
    // such as a TextView.
    linePJ.setTextColor(myAppTheme.getTextColor(mContext, 4))
    tvAddSC.setTextColor(myAppTheme.getTextColor(mContext, 4))
    line1.setBackgroundResource(if (myAppTheme is NightTheme) R.drawable.alert_dialog_shape_night else R.drawable.alert_dialog_shape_light)

    // The recommended reason field follows the same pattern as the feedback screen: typed text at
    // level 4, hint and character counter at level 2.
    etRecommendedReason.setTextColor(myAppTheme.getTextColor(mContext, 4))
    etRecommendedReason.setHintTextColor(myAppTheme.getTextColor(mContext, 2))

    tvRecommendedReasonNum.setTextColor(myAppTheme.getTextColor(mContext, 2))
}


fun FragmentFindDetailsBinding.applyFindDetailsTheme(
    mContext: Context,
    myAppTheme: MyAppTheme
) {
    // This screen uses background level 2 for its root, while the other screens here use level 1.
    // The card drawn by consRoot supplies its own night or light shape.
    root.setBackgroundColor(myAppTheme.getMainBgColor(mContext, 2))
    tvTitle.setTextColor(myAppTheme.getTextColor(mContext, 4))
    consRoot.setBackgroundResource(if (myAppTheme is NightTheme) com.pelvirix.elife.R.drawable.shap_canceliation_night else com.pelvirix.elife.R.drawable.shap_canceliation_light)
    tvProductName.setTextColor(myAppTheme.getTextColor(mContext, 4))
    tvMessage.setTextColor(myAppTheme.getTextColor(mContext, 4))
    // The time takes text level 3. The title, product name and message take level 4.
    tvTime.setTextColor(myAppTheme.getTextColor(mContext, 3))
}


fun FragmentMallBinding.applyMallTheme(mContext: Context, myAppTheme: MyAppTheme) {
    // The root and appLayout share level 1, so the top area blends into the page. The store list
    // takes level 2.
    root.setBackgroundColor(myAppTheme.getMainBgColor(mContext, 1))
    appLayout.setBackgroundColor(myAppTheme.getMainBgColor(mContext, 1))
    storeRecyclerView.setBackgroundColor(myAppTheme.getMainBgColor(mContext, 2))
}

fun FragmentMineBinding.applyMineTheme(mContext: Context, myAppTheme: MyAppTheme) {
    root.setBackgroundColor(myAppTheme.getMainBgColor(mContext, 1))
    // The top background and the two section layouts take level 2, so they sit as panels over the
    // level 1 root.
    topBgLayout.setBackgroundColor(myAppTheme.getMainBgColor(mContext, 2))
    sectionLayout2.setBackgroundColor(myAppTheme.getMainBgColor(mContext, 2))
    sectionLayout3.setBackgroundColor(myAppTheme.getMainBgColor(mContext, 2))

    // The nickname, phone and balance take text level 3. All the remaining labels in this function
    // take level 4.
    nicknameText.setTextColor(myAppTheme.getTextColor(mContext, 3))
    phoneText.setTextColor(myAppTheme.getTextColor(mContext, 3))
    balanceText.setTextColor(myAppTheme.getTextColor(mContext, 3))
    // vipLayout and vipBadge get the same shadow drawable, so in either theme they show the same
    // rounded shadow shape.
    vipLayout.setBackgroundResource(if (myAppTheme is NightTheme) com.pelvirix.elife.R.drawable.bg_corner10_shadow_night else com.pelvirix.elife.R.drawable.bg_corner10_shadow_light)

    couponText.setTextColor(myAppTheme.getTextColor(mContext, 4))
    pointsText.setTextColor(myAppTheme.getTextColor(mContext, 4))
    tvOrderManage.setTextColor(myAppTheme.getTextColor(mContext, 4))
    favoriteText.setTextColor(myAppTheme.getTextColor(mContext, 4))
    settingsText.setTextColor(myAppTheme.getTextColor(mContext, 4))
    tvManage.setTextColor(myAppTheme.getTextColor(mContext, 4))

    // ImageView.setColorFilter with a plain colour tints using SRC_ATOP mode. Every icon listed is
    // therefore drawn in the single colour returned by getIconColor, whatever colours its drawable
    // has.
    iconWallet.setColorFilter(myAppTheme.getIconColor(mContext))
    iconCoupon.setColorFilter(myAppTheme.getIconColor(mContext))
    iconPoints.setColorFilter(myAppTheme.getIconColor(mContext))
    iconSetting.setColorFilter(myAppTheme.getIconColor(mContext))
    ivOrderManage.setColorFilter(myAppTheme.getIconColor(mContext))
    iconService.setColorFilter(myAppTheme.getIconColor(mContext))
    iconFavorite.setColorFilter(myAppTheme.getIconColor(mContext))
    iconShare.setColorFilter(myAppTheme.getIconColor(mContext))
    ivdaiFuKuan.setColorFilter(myAppTheme.getIconColor(mContext))
    ivPersonal.setColorFilter(myAppTheme.getIconColor(mContext))
    ivTXManage.setColorFilter(myAppTheme.getIconColor(mContext))
    iconTeam.setColorFilter(myAppTheme.getIconColor(mContext))
    ivdaifahuo.setColorFilter(myAppTheme.getIconColor(mContext))
    ivMyRw.setColorFilter(myAppTheme.getIconColor(mContext))
    ivdaishouhuo.setColorFilter(myAppTheme.getIconColor(mContext))
    ivtuihuo.setColorFilter(myAppTheme.getIconColor(mContext))
    ivAllOrder.setColorFilter(myAppTheme.getIconColor(mContext))


    // The badge swaps between night and light drawables on the same NightTheme test used for
    // vipLayout above.
    vipBadge.setBackgroundResource(if (myAppTheme is NightTheme) com.pelvirix.elife.R.drawable.bg_corner10_shadow_night else com.pelvirix.elife.R.drawable.bg_corner10_shadow_light)

    // The order status labels and the my-order heading all take text level 4, matching the other
    // menu labels on this screen.
    orderPendingText.setTextColor(myAppTheme.getTextColor(mContext, 4))
    orderPaidText.setTextColor(myAppTheme.getTextColor(mContext, 4))
    orderShippedText.setTextColor(myAppTheme.getTextColor(mContext, 4))
    tvMyOrder.setTextColor(myAppTheme.getTextColor(mContext, 4))
    orderDoneText.setTextColor(myAppTheme.getTextColor(mContext, 4))
    afterSaleText.setTextColor(myAppTheme.getTextColor(mContext, 4))

    tvPersonal.setTextColor(myAppTheme.getTextColor(mContext, 4))
    tvLXKF.setTextColor(myAppTheme.getTextColor(mContext, 4))
    tvTXManage.setTextColor(myAppTheme.getTextColor(mContext, 4))
    tvZuopin.setTextColor(myAppTheme.getTextColor(mContext, 4))
    teamText.setTextColor(myAppTheme.getTextColor(mContext, 4))
    walletText.setTextColor(myAppTheme.getTextColor(mContext, 4))
    rewardText.setTextColor(myAppTheme.getTextColor(mContext, 4))
}


fun FragmentProductShareBinding.applyProductShareTheme(
    mContext: Context,
    myAppTheme: MyAppTheme
) {
    // The root takes level 1 and the collection title bar takes level 2, so the bar stands apart
    // from the page.
    root.setBackgroundColor(myAppTheme.getMainBgColor(mContext, 1))
    linMyCollectionTitle.setBackgroundColor(
        myAppTheme.getMainBgColor(
            mContext,
            2
        )
    )

    // The product count takes text level 3, the same level used for secondary details on the goods
    // details and mine screens.
    tvProductCount.setTextColor(
        myAppTheme.getTextColor(
            mContext, 3
        )
    )
}
