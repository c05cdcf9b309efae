/*
 * Sets fixed sizes, margins and text sizes on the views of the discount-management screens and
 * their list rows, with one extension function per generated view-binding class. Each function
 * reads views only from its own binding receiver and passes hard-coded numbers to the library
 * helpers applyViewLayout, applyViewLayoutB, applyViewLayoutC, applyViewLayoutD and
 * setTextViewSize. No state is shared between the functions, so each screen's layout can be edited
 * without touching the others. Where two screens are meant to look alike, the same numbers are
 * copied into both functions, and they must be changed together.
 */
package com.pelvirix.elife.discountmanage.viewext

import android.view.ViewGroup
import com.pelvirix.baselibrary.viewbidninghelper.applyViewLayout
import com.pelvirix.baselibrary.viewbidninghelper.applyViewLayoutB
import com.pelvirix.baselibrary.viewbidninghelper.applyViewLayoutC
import com.pelvirix.baselibrary.viewbidninghelper.applyViewLayoutD
import com.pelvirix.baselibrary.viewbidninghelper.setTextViewSize
import com.pelvirix.elife.discountmanage.databinding.FragmentAddCouponBinding
import com.pelvirix.elife.discountmanage.databinding.FragmentAddDiscountCouponBinding
import com.pelvirix.elife.discountmanage.databinding.FragmentDesignatedProductBinding
import com.pelvirix.elife.discountmanage.databinding.FragmentDesignatedUserBinding
import com.pelvirix.elife.discountmanage.databinding.FragmentDiscountManageBinding
import com.pelvirix.elife.discountmanage.databinding.FragmentOfferDetailsBinding
import com.pelvirix.elife.discountmanage.databinding.FragmentUsageRecordBinding
import com.pelvirix.elife.discountmanage.databinding.ItemDesignatedProductBinding
import com.pelvirix.elife.discountmanage.databinding.ItemDesignatedUserBinding
import com.pelvirix.elife.discountmanage.databinding.ItemShoppingUseDetailBinding
import com.pelvirix.elife.discountmanage.databinding.ItemUsageRecordBinding

/**
优惠券发放
 */
