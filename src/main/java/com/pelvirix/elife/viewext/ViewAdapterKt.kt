/*
 * Sets fixed sizes, margins and text sizes on the views of one screen or list row, using one
 * extension function for each generated binding type. Each function reads views from its receiver
 * binding, including nested bindings such as titleToolbar or toolbar, and hands integer literals
 * to the applyViewLayout and setTextViewSize helpers. No value is computed here, and the functions
 * share no state, so they can be called in any order and more than once. The functions return
 * nothing and only act through those helpers, apart from one color filter set in
 * adaptFindDetailsLayout. A caller needs an inflated binding before calling any of them.
 */
package com.pelvirix.elife.viewext

import android.graphics.Color
import android.view.ViewGroup
import com.pelvirix.baselibrary.viewbidninghelper.applyViewLayout
import com.pelvirix.baselibrary.viewbidninghelper.setTextViewSize
import com.pelvirix.elife.databinding.FragmentAccountSecurityBinding
import com.pelvirix.elife.databinding.FragmentCancellationBinding
import com.pelvirix.elife.databinding.FragmentChangePasswordBinding
import com.pelvirix.elife.databinding.FragmentDataokeGoodsDetailsBinding
import com.pelvirix.elife.databinding.FragmentEditProductBinding
import com.pelvirix.elife.databinding.FragmentFeedbackBinding
import com.pelvirix.elife.databinding.FragmentFindDetailsBinding
import com.pelvirix.elife.databinding.FragmentMallBinding
import com.pelvirix.elife.databinding.FragmentMineBinding
import com.pelvirix.elife.databinding.FragmentNotificationBinding
import com.pelvirix.elife.databinding.FragmentProductShareBinding
import com.pelvirix.elife.databinding.FragmentSettingBinding
import com.pelvirix.elife.databinding.FragmentSignInBinding
import com.pelvirix.elife.databinding.ItemFindBinding
import com.pelvirix.elife.databinding.ItemMallBinding
import com.pelvirix.elife.databinding.ItemMallStoreBinding
import com.pelvirix.elife.databinding.ItemMessageBinding
import com.pelvirix.elife.databinding.ItemProductShareBinding
import com.pelvirix.elife.databinding.ItemSignInDetailBinding

/**
 * Covers the mall screen and its included titleToolbar binding. Where applyViewLayout gets only
 * named arguments, only those values are passed, and the rest are left to the helper's defaults.
 * Where it gets two leading positional values, they are width then height, as the mixed call on
 * tvName and the one on linToLogin show.
 */
fun FragmentMallBinding.adaptMallLayout(){
    linMagic.applyViewLayout(height = 125)
    magicIndicator.applyViewLayout(height = 80)
    ivBack.applyViewLayout(height = 400)
    bannerView.applyViewLayout(height = 463)
    titleToolbar.ivTitleBac.applyViewLayout(height = 231)
    titleToolbar.linTitle.applyViewLayout(topMargin = 101)
    // The logo and avatar are square, 97 and 100, with different side margins. Adding the logo's
    // margins gives a horizontal span of 31 + 97 + 13 = 141.
    titleToolbar.ivYiLifeLogo.applyViewLayout(97, 97, leftMargin = 31, rightMargin = 13)
    titleToolbar.ivYiLife.applyViewLayout(279, 74)
    titleToolbar.coilHead.applyViewLayout(100, 100, leftMargin = 166, rightMargin = 15)
    // WRAP_CONTENT is a negative sentinel constant from ViewGroup.LayoutParams, so it goes through
    // the same Int width slot as the literal sizes.
    titleToolbar.linToLogin.applyViewLayout(width = ViewGroup.LayoutParams.WRAP_CONTENT, rightMargin = 20)
    titleToolbar.tvShare.applyViewLayout(141, 56)
    titleToolbar.tvName.applyViewLayout(width = 178)
    storeRecyclerView.applyViewLayout(height = 249)
    storeRecyclerView.applyViewLayout(topMargin = 39,leftMargin =30,rightMargin = 30)
    storeRecyclerView.applyViewLayout(height = 249, topMargin = 39, leftMargin = 30,rightMargin = 30)
    // Text sizes are set only after the views' layout calls, and the numbers go to setTextViewSize
    // in the same raw form as the layout values.
    titleToolbar.tvName.setTextViewSize(38)
    titleToolbar.tvShare.setTextViewSize(26)

}
/**
 * Lays out one mall grid row: the outer constraint gets side margins, then the image, badge, name,
 * prices and two spacer views are sized in turn.
 */
