package com.pelvirix.elife.personal.viewext

import android.content.Context
import com.pelvirix.baselibrary.themes.MyAppTheme
import com.pelvirix.elife.personal.databinding.FragmentAddAddressBinding
import com.pelvirix.elife.personal.databinding.FragmentEnterpriseCertificationBinding
import com.pelvirix.elife.personal.databinding.FragmentPersonalHomeBinding

/**
 * Colours every label, input and divider on the enterprise certification screen. Labels take text
 * colour 4, and each input takes 3 for both its text and its hint, so hints match typed text.
 */
fun FragmentEnterpriseCertificationBinding.applyEnterpriseCertificationTheme(mContext: Context,myAppTheme: MyAppTheme) {
    // Page background uses main background index 2 here, while the other two screens use 1 for
    // root and 2 for rows.
    root.setBackgroundColor(myAppTheme.getMainBgColor(mContext, 2))
    companyNameTip.setTextColor(myAppTheme.getTextColor(mContext, 4))
    companyNameInput.setTextColor(myAppTheme.getTextColor(mContext, 3))
    companyNameInput.setHintTextColor(myAppTheme.getTextColor(mContext, 3))
    socialNumberTip.setTextColor(myAppTheme.getTextColor(mContext, 4))
    socialNumberInput.setTextColor(myAppTheme.getTextColor(mContext, 3))
    socialNumberInput.setHintTextColor(myAppTheme.getTextColor(mContext, 3))
    companyPhoneTip.setTextColor(myAppTheme.getTextColor(mContext, 4))
    companyPhoneInput.setTextColor(myAppTheme.getTextColor(mContext, 3))
    companyPhoneInput.setHintTextColor(myAppTheme.getTextColor(mContext, 3))
    companyAddressTip.setTextColor(myAppTheme.getTextColor(mContext, 4))
    companyAddressInput.setTextColor(myAppTheme.getTextColor(mContext, 3))
    companyAddressInput.setHintTextColor(myAppTheme.getTextColor(mContext, 3))
    companyBankTip.setTextColor(myAppTheme.getTextColor(mContext, 4))
    companyBankInput.setTextColor(myAppTheme.getTextColor(mContext, 3))
    companyBankInput.setHintTextColor(myAppTheme.getTextColor(mContext, 3))
    bankNumberTip.setTextColor(myAppTheme.getTextColor(mContext, 4))
    bankNumberInput.setTextColor(myAppTheme.getTextColor(mContext, 3))
    bankNumberInput.setHintTextColor(myAppTheme.getTextColor(mContext, 3))

    // The six dividers share one colour, so a new divider added to the layout needs its own line
    // here or it keeps the layout colour.
    divider1.setBackgroundColor(myAppTheme.getDivisionLineColor(mContext))
    divider2.setBackgroundColor(myAppTheme.getDivisionLineColor(mContext))
    divider3.setBackgroundColor(myAppTheme.getDivisionLineColor(mContext))
    divider4.setBackgroundColor(myAppTheme.getDivisionLineColor(mContext))
    divider5.setBackgroundColor(myAppTheme.getDivisionLineColor(mContext))
    divider6.setBackgroundColor(myAppTheme.getDivisionLineColor(mContext))
}

/**
 * Colours the add-address form. The root uses background 1 and each input row uses 2, so rows
 * stand out against the page.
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

    // On this screen label and value share text colour 4, unlike the certification screen, where
    // inputs use 3.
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
 * Each row of the personal home list gets row background 2, label and value text colours, and the
 * divider below it. A new row needs all of these set here.
 */
fun FragmentPersonalHomeBinding.applyPersonalHomeTheme(mContext: Context,
                                                         myAppTheme: MyAppTheme) {
    root.setBackgroundColor(myAppTheme.getMainBgColor(mContext, 1))
    headPicLayout.setBackgroundColor(myAppTheme.getMainBgColor(mContext, 2))
    headPicText.setTextColor(myAppTheme.getTextColor(mContext, 4))

    divider1.setBackgroundColor(myAppTheme.getDivisionLineColor(mContext))

    nickNameLayout.setBackgroundColor(myAppTheme.getMainBgColor(mContext, 2))
    nickNameText.setTextColor(myAppTheme.getTextColor(mContext, 4))
    nickNameValue.setTextColor(myAppTheme.getTextColor(mContext, 3))
    divider2.setBackgroundColor(myAppTheme.getDivisionLineColor(mContext))

    accountLayout.setBackgroundColor(myAppTheme.getMainBgColor(mContext, 2))
    accountValue.setTextColor(myAppTheme.getTextColor(mContext, 4))
    accountText.setTextColor(myAppTheme.getTextColor(mContext, 3))
    divider3.setBackgroundColor(myAppTheme.getDivisionLineColor(mContext))

    recommenderLayout.setBackgroundColor(myAppTheme.getMainBgColor(mContext, 2))
    recommenderText.setTextColor(myAppTheme.getTextColor(mContext, 4))
    recommenderValue.setTextColor(myAppTheme.getTextColor(mContext, 3))
    divider4.setBackgroundColor(myAppTheme.getDivisionLineColor(mContext))

    invitationCodeLayout.setBackgroundColor(myAppTheme.getMainBgColor(mContext, 2))
    invitationCodeText.setTextColor(myAppTheme.getTextColor(mContext, 4))
    invitationCodeValue.setTextColor(myAppTheme.getTextColor(mContext, 3))
    divider5.setBackgroundColor(myAppTheme.getDivisionLineColor(mContext))

    levelLayout.setBackgroundColor(myAppTheme.getMainBgColor(mContext, 2))
    levelText.setTextColor(myAppTheme.getTextColor(mContext, 4))
    levelValue.setTextColor(myAppTheme.getTextColor(mContext, 3))
    divider6.setBackgroundColor(myAppTheme.getDivisionLineColor(mContext))

    addressLayout.setBackgroundColor(myAppTheme.getMainBgColor(mContext, 2))
    addressValue.setTextColor(myAppTheme.getTextColor(mContext, 4))
    divider7.setBackgroundColor(myAppTheme.getDivisionLineColor(mContext))

    certificationLayout.setBackgroundColor(myAppTheme.getMainBgColor(mContext, 2))
    certificationText.setTextColor(myAppTheme.getTextColor(mContext, 4))
    divider8.setBackgroundColor(myAppTheme.getDivisionLineColor(mContext))
}