fun FragmentAddCouponBinding.applyAddCouponLayout() {
    // The seven form rows all get height 108, so changing one row's height alone makes the form
    // uneven. Only the first row, linCouponPrice, also gets topMargin 16, which sets the gap above
    // the whole form.
    linCouponPrice.applyViewLayout(height = 108, topMargin = 16)
    linCouponCount.applyViewLayout(height = 108)
    linUser.applyViewLayout(height = 108)
    linProduct.applyViewLayout(height = 108)
    linProductQGCount.applyViewLayout(height = 108)
    linChooseStartTime.applyViewLayout(height = 108)
    linChooseEndTime.applyViewLayout(height = 108)
    // Each row's leading view (etCouponPrice, etCouponCount, etUser, etProduct, etProductQGCount,
    // etChooseStartTime, etChooseEndTime) uses the same pattern: WRAP_CONTENT width, leftMargin 61
    // and rightMargin 39. That gives a horizontal total of 100 around each label, so they all
    // start from one shared offset.
    etCouponPrice.applyViewLayout(width = ViewGroup.LayoutParams.WRAP_CONTENT, leftMargin = 61, rightMargin = 39)
    // The tip block (lineTip, ivTip, tvTip) is laid out only here. applyAddDiscountCouponLayout
    // has no matching calls.
    lineTip.applyViewLayout(topMargin = 50)
    ivTip.applyViewLayout(width = 45, height = 45, rightMargin = 11)

    // Every row text in this form uses size 36. Only the create button differs, at 44.
    tvTip.setTextViewSize(36)
    etCouponPrice.setTextViewSize(36)
    etCouponPriceContent.setTextViewSize(36)
    etYuan.setTextViewSize(36)
    etZhang.setTextViewSize(36)

    // etYuan and etZhang get margin 53 on both sides. That is the same side margin the arrow icons
    // use below.
    etYuan.applyViewLayout(width = ViewGroup.LayoutParams.WRAP_CONTENT, leftMargin = 53, rightMargin = 53)
    etCouponCount.applyViewLayout(width = ViewGroup.LayoutParams.WRAP_CONTENT, leftMargin = 61, rightMargin = 39)
    etCouponCount.setTextViewSize(36)
    etCouponCountContent.setTextViewSize(36)
    etZhang.applyViewLayout(width = ViewGroup.LayoutParams.WRAP_CONTENT, leftMargin = 53, rightMargin = 53)

    etUser.applyViewLayout(width = ViewGroup.LayoutParams.WRAP_CONTENT, leftMargin = 61, rightMargin = 39)
    etUser.setTextViewSize(36)
    etUserContent.setTextViewSize(36)

    etProduct.applyViewLayout(width = ViewGroup.LayoutParams.WRAP_CONTENT, leftMargin = 61, rightMargin = 39)
    etProduct.setTextViewSize(36)
    etProductContent.setTextViewSize(36)

    etProductQGCount.applyViewLayout(width = ViewGroup.LayoutParams.WRAP_CONTENT, leftMargin = 61, rightMargin = 39)
    // Unlike the other content views, which only get a text size here, etProductQGContent is
    // stretched to MATCH_PARENT height and gets rightMargin 53.
    etProductQGContent.applyViewLayout(height = ViewGroup.LayoutParams.MATCH_PARENT, rightMargin = 53)
    etProductQGCount.setTextViewSize(36)
    etProductQGContent.setTextViewSize(36)

    etChooseStartTime.applyViewLayout(width = ViewGroup.LayoutParams.WRAP_CONTENT, leftMargin = 61, rightMargin = 39)
    etChooseStartTime.setTextViewSize(36)
    etChooseStartTimeContent.setTextViewSize(36)

    etChooseEndTime.applyViewLayout(width = ViewGroup.LayoutParams.WRAP_CONTENT, leftMargin = 61, rightMargin = 39)
    etChooseEndTime.setTextViewSize(36)
    etChooseEndTimeContent.setTextViewSize(36)

    // The four arrow icons share one size, 16 by 27, and the same margin of 53 on each side.
    ivArrowRight1.applyViewLayout(width = 16, height = 27, leftMargin = 53, rightMargin = 53)
    ivArrowRight2.applyViewLayout(width = 16, height = 27, leftMargin = 53, rightMargin = 53)
    ivArrowRight3.applyViewLayout(width = 16, height = 27, leftMargin = 53, rightMargin = 53)
    ivArrowRight4.applyViewLayout(width = 16, height = 27, leftMargin = 53, rightMargin = 53)
    // These arguments are positional, so their meaning follows the parameter order of
    // applyViewLayout. applyAddDiscountCouponLayout repeats the same four values for its button.
    btnCreateCoupon.applyViewLayout(845,97,88,88)
    btnCreateCoupon.setTextViewSize(44)
}


/**
优惠券发放
 */