fun ItemMallBinding.adaptMallItemLayout(){
    constraint.applyViewLayout(leftMargin = 11, rightMargin = 11)
    coilImage.applyViewLayout(height = 499)
    // This is the one view in the row given both a fixed width and a fixed height. Its left edge
    // plus width comes to 9 + 394 = 403.
    tvHD.applyViewLayout(394, 60, topMargin = 17, leftMargin = 9)
    tvName.applyViewLayout(topMargin = 27, leftMargin = 16)
    tvPrice.applyViewLayout(topMargin = 25, leftMargin = 16)
    tvOldPrice.applyViewLayout(width = ViewGroup.LayoutParams.WRAP_CONTENT,topMargin = 26, leftMargin = 16)
    tvFunction.applyViewLayout(topMargin = 12, leftMargin = 16)
    // tvJF only gets a rightMargin, while the other text views here get leftMargin 16. It
    // therefore lines up from the opposite side at the same 16 offset.
    tvJF.applyViewLayout(width = ViewGroup.LayoutParams.WRAP_CONTENT, rightMargin = 16)
    view1.applyViewLayout(height = 25)
    view2.applyViewLayout(height = 35)
    tvHD.setTextViewSize(30)
    tvFunction.setTextViewSize(30)
    tvPrice.setTextViewSize(50)
    tvName.setTextViewSize(40)
    tvOldPrice.setTextViewSize(34)
    tvJF.setTextViewSize(34)
}
/**
 * Store cell of the mall's horizontal list. 249 matches the height passed for storeRecyclerView in
 * adaptMallLayout.
 */
fun ItemMallStoreBinding.adaptMallStoreItemLayout(){
    lineStore.applyViewLayout(237, 249)
    ivStore.applyViewLayout(127, 127, bottomMargin = 20)
    tvStore.applyViewLayout(142, 49)
    tvStore.setTextViewSize(37)
}
/**
 * Feedback screen: a card with side margins and a commit button with equal 135 margins above and
 * below.
 */
fun FragmentFeedbackBinding.adaptFeedbackLayout(){
    cardViewFeedback.applyViewLayout(topMargin = 50, leftMargin = 10, rightMargin = 10)
    // The side margins of 100 each take 200 out of the button's width, and its height is fixed at
    // 112.
    btnCommit.applyViewLayout(height = 112, topMargin = 135, bottomMargin = 135, leftMargin =100,rightMargin =100)
    btnCommit.setTextViewSize(40)
}
/**
 * The largest adapter. It works through the "mine" screen block by block: toolbar header, level
 * bar, member counts, points row, order shortcuts, then the management grid. All the text sizes
 * come last. Each card-like block repeats leftMargin 31 and rightMargin 31, so they keep the same
 * side insets.
 */
