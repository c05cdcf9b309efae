/*
 * Extension functions that recolor the views of four withdrawal screen bindings from a MyAppTheme,
 * each taking the Context the theme needs to resolve colors. Each call only sets background and
 * text colors, or a background drawable, on views the binding already holds, so it can be run
 * again after a theme change to repaint the same screen. Three of the functions paint the root
 * with main background level 1 and inner rows with level 2. The management screen instead uses
 * level 3 for its root and picks its toolbar drawable by theme type.
 */
package com.pelvirix.elife.withdrawalmanagement.viewext

import android.content.Context
import com.pelvirix.baselibrary.R
import com.pelvirix.baselibrary.themes.MyAppTheme
import com.pelvirix.baselibrary.themes.NightTheme
import com.pelvirix.elife.withdrawalmanagement.databinding.FragmentBindAccountBinding
import com.pelvirix.elife.withdrawalmanagement.databinding.FragmentWithdrawalApplyBinding
import com.pelvirix.elife.withdrawalmanagement.databinding.FragmentWithdrawalManagementBinding
import com.pelvirix.elife.withdrawalmanagement.databinding.FragmentWithdrawalMethodBinding

/**
 * Labels and typed input use text level 4 while input hints use level 3, so hints stay distinct
 * from entered text under every theme.
 */
fun FragmentBindAccountBinding.applyBindAccountTheme(mContext: Context,myAppTheme: MyAppTheme){
    val rootView = this.root
    rootView.setBackgroundColor(myAppTheme.getMainBgColor(mContext,1))

    this.linTip.setBackgroundColor(myAppTheme.getMainBgColor(mContext,2))
   this.tvTip.setTextColor(myAppTheme.getTextColor(mContext,3))

   this.view2.setBackgroundColor(myAppTheme.getDivisionLineColor(mContext))
   this.view3.setBackgroundColor(myAppTheme.getDivisionLineColor(mContext))


   this.linPhone.setBackgroundColor(myAppTheme.getMainBgColor(mContext,2))

   this.tvPhone.setTextColor(myAppTheme.getTextColor(mContext,4))
   this.etPhone.setTextColor(myAppTheme.getTextColor(mContext,4))
   this.etPhone.setHintTextColor(myAppTheme.getTextColor(mContext,3))


   this.linRealName.setBackgroundColor(myAppTheme.getMainBgColor(mContext,2))

   this.tvRealName.setTextColor(myAppTheme.getTextColor(mContext,4))
   this.etRealName.setTextColor(myAppTheme.getTextColor(mContext,4))
   this.etRealName.setHintTextColor(myAppTheme.getTextColor(mContext,3))


    this.con1.setBackgroundColor(myAppTheme.getMainBgColor(mContext,2))

   // The default withdrawal style caption uses level 3 like the tip, not the level 4 of the field
   // labels.
   this.tvMoRenWithdrawalStyle.setTextColor(myAppTheme.getTextColor(mContext,3))


}
/**
 * Recolors the withdrawal apply form with the amount, action and commit rows on level 2 over a
 * level 1 root. The tvSXF, tvDJiao and tvTxMoney label and value pairs all use text level 4, and
 * only the closing tvTip uses level 3.
 */
fun FragmentWithdrawalApplyBinding.applyWithdrawalApplyTheme(mContext: Context,myAppTheme: MyAppTheme){
    val rootView = this.root
    rootView.setBackgroundColor(myAppTheme.getMainBgColor(mContext,1))

    this.linJine.setBackgroundColor(myAppTheme.getMainBgColor(mContext,2))
    this.linAction.setBackgroundColor(myAppTheme.getMainBgColor(mContext,2))
    this.lineCommit.setBackgroundColor(myAppTheme.getMainBgColor(mContext,2))


   this.tvJine.setTextColor(myAppTheme.getTextColor(mContext,4))
    this.etJine.setTextColor(myAppTheme.getTextColor(mContext,4))
    this.etJine.setHintTextColor(myAppTheme.getTextColor(mContext,3))

   this.view1.setBackgroundColor(myAppTheme.getDivisionLineColor(mContext))


    tvSXFTip.setTextColor(myAppTheme.getTextColor(mContext,4))
    tvSXF.setTextColor(myAppTheme.getTextColor(mContext,4))


    tvDJiaoTip.setTextColor(myAppTheme.getTextColor(mContext,4))
    tvDJiao.setTextColor(myAppTheme.getTextColor(mContext,4))

    tvTxMoneyTip.setTextColor(myAppTheme.getTextColor(mContext,4))
    tvTxMoney.setTextColor(myAppTheme.getTextColor(mContext,4))

    tvAccount.setTextColor(myAppTheme.getTextColor(mContext,4))

    tvTip.setTextColor(myAppTheme.getTextColor(mContext,3))


}
fun FragmentWithdrawalManagementBinding.applyWithdrawalManagementTheme(mContext: Context,myAppTheme: MyAppTheme){
    val rootView = this.root
    rootView.setBackgroundColor(myAppTheme.getMainBgColor(mContext,3))

    toolbar.titleBarTitleTv.setTextColor(myAppTheme.getTextColor(mContext,4))
    // The drawable is chosen by runtime type rather than from a theme color, so only a NightTheme
    // instance gets the night drawable and any other MyAppTheme subclass gets the default one.
    toolbar.linMagic.setBackgroundResource(
        if (myAppTheme is NightTheme){
            R.drawable.yibeimanage_mac_shap_night
        }else{
            R.drawable.yibeimanage_mac_shap
        }
    )

}
/**
 * Recolors the withdrawal method list; every label and account text here uses level 4, and no view
 * uses the level 3 hint color.
 */
fun FragmentWithdrawalMethodBinding.applyWithdrawalMethodTheme(mContext:Context,myAppTheme: MyAppTheme) {
    // 设置主容器背景
    this.root.setBackgroundColor(myAppTheme.getMainBgColor(mContext, 1))
    
    // 设置提现方式布局背景
    this.linWithdrawalMethod.setBackgroundColor(myAppTheme.getMainBgColor(mContext, 2))
    this.tvWithdrawalAnyAccount.setTextColor(myAppTheme.getTextColor(mContext, 4))
    // 设置文本颜色
    this.tvAliPay.setTextColor(myAppTheme.getTextColor(mContext, 4))
    this.view1.setBackgroundColor(myAppTheme.getDivisionLineColor(mContext))
    this.view2.setBackgroundColor(myAppTheme.getDivisionLineColor(mContext))
    this.tvAliPayAccount.setTextColor(myAppTheme.getTextColor(mContext, 4))
    this.tvWechat.setTextColor(myAppTheme.getTextColor(mContext, 4))
    this.tvWechatAccount.setTextColor(myAppTheme.getTextColor(mContext, 4))
}
