/*
 * Shows the screen confirming a submitted return request. initView prepares the title bar and sets
 * its text, and initListener applies the layout extension to the binding. onThemeChanged restyles
 * the binding through applyReturnRequestSuccessfulTheme. Data loading, the ViewModel hook and
 * initTheme are empty.
 */
package com.pelvirix.elife.ordermanagement.ui.fragment.returnrequestsuccessful

import com.pelvirix.baselibrary.base.BaseFragment
import com.pelvirix.baselibrary.themes.MyAppTheme
import com.pelvirix.baselibrary.utils.animatedthememanager.AppTheme
import com.pelvirix.elife.ordermanagement.databinding.FragmentReturnRequestSuccessfulBinding
import com.pelvirix.elife.ordermanagement.viewext.applyReturnRequestSuccessLayout
import com.pelvirix.elife.ordermanagement.viewext.applyReturnRequestSuccessfulTheme

/**
 *  提交成功页面
 * */
class ReturnRequestSuccessfulFragment : BaseFragment<FragmentReturnRequestSuccessfulBinding>() {

    override fun initView() {
        initTitleBar()
        // Set after initTitleBar() so the text is written to a title bar that has already been
        // prepared.
        titleBar_title_tv.text = "提交成功"
    }

    override fun initData() {

    }

    override fun initListener() {
        binding.applyReturnRequestSuccessLayout()
    }

    /**
     * 主题切换
     */
    override fun onThemeChanged(appTheme: AppTheme) {
        // This is an unchecked cast: an AppTheme that is not a MyAppTheme throws
        // ClassCastException here.
        val theme = appTheme as MyAppTheme
        // context is null while the fragment is detached, so in that case the theme is skipped
        // silently rather than applied.
        context?.let { binding.applyReturnRequestSuccessfulTheme(it, theme) }
    }

    override fun initViewModel() {
    }

    override fun initTheme() {
    }

}
