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
            // Each helper returns null for an invalid field, and "?: return" skips the remaining
            // checks.
            getNonBlankTextView(
                etPhoneCode,
                resources.getString(com.pelvirix.baselibrary.R.string.inputPhoneCode),
            ) ?: return
            getValidPasswordText(
                etOldPass,
                resources.getString(com.pelvirix.elife.networkauthorization.R.string.inputOldPassword),
            ) ?: return
            getValidPasswordText(
                etNewPass,
                resources.getString(com.pelvirix.elife.networkauthorization.R.string.inputNewPassword),
            )
        }
    }

    override fun initView() {
        initTitleBar()
        // The title's extra slot holds the confirm label rather than an icon. Tapping it runs
        // validation.
        titleTitleTv.text = resources.getString(com.pelvirix.elife.R.string.changeLoginPassword)
        setTitleMoreIcon(0)
        titleMoreTv.text = resources.getString(com.pelvirix.baselibrary.R.string.sure)
        titleMoreTv.setOnClickListener {
            checkInputs(it)
        }
    }

    override fun onThemeChanged(appTheme: AppTheme) {
        // The color getters below come from MyAppTheme, so any other AppTheme type throws
        // ClassCastException here.
        appTheme as MyAppTheme
        // Recoloring is skipped while the fragment has no context, such as when it is detached.
        context?.let {
            binding.apply {
                // The page uses background level 1 and every input row uses level 2. New rows
                // should follow the same levels.
                root.setBackgroundColor(appTheme.getMainBgColor(it, 1))
                phoneLayout.setBackgroundColor(appTheme.getMainBgColor(it, 2))
                loginCodeLayout.setBackgroundColor(appTheme.getMainBgColor(it, 2))
                oldPasswordLayout.setBackgroundColor(appTheme.getMainBgColor(it, 2))
                newPasswordLayout.setBackgroundColor(appTheme.getMainBgColor(it, 2))

                // Labels and input text share text color level 4.
                phoneTipText.setTextColor(appTheme.getTextColor(it, 4))
                etPhoneCode.setTextColor(appTheme.getTextColor(it, 4))
                oldPasswordTip.setTextColor(appTheme.getTextColor(it, 4))
                etOldPass.setTextColor(appTheme.getTextColor(it, 4))
                newPasswordTip.setTextColor(appTheme.getTextColor(it, 4))
                etNewPass.setTextColor(appTheme.getTextColor(it, 4))

                // All five dividers take the same division line color.
                divider1.setBackgroundColor(appTheme.getDivisionLineColor(it))
                divider2.setBackgroundColor(appTheme.getDivisionLineColor(it))
                divider3.setBackgroundColor(appTheme.getDivisionLineColor(it))
                divider4.setBackgroundColor(appTheme.getDivisionLineColor(it))
                divider5.setBackgroundColor(appTheme.getDivisionLineColor(it))
            }
        }
    }

    override fun initViewModel() {
    }

    override fun initListener() {
        binding.apply {
            addTextChangedCallback(etPhoneCode) {
                viewModel.newPassword.set(it)
            }
            addTextChangedCallback(etOldPass) {
                viewModel.confirmPassword.set(it)
            }
            addTextChangedCallback(etNewPass) {
                viewModel.verifyCode.set(it)
            }
        }
    }

    override fun initData() {
    }

    override fun adaptLayout() {
        adaptChangePasswordLayout(binding)
    }

}
