/*
 * Sizes and spaces the login and register screens with fixed numbers through the base library's
 * layout helpers, then sets their text sizes. Every view is reached through the generated binding.
 * Both functions repeat the shared toolbar, phone and code rows with equal values, so a change to
 * a common row on one screen usually belongs in the other too. They only set values and read
 * nothing back.
 */
package com.pelvirix.elife.networkauthorization.viewext

import com.pelvirix.baselibrary.viewbidninghelper.applyViewLayout
import com.pelvirix.baselibrary.viewbidninghelper.applyViewLayoutB
import com.pelvirix.baselibrary.viewbidninghelper.applyViewLayoutD
import com.pelvirix.baselibrary.viewbidninghelper.setTextViewSize
import com.pelvirix.elife.networkauthorization.databinding.ActivityLoginBinding
import com.pelvirix.elife.networkauthorization.databinding.ActivityRegisterBinding

fun ActivityLoginBinding.applyLoginLayout() {
    // The toolbar images and the outer container use applyViewLayout, most rows and controls use
    // applyViewLayoutB, and the checkbox uses applyViewLayoutD; keep each view on its own variant
    // when changing numbers.
    toolbar.ivTitleBac.applyViewLayout(height = 459)
    toolbar.ivLogo.applyViewLayout(width = 389, height = 97, topMargin = 276)
    ivMineBack.applyViewLayout(height = 102)
    linLoginView.applyViewLayout(height = 1328, leftMargin = 33, rightMargin = 33)
    linPhoneNumber.applyViewLayoutB(height = 125, topMargin = 121, leftMargin = 40, rightMargin = 40)
    linPhoneCode.applyViewLayoutB(height = 125, topMargin = 73, leftMargin = 40, rightMargin = 40)

    ivPhone.applyViewLayoutB(width = 45, height = 73, leftMargin = 35)
    ivCode.applyViewLayoutB(width = 33, height = 51, leftMargin = 40)

    // height = -1 is the numeric value of LayoutParams.MATCH_PARENT, and it is used here for the
    // children of the 125-high rows instead of a fixed height.
    etPhone.applyViewLayoutB(height = -1, leftMargin = 61, rightMargin = 61)
    etCode.applyViewLayoutB(height = -1, leftMargin = 67, rightMargin = 61)
    btnSendCode.applyViewLayoutB(width = 366, height = -1, leftMargin = 19)
    btnLogin.applyViewLayoutB(height = 118, topMargin = 226, leftMargin = 42, rightMargin = 42)
    tvRegister.applyViewLayoutB(height = 118, topMargin = 50)
    checkBoxIcon.applyViewLayoutD(width = 40, height = 40)
    relaLayout.applyViewLayoutB(width = 100, height = 100)

    // Text sizes go through setTextViewSize on one number scale: input fields use 40, the
    // send-code button 45 and the main buttons 50.
    tvXieyi.setTextViewSize(36)
    etPhone.setTextViewSize(40)
    etCode.setTextViewSize(40)
    btnSendCode.setTextViewSize(45)
    btnLogin.setTextViewSize(50)
    tvRegister.setTextViewSize(50)
}

/**
 * Uses the same base as applyLoginLayout, plus an invitation-code row, a member-name field and a
 * bottom margin on the agreement row. btnRegister sits 149 below instead of the login button's
 * 226.
 */
fun ActivityRegisterBinding.applyRegisterLayout() {
    toolbar.ivTitleBac.applyViewLayout(height = 459)
    toolbar.ivLogo.applyViewLayout(width = 389, height = 97, topMargin = 276)
    ivMineBack.applyViewLayout(height = 102)
    linLoginView.applyViewLayout(height = 1328, leftMargin = 33, rightMargin = 33)
    linPhoneNumber.applyViewLayoutB(height = 125, topMargin = 121, leftMargin = 40, rightMargin = 40)
    linPhoneCode.applyViewLayoutB(height = 125, topMargin = 73, leftMargin = 40, rightMargin = 40)
    // The invitation row reuses the phone and code rows' 125 height, 73 top margin and 40 side
    // margins.
    linInvitationCode.applyViewLayoutB(height = 125, topMargin = 73, leftMargin = 40, rightMargin = 40)
    ivInvitationCode.applyViewLayoutB(width = 47, height = 50, leftMargin = 35)

    ivPhone.applyViewLayoutB(width = 45, height = 73, leftMargin = 35)
    ivCode.applyViewLayoutB(width = 33, height = 51, leftMargin = 40)

    etInvitationCode.applyViewLayoutB(height = -1, leftMargin = 59, rightMargin = 59)
    etPhone.applyViewLayoutB(height = -1, leftMargin = 61, rightMargin = 61)
    etCode.applyViewLayoutB(height = -1, leftMargin = 67, rightMargin = 61)
    btnSendCode.applyViewLayoutB(width = 366, height = -1, leftMargin = 19)
    btnRegister.applyViewLayoutB(height = 118, topMargin = 149, leftMargin = 42, rightMargin = 42)
    tvLogin.applyViewLayoutB(height = 118, topMargin = 50)
    // Only a bottom margin is passed; width and height are left to the applyViewLayoutB defaults
    // (match_parent width, wrap_content height).
    linXieyi.applyViewLayoutB(bottomMargin = 38)
    tvMemberName.applyViewLayoutB(width = 333, height = -1, leftMargin = 19)
    checkBoxIcon.applyViewLayoutD(width = 40, height = 40)
    relaLayout.applyViewLayoutB(width = 100, height = 100)

    tvXieyi.setTextViewSize(36)
    etPhone.setTextViewSize(40)
    tvMemberName.setTextViewSize(45)
    etInvitationCode.setTextViewSize(40)
    etCode.setTextViewSize(40)
    btnSendCode.setTextViewSize(45)
    btnRegister.setTextViewSize(50)
    tvLogin.setTextViewSize(50)
}