fun FragmentMineBinding.adaptMineLayout(){
    toolbar.ivTitleBac.applyViewLayout(height = 386)
    toolbar.linTitle.applyViewLayout(topMargin = 149, leftMargin = 47, rightMargin = 47)
    toolbar.ivYiLifeLogo.applyViewLayout(185, 185, rightMargin = 39)
    toolbar.tvPhone.applyViewLayout(topMargin = 36)
    toolbar.tvSignIn.applyViewLayout(186, 104)

    ivMineBack.applyViewLayout(height = 186)
    linLev.applyViewLayout(height = 187, leftMargin = 31, rightMargin = 31)
    linLevel.applyViewLayout(topMargin = 30, bottomMargin = 30, leftMargin = 61)
    ivHG.applyViewLayout(70, 47, rightMargin = 15)
    tvUpLevelTip.applyViewLayout(leftMargin = 67)

    lineMember.applyViewLayout(height = 195, topMargin = 30, leftMargin = 31, rightMargin = 31)
    // Width is passed as 0 and height as MATCH_PARENT, both positionally, with 43 on each side.
    linCount.applyViewLayout(0, ViewGroup.LayoutParams.MATCH_PARENT, leftMargin = 43, rightMargin = 43)
    tvMemberCountNum.applyViewLayout(ViewGroup.LayoutParams.WRAP_CONTENT, topMargin = 22)
    tvConsumptionMemberContent.applyViewLayout(ViewGroup.LayoutParams.WRAP_CONTENT, topMargin = 22)
    tvNewMemberCount.applyViewLayout(ViewGroup.LayoutParams.WRAP_CONTENT, topMargin = 22)


    // The four number views below share topMargin 37 and WRAP_CONTENT width, so the points row
    // keeps its values on one baseline offset.
    lineJIFen.applyViewLayout(height = 218, topMargin = 28, leftMargin = 31, rightMargin = 31)
    tvJIFenNum.applyViewLayout(ViewGroup.LayoutParams.WRAP_CONTENT, topMargin = 37)
    tvYibeiContent.applyViewLayout(ViewGroup.LayoutParams.WRAP_CONTENT, topMargin = 37)
    tvTiXianCount.applyViewLayout(ViewGroup.LayoutParams.WRAP_CONTENT, topMargin = 37)
    tvNewSYCount.applyViewLayout(ViewGroup.LayoutParams.WRAP_CONTENT, topMargin = 37)
    // The four arrow icons are identical at 13 by 20 with leftMargin 4, so each takes 4 + 13 = 17
    // horizontally.
    ivRight1.applyViewLayout(13, 20, leftMargin = 4)
    ivRight2.applyViewLayout(13, 20,  leftMargin = 4)
    ivRight3.applyViewLayout(13, 20, leftMargin = 4)
    ivRight4.applyViewLayout(13, 20, leftMargin = 4)


    // Order block, 320 high. Each order icon has a bottomMargin and its label has a similar
    // topMargin, so the gap between icon and label differs slightly per pair, for example 14 + 13
    // = 27 for the first and 9 + 9 = 18 for the third.
    linMyOrder.applyViewLayout(height = 320, topMargin = 37, leftMargin = 31, rightMargin = 31)
    tvMyOrder.applyViewLayout(ViewGroup.LayoutParams.WRAP_CONTENT, topMargin = 27, leftMargin = 36)
    ivdaiFuKuan.applyViewLayout(72, 67, bottomMargin = 14)
    // The four badge views share one size and margins. Each gets text size 28, set right after its
    // layout call rather than in the text-size block at the end.
    tvdaiFuKuanTip.applyViewLayout(40, 40, topMargin = 30, leftMargin = 118)
    tvdaiFuKuanTip.setTextViewSize(28)
    tvdaiFahuoTip.applyViewLayout(40, 40, topMargin = 30, leftMargin = 118)
    tvdaiFahuoTip.setTextViewSize(28)
    tvdaishouhuoTip.applyViewLayout(40, 40, topMargin = 30, leftMargin = 118)
    tvdaishouhuoTip.setTextViewSize(28)
    tvdaituihuoTip.applyViewLayout(40, 40, topMargin = 30, leftMargin = 118)
    tvdaituihuoTip.setTextViewSize(28)
    tvdaiFuKuan.applyViewLayout(ViewGroup.LayoutParams.WRAP_CONTENT, topMargin = 13)

    ivdaifahuo.applyViewLayout(72, 68, bottomMargin = 13)
    tvdaifahuo.applyViewLayout(ViewGroup.LayoutParams.WRAP_CONTENT, topMargin = 13)

    ivdaishouhuo.applyViewLayout(73, 76, bottomMargin = 9)
    tvdaishouhuo.applyViewLayout(ViewGroup.LayoutParams.WRAP_CONTENT, topMargin = 9)

    ivtuihuo.applyViewLayout(72, 67, bottomMargin = 14)
    tvtuihuo.applyViewLayout(ViewGroup.LayoutParams.WRAP_CONTENT, topMargin = 13)

    ivAllOrder.applyViewLayout(62, 78, bottomMargin = 10)
    tvAllOrder.applyViewLayout(ViewGroup.LayoutParams.WRAP_CONTENT, topMargin = 9)

    // The management block gets the fixed height 1024. The twelve icons below come in three groups
    // of four, and each group shares one bottomMargin: 34 or 35, then 29, then 23.
    linManage.applyViewLayout(height = 1024, topMargin = 28, leftMargin = 31, rightMargin = 31)
    view1.applyViewLayout(height = 28)
    tvManage.applyViewLayout(ViewGroup.LayoutParams.WRAP_CONTENT, topMargin = 37, leftMargin = 36)

    ivPersonal.applyViewLayout(97, 83, bottomMargin = 34)
    ivOrderManage.applyViewLayout(78, 96, bottomMargin = 35)
    ivYHQ.applyViewLayout(105, 92, bottomMargin = 35)
    ivJFManage.applyViewLayout(91, 96, bottomMargin = 35)

    ivYibeiManage.applyViewLayout( 105, 96, bottomMargin = 29)
    ivTXManage.applyViewLayout(98, 96, bottomMargin = 29)
    ivhyManage.applyViewLayout(103, 96, bottomMargin = 29)
    ivMyRw.applyViewLayout(98, 96, bottomMargin = 29)

    ivZuopin.applyViewLayout(95, 96, bottomMargin = 23)
    ivSC.applyViewLayout(99, 96, bottomMargin = 23)
    ivLXKF.applyViewLayout(90, 96, bottomMargin = 23)
    ivSetting.applyViewLayout(102, 96, bottomMargin = 23)

    // Labels under the grid icons all get 36, while the section title gets 40.
    tvManage.setTextViewSize(40)
    tvPersonal.setTextViewSize(36)
    tvOrderManage.setTextViewSize(36)
    tvYHQ.setTextViewSize(36)
    tvJFManage.setTextViewSize(36)
    tvYibeiManage.setTextViewSize(36)
    tvTXManage.setTextViewSize(36)
    tvhyManage.setTextViewSize(36)
    tvMyRw.setTextViewSize(36)
    tvZuopin.setTextViewSize(36)
    tvSC.setTextViewSize(36)
    tvLXKF.setTextViewSize(36)
    tvSetting.setTextViewSize(36)

    tvMyOrder.setTextViewSize(40)
    tvdaiFuKuan.setTextViewSize(36)
    tvdaifahuo.setTextViewSize(36)
    tvdaishouhuo.setTextViewSize(36)
    tvtuihuo.setTextViewSize(36)
    tvAllOrder.setTextViewSize(36)

    tvJIFenCount.setTextViewSize(30)
    tvYibei.setTextViewSize(30)
    tvTiXian.setTextViewSize(30)
    tvNewSY.setTextViewSize(30)
    tvJIFenNum.setTextViewSize(40)
    tvYibeiContent.setTextViewSize(40)
    tvTiXianCount.setTextViewSize(40)
    tvNewSYCount.setTextViewSize(40)
    tvMemberCount.setTextViewSize(30)
    tvMemberCountNum.setTextViewSize(50)
    tvConsumptionMember.setTextViewSize(30)
    tvConsumptionMemberContent.setTextViewSize(50)
    tvNewMember.setTextViewSize(30)
    tvNewMemberCount.setTextViewSize(50)
    tvUpLevel.setTextViewSize(45)
    tvUpLevelTip.setTextViewSize(30)
    toolbar.tvName.setTextViewSize(50)
    toolbar.tvPhone.setTextViewSize(43)
    toolbar.tvSignIn.setTextViewSize(43)

}

