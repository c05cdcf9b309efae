/*
 * Colours the transfer form from the supplied MyAppTheme. The root and each form row get
 * background shades, the labels and values get text colours, and the four divider views get the
 * theme's division line colour. Every colour is looked up afresh on each call with the given
 * Context, and nothing is stored here. Calling the function again therefore applies whatever the
 * theme returns at that time.
 */
package com.pelvirix.elife.yibeimanagement.viewext

import android.content.Context
import com.pelvirix.baselibrary.themes.MyAppTheme
import com.pelvirix.elife.yibeimanagement.databinding.FragmentTransferYibeiBinding

/**
 * The integer passed to getMainBgColor and getTextColor selects a shade. Value 1 is used only for
 * the root and 2 for every row. Value 4 is used for all labels and values, and 3 only for the two
 * input hints.
 */
fun FragmentTransferYibeiBinding.applyTransferTheme(
    mContext: Context,
    myAppTheme: MyAppTheme
){
    this.root.setBackgroundColor(myAppTheme.getMainBgColor(mContext, 1))
    this.linUserAccount.setBackgroundColor(myAppTheme.getMainBgColor(mContext, 2))
    this.etUserAccountTip.setTextColor(myAppTheme.getTextColor(mContext, 4))
    this.etUserAccount.setTextColor(myAppTheme.getTextColor(mContext, 4))
    // Only etUserAccount and etTransferAmount get a hint colour in this function.
    this.etUserAccount.setHintTextColor(myAppTheme.getTextColor(mContext, 3))
    this.view1.setBackgroundColor(myAppTheme.getDivisionLineColor(mContext))
    this.linPhone.setBackgroundColor(myAppTheme.getMainBgColor(mContext, 2))
    this.tvReceivingUserTip.setTextColor(myAppTheme.getTextColor(mContext, 4))
    this.tvReceivingUser.setTextColor(myAppTheme.getTextColor(mContext, 4))
    this.view2.setBackgroundColor(myAppTheme.getDivisionLineColor(mContext))
    this.linTransferAmount.setBackgroundColor(myAppTheme.getMainBgColor(mContext, 2))
    this.etTransferAmountTip.setTextColor(myAppTheme.getTextColor(mContext, 4))
    this.etTransferAmount.setTextColor(myAppTheme.getTextColor(mContext, 4))
    this.etTransferAmount.setHintTextColor(myAppTheme.getTextColor(mContext, 3))
    this.view3.setBackgroundColor(myAppTheme.getDivisionLineColor(mContext))
    this.linYibeiTransferable.setBackgroundColor(myAppTheme.getMainBgColor(mContext, 2))
    this.tvYibeiTransferableTip.setTextColor(myAppTheme.getTextColor(mContext, 4))
    this.tvYibeiTransferable.setTextColor(myAppTheme.getTextColor(mContext, 4))
    this.view4.setBackgroundColor(myAppTheme.getDivisionLineColor(mContext))
}
