package com.pelvirix.elife.withdrawalmanagement.viewext

import com.pelvirix.baselibrary.viewbidninghelper.setContainerLayoutSize
import com.pelvirix.baselibrary.viewbidninghelper.setLayoutSize
import com.pelvirix.baselibrary.viewbidninghelper.setParentLayoutSize
import com.pelvirix.baselibrary.viewbidninghelper.setTextViewSize
import com.pelvirix.elife.withdrawalmanagement.databinding.FragmentBindAccountBinding
import com.pelvirix.elife.withdrawalmanagement.databinding.FragmentWithdrawalApplyBinding
import com.pelvirix.elife.withdrawalmanagement.databinding.FragmentWithdrawalManagementBinding
import com.pelvirix.elife.withdrawalmanagement.databinding.FragmentWithdrawalMethodBinding
import com.pelvirix.elife.withdrawalmanagement.databinding.ItemWithdrawalDetailsBinding
import com.pelvirix.elife.withdrawalmanagement.databinding.ViewDialogWithdrawalAlertBaseBinding

/**
 * Call only after the binding is inflated, since every line reads a view the binding already
 * holds.
 */
fun FragmentBindAccountBinding.applyBindAccountLayout() {
    linTip.setLayoutSize(height = 137)
    // -2 equals ViewGroup.LayoutParams.WRAP_CONTENT, so where the helper hands it on, the width
    // follows the text.
    tvTip.setLayoutSize(-2, offsetLeft = 64)
    view1.setParentLayoutSize(height = 77)
    view2.setLayoutSize(height = 3)
    view3.setLayoutSize(height = 3)
    tvTip.setTextViewSize(36)
    linPhone.setLayoutSize(height = 137, offsetTop = 9)
    linRealName.setLayoutSize(height = 137)
    tvPhone.setTextViewSize( 36)
    etPhone.setTextViewSize( 36)

    tvRealName.setTextViewSize( 36)
    etRealName.setTextViewSize( 36)
    tvMoRenWithdrawalStyle.setTextViewSize( 36)
    tvMoRenWithdrawalStyle.setParentLayoutSize(-2, offsetLeft = 64)
    switchView.setParentLayoutSize(84, offsetTop = 45, offsetRight = 48)
    // The submit button is 845 wide, the same width as btnCommit on the apply screen.
    btnAuthorize.setParentLayoutSize(845, 98, 141)
}

fun FragmentWithdrawalManagementBinding.applyWithdrawalManagementLayout() {
    toolbar.conYibei.setLayoutSize(987, 371, 80)
    toolbar.tvYibeiYue.setParentLayoutSize(-2, offsetTop = 40)
    toolbar.tvYibeiYue.setTextViewSize( 34)
    toolbar.tvYibei.setTextViewSize( 110)
    toolbar.tvTransferYibei.setParentLayoutSize(203, 77, offsetBottom = 30, offsetLeft = 57)
    toolbar.linAccountSetting.setParentLayoutSize(-2, offsetBottom = 33, offsetRight = 57)
    toolbar.ivAccountSetting.setLayoutSize(37, 41, offsetRight = 10)
    toolbar.tvAccountSetting.setTextViewSize( 34)
    // The indicator takes 80 of its container's 116, leaving 36 in the same units.
    toolbar.linMagic.setContainerLayoutSize(height = 116)
    toolbar.magicIndicator.setLayoutSize(height = 80)
}

fun FragmentWithdrawalMethodBinding.applyWithdrawalMethodLayout() {
    tvWithdrawalAnyAccount.setLayoutSize(-2, offsetTop = 73, offsetBottom = 39, offsetLeft = 54)
    tvWithdrawalAnyAccount.setTextViewSize(40)
    // Both method cards are 991 by 280. Change them together so the two cards stay the same size.
    conAliMethod.setLayoutSize(991, 280, offsetBottom = 58)
    linAliPayCheck.setParentLayoutSize(height = 135)
    lineAliAccount.setParentLayoutSize(height = 124)
    linWechat.setParentLayoutSize(height = 135)
    linWechatAccount.setParentLayoutSize(height = 124)
    ivAliPay.setLayoutSize(76, 76, offsetLeft = 35, offsetRight = 28)
    tvAliPay.setTextViewSize(40)
    checkBoxAliPay.setLayoutSize(40, 40, offsetRight = 36)
    // This divider uses the same height and insets (3, 35, 33) as view2. Change both to keep the
    // cards matched.
    view1.setParentLayoutSize(height = 3, offsetLeft = 35, offsetRight = 33)
    tvAliPayAccount.setLayoutSize(-2, offsetLeft = 37)
    tvAliPayAccount.setTextViewSize(36)
    tvAliPayChange.setTextViewSize( 36)
    ivAliPayRight.setLayoutSize(17, 28, offsetLeft = 16, offsetRight = 35)


    // 34 and 58 are passed by position, so check the helper's parameter order before matching them
    // to the Alipay card's named offsetBottom = 58.
    conWechatMethod.setLayoutSize(991, 280, 34, 58)
    ivWechat.setLayoutSize(85, 74, offsetLeft = 36, offsetRight = 18)
    tvWechat.setTextViewSize(40)
    checkBoxWechat.setLayoutSize(40, 40, offsetRight = 36)
    view2.setParentLayoutSize(height = 3, offsetLeft = 35, offsetRight = 33)
    tvWechatAccount.setLayoutSize(-2, offsetLeft = 37)
    tvWechatAccount.setTextViewSize(36)
    tvWechatChange.setTextViewSize(36)
    ivWechatRight.setLayoutSize(17, 28, offsetLeft = 16, offsetRight = 35)
}