/**
 * Sign-in screen: most views belong to the nested toolbar binding, and the calendar and detail
 * link are direct members. relaRoot is given height 1200.
 */
fun FragmentSignInBinding.adaptSignInLayout(){
    toolbar.relaRoot.applyViewLayout(height = 1200)

    toolbar.titleBarMoreTv.applyViewLayout(width = 239, height = 58)
    toolbar.titleBarMoreTv.setTextViewSize(36)

    toolbar.ivSignInBack.applyViewLayout(width = 680, height = 678)

    // WRAP_CONTENT width with topMargin 243 is the only layout call for this title. The day count
    // below it gets a text size of 156 and no layout call.
    toolbar.tvYXSignIn.applyViewLayout(width = ViewGroup.LayoutParams.WRAP_CONTENT, topMargin = 243)
    toolbar.tvYXSignIn.setTextViewSize(51)

    toolbar.tvYXSignInDays.setTextViewSize(156)

    // Button and month label are each given a layout call, then each gets a text size.
    toolbar.btnSignIned.applyViewLayout(width = 374, height = 110, bottomMargin = 62)
    toolbar.tvSignInMonth.applyViewLayout(topMargin = 20)
    toolbar.btnSignIned.setTextViewSize(44)
    toolbar.tvSignInMonth.setTextViewSize(40)
    toolbar.tvSignTip.applyViewLayout(height = 165,leftMargin = 38, rightMargin = 38)
    toolbar.tvSignTip.setTextViewSize(40)

    calendarLayout.applyViewLayout(leftMargin = 38, rightMargin = 38)
    calendarView.applyViewLayout(bottomMargin = 62)
    tvSignInDetail.applyViewLayout(width = ViewGroup.LayoutParams.WRAP_CONTENT, topMargin = 48, rightMargin = 55)
    tvSignInDetail.setTextViewSize(44)

    // Five decorative shadows, each 30 by 30, placed only through top and left margins. The
    // farthest one reaches 610 + 30 = 640 on the left axis, below the 680 width passed for
    // ivSignInBack.
    toolbar.ivShadowOne.applyViewLayout(width = 30, height = 30, topMargin = 200, leftMargin = 5)
    toolbar.ivShadowTwo.applyViewLayout(width = 30, height = 30, topMargin = 509, leftMargin = 610)
    toolbar.ivShadowThree.applyViewLayout(width = 30, height = 30, topMargin = 78, leftMargin = 230)
    toolbar.ivShadowFour.applyViewLayout(width = 30, height = 30, topMargin = 78, leftMargin = 490)
    toolbar.ivShadowFive.applyViewLayout(width = 30, height = 30, topMargin = 509, leftMargin = 100)
}

/**
 * One row of the sign-in detail list, with a fixed height of 207 and side margins 37.
 */
fun ItemSignInDetailBinding.adaptSignInDetailItemLayout(){
    consLayout.applyViewLayout(height = 207, leftMargin = 37, rightMargin = 37)

    // Title and time share leftMargin 33 and differ only in topMargin, 41 versus 25.
    tvTitle.applyViewLayout(width = ViewGroup.LayoutParams.WRAP_CONTENT, topMargin = 41, leftMargin = 33)
    tvTime.applyViewLayout(width = ViewGroup.LayoutParams.WRAP_CONTENT, topMargin = 25, leftMargin = 33)
    ivJF.applyViewLayout(width = 53, height = 53)
    tvJf.applyViewLayout(width = 183, height = 46, leftMargin = 34)
    tvStatus.applyViewLayout(width = 188, height = 68, rightMargin = 33)
    view1.applyViewLayout(height = 55)
    // relayout is offset only by leftMargin 512, with WRAP_CONTENT width.
    relayout.applyViewLayout(width = ViewGroup.LayoutParams.WRAP_CONTENT, leftMargin = 512)
    tvJf.setTextViewSize(34)
    tvTitle.setTextViewSize(40)
    tvStatus.setTextViewSize(40)
    tvTime.setTextViewSize(36)
}
/**
 * Notification settings row: fixed height 138 and a label inset by 55.
 */
fun FragmentNotificationBinding.adaptNotificationLayout(){
    linNotification.applyViewLayout(height = 138)
    tvNotification.applyViewLayout(width = ViewGroup.LayoutParams.WRAP_CONTENT,leftMargin = 55)
    tvNotification.setTextViewSize(40)
}
/**
 * Message list row: checkbox, avatar, unread dot, title, time and body. tvTime gets a text size
 * but no layout call.
 */