fun FragmentAddDiscountCouponBinding.applyAddDiscountCouponLayout() {
    // This form mirrors applyAddCouponLayout with the same row height, margins and text sizes. It
    // adds an eighth row, linProductMaxQGCount, and has no tip block, so shared values must be
    // edited in both functions.
    linCouponPrice.applyViewLayout(height = 108, topMargin = 16)
    linCouponCount.applyViewLayout(height = 108)
    linUser.applyViewLayout(height = 108)
    linProduct.applyViewLayout(height = 108)
    linProductQGCount.applyViewLayout(height = 108)
    linChooseStartTime.applyViewLayout(height = 108)
    linChooseEndTime.applyViewLayout(height = 108)
    etCouponPrice.applyViewLayout(width = ViewGroup.LayoutParams.WRAP_CONTENT, leftMargin = 61, rightMargin = 39)

    etCouponPrice.setTextViewSize(36)
    etCouponPriceContent.setTextViewSize(36)
    etYuan.setTextViewSize(36)
    etZhang.setTextViewSize(36)

    // The maximum-count row copies the pattern of the QG-count row. Its label gets WRAP_CONTENT
    // with margins 61 and 39, and its content gets MATCH_PARENT height with rightMargin 53.
    linProductMaxQGCount.applyViewLayout(height = 108)
    etProductMaxQGCount.applyViewLayout(width = ViewGroup.LayoutParams.WRAP_CONTENT, leftMargin = 61, rightMargin = 39)
    etProductMaxQGContent.applyViewLayout(height = ViewGroup.LayoutParams.MATCH_PARENT, rightMargin = 53)
    etProductMaxQGCount.setTextViewSize(36)
    etProductMaxQGContent.setTextViewSize(36)

    etYuan.applyViewLayout(width = ViewGroup.LayoutParams.WRAP_CONTENT, leftMargin = 53, rightMargin = 53)
    etCouponCount.applyViewLayout(width = ViewGroup.LayoutParams.WRAP_CONTENT, leftMargin = 61, rightMargin = 39)
    etCouponCount.setTextViewSize(36)
    etCouponCountContent.setTextViewSize(36)
    etZhang.applyViewLayout(width = ViewGroup.LayoutParams.WRAP_CONTENT, leftMargin = 53, rightMargin = 53)

    etUser.applyViewLayout(width = ViewGroup.LayoutParams.WRAP_CONTENT, leftMargin = 61, rightMargin = 39)
    etUser.setTextViewSize(36)
    etUserContent.setTextViewSize(36)

    etProduct.applyViewLayout(width = ViewGroup.LayoutParams.WRAP_CONTENT, leftMargin = 61, rightMargin = 39)
    etProduct.setTextViewSize(36)
    etProductContent.setTextViewSize(36)

    etProductQGCount.applyViewLayout(width = ViewGroup.LayoutParams.WRAP_CONTENT, leftMargin = 61, rightMargin = 39)
    etProductQGContent.applyViewLayout(height = ViewGroup.LayoutParams.MATCH_PARENT, rightMargin = 53)
    etProductQGCount.setTextViewSize(36)
    etProductQGContent.setTextViewSize(36)

    etChooseStartTime.applyViewLayout(width = ViewGroup.LayoutParams.WRAP_CONTENT, leftMargin = 61, rightMargin = 39)
    etChooseStartTime.setTextViewSize(36)
    etChooseStartTimeContent.setTextViewSize(36)

    etChooseEndTime.applyViewLayout(width = ViewGroup.LayoutParams.WRAP_CONTENT, leftMargin = 61, rightMargin = 39)
    etChooseEndTime.setTextViewSize(36)
    etChooseEndTimeContent.setTextViewSize(36)

    ivArrowRight1.applyViewLayout(width = 16, height = 27, leftMargin = 53, rightMargin = 53)
    ivArrowRight2.applyViewLayout(width = 16, height = 27, leftMargin = 53, rightMargin = 53)
    ivArrowRight3.applyViewLayout(width = 16, height = 27, leftMargin = 53, rightMargin = 53)
    ivArrowRight4.applyViewLayout(width = 16, height = 27, leftMargin = 53, rightMargin = 53)
    btnCreateCoupon.applyViewLayout(845,97,88,88)
    btnCreateCoupon.setTextViewSize(44)
}


/**
指定商品
 */
fun FragmentDesignatedProductBinding.applyDesignatedProductLayout() {
    // conSearch and btnChooseProduct take positional arguments through applyViewLayout, while the
    // icon and text field inside the search box go through applyViewLayoutB. The button values
    // 845, 98, 86, 86 are close to the coupon forms' 845, 97, 88, 88 but not equal.
    conSearch.applyViewLayout(995, 98, 35)
    ivSearch.applyViewLayoutB(49, 50, leftMargin = 50)
    etSearchProduct.applyViewLayoutB(800, leftMargin = 20)
    etSearchProduct.setTextViewSize(36)
    btnChooseProduct.applyViewLayout(845, 98, 86, 86)
    btnChooseProduct.setTextViewSize(44)
}

/**
指定用户
 */