fun FragmentWithdrawalApplyBinding.applyWithdrawalApplyLayout() {

    linJine.setLayoutSize(height = 122, offsetTop = 22)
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

    // The form rows share a left inset of 44 and a right inset of 71. ivAliPayRight also ends 71
    // from the right.
    lineSXF.setLayoutSize(offsetTop = 33, offsetLeft = 44, offsetRight = 71)
    lineDJiao.setLayoutSize(offsetTop = 72, offsetLeft = 44, offsetRight = 71)
    lintxMoney.setLayoutSize(offsetTop = 69, offsetBottom = 45, offsetLeft = 44, offsetRight = 71)
    lineCommit.setLayoutSize(offsetTop = 37)
    lineAliAccount.setLayoutSize(offsetTop = 53, offsetLeft = 44)
    ivAliPayRight.setLayoutSize(16, 28, offsetLeft = 17, offsetRight = 71)

    btnCommit.setLayoutSize(845, 98, 123)
    tvTip.setLayoutSize(-2, offsetTop = 111, offsetBottom = 65)
}

fun ItemWithdrawalDetailsBinding.applyWithdrawalDetailsItemLayout() {
    // Each list row is 144 high and inset 37 on both sides.
    lineRoot.setLayoutSize(height = 144, offsetLeft = 37, offsetRight = 37)
    tvTime.setLayoutSize(-2, offsetLeft = 48, offsetRight = 20)
    ivRight.setLayoutSize(17, 28, offsetLeft = 39, offsetRight = 34)
    tvTime.setTextViewSize(34)
    tvStatus.setTextViewSize(34)
}

/**
 * The title is 44 and the buttons are 44, while the body text below is 34.
 */
fun ViewDialogWithdrawalAlertBaseBinding.applyWithdrawalAlertDialogLayout() {
    tvTitle.setLayoutSize(-2, offsetTop = 72)
    tvWithdrawalDetails.setLayoutSize(-2, offsetTop = 42)
    tvWithdrawalStatus.setLayoutSize(-2, offsetTop = 25)
    tvTitle.setTextViewSize(44)
    tvWithdrawalDetails.setTextViewSize(60)
    tvWithdrawalStatus.setTextViewSize(34)

    // The first row sits 131 below the status line, and each later row sits 44 below the one
    // before. All rows are inset 91 on the left and 81 on the right. Give a new row the same
    // values to keep the column.
    linTime.setLayoutSize(offsetTop = 131, offsetLeft = 91, offsetRight = 81)
    linApprovalStatus.setLayoutSize(offsetTop = 44, offsetLeft = 91, offsetRight = 81)
    linSendTime.setLayoutSize(offsetTop = 44, offsetLeft = 91, offsetRight = 81)
    linSQMoney.setLayoutSize(offsetTop = 44, offsetLeft = 91, offsetRight = 81)
    lineSXF.setLayoutSize(offsetTop = 44, offsetLeft = 91, offsetRight = 81)
    lineDJiao.setLayoutSize(offsetTop = 44, offsetLeft = 91, offsetRight = 81)
    lineDZMoney.setLayoutSize(offsetTop = 44, offsetLeft = 91, offsetRight = 81)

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

    baseDialogCommitBtn.setTextViewSize(44)
    // 133 and 86 are passed by position, so their meaning follows the helper's parameter order.
    baseDialogCommitBtn.setLayoutSize(487, 88, 133, 86)

}
