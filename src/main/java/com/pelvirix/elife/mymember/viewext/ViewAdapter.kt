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

fun FragmentMyMemberHomeBinding.layoutHomeFragment() {
    // These toolbar values mirror the layout of the member home toolbar.
    toolbar.relaRoot.applyViewLayout(h = 545)
    toolbar.linCalendar.applyViewLayoutB(t = 62, b = 20, l = 49, r = 49)
    toolbar.ivCalendar.applyViewLayoutB(w = 49, h = 53, r = 8)
    // Mirrors tvEndTime: same w = 242 and h = 50, with r = 6 here matching its l = 6.
    toolbar.tvStartTime.applyViewLayoutB(w = 242, h = 50, r = 6)
    toolbar.tvEndTime.applyViewLayoutB(w = 242, h = 50, l = 6)
    toolbar.etInputNickName.applyViewLayoutB(w = 275, h = 49, l = 14)
    toolbar.btnInquire.applyViewLayoutB(w = 92, h = 51, l = 12)
    toolbar.tvStartTime.setTextViewSize(34)
    toolbar.tvEndTime.setTextViewSize(34)
    toolbar.tvArrive.setTextViewSize(34)
    toolbar.btnInquire.setTextViewSize(34)
    toolbar.etInputNickName.setTextViewSize(34)
    // t = -123 is the only negative value in these layouts; keep the sign when adjusting.
    toolbar.linMember.applyViewLayout(h = 280, t = -123, l = 32, r = 32)
    // Each count uses size 70 and each tip below it uses 32; keep the three pairs matched.
    toolbar.tvMemberCount.setTextViewSize(70)
    toolbar.tvMemberCountTip.setTextViewSize(32)
    toolbar.tvZTMember.setTextViewSize(70)
    toolbar.tvZTMemberTip.setTextViewSize(32)
    toolbar.tvJJMember.setTextViewSize(70)
    toolbar.tvJJMemberTip.setTextViewSize(32)
    llParent.applyViewLayoutB(t = 24, l = 32, r = 32)
    // Both fragments give smartRefresh MATCH_PARENT height and 32 on each side.
    smartRefresh.applyViewLayoutC(h = MATCH_PARENT, l = 32, r = 32)
}

fun FragmentPromotionDetailsBinding.layoutPromotionDetails(){
    linProTitle.applyViewLayoutB(h = 91)
    tvProductName.applyViewLayoutB(w = WRAP_CONTENT, h = MATCH_PARENT, l = 69, r = 280)
    // All four header icons share w = 11, h = 16 and l = 4; only their r values differ.
    ivShareNumber.applyViewLayoutB(w = 11, h = 16, l = 4, r = 41)
    ivCheckNumber.applyViewLayoutB(w = 11, h = 16, l = 4, r = 38)
    ivOrderZHNumber.applyViewLayoutB(w = 11, h = 16, l = 4, r = 46)
    ivZHL.applyViewLayoutB(w = 11, h = 16, l = 4, r = 83)
    smartRefresh.applyViewLayoutC(h = MATCH_PARENT, t = 24, l = 32, r = 32)
    // Header text uses size 28, while the matching item columns use 30 for the numbers.
    tvProductName.setTextViewSize(28)
    tvShareNumber.setTextViewSize(28)
    tvCheckNumber.setTextViewSize(28)
    tvOrderZHNumber.setTextViewSize(28)
    tvZHL.setTextViewSize(28)
}

fun ItemPromotionDetailBinding.layoutPromotionItem() {
    linProTitle.applyViewLayoutB(h = 148)
    // In the row, the w, l and r values sum to 963: 143 + 212 + 157 + 154 + 200 + 97.
    coilImage.applyViewLayoutB(w = 112, h = 112, l = 20, r = 11)
    tvProductName.applyViewLayoutB(w = 189, h = MATCH_PARENT, r = 23)
    tvShareNumber.applyViewLayoutB(w = 126, h = MATCH_PARENT, r = 31)
    tvCheckNumber.applyViewLayoutB(w = 126, h = MATCH_PARENT, r = 28)
    tvOrderZHNumber.applyViewLayoutB(w = 154, h = MATCH_PARENT, r = 46)
    tvZHL.applyViewLayoutB(w = 97, h = MATCH_PARENT)
    tvProductName.setTextViewSize(28)
    tvShareNumber.setTextViewSize(30)
    tvCheckNumber.setTextViewSize(30)
    tvOrderZHNumber.setTextViewSize(30)
    tvZHL.setTextViewSize(30)
}

fun ItemHeaderMymemberBinding.layoutHeaderItem() {
    linRoot.applyViewLayoutB(h = 87)
    leftTitle.applyViewLayoutB(w = WRAP_CONTENT, h = MATCH_PARENT, l = 79, r = 181)
    leftTitle.setTextViewSize(34)
    // These four sizes match the same-named fields in ItemMyMemberBinding, which also use 34.
    tvOrderNumber.setTextViewSize(34)
    tvShoppingMoney.setTextViewSize(34)
    tvZTMember.setTextViewSize(34)
    tvLevel.setTextViewSize(34)
    // All four header icons share w = 14, h = 21, l = 7.
    ivLevel.applyViewLayoutB(w = 14, h = 21, l = 7)
    ivOrderNumber.applyViewLayoutB(w = 14, h = 21, l = 7)
    ivZTMember.applyViewLayoutB(w = 14, h = 21, l = 7)
    ivShoppingMoney.applyViewLayoutB(w = 14, h = 21, l = 7)
    // l = 39 and r = 39 match tvShoppingMoney in the member item.
    linShoppingMoney.applyViewLayoutB(w = WRAP_CONTENT, l = 39, r = 39)
    linZTMember.applyViewLayoutB(w = WRAP_CONTENT, r = 88)
    linLevel.applyViewLayoutB(w = WRAP_CONTENT, r = 58)
}


fun ItemMyMemberBinding.layoutMemberItem() {
    linRoot.applyViewLayoutB(h = 182)
    coilImage.applyViewLayoutB(w = 110, h = 110, l = 10, r = 28)
    linPersonal.applyViewLayoutB(w = 232)
    tvPhoneNumber.applyViewLayoutB(w = WRAP_CONTENT, t = 21)
    tvNikeName.setTextViewSize(37)
    tvPhoneNumber.setTextViewSize(33)
    tvOrderNumber.applyViewLayoutB(w = 189)
    tvShoppingMoney.applyViewLayoutB(w = 115, l = 39, r = 39)
    tvZTMember.applyViewLayoutB(w = 139)
    tvLevel.applyViewLayoutB(w = 220)
    ivLevel.applyViewLayoutB(w = 220, h = 40)
    tvOrderNumber.setTextViewSize(34)
    tvZTMember.setTextViewSize(34)
    tvLevel.setTextViewSize(34)
    tvShoppingMoney.setTextViewSize(34)
}