fun FragmentDesignatedUserBinding.applyDesignatedUserLayout() {
    // This uses the same numbers as applyDesignatedProductLayout, and the binding reuses the ids
    // etSearchProduct and btnChooseProduct. The calls come in a different order, but each call
    // touches only its own view.
    conSearch.applyViewLayout(995, 98, 35)
    ivSearch.applyViewLayoutB(49, 50, leftMargin = 50)
    etSearchProduct.applyViewLayoutB(800, leftMargin = 20)
    btnChooseProduct.applyViewLayout(845, 98, 86, 86)
    etSearchProduct.setTextViewSize(36)
    btnChooseProduct.setTextViewSize(44)
}

/**
指定商品列表
 */
fun ItemDesignatedProductBinding.applyDesignatedProductItemLayout() {
    // Each product row is 222 tall and its square image is 139, which leaves 83 of the row's
    // height outside the image. productName is offset 54 from the top and productPrice 28 from the
    // bottom.
    contentRoot.applyViewLayoutB(height = 222)
    checkBoxIcon.applyViewLayoutB(46, 45, leftMargin = 72)
    coilImage.applyViewLayoutB(139, 139, leftMargin = 75)
    // The name and price widths differ, 592 against 615, though both have leftMargin 45.
    productName.applyViewLayoutB(592, leftMargin = 45, topMargin = 54)
    productPrice.applyViewLayoutB(615, leftMargin = 45, bottomMargin = 28)
    productName.setTextViewSize(34)
    productPrice.setTextViewSize(34)

}

/**
指定购买用户
 */
fun ItemDesignatedUserBinding.applyDesignatedUserItemLayout() {
    // User rows are shorter than product rows, 185 against 222, and use a 125 square image. Phone
    // and name both wrap their content, with left margins of 67 and 82.
    contentRoot.applyViewLayoutB(height = 185)
    checkBoxIcon.applyViewLayoutB(46, 45, leftMargin = 73)
    coilImage.applyViewLayoutB(125, 125, leftMargin = 51)
    userPhone.applyViewLayoutB(width = ViewGroup.LayoutParams.WRAP_CONTENT, leftMargin = 67)
    userName.applyViewLayoutB(width = ViewGroup.LayoutParams.WRAP_CONTENT, leftMargin = 82)
    // Both user texts use size 44, larger than the 34 used in product rows.
    userPhone.setTextViewSize(44)
    userName.setTextViewSize(44)
}

/**
优惠券列表
 */
fun FragmentDiscountManageBinding.applyDiscountManageLayout() {
    // linTitle is the only view in these functions sized through applyViewLayoutC.
    linTitle.applyViewLayoutC(height = 100)
    magicIndicator.applyViewLayout(height = 80)
    // lineChange is 200 wide with 76 on each side, so it takes 352 across in total. ivChange adds
    // a 30 square with a 10 gap.
    lineChange.applyViewLayout(width = 200, height = 57, leftMargin = 76, rightMargin = 76)
    ivChange.applyViewLayout(width = 30, height = 30, leftMargin = 10)

    tvDiscount.setTextViewSize(32)
}

/**
优惠券使用详情
 */
