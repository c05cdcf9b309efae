/*
 * Shows the change-login-password screen with phone code, old password and new password fields.
 * Each field's text changes are copied into the matching verifyCode, oldPassword or newPassword
 * value on ChangePasswordViewModel. Tapping the title bar's "sure" text runs the field checks in
 * order: phone code, old password, then new password. Theme changes repaint the backgrounds, text
 * and divider lines with colors taken from MyAppTheme.
 */
package com.pelvirix.elife.ui.fragment.setting.accountsecurity.changepassword

import android.view.View
import androidx.fragment.app.viewModels
import com.pelvirix.baselibrary.addTextChangedCallback
import com.pelvirix.baselibrary.base.BaseFragment
import com.pelvirix.baselibrary.getNonBlankTextView
import com.pelvirix.baselibrary.getValidPasswordText
import com.pelvirix.baselibrary.themes.MyAppTheme
import com.pelvirix.baselibrary.utils.animatedthememanager.AppTheme
import com.pelvirix.elife.databinding.FragmentChangePasswordBinding
import com.pelvirix.elife.ui.fragment.setting.accountsecurity.changepassword.vm.ChangePasswordViewModel
import com.pelvirix.elife.viewext.adaptChangePasswordLayout

class ChangePasswordFragment : BaseFragment<FragmentChangePasswordBinding>() {

    private val viewModel by viewModels<ChangePasswordViewModel>()

    // Validates the phone code and both passwords, stopping at the first invalid field
    private fun checkInputs(view: View) {
        binding.apply {
            // Each getter returns null for a rejected field and is given that field's prompt
            // string; the elvis return ends the check there, so later fields are not checked.
            etPhoneCode.getNonBlankTextView(
                resources.getString(com.pelvirix.elife.networkauthorization.R.string.inputPhoneCode),
            ) ?: return
            etOldPass.getValidPasswordText(
                resources.getString(com.pelvirix.elife.networkauthorization.R.string.inputOldPassword),
            ) ?: return
            etNewPass.getValidPasswordText(
                resources.getString(com.pelvirix.elife.networkauthorization.R.string.inputNewPassword),
            )
        }
    }

    override fun initView() {
        initTitleBar()
        titleBar_title_tv.text = resources.getString(com.pelvirix.elife.R.string.changeLoginPassword)
        setTitleMoreIcon(0)
        titleBar_more_tv.text = resources.getString(com.pelvirix.baselibrary.R.string.sure)
        // This tap on the "sure" text is the only place the shown code runs checkInputs.
        titleBar_more_tv.setOnClickListener {
            checkInputs(it)
        }
    }

    override fun onThemeChanged(appTheme: AppTheme) {
        // The cast throws ClassCastException if an AppTheme that is not a MyAppTheme arrives here.
        appTheme as MyAppTheme
        // Nothing is repainted while the fragment has no context, because every color lookup below
        // needs one.
        context?.let {
            binding.apply {
                // The root gets main background variant 1, while the four input rows get variant
                // 2.
                root.setBackgroundColor(appTheme.getMainBgColor(it, 1))
                linPhone.setBackgroundColor(appTheme.getMainBgColor(it, 2))
                linLoginCode.setBackgroundColor(appTheme.getMainBgColor(it, 2))
                linOldPassword.setBackgroundColor(appTheme.getMainBgColor(it, 2))
                linNewPassword.setBackgroundColor(appTheme.getMainBgColor(it, 2))

                // Tip labels and input fields all use text color variant 4.
                tvPhoneTip.setTextColor(appTheme.getTextColor(it, 4))
                etPhoneCode.setTextColor(appTheme.getTextColor(it, 4))
                etOldPassTip.setTextColor(appTheme.getTextColor(it, 4))
                etOldPass.setTextColor(appTheme.getTextColor(it, 4))
                etNewPassTip.setTextColor(appTheme.getTextColor(it, 4))
                etNewPass.setTextColor(appTheme.getTextColor(it, 4))

                // All five divider views share the theme's division line color.
                view1.setBackgroundColor(appTheme.getDivisionLineColor(it))
                view2.setBackgroundColor(appTheme.getDivisionLineColor(it))
                view3.setBackgroundColor(appTheme.getDivisionLineColor(it))
                view4.setBackgroundColor(appTheme.getDivisionLineColor(it))
                view5.setBackgroundColor(appTheme.getDivisionLineColor(it))
            }
        }
    }

    override fun initViewModel() {
    }

    override fun initListener() {
        binding.apply {
            // Each text change writes the field's new text into the matching view model value, so
            // the view model holds the latest input without reading the views.
            etPhoneCode.addTextChangedCallback {
                viewModel.verifyCode.value = it
            }
            etOldPass.addTextChangedCallback {
                viewModel.oldPassword.value = it
            }
            etNewPass.addTextChangedCallback {
                viewModel.newPassword.value = it
            }
        }
    }

    override fun initData() {
    }

    override fun initTheme() {
        // Layout adaptation happens here, apart from the color updates done in onThemeChanged.
        binding.adaptChangePasswordLayout()
    }

}
