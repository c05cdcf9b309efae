/*
 * Sets sizes, margins and text sizes on generated view bindings through the baselibrary helpers
 * applyViewLayout, applyViewLayoutB, applyViewLayoutC and setTextViewSize. Every function is an
 * extension on one binding type and only passes fixed numbers, plus MATCH_PARENT or WRAP_CONTENT,
 * in whatever units those helpers expect. A caller runs one of them on its binding once the views
 * exist. Numbers that match across functions, such as the 34 text size and the 39 margins, change
 * only where they are edited.
 */
package com.pelvirix.elife.mymember.viewext

import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import com.pelvirix.baselibrary.viewbidninghelper.applyViewLayout
import com.pelvirix.baselibrary.viewbidninghelper.applyViewLayoutB
import com.pelvirix.baselibrary.viewbidninghelper.applyViewLayoutC
import com.pelvirix.baselibrary.viewbidninghelper.setTextViewSize
import com.pelvirix.elife.mymember.databinding.FragmentMyMemberHomeBinding
import com.pelvirix.elife.mymember.databinding.FragmentPromotionDetailsBinding
import com.pelvirix.elife.mymember.databinding.ItemHeaderMymemberBinding
import com.pelvirix.elife.mymember.databinding.ItemMyMemberBinding
import com.pelvirix.elife.mymember.databinding.ItemPromotionDetailBinding

/**
 * Takes only the toolbar calendar row and member block, llParent and smartRefresh; other views in
 * the binding keep their XML layout.
 */
fun FragmentMyMemberHomeBinding.layoutHomeFragment() {
    toolbar.relaRoot.applyViewLayout(height = 545)
    toolbar.linCalendar.applyViewLayoutB(topMargin = 62, bottomMargin = 20, leftMargin = 49, rightMargin = 49)
    toolbar.ivCalendar.applyViewLayoutB(width = 49, height = 53, rightMargin = 8)
    toolbar.tvStartTime.applyViewLayoutB(width = 242, height = 50, rightMargin = 6)
    toolbar.tvEndTime.applyViewLayoutB(width = 242, height = 50, leftMargin = 6)
    toolbar.etInputNickName.applyViewLayoutB(width = 275, height = 49, leftMargin = 14)
    toolbar.btnInquire.applyViewLayoutB(width = 92, height = 51, leftMargin = 12)
    toolbar.tvStartTime.setTextViewSize(34)
    toolbar.tvEndTime.setTextViewSize(34)
    toolbar.tvArrive.setTextViewSize(34)
    toolbar.btnInquire.setTextViewSize(34)
    toolbar.etInputNickName.setTextViewSize(34)
    // The top margin is the only negative value in this file (-123). It is handed to
    // applyViewLayout unchanged, so moving linMember up or down means changing this number.
    toolbar.linMember.applyViewLayout(height = 280, topMargin = -123, leftMargin = 32, rightMargin = 32)
    toolbar.tvMemberCount.setTextViewSize(70)
    toolbar.tvMemberCountTip.setTextViewSize(32)
    toolbar.tvZTMember.setTextViewSize(70)
    toolbar.tvZTMemberTip.setTextViewSize(32)
    toolbar.tvJJMember.setTextViewSize(70)
    toolbar.tvJJMemberTip.setTextViewSize(32)
    llParent.applyViewLayoutB(topMargin = 24, leftMargin = 32, rightMargin = 32)
    // Uses the C variant with MATCH_PARENT height, while llParent above goes through the B variant
    // with fixed margins.
    smartRefresh.applyViewLayoutC(height = MATCH_PARENT, leftMargin = 32, rightMargin = 32)
}

/**
 * Lays out the title row of this screen. Its icons all share the same 11 by 16 size and 4 left
 * margin, and differ only in their right margins.
 */
fun FragmentPromotionDetailsBinding.layoutPromotionDetails(){
    linProTitle.applyViewLayoutB(height = 91)
    // WRAP_CONTENT width with a fixed 280 right margin leaves that gap between the name and the
    // next column, whatever the text length.
    tvProductName.applyViewLayoutB(width = WRAP_CONTENT, height = MATCH_PARENT, leftMargin = 69, rightMargin = 280)
    ivShareNumber.applyViewLayoutB(width = 11, height = 16, leftMargin = 4, rightMargin = 41)
    ivCheckNumber.applyViewLayoutB(width = 11, height = 16, leftMargin = 4, rightMargin = 38)
    ivOrderZHNumber.applyViewLayoutB(width = 11, height = 16, leftMargin = 4, rightMargin = 46)
    ivZHL.applyViewLayoutB(width = 11, height = 16, leftMargin = 4, rightMargin = 83)
    smartRefresh.applyViewLayoutC(height = MATCH_PARENT, topMargin = 24, leftMargin = 32, rightMargin = 32)
    tvProductName.setTextViewSize(28)
    tvShareNumber.setTextViewSize(28)
    tvCheckNumber.setTextViewSize(28)
    tvOrderZHNumber.setTextViewSize(28)
    tvZHL.setTextViewSize(28)
}