fun FragmentOfferDetailsBinding.applyOfferDetailsLayout() {
    consRoot.applyViewLayout(height = 378, bottomMargin = 24)
    // linTip starts at leftMargin 521, which is 71 beyond tvMoney's width of 450. The same layout
    // in the shopping-use item uses 525.
    tvMoney.applyViewLayoutB(width = 450)
    tvMoney.setTextViewSize(160)
    linTip.applyViewLayoutB(leftMargin = 521, width = ViewGroup.LayoutParams.WRAP_CONTENT)
    // The three lines under the tip use top gaps of 20, 24 and 27, while
    // applyShoppingUseDetailLayout uses 25 for its matching three labels.
    tvBDUseProduct.applyViewLayout(topMargin = 20, width = ViewGroup.LayoutParams.WRAP_CONTENT)
    tvBDUseUser.applyViewLayout(topMargin = 24, width = ViewGroup.LayoutParams.WRAP_CONTENT)
    tvTime.applyViewLayout(topMargin = 27, width = ViewGroup.LayoutParams.WRAP_CONTENT)
    // The summary texts in the card use size 35, the same as the labels in the shopping-use item.
    tvSY.setTextViewSize(35)
    tvQGCount.setTextViewSize(35)
    tvBDUseProduct.setTextViewSize(35)
    tvBDUseUser.setTextViewSize(35)
    tvTime.setTextViewSize(35)
    // The "offer details" heading gets topMargin 32 and leftMargin 40. The nine detail rows below
    // share topMargin 34, leftMargin 48 and rightMargin 45.
    tvOfferDetailsOfferDetails.applyViewLayout(
        topMargin = 32,
        width = ViewGroup.LayoutParams.WRAP_CONTENT,
        leftMargin = 40
    )
    linOfferStyle.applyViewLayout(
        topMargin = 34,
        leftMargin = 48,
        rightMargin = 45
    )
    linDZMoney.applyViewLayout(
        topMargin = 34,
        leftMargin = 48,
        rightMargin = 45
    )
    linCount.applyViewLayout(
        topMargin = 34,
        leftMargin = 48,
        rightMargin = 45
    )
    linZDUser.applyViewLayout(
        topMargin = 34,
        leftMargin = 48,
        rightMargin = 45
    )
    linZDProduct.applyViewLayout(
        topMargin = 34,
        leftMargin = 48,
        rightMargin = 45
    )
    linQGCount.applyViewLayout(
        topMargin = 34,
        leftMargin = 48,
        rightMargin = 45
    )
    linMAXBuyCount.applyViewLayout(
        topMargin = 34,
        leftMargin = 48,
        rightMargin = 45
    )
    linStartTime.applyViewLayout(
        topMargin = 34,
        leftMargin = 48,
        rightMargin = 45
    )
    linEndTime.applyViewLayout(
        topMargin = 34,
        leftMargin = 48,
        rightMargin = 45
    )
    // The heading is size 40, and each detail row's label and content pair are both size 36.
    tvOfferDetailsOfferDetails.setTextViewSize(40)
    tvOfferStyleTip.setTextViewSize(36)
    tvOfferStyle.setTextViewSize(36)
    tvDZMoney.setTextViewSize(36)
    tvDZMoneyContent.setTextViewSize(36)
    tvCount.setTextViewSize(36)
    tvCountContent.setTextViewSize(36)
    tvZDUser.setTextViewSize(36)
    tvZDUserContent.setTextViewSize(36)
    tvZDProduct.setTextViewSize(36)
    tvZDProductContent.setTextViewSize(36)
    tvQGCount.setTextViewSize(36)
    tvQGCountContent.setTextViewSize(36)
    tvMAXBuyCount.setTextViewSize(36)
    tvMAXBuyCountContent.setTextViewSize(36)
    tvStartTimeCount.setTextViewSize(36)
    tvStartTimeContent.setTextViewSize(36)
    tvEndTimeCount.setTextViewSize(36)
    tvEndTimeContent.setTextViewSize(36)
}

/**
优惠券item
 */
fun ItemUsageRecordBinding.applyUsageRecordItemLayout() {
    // Each usage record row is 320 tall with a 133 square image at leftMargin 52.
    contentRoot.applyViewLayoutB(height = 320)
    image.applyViewLayoutB(133, 133,leftMargin = 52)
    // The four labels share leftMargin 47, topMargin 29 and WRAP_CONTENT width. Their value texts
    // get only a text size below.
    receivingUsersLabel.applyViewLayoutB(leftMargin = 47, topMargin = 29, width = ViewGroup.LayoutParams.WRAP_CONTENT)
    orderNumberLabel.applyViewLayoutB(leftMargin = 47, topMargin = 29, width =  ViewGroup.LayoutParams.WRAP_CONTENT)
    productNameLabel.applyViewLayoutB(leftMargin = 47, topMargin = 29, width =  ViewGroup.LayoutParams.WRAP_CONTENT)
    useDateLabel.applyViewLayoutB(leftMargin = 47, topMargin = 29, width =  ViewGroup.LayoutParams.WRAP_CONTENT)
    // expiredIcon is 333 by 99 and is offset 46 from the bottom and 58 from the right.
    expiredIcon.applyViewLayoutB(333, 99, bottomMargin = 46 , rightMargin = 58)
    // All eight label and value texts in the row use size 36.
    receivingUsersLabel.setTextViewSize(36)
    receivingUsersText.setTextViewSize(36)
    orderNumberLabel.setTextViewSize(36)
    orderNumberText.setTextViewSize(36)
    productNameLabel.setTextViewSize(36)
    productNameText.setTextViewSize(36)
    useDateLabel.setTextViewSize(36)
    useDateText.setTextViewSize(36)
}

