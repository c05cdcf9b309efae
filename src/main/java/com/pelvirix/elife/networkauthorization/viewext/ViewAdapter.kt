package com.pelvirix.elife.networkauthorization.viewext

import com.pelvirix.baselibrary.viewbidninghelper.applyViewLayout
import com.pelvirix.baselibrary.viewbidninghelper.applyChildViewLayout
import com.pelvirix.baselibrary.viewbidninghelper.applyCheckBoxLayout
import com.pelvirix.baselibrary.viewbidninghelper.setTextViewSize
import com.pelvirix.elife.networkauthorization.databinding.ActivityLoginBinding
import com.pelvirix.elife.networkauthorization.databinding.ActivityRegisterBinding

/**
 * Sizes for the login screen. Views it shares with the register screen use the same values in
 * applyRegisterLayout, so change both together or the screens drift apart.
 */
fun ActivityLoginBinding.applyLoginLayout() {
    toolbar.ivTitleBac.applyViewLayout(height = 459)
    toolbar.ivLogo.applyViewLayout(width = 389, height = 97, marginTopPx = 276)
    ivMineBack.applyViewLayout(height = 102)
    linLoginView.applyViewLayout(height = 1328, marginStartPx = 33, marginEndPx = 33)
    linPhoneNumber.applyChildViewLayout(height = 125, marginTopPx = 121, marginStartPx = 40, marginEndPx = 40)
    linPhoneCode.applyChildViewLayout(height = 125, marginTopPx = 73, marginStartPx = 40, marginEndPx = 40)

    ivPhone.applyChildViewLayout(width = 45, height = 73, marginStartPx = 35)
    ivCode.applyChildViewLayout(width = 33, height = 51, marginStartPx = 40)

    // -1 is the value of ViewGroup.LayoutParams.MATCH_PARENT, passed here instead of a pixel
    // height.
    etPhone.applyChildViewLayout(height = -1, marginStartPx = 61, marginEndPx = 61)
    etCode.applyChildViewLayout(height = -1, marginStartPx = 67, marginEndPx = 61)
    btnSendCode.applyChildViewLayout(width = 366, height = -1, marginStartPx = 19)
    btnLogin.applyChildViewLayout(height = 118, marginTopPx = 226, marginStartPx = 42, marginEndPx = 42)
    tvRegister.applyChildViewLayout(height = 118, marginTopPx = 50)
    checkBoxIcon.applyCheckBoxLayout(width = 40, height = 40)
    rela.applyChildViewLayout(width = 100, height = 100)

    tvXieyi.setTextViewSize(36)
    etPhone.setTextViewSize(40)
    etCode.setTextViewSize(40)
    btnSendCode.setTextViewSize(45)
    btnLogin.setTextViewSize(50)
    tvRegister.setTextViewSize(50)
}

/**
 * Same values as applyLoginLayout for shared views, plus the invitation-code row, linXieyi and
 * tvMemberName.
 */
fun ActivityRegisterBinding.applyRegisterLayout() {
    toolbar.ivTitleBac.applyViewLayout(height = 459)
    toolbar.ivLogo.applyViewLayout(width = 389, height = 97, marginTopPx = 276)
    ivMineBack.applyViewLayout(height = 102)
    linLoginView.applyViewLayout(height = 1328, marginStartPx = 33, marginEndPx = 33)
    linPhoneNumber.applyChildViewLayout(height = 125, marginTopPx = 121, marginStartPx = 40, marginEndPx = 40)
    linPhoneCode.applyChildViewLayout(height = 125, marginTopPx = 73, marginStartPx = 40, marginEndPx = 40)
    linInvitationCode.applyChildViewLayout(height = 125, marginTopPx = 73, marginStartPx = 40, marginEndPx = 40)
    ivInvitationCode.applyChildViewLayout(width = 47, height = 50, marginStartPx = 35)

    ivPhone.applyChildViewLayout(width = 45, height = 73, marginStartPx = 35)
    ivCode.applyChildViewLayout(width = 33, height = 51, marginStartPx = 40)

    etInvitationCode.applyChildViewLayout(height = -1, marginStartPx = 59, marginEndPx = 59)
    etPhone.applyChildViewLayout(height = -1, marginStartPx = 61, marginEndPx = 61)
    etCode.applyChildViewLayout(height = -1, marginStartPx = 67, marginEndPx = 61)
    btnSendCode.applyChildViewLayout(width = 366, height = -1, marginStartPx = 19)
    // The top margin is 149 here against 226 on login, while this screen adds an invitation row of
    // 125 height and 73 top margin. Keep both in mind when changing either.
    btnRegister.applyChildViewLayout(height = 118, marginTopPx = 149, marginStartPx = 42, marginEndPx = 42)
    tvLogin.applyChildViewLayout(height = 118, marginTopPx = 50)
    // Only a bottom margin is passed; width and height are left to whatever applyChildViewLayout
    // does when they are omitted.
    linXieyi.applyChildViewLayout(marginBottomPx = 38)
    tvMemberName.applyChildViewLayout(width = 333, height = -1, marginStartPx = 19)
    checkBoxIcon.applyCheckBoxLayout(width = 40, height = 40)
    rela.applyChildViewLayout(width = 100, height = 100)

    tvXieyi.setTextViewSize(36)
    etPhone.setTextViewSize(40)
    tvMemberName.setTextViewSize(45)
    etInvitationCode.setTextViewSize(40)
    etCode.setTextViewSize(40)
    btnSendCode.setTextViewSize(45)
    btnRegister.setTextViewSize(50)
    tvLogin.setTextViewSize(50)
}
