/*
 * Extension functions that forward to ViewCalculateUtil or to CoilImageView.loadImage, filling in
 * placeholder images and default layout arguments so call sites pass only what differs. The four
 * layout helpers take the same arguments and defaults, and each hands them to a different
 * ViewCalculateUtil method: the generic one, the LinearLayout one, the ConstraintLayout one or the
 * RelativeLayout one. Each helper returns whatever its ViewCalculateUtil or loadImage call
 * returns.
 */
package com.pelvirix.baselibrary.viewbidninghelper

import android.view.View
import android.widget.TextView

import com.pelvirix.baselibrary.R
import com.pelvirix.baselibrary.utils.ViewCalculateUtil
import com.pelvirix.baselibrary.view.coil.CoilImageView

//加载头像,默认图为head_pic
fun CoilImageView.bindHeadPic(imageUrl:String?){
    // No radius is passed, so loadImage's own default radius applies, unlike loadProductImage,
    // which passes its radius explicitly.
    loadImage(imageUrl, R.mipmap.head_pic)
}
//加载默认图片
fun CoilImageView.loadProductImage(imageUrl:String?,radius: Float = 0f){
    // The radius defaults to 0f, so callers that leave it out get the product placeholder with a
    // radius of zero.
    loadImage(imageUrl, R.mipmap.product_default,radius)
}

/**
 * This is an expression body, so the result type is whatever applyTextSize returns for this view
 * and size.
 */
fun TextView.setTextViewSize(size: Int) =
    ViewCalculateUtil.applyTextSize(this, size)

//width、height传-1表示match_parent,-2表示wrap_content
fun View.applyViewLayout(
    width: Int = -1,
    height: Int = -2,
    topMargin: Int = 0, bottomMargin: Int = 0, leftMargin: Int = 0, rightMargin: Int = 0,
    asWidth: Boolean = true
) = ViewCalculateUtil.applyLayoutParams(
    this,
    width,
    height,
    topMargin,
    bottomMargin,
    leftMargin,
    rightMargin,
    asWidth
)
/**
 * 设置LayoutParams.WRAP_CONTENT 为 -2
 */
fun View.applyViewLayoutB(
    width: Int = -1,
    height: Int = -2,
    topMargin: Int = 0, bottomMargin: Int = 0, leftMargin: Int = 0, rightMargin: Int = 0,
    asWidth: Boolean = true
) = ViewCalculateUtil.applyLinearLayoutParams(
    this,
    width,
    height,
    topMargin,
    bottomMargin,
    leftMargin,
    rightMargin,
    asWidth
)

/**
 * 设置LayoutParams.WRAP_CONTENT 为 -2
 */
fun View.applyViewSize(
    width: Int = -1,
    height: Int = -2,
    asWidth: Boolean = true
) = ViewCalculateUtil.applySize(
    this,
    width,
    height,
    asWidth
)

/**
 * This is the ConstraintLayout variant, with the same defaults as applyViewLayout;
 * FindImageAdapter calls it as applyViewLayoutC(322, 233), leaving all margins at 0 and asWidth
 * true.
 */
fun View.applyViewLayoutC(
    width: Int = -1,
    height: Int = -2,
    topMargin: Int = 0, bottomMargin: Int = 0, leftMargin: Int = 0, rightMargin: Int = 0,
    asWidth: Boolean = true
) = ViewCalculateUtil.applyConstraintLayoutParams(
    this,
    width,
    height,
    topMargin,
    bottomMargin,
    leftMargin,
    rightMargin,
    asWidth
)

/**
 * Same arguments and defaults as applyViewLayout, but applied through the RelativeLayout variant;
 * leftMargin is the left margin.
 */
fun View.applyViewLayoutD(
    width: Int = -1,
    height: Int = -2,
    topMargin: Int = 0, bottomMargin: Int = 0, leftMargin: Int = 0, rightMargin: Int = 0,
    asWidth: Boolean = true
) = ViewCalculateUtil.applyRelativeLayoutParams(
    this,
    width,
    height,
    topMargin,
    bottomMargin,
    leftMargin,
    rightMargin,
    asWidth
)

/**
 * Scaled padding; sides left out keep no padding.
 */
fun View.setLayoutPadding(top: Int = 0, bottom: Int = 0, left: Int = 0, right: Int = 0) =
    ViewCalculateUtil.applyPadding(this, top, bottom, left, right)
