/*
 * Extension functions on the generated view-binding classes for six withdrawal screens, items and
 * dialogs apply fixed widths, heights, margins and text sizes through the shared applyViewLayout
 * and setTextViewSize helpers. Each function only touches views of its own binding and keeps no
 * state, so it can run on any inflated binding of its type. Parameters left out of a helper call
 * fall back to that helper's defaults.
 */
package com.pelvirix.elife.withdrawalmanagement.viewext

import com.pelvirix.baselibrary.viewbidninghelper.applyViewLayout
import com.pelvirix.baselibrary.viewbidninghelper.setTextViewSize
import com.pelvirix.elife.withdrawalmanagement.databinding.FragmentBindAccountBinding
import com.pelvirix.elife.withdrawalmanagement.databinding.FragmentWithdrawalApplyBinding
import com.pelvirix.elife.withdrawalmanagement.databinding.FragmentWithdrawalManagementBinding
import com.pelvirix.elife.withdrawalmanagement.databinding.FragmentWithdrawalMethodBinding
import com.pelvirix.elife.withdrawalmanagement.databinding.ItemWithdrawalDetailsBinding
import com.pelvirix.elife.withdrawalmanagement.databinding.ViewDialogWithdrawalAlertBaseBinding

/**
 * Sizes the account-binding form: three 137-high rows (tip, phone, real name), 3-high separators,
 * 36 text, a switch and the authorize button.
 */
fun FragmentBindAccountBinding.applyBindAccountLayout() {
    linTip.applyViewLayout(height = 137)
    tvTip.applyViewLayout(-2, leftMargin = 64)
    view1.applyViewLayout(height = 77)
    // view2 and view3 get height 3, the same thin value used for separators in the method screen.
    view2.applyViewLayout(height = 3)
    view3.applyViewLayout(height = 3)
    tvTip.setTextViewSize(36)
    linPhone.applyViewLayout(height = 137, topMargin = 9)
    linRealName.applyViewLayout(height = 137)
    tvPhone.setTextViewSize( 36)
    etPhone.setTextViewSize( 36)

    tvRealName.setTextViewSize( 36)
    etRealName.setTextViewSize( 36)
    tvMoRenWithdrawalStyle.setTextViewSize( 36)
    tvMoRenWithdrawalStyle.applyViewLayout(-2, leftMargin = 64)
    // Only the first positional value, 84, and two margins are set; whatever the helper does with
    // an omitted height applies here.
    switchView.applyViewLayout(84, topMargin = 45, rightMargin = 48)
    btnAuthorize.applyViewLayout(845, 98, 141)
}

/**
 * All targets here sit under the included toolbar binding, so it reaches them through toolbar
 * rather than directly.
 */
fun FragmentWithdrawalManagementBinding.applyWithdrawalManagementLayout() {
    toolbar.conYibei.applyViewLayout(987, 371, 80)
    toolbar.tvYibeiYue.applyViewLayout(-2, topMargin = 40)
    toolbar.tvYibeiYue.setTextViewSize( 34)
    // The 110 balance value is far larger than the 34 used for its label.
    toolbar.tvYibei.setTextViewSize( 110)
    toolbar.tvTransferYibei.applyViewLayout(203, 77, bottomMargin = 30, leftMargin = 57)
    toolbar.linAccountSetting.applyViewLayout(-2, bottomMargin = 33, rightMargin = 57)
    toolbar.ivAccountSetting.applyViewLayout(37, 41, rightMargin = 10)
    toolbar.tvAccountSetting.setTextViewSize( 34)
    toolbar.linMagic.applyViewLayout(height = 116)
    toolbar.magicIndicator.applyViewLayout(height = 80)
}

/**
 * Two parallel card blocks follow, Alipay then WeChat, with matching row heights, checkbox,
 * divider and arrow values.
 */
fun FragmentWithdrawalMethodBinding.applyWithdrawalMethodLayout() {
    tvWithdrawalAnyAccount.applyViewLayout(-2, topMargin = 73, bottomMargin = 39, leftMargin = 54)
    tvWithdrawalAnyAccount.setTextViewSize(40)
    // The card is 991 by 280 and bottomMargin 58 separates it from the WeChat card below.
    conAliMethod.applyViewLayout(991, 280, bottomMargin = 58)
    linAliPayCheck.applyViewLayout(height = 135)
    lineAliAccount.applyViewLayout(height = 124)
    linWechat.applyViewLayout(height = 135)
    linWechatAccount.applyViewLayout(height = 124)
    ivAliPay.applyViewLayout(76, 76, leftMargin = 35, rightMargin = 28)
    tvAliPay.setTextViewSize(40)
    checkBoxAliPay.applyViewLayout(40, 40, rightMargin = 36)
    view1.applyViewLayout(height = 3, leftMargin = 35, rightMargin = 33)
    tvAliPayAccount.applyViewLayout(-2, leftMargin = 37)
    tvAliPayAccount.setTextViewSize(36)
    tvAliPayChange.setTextViewSize( 36)
    ivAliPayRight.applyViewLayout(17, 28, leftMargin = 16, rightMargin = 35)


    // Passes 34 and 58 positionally where the Alipay card names bottomMargin = 58, so these two
    // values go into whichever parameters follow width and height in the helper.
    conWechatMethod.applyViewLayout(991, 280, 34, 58)
    // The icon is 85 by 74, unlike the 76 by 76 Alipay icon, with margins adjusted to match.
    ivWechat.applyViewLayout(85, 74, leftMargin = 36, rightMargin = 18)
    tvWechat.setTextViewSize(40)
    checkBoxWechat.applyViewLayout(40, 40, rightMargin = 36)
    view2.applyViewLayout(height = 3, leftMargin = 35, rightMargin = 33)
    tvWechatAccount.applyViewLayout(-2, leftMargin = 37)
    tvWechatAccount.setTextViewSize(36)
    tvWechatChange.setTextViewSize(36)
    ivWechatRight.applyViewLayout(17, 28, leftMargin = 16, rightMargin = 35)
}