fun ItemMessageBinding.adaptMessageItemLayout(){
    checkBoxIcon.applyViewLayout(45, 45, leftMargin = 35)
    consRoot.applyViewLayout(height = 222, leftMargin = 40, rightMargin = 46)
    coilImage.applyViewLayout(126, 126)
    ivRedTip.applyViewLayout(25, 25)
    tvTitle.applyViewLayout(width = ViewGroup.LayoutParams.WRAP_CONTENT, topMargin = 54, leftMargin = 36)
    // The body has a fixed width of 829 and shares leftMargin 36 with the title.
    tvMessage.applyViewLayout(width = 829, bottomMargin = 46, leftMargin = 36)
    tvTitle.setTextViewSize(44)
    tvTime.setTextViewSize(32)
    tvMessage.setTextViewSize(36)
}
/**
 * Detail page for a "find" post. It sets margins for the root and title row, a tall banner, a
 * product card with image, name, price and a square button, then text sizes.
 */
fun FragmentFindDetailsBinding.adaptFindDetailsLayout(){
    linRoot.applyViewLayout(leftMargin = 45, rightMargin = 45)
    lineTitle.applyViewLayout(topMargin = 79, bottomMargin = 62)
    ivShare.applyViewLayout(70, 70)
    // Color.parseColor turns the hex string into an ARGB int and throws IllegalArgumentException
    // if it can't parse it. ImageView.setColorFilter(int) then tints the share icon's drawable.
    ivShare.setColorFilter(Color.parseColor("#F96487"))
    bannerView.applyViewLayout(height = 1199)
    consRoot.applyViewLayout(height = 195, topMargin = 47, bottomMargin = 47)
    // The 155 square image is 40 less than the 195 height given to consRoot above.
    coilImage.applyViewLayout(155, 155, leftMargin = 21)
    tvProductName.applyViewLayout(width = 600, topMargin = 39, leftMargin = 30)
    tvProductPrice.applyViewLayout(width = ViewGroup.LayoutParams.WRAP_CONTENT, bottomMargin = 39, leftMargin = 30)
    // The button is square at 127 by 127 and also gets text size 36.
    tvCheckProduct.applyViewLayout(width = 127, height = 127, rightMargin = 33)
    tvMessage.applyViewLayout(topMargin = 37, bottomMargin = 37)
    tvTitle.setTextViewSize(55)
    tvMessage.setTextViewSize(40)
    tvProductName.setTextViewSize(40)
    tvProductPrice.setTextViewSize(40)
    tvCheckProduct.setTextViewSize(36)
    tvTime.setTextViewSize(35)
}
/**
 * One post in the "find" list. Title and list share side inset 43, and the message has a fixed
 * width of 987.
 */
fun ItemFindBinding.adaptFindItemLayout(){
    findTitle.applyViewLayout(width = 683, topMargin = 63, leftMargin = 43)
    findTime.applyViewLayout(width = ViewGroup.LayoutParams.WRAP_CONTENT, rightMargin = 43)
    findMessage.applyViewLayout(width = 987, topMargin = 44)
    recyclerView.applyViewLayout(topMargin = 44, leftMargin = 43, rightMargin = 43)
    // linCollect gets WRAP_CONTENT width positionally. tvCollect inside the row list keeps a 12
    // gap via its rightMargin before the 51 by 47 icon.
    linCollect.applyViewLayout(ViewGroup.LayoutParams.WRAP_CONTENT, topMargin = 28, bottomMargin = 35, rightMargin = 43)
    tvCollect.applyViewLayout(width = ViewGroup.LayoutParams.WRAP_CONTENT,rightMargin = 12)
    ivCollect.applyViewLayout(51, 47)
    tvCollect.setTextViewSize(35)
    findTime.setTextViewSize(35)
    findMessage.setTextViewSize(40)
    findTitle.setTextViewSize(55)
}
/**
 * Edit-product form: banner, name block, rating line, add button, image list, reason counter and
 * commit button, then text sizes.
 */
fun FragmentEditProductBinding.adaptEditProductLayout(){
    bannerImageView.applyViewLayout(height = 1086)
    lineProductName.applyViewLayout(height =  244,topMargin = 32, bottomMargin = 32, leftMargin = 32, rightMargin = 32)
    line1.applyViewLayout(leftMargin =  41, rightMargin = 41)
    tvProductName.applyViewLayout(topMargin = 30, leftMargin = 41, rightMargin = 41)
    // linePJ gets a WRAP_CONTENT width and, further down, a text size through setTextViewSize, so
    // its receiver type must accept that helper.
    linePJ.applyViewLayout(ViewGroup.LayoutParams.WRAP_CONTENT,topMargin = 32, bottomMargin = 19, leftMargin = 33)
    tvAddSC.applyViewLayout(height = 95, leftMargin = 33)
    recycleView.applyViewLayout(leftMargin = 22, rightMargin = 22)
    line2.applyViewLayout(leftMargin = 22, rightMargin = 22)
    tvRecommendedReasonNum.applyViewLayout(ViewGroup.LayoutParams.WRAP_CONTENT,topMargin = 10, bottomMargin = 10, rightMargin = 10)
    // Fixed 845 by 97 button with equal vertical margins of 88.
    btnCommit.applyViewLayout(845, 97, topMargin = 88, bottomMargin = 88)
    btnCommit.setTextViewSize(44)
    linePJ.setTextViewSize(40)
    tvAddSC.setTextViewSize(40)
    etRecommendedReason.setTextViewSize(34)
    tvRecommendedReasonNum.setTextViewSize(34)
    tvProductName.setTextViewSize(40)
}
/**
 * Product share list row. Layout calls are split around the text-size calls, and both orders touch
 * distinct properties.
 */