/**
 * 优惠劵使用详情item
 */

fun ItemShoppingUseDetailBinding.applyShoppingUseDetailLayout(type: Int) {
    // Height 378, moneyText width 450 and text size 160 match applyOfferDetailsLayout. Change both
    // functions together to keep the two cards alike.
    contentRoot.applyViewLayoutB(height = 378)
    moneyText.setTextViewSize(160)
    moneyText.applyViewLayoutB(width = 450)
    // Any type other than 1, including 0 or an unknown value, takes the else branch. The two
    // branches differ only in the marginBottom = 50 added to tipLayout.
    if (type == 1){
        // marginStart 525 is 75 more than moneyText's width of 450. That gap keeps tipLayout clear of
        // the amount text when both are measured from the same start edge.
        tipLayout.applyViewLayoutB(width = ViewGroup.LayoutParams.WRAP_CONTENT, rightMargin = 20, leftMargin = 525)
    }else{
        tipLayout.applyViewLayoutB(width = ViewGroup.LayoutParams.WRAP_CONTENT, rightMargin = 20, leftMargin = 525, bottomMargin = 50)
    }
    // shareButton is 205 by 56, with a 35 bottom gap and a 34 right gap. Its text is size 38,
    // between the body size 35 and countText's 40.
    shareButton.applyViewLayoutB(width = 205, height = 56, bottomMargin = 35, rightMargin = 34)
    // The body texts use 35, matching tvSY and the similar lines in applyOfferDetailsLayout.
    useLabel.setTextViewSize(35)
    useProductLabel.setTextViewSize(35)
    useUserLabel.setTextViewSize(35)
    timeText.setTextViewSize(35)
    remainingText.setTextViewSize(35)
    shareButton.setTextViewSize(38)
    countText.setTextViewSize(40)
    // The three lines below the tip share topMargin 25 and WRAP_CONTENT width.
    useProductLabel.applyViewLayout(topMargin = 25,  width = ViewGroup.LayoutParams.WRAP_CONTENT)
    useUserLabel.applyViewLayout(topMargin = 25,  width = ViewGroup.LayoutParams.WRAP_CONTENT)
    timeText.applyViewLayout(topMargin = 25,  width = ViewGroup.LayoutParams.WRAP_CONTENT)
}

/**
使用记录
 */
fun FragmentUsageRecordBinding.applyUsageRecordLayout() {
    // line1 and smartRefresh both use side margins of 31, so the summary block and the list share
    // the same horizontal edges.
    line1.applyViewLayout(height = 218, bottomMargin = 29, rightMargin = 31, leftMargin = 31)
    // Each summary pair uses size 30 for the label and 44 for the number.
    tvCount.setTextViewSize(30)
    tvCountContent.setTextViewSize(44)
    tvReceived.setTextViewSize(30)
    tvReceivedContent.setTextViewSize(44)
    tvAlreadyUsed.setTextViewSize(30)
    tvAlreadyUsedContent.setTextViewSize(44)
    // The two dividers are 2 wide and 163 tall, which is 55 shorter than line1's height of 218.
    view1.applyViewLayout(width = 2, height = 163)
    view2.applyViewLayout(width = 2, height = 163)
    // smartRefresh is the only view in these functions sized through applyViewLayoutD, and it
    // fills its parent's height.
    smartRefresh.applyViewLayoutD(height = ViewGroup.LayoutParams.MATCH_PARENT, rightMargin = 31, leftMargin = 31)
}