/**
 * Used on each row binding of this type. The fixed widths and margins in the row add up to 963:
 * 20+112+11 for the image, 189+23, 126+31, 126+28 and 154+46 for the text columns, and 97 for
 * tvZHL. Widening one column changes that total.
 */
fun ItemPromotionDetailBinding.layoutPromotionItem() {
    linProTitle.applyViewLayoutB(height = 148)
    coilImage.applyViewLayoutB(width = 112, height = 112, leftMargin = 20, rightMargin = 11)
    tvProductName.applyViewLayoutB(width = 189, height = MATCH_PARENT, rightMargin = 23)
    tvShareNumber.applyViewLayoutB(width = 126, height = MATCH_PARENT, rightMargin = 31)
    tvCheckNumber.applyViewLayoutB(width = 126, height = MATCH_PARENT, rightMargin = 28)
    tvOrderZHNumber.applyViewLayoutB(width = 154, height = MATCH_PARENT, rightMargin = 46)
    // This is the last column, so it has no margin.
    tvZHL.applyViewLayoutB(width = 97, height = MATCH_PARENT)
    tvProductName.setTextViewSize(28)
    tvShareNumber.setTextViewSize(30)
    tvCheckNumber.setTextViewSize(30)
    tvOrderZHNumber.setTextViewSize(30)
    tvZHL.setTextViewSize(30)
}

/**
 * Lays out a header row. Its four icons share one 14 by 21 size with a 7 left margin, and all five
 * text views use size 34.
 */
fun ItemHeaderMymemberBinding.layoutHeaderItem() {
    linRoot.applyViewLayoutB(height = 87)
    leftTitle.applyViewLayoutB(width = WRAP_CONTENT, height = MATCH_PARENT, leftMargin = 79, rightMargin = 181)
    leftTitle.setTextViewSize(34)
    tvOrderNumber.setTextViewSize(34)
    tvShoppingMoney.setTextViewSize(34)
    tvZTMember.setTextViewSize(34)
    tvLevel.setTextViewSize(34)
    ivLevel.applyViewLayoutB(width = 14, height = 21, leftMargin = 7)
    ivOrderNumber.applyViewLayoutB(width = 14, height = 21, leftMargin = 7)
    ivZTMember.applyViewLayoutB(width = 14, height = 21, leftMargin = 7)
    ivShoppingMoney.applyViewLayoutB(width = 14, height = 21, leftMargin = 7)
    // The 39 left and right margins are the same as those on tvShoppingMoney in layoutMemberItem.
    linShoppingMoney.applyViewLayoutB(width = WRAP_CONTENT, leftMargin = 39, rightMargin = 39)
    linZTMember.applyViewLayoutB(width = WRAP_CONTENT, rightMargin = 88)
    linLevel.applyViewLayoutB(width = WRAP_CONTENT, rightMargin = 58)
}


/**
 * Lays out one member row. Several values repeat layoutHeaderItem: the 34 text size and the 39
 * margins on the shopping column.
 */
fun ItemMyMemberBinding.layoutMemberItem() {
    linRoot.applyViewLayoutB(height = 182)
    coilImage.applyViewLayoutB(width = 110, height = 110, leftMargin = 10, rightMargin = 28)
    linPersonal.applyViewLayoutB(width = 232)
    tvPhoneNumber.applyViewLayoutB(width = WRAP_CONTENT, topMargin = 21)
    tvNikeName.setTextViewSize(37)
    tvPhoneNumber.setTextViewSize(33)
    tvOrderNumber.applyViewLayoutB(width = 189)
    tvShoppingMoney.applyViewLayoutB(width = 115, leftMargin = 39, rightMargin = 39)
    tvZTMember.applyViewLayoutB(width = 139)
    tvLevel.applyViewLayoutB(width = 220)
    // Same 220 width as tvLevel, with a fixed 40 height.
    ivLevel.applyViewLayoutB(width = 220, height = 40)
    tvOrderNumber.setTextViewSize(34)
    tvZTMember.setTextViewSize(34)
    tvLevel.setTextViewSize(34)
    tvShoppingMoney.setTextViewSize(34)
}