fun ItemProductShareBinding.adaptProductShareItemLayout(){
    // The 214 square image with topMargin 28 and bottomMargin 28 spans 28 + 214 + 28 = 270
    // vertically.
    coilImage.applyViewLayout(214, 214, topMargin = 28, bottomMargin = 28, leftMargin = 28)
    tvProductName.applyViewLayout(width = 726, topMargin = 25, leftMargin = 27)
    tvProductName.setTextViewSize(38)
    tvFileName.setTextViewSize(38)
    tvEditProduct.setTextViewSize(30)
    tvShare.setTextViewSize(30)
    tvFileName.applyViewLayout(ViewGroup.LayoutParams.WRAP_CONTENT,bottomMargin = 30, leftMargin = 32)
    // The two action buttons share height 57, bottomMargin 27 and rightMargin 21, and their widths
    // differ by 4 (158 and 154).
    tvEditProduct.applyViewLayout(width = 158, height = 57, bottomMargin = 27,rightMargin = 21)
    tvShare.applyViewLayout(154, 57, bottomMargin = 27, rightMargin = 21)
}
/**
 * Goods detail page: banner, bottom action bar with three icon-and-label pairs and an order
 * button, a guarantee line with three dots, and a product detail section holding a web view.
 */
fun FragmentDataokeGoodsDetailsBinding.adaptGoodsDetailsLayout(){
    bannerImageView.applyViewLayout(height = 1175)
    consRoot.applyViewLayout(height = 203)
    lineBottomView.applyViewLayout(height = 152)
    // The three bar icons are close in size (64 by 60, 59 by 57, 61 by 58) and share bottomMargin
    // 17.
    ivIntoStore.applyViewLayout(64,60, bottomMargin = 17)
    ivCustomerService.applyViewLayout(59,57, bottomMargin = 17)
    ivCollect.applyViewLayout(61,58, bottomMargin = 17)
    // The order button has a fixed width of 377 and fills its parent's height through
    // MATCH_PARENT.
    tvSumOrder.applyViewLayout(width = 377, height = ViewGroup.LayoutParams.MATCH_PARENT)
    tvSumOrder.setTextViewSize(45)
    tvIntoStore.setTextViewSize(30)
    tvCustomerService.setTextViewSize(30)
    tvCollect.setTextViewSize(30)
    tvIntroduce.applyViewLayout(height = 241,topMargin = 36, leftMargin = 28, rightMargin = 28)
    lineZB.applyViewLayout(height = 92, leftMargin = 28, rightMargin = 28)

    // Three identical 16 by 16 markers, each followed by a 14 gap.
    iv1.applyViewLayout(16,16, rightMargin = 14)
    iv2.applyViewLayout(16,16, rightMargin = 14)
    iv3.applyViewLayout(16,16, rightMargin = 14)

    tvIntroduce.setTextViewSize(40)
    tv1.setTextViewSize(35)
    tv2.setTextViewSize(35)
    tv3.setTextViewSize(35)

    tvProductDetails.setTextViewSize(36)
    tvProductName.setTextViewSize(55)
    linProductDetail.applyViewLayout(topMargin = 32, bottomMargin = 32, leftMargin = 28, rightMargin = 28)
    // tvProductDetails has equal top and bottom margins of 55. The web view below takes side
    // insets of 35, matching this view's leftMargin.
    tvProductDetails.applyViewLayout(width = ViewGroup.LayoutParams.WRAP_CONTENT, topMargin = 55, bottomMargin = 55, leftMargin = 35)
    tvProductName.applyViewLayout(leftMargin = 55, rightMargin = 55)
    webViewDes.applyViewLayout(bottomMargin = 55, leftMargin = 35, rightMargin = 35)
}
/**
 * Account security list: two 146-high rows, each with a label inset 55 and a 15 by 26 arrow inset
 * 50 from the right.
 */
fun FragmentAccountSecurityBinding.adaptAccountSecurityLayout(){
    lineChangePass.applyViewLayout(height = 146)
    tvChangePass.applyViewLayout(width = ViewGroup.LayoutParams.WRAP_CONTENT,leftMargin = 55)
    lineAccountCancellation.applyViewLayout(height = 146)
    tvAccountCancellation.applyViewLayout(width = ViewGroup.LayoutParams.WRAP_CONTENT,leftMargin = 55)
    iv1.applyViewLayout(15, 26, rightMargin = 50)
    iv2.applyViewLayout(15, 26, rightMargin = 50)
    tvChangePass.setTextViewSize(40)
    tvAccountCancellation.setTextViewSize(40)
}
/**
 * Settings list: thirteen rows, all 146 high, the last also with bottomMargin 100. Each labeled
 * row except the logout row pairs a label at leftMargin 55 with an arrow. That gives twelve
 * arrows, named iv1 to iv10, iv15 and iv16.
 */
