/*
 * Extension functions on four generated view-binding classes that size, space and set text sizes
 * on their views, with all numbers given in design units handed to applyViewLayout,
 * setTextViewSize or UIUtils.scaleWidth. Each function works on one already-inflated binding and
 * sets layout values before text sizes. The functions share no state among themselves; only the
 * add-address one reads the UIUtils singleton directly.
 */
package com.pelvirix.elife.personal.viewext

import com.pelvirix.baselibrary.utils.UIUtils
import com.pelvirix.baselibrary.viewbidninghelper.applyViewLayout
import com.pelvirix.baselibrary.viewbidninghelper.setTextViewSize
import com.pelvirix.elife.personal.databinding.FragmentAddAddressBinding
import com.pelvirix.elife.personal.databinding.FragmentEnterpriseCertificationBinding
import com.pelvirix.elife.personal.databinding.FragmentPersonalHomeBinding
import com.pelvirix.elife.personal.databinding.ItemAddressListBinding

/**
 * <pre>
 *     desc  : view 适配
 * </pre>
 */

fun FragmentAddAddressBinding.adaptAddAddressLayout() {
  // The receiver, phone and area rows share a fixed height of 139 units, the same base the address
  // row and field below use as their minimum.
  lineReceiver.applyViewLayout(height = 139)
  linePhone.applyViewLayout(height = 139)
  lineArea.applyViewLayout(height = 139)
  // Unlike the three rows above, this sets a minimum height instead of a fixed one, so the address
  // row can grow with its field. UIUtils.getInstance()!! throws NullPointerException if the instance is
  // still null when this runs.
  lineAddress.minimumHeight = UIUtils.getInstance()!!.scaleWidth(139)
  // The field's height is bounded from 139 to 139 * 3 = 417 units, one to three row heights. Both
  // bounds go through scaleWidth, so they scale with the same factor as widths.
  etAddress.minHeight = UIUtils.getInstance()!!.scaleWidth(139)
  etAddress.maxHeight = UIUtils.getInstance()!!.scaleWidth(139 * 3)
  btnSave.applyViewLayout(808, 112, 200)
  btnSave.setTextViewSize(40)
  // Each row's tip label gets size 40 while its entered value gets 37; the same pair repeats for
  // all four rows.
  etReceiverTip.setTextViewSize(40)
  etReceiver.setTextViewSize(37)
  etPhoneTip.setTextViewSize(40)
  etPhone.setTextViewSize(37)
  tvAreaTip.setTextViewSize(40)
  tvArea.setTextViewSize(37)
  etAddressTip.setTextViewSize(40)
  etAddress.setTextViewSize(37)
}

fun FragmentEnterpriseCertificationBinding.adaptEnterpriseCertificationLayout() {
  // All six certification rows share height 180 and side margins of 54, so they line up as one
  // column.
  linComName.applyViewLayout(height = 180, leftMargin = 54, rightMargin = 54)
  linSBNumber.applyViewLayout(height = 180, leftMargin = 54, rightMargin = 54)
  linComPhone.applyViewLayout(height = 180, leftMargin = 54, rightMargin = 54)
  linComAddress.applyViewLayout(height = 180, leftMargin = 54, rightMargin = 54)
  linComKHH.applyViewLayout(height = 180, leftMargin = 54, rightMargin = 54)
  linBankNumber.applyViewLayout(height = 180, leftMargin = 54, rightMargin = 54)

  // The commit button is set apart by 190-unit margins above and below and inset 120 on each side.
  btnCommit.applyViewLayout(height = 98, topMargin = 190, bottomMargin = 190, leftMargin = 120, rightMargin = 120)

  // Every text on this form, button included, uses size 44.
  btnCommit.setTextViewSize(44)
  etComNameTip.setTextViewSize(44)
  etComName.setTextViewSize(44)
  etSBNumberTip.setTextViewSize(44)
  etSBNumber.setTextViewSize(44)
  etComPhoneTip.setTextViewSize(44)
  etComPhone.setTextViewSize(44)
  etComAddressTip.setTextViewSize(44)
  etComAddress.setTextViewSize(44)
  etComKHHTip.setTextViewSize(44)
  etComKHH.setTextViewSize(44)
  etBankNumberTip.setTextViewSize(44)
  etBankNumber.setTextViewSize(44)
}

