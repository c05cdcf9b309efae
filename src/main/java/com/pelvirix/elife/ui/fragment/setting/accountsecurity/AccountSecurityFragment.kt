/*
 * Shows the account-and-security page as a titled bar and two rows, each opening its own
 * navigation action when clicked. onThemeChanged recolours the background, rows, labels and
 * divider lines from the MyAppTheme palette. Click handlers are attached in initTheme, and the
 * layout is adapted in initListener. The view model is declared, but no hook here reads it.
 */
package com.pelvirix.elife.ui.fragment.setting.accountsecurity

import androidx.fragment.app.viewModels
import com.pelvirix.baselibrary.base.BaseFragment
import com.pelvirix.baselibrary.navigation.findNavControllerForFragment
import com.pelvirix.baselibrary.navigation.navigateWithInterval
import com.pelvirix.baselibrary.themes.MyAppTheme
import com.pelvirix.baselibrary.utils.animatedthememanager.AppTheme
import com.pelvirix.elife.R
import com.pelvirix.elife.databinding.FragmentAccountSecurityBinding
import com.pelvirix.elife.ui.fragment.setting.accountsecurity.vm.AccountSecurityViewModel
import com.pelvirix.elife.viewext.adaptAccountSecurityLayout

/**
 * 账号与安全
 */
class AccountSecurityFragment : BaseFragment<FragmentAccountSecurityBinding>() {
    private val viewModel: AccountSecurityViewModel by viewModels()

    override fun initView() {
        initTitleBar()
        titleBar_title_tv.text = resources.getString(R.string.accountSecurity)
    }

    override fun onThemeChanged(appTheme: AppTheme) {
        // The cast assumes every theme passed in is a MyAppTheme, and any other type throws.
        val theme = appTheme as MyAppTheme
        // Skipped while the fragment has no context, such as when it is detached.
        context?.let {
            // The page uses background level 1 and both rows level 2, while both row labels use
            // text level 5.
            binding.root.setBackgroundColor(theme.getMainBgColor(it, 1))
            binding.lineChangePass.setBackgroundColor(theme.getMainBgColor(it, 2))
            binding.lineAccountCancellation.setBackgroundColor(theme.getMainBgColor(it, 2))
            binding.tvChangePass.setTextColor(theme.getTextColor(it, 5))
            binding.tvAccountCancellation.setTextColor(theme.getTextColor(it, 5))
            binding.view1.setBackgroundColor(theme.getDivisionLineColor(it))
            binding.view2.setBackgroundColor(theme.getDivisionLineColor(it))
        }
    }

    override fun initTheme() {
        binding.lineChangePass.setOnClickListener {
            findNavControllerForFragment().navigateWithInterval(R.id.action_changePasswordFragment)
        }
        binding.lineAccountCancellation.setOnClickListener {
            findNavControllerForFragment().navigateWithInterval(R.id.action_cancellationFragment)
        }
    }

    override fun initData() {

    }

    override fun initListener() {
        binding.adaptAccountSecurityLayout()
    }

    override fun initViewModel() {
    }
}