fun FragmentSettingBinding.adaptSettingLayout(){
    linDarkModel.applyViewLayout(height = 146)
    lineAccountSecurity.applyViewLayout(height = 146)
    linNotification.applyViewLayout(height = 146)
    linFeedback.applyViewLayout(height = 146)
    linAbout.applyViewLayout(height = 146)
    linLoginOut.applyViewLayout(height = 146, bottomMargin = 100)

    lineBusinessPlan.applyViewLayout(height = 146)
    lineMemberBenefits.applyViewLayout(height = 146)
    lineMembershipAgreement.applyViewLayout(height = 146)
    lineUserAgreement.applyViewLayout(height = 146)
    linePrivacyPolicy.applyViewLayout(height = 146)
    lineThirdPartySdk.applyViewLayout(height = 146)
    lineDescriptionPermissions.applyViewLayout(height = 146)


    tvMode.applyViewLayout(width = ViewGroup.LayoutParams.WRAP_CONTENT,leftMargin = 55)
    // Every arrow here is 15 by 26 with margins 20 and 50, so each spans 20 + 15 + 50 = 85
    // horizontally.
    iv1.applyViewLayout(15, 26, leftMargin = 20,rightMargin = 50)

    tvAccountSecurity.applyViewLayout(width = ViewGroup.LayoutParams.WRAP_CONTENT,leftMargin = 55)
    iv2.applyViewLayout(15, 26, leftMargin = 20,rightMargin = 50)

    tvNotification.applyViewLayout(width = ViewGroup.LayoutParams.WRAP_CONTENT,leftMargin = 55)
    iv3.applyViewLayout(15, 26, leftMargin = 20,rightMargin = 50)

    tvFeedback.applyViewLayout(width = ViewGroup.LayoutParams.WRAP_CONTENT,leftMargin = 55)
    iv4.applyViewLayout(15, 26, leftMargin = 20, rightMargin = 50)

    tvAbout.applyViewLayout(width = ViewGroup.LayoutParams.WRAP_CONTENT,leftMargin = 55)
    iv5.applyViewLayout(15, 26, leftMargin = 20,rightMargin = 50)


    tvBusinessPlan.applyViewLayout(width = ViewGroup.LayoutParams.WRAP_CONTENT,leftMargin = 55)
    iv6.applyViewLayout(15, 26, leftMargin = 20,rightMargin = 50)

    tvMemberBenefits.applyViewLayout(width = ViewGroup.LayoutParams.WRAP_CONTENT,leftMargin = 55)
    iv7.applyViewLayout(15, 26, leftMargin = 20,rightMargin = 50)

    tvMembershipAgreement.applyViewLayout(width = ViewGroup.LayoutParams.WRAP_CONTENT,leftMargin = 55)
    iv8.applyViewLayout(15, 26, leftMargin = 20,rightMargin = 50)

    tvUserAgreement.applyViewLayout(width = ViewGroup.LayoutParams.WRAP_CONTENT,leftMargin = 55)
    iv9.applyViewLayout(15, 26, leftMargin = 20,rightMargin = 50)


    tvPrivacyPolicy.applyViewLayout(width = ViewGroup.LayoutParams.WRAP_CONTENT,leftMargin = 55)
    // The arrow names are not in row order: iv15 and iv16 belong to the privacy and third-party
    // rows, and iv10 follows them.
    iv15.applyViewLayout(15, 26, leftMargin = 20,rightMargin = 50)

    tvThirdPartySdk.applyViewLayout(width = ViewGroup.LayoutParams.WRAP_CONTENT,leftMargin = 55)
    iv16.applyViewLayout(15, 26, leftMargin = 20,rightMargin = 50)

    tvDescriptionPermissions.applyViewLayout(width = ViewGroup.LayoutParams.WRAP_CONTENT,leftMargin = 55)
    iv10.applyViewLayout(15, 26, leftMargin = 20,rightMargin = 50)

    // The logout label gets the same inset as the others but has no arrow call.
    tvLoginOut.applyViewLayout(width = ViewGroup.LayoutParams.WRAP_CONTENT,leftMargin = 55)

    tvBusinessPlan.setTextViewSize(40)
    tvMemberBenefits.setTextViewSize(40)
    tvMembershipAgreement.setTextViewSize(40)
    tvThirdPartySdk.setTextViewSize(40)
    tvUserAgreement.setTextViewSize(40)
    tvPrivacyPolicy.setTextViewSize(40)
    // tvModeName gets a text size here but no layout call. tvMode gets 42, slightly larger than
    // the other labels at 40.
    tvModeName.setTextViewSize(40)
    tvDescriptionPermissions.setTextViewSize(40)

    tvMode.setTextViewSize(42)
    tvFeedback.setTextViewSize(40)
    tvAccountSecurity.setTextViewSize(40)
    tvNotification.setTextViewSize(40)
    tvAbout.setTextViewSize(40)

    tvLoginOut.setTextViewSize(40)

}
/**
 * Change-password form: four 146-high rows, then labels, inputs and the code button get text
 * sizes, mostly 40.
 */