fun FragmentPersonalHomeBinding.adaptPersonalHomeLayout() {
  // The head-picture row is 250 tall; the other rows below use 146, and every left label gets a 70
  // left margin.
  lineHeadPic.applyViewLayout(height = 250)
  tvHeadPic.applyViewLayout(width = -2, leftMargin = 70)
  coilHeadPic.applyViewLayout(width = 154, height = 154, rightMargin = 20)
  // The four arrow icons and ivAddressContent all get 15 by 26 with a 50 right margin;
  // ivAddressContent passes the size positionally.
  iv1.applyViewLayout(width = 15, height = 26, rightMargin = 50)
  iv2.applyViewLayout(width = 15, height = 26, rightMargin = 50)
  iv3.applyViewLayout(width = 15, height = 26, rightMargin = 50)
  iv5.applyViewLayout(width = 15, height = 26, rightMargin = 50)
  tvCopy.applyViewLayout(127, 54, rightMargin = 73)
  ivAddressContent.applyViewLayout( 15, 26, rightMargin = 50)
  lineNikeName.applyViewLayout(height = 146)
  lineAccount.applyViewLayout(height = 146)
  lineLevel.applyViewLayout(height = 146)
  lineAddress.applyViewLayout(height = 146)
  linEnterpriseCertification.applyViewLayout(height = 146)
  lineInvitationCode.applyViewLayout(height = 146)
  lineRecommender.applyViewLayout(height = 146)
  tvNikeName.applyViewLayout(width = -2, leftMargin = 70)
  tvAccount.applyViewLayout(width = -2, leftMargin = 70)
  tvLevel.applyViewLayout(width = -2, leftMargin = 70)
  tvAddress.applyViewLayout(width = -2, leftMargin = 70)
  tvEnterpriseCertification.applyViewLayout(width = -2, leftMargin = 70)
  tvInvitationCode.applyViewLayout(width = -2, leftMargin = 70)
  tvRecommender.applyViewLayout(width = -2, leftMargin = 70)
  // Nickname and invitation-code values sit 20 from the right edge, while recommender, level and
  // account values sit 50 from it.
  tvNikeNameContent.applyViewLayout(width = -2, rightMargin = 20)
  tvInvitationCodeContent.applyViewLayout(width = -2, rightMargin = 20)
  tvRecommenderContent.applyViewLayout(width = -2, rightMargin =  50)
  tvLevelContent.applyViewLayout(width = -2, rightMargin = 50)
  accountContent.applyViewLayout(width = -2, rightMargin = 50)
  tvRenZheng.applyViewLayout(152, 54, rightMargin = 38)

  tvHeadPic.setTextViewSize(40)
  tvNikeName.setTextViewSize(40)
  tvNikeNameContent.setTextViewSize(40)
  tvAccount.setTextViewSize(40)
  accountContent.setTextViewSize(40)
  tvRecommender.setTextViewSize(40)
  tvRecommenderContent.setTextViewSize(40)
  tvInvitationCode.setTextViewSize(40)
  tvInvitationCodeContent.setTextViewSize(40)
  tvLevel.setTextViewSize(40)
  tvLevelContent.setTextViewSize(40)
  tvAddress.setTextViewSize(40)
  tvEnterpriseCertification.setTextViewSize(40)
  // The copy and certification badges use 38, one step under the 40 used for the row text.
  tvCopy.setTextViewSize(38)
  tvRenZheng.setTextViewSize(38)
}

fun ItemAddressListBinding.adaptAddressListItemLayout() {
  // Name and phone share a 57 top margin so they align on one line; phone is placed 30 after name.
  tvName.applyViewLayout(width = -2, topMargin = 57, leftMargin = 71)
  tvPhone.applyViewLayout(width = -2, topMargin = 57, leftMargin = 30)
  // The 60 by 60 delete icon sits higher, with a 22 top margin.
  ivDelete.applyViewLayout(60, 60, topMargin = 22, rightMargin = 40)
  tvAddress.applyViewLayout(topMargin = 44, leftMargin = 71, rightMargin = 40)
  linMoren .applyViewLayout(width = -2, topMargin = 60, leftMargin = 71)
  checkBoxIcon.applyViewLayout(height = 40, width = 40)
  tvMoRenAddress.applyViewLayout(width = -2, leftMargin = 12)
  tvEditAddress.applyViewLayout(width = 123, height = 56, rightMargin = 41)
  view1.applyViewLayout(height = 44)

  // Name and phone use 44, and the address and default/edit texts use 36.
  tvName.setTextViewSize(44)
  tvPhone.setTextViewSize(44)
  tvAddress.setTextViewSize(36)
  tvMoRenAddress.setTextViewSize(36)
  tvEditAddress.setTextViewSize(36)
}