/**
 * Most text is 36 and the commit button 44, the same sizes as the account-binding form.
 */
fun FragmentWithdrawalApplyBinding.applyWithdrawalApplyLayout() {

    linJine.applyViewLayout(height = 122, topMargin = 22)
    tvJine.setTextViewSize(36)
    etJine.setTextViewSize(36)
    tvSXFTip.setTextViewSize(36)
    tvSXF.setTextViewSize(36)
    tvDJiaoTip.setTextViewSize(36)
    tvDJiao.setTextViewSize(36)
    tvAccount.setTextViewSize(36)
    tvAliPayChange.setTextViewSize(36)
    tvTip.setTextViewSize(36)

    tvTxMoneyTip.setTextViewSize(36)
    tvTxMoney.setTextViewSize(36)
    btnCommit.setTextViewSize(44)

    // These rows pass only margins, so their width and height come from the helper's defaults. The
    // right margin of 71 lines up with the arrow's rightMargin below.
    lineSXF.applyViewLayout(topMargin = 33, leftMargin = 44, rightMargin = 71)
    lineDJiao.applyViewLayout(topMargin = 72, leftMargin = 44, rightMargin = 71)
    lintxMoney.applyViewLayout(topMargin = 69, bottomMargin = 45, leftMargin = 44, rightMargin = 71)
    lineCommit.applyViewLayout(topMargin = 37)
    lineAliAccount.applyViewLayout(topMargin = 53, leftMargin = 44)
    ivAliPayRight.applyViewLayout(16, 28, leftMargin = 17, rightMargin = 71)

    // The 845 by 98 button with a third value of 123 mirrors btnAuthorize, which differs only in
    // that value (141).
    btnCommit.applyViewLayout(845, 98, 123)
    tvTip.applyViewLayout(-2, topMargin = 111, bottomMargin = 65)
}

/**
 * One list row: a 144-high container inset 37 on both sides, the time and status text at 34, and a
 * 17 by 28 arrow.
 */
fun ItemWithdrawalDetailsBinding.applyWithdrawalDetailsItemLayout() {
    lineRoot.applyViewLayout(height = 144, leftMargin = 37, rightMargin = 37)
    tvTime.applyViewLayout(-2, leftMargin = 48, rightMargin = 20)
    ivRight.applyViewLayout(17, 28, leftMargin = 39, rightMargin = 34)
    tvTime.setTextViewSize(34)
    tvStatus.setTextViewSize(34)
}

/**
 * Dialog text uses 44 for the title, 60 for the amount and 34 elsewhere.
 */
fun ViewDialogWithdrawalAlertBaseBinding.applyWithdrawalAlertDialogLayout() {
    tvTitle.applyViewLayout(-2, topMargin = 72)
    tvWithdrawalDetails.applyViewLayout(-2, topMargin = 42)
    tvWithdrawalStatus.applyViewLayout(-2, topMargin = 25)
    tvTitle.setTextViewSize(44)
    tvWithdrawalDetails.setTextViewSize(60)
    tvWithdrawalStatus.setTextViewSize(34)

    // The first detail row gets topMargin 131 to clear the header. The six rows after it share 44
    // with the same 91/81 side margins, so changing the spacing means editing all seven calls.
    linTime.applyViewLayout(topMargin = 131, leftMargin = 91, rightMargin = 81)
    linApprovalStatus.applyViewLayout(topMargin = 44, leftMargin = 91, rightMargin = 81)
    linSendTime.applyViewLayout(topMargin = 44, leftMargin = 91, rightMargin = 81)
    linSQMoney.applyViewLayout(topMargin = 44, leftMargin = 91, rightMargin = 81)
    lineSXF.applyViewLayout(topMargin = 44, leftMargin = 91, rightMargin = 81)
    lineDJiao.applyViewLayout(topMargin = 44, leftMargin = 91, rightMargin = 81)
    lineDZMoney.applyViewLayout(topMargin = 44, leftMargin = 91, rightMargin = 81)

    tvTime.setTextViewSize(34)
    tvTimeContent.setTextViewSize(34)

    tvApprovalStatusTip.setTextViewSize(34)
    tvApprovalStatus.setTextViewSize(34)

    tvSendTimeTip.setTextViewSize(34)
    tvSendTime.setTextViewSize(34)

    tvSQMoneyTip.setTextViewSize(34)
    tvSQMoney.setTextViewSize(34)

    tvSXFTip.setTextViewSize(34)
    tvSXF.setTextViewSize(34)

    tvDJiaoTip.setTextViewSize(34)
    tvDJiao.setTextViewSize(34)

    tvDZMoneyTip.setTextViewSize(34)
    tvDZMoney.setTextViewSize(34)

    // This button is 487 by 88, smaller than the 845-wide form buttons.
    baseDialogCommitBtn.setTextViewSize(44)
    baseDialogCommitBtn.applyViewLayout(487, 88, 133, 86)

}