fun FragmentChangePasswordBinding.adaptChangePasswordLayout(){
    linPhone.applyViewLayout(height = 146)
    linLoginCode.applyViewLayout(height = 146)
    linOldPassword.applyViewLayout(height = 146)
    linNewPassword.applyViewLayout(height = 146)
    tvPhoneTip.applyViewLayout(width = ViewGroup.LayoutParams.WRAP_CONTENT, leftMargin = 55)
    tvPhoneTip.setTextViewSize(40)
    tvPhone.applyViewLayout(width = ViewGroup.LayoutParams.WRAP_CONTENT, rightMargin = 50)
    tvPhone.setTextViewSize(40)
    // The code input gets WRAP_CONTENT width positionally and MATCH_PARENT height by name, so it
    // fills its row's height.
    etPhoneCode.applyViewLayout(ViewGroup.LayoutParams.WRAP_CONTENT,height = ViewGroup.LayoutParams.MATCH_PARENT,leftMargin = 55)
    etPhoneCode.setTextViewSize(40)
    etOldPassTip.setTextViewSize(40)
    etNewPassTip.setTextViewSize(40)
    etOldPass.setTextViewSize(40)
    etNewPass.setTextViewSize(40)
    tvGetPhoneCode.setTextViewSize(38)

}
/**
 * Account cancellation page: a rights section with three tips, a conditions section with four
 * items, a return-register section and a cancel button.
 */
fun FragmentCancellationBinding.adaptCancellationLayout(){
    tvAccountQY.applyViewLayout(topMargin = 82, bottomMargin = 21, leftMargin = 50)
    tvAccountQY.setTextViewSize(44)
    conAccountQY.applyViewLayout(height = 330, leftMargin = 50, rightMargin = 50)
    // The three tip icons share 18 by 18 and leftMargin 38 but get different topMargins (60, 110,
    // 57), while the four condition icons below all use 55.
    ivTipOne.applyViewLayout(18, 18, topMargin = 60, leftMargin = 38)
    tvTipOne.applyViewLayout(width = ViewGroup.LayoutParams.WRAP_CONTENT, topMargin = 51, leftMargin = 17)
    ivTipTwo.applyViewLayout(18, 18, topMargin = 110, leftMargin = 38)
    tvTipTwo.applyViewLayout(width = ViewGroup.LayoutParams.WRAP_CONTENT, leftMargin = 17)
    ivTipThree.applyViewLayout(18, 18, topMargin = 57, leftMargin = 38)
    tvTipThree.applyViewLayout(width = ViewGroup.LayoutParams.WRAP_CONTENT,leftMargin = 17)
    tvTipOne.setTextViewSize(38)
    tvTipTwo.setTextViewSize(38)
    tvTipThree.setTextViewSize(38)

    tvCondition.applyViewLayout(topMargin = 115, bottomMargin = 25,leftMargin = 50)
    conCondition.applyViewLayout(height = 362, leftMargin = 50, rightMargin = 50)
    ivConditionOne.applyViewLayout(18, 18, topMargin = 55, leftMargin = 38)
    ivConditionTwo.applyViewLayout(18, 18, topMargin = 55, leftMargin = 38)
    ivConditionThree.applyViewLayout(18, 18, topMargin = 55, leftMargin = 38)
    ivConditionFour.applyViewLayout(18, 18, topMargin = 55, leftMargin = 38)

    tvConditionOne.applyViewLayout(width = ViewGroup.LayoutParams.WRAP_CONTENT, leftMargin = 17)
    tvConditionTwo.applyViewLayout(width = ViewGroup.LayoutParams.WRAP_CONTENT, leftMargin = 17)
    tvConditionThree.applyViewLayout(width = ViewGroup.LayoutParams.WRAP_CONTENT, leftMargin = 17)
    tvConditionFour.applyViewLayout(width = ViewGroup.LayoutParams.WRAP_CONTENT, leftMargin = 17)

    tvConditionOne.setTextViewSize(38)
    tvConditionTwo.setTextViewSize(38)
    tvConditionThree.setTextViewSize(38)
    tvConditionFour.setTextViewSize(38)

    tvTipTwo.setTextViewSize(38)
    tvTipThree.setTextViewSize(38)
    tvReturnRegisterContent.setTextViewSize(38)

    // The cancel button's text size is set before its layout call, which comes at the end.
    btnCancellation.setTextViewSize(44)

    tvReturnRegister.applyViewLayout(topMargin = 109,bottomMargin = 26,leftMargin = 54)
    tvReturnRegisterContent.applyViewLayout(height = 195,leftMargin = 38,rightMargin = 38)

    // The button gets height 97 and side margins of 120 each, so 240 of its parent's width goes to
    // margins.
    btnCancellation.applyViewLayout(height = 97,topMargin = 124,leftMargin = 120,rightMargin = 120)
}
/**
 * Product share list screen: a title bar 82 high, a count label inset 68, and the refresh
 * container.
 */
fun FragmentProductShareBinding.adaptProductShareLayout(){
    linMyCollectionTitle.applyViewLayout(height = 82, bottomMargin = 20)
    tvProductCount.applyViewLayout(ViewGroup.LayoutParams.WRAP_CONTENT,leftMargin = 68)
    tvProductCount.setTextViewSize(28)
    // smartRefresh gets MATCH_PARENT height and side insets of 20.
    smartRefresh.applyViewLayout(height = ViewGroup.LayoutParams.MATCH_PARENT ,leftMargin = 20,rightMargin = 20)
}
