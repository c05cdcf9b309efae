/*
 * Shows one message's title and body, read from a parcelable in the fragment arguments, and
 * recolors its background and body text when the theme changes. parseArguments stores the item in
 * message, which initView and initData then read, so both show the fallback title or empty body if
 * that field is still null.
 */
package com.pelvirix.elife.ui.fragment.messagedetail

import android.os.Bundle
import com.pelvirix.baselibrary.base.BaseFragment
import com.pelvirix.baselibrary.themes.MyAppTheme
import com.pelvirix.baselibrary.utils.animatedthememanager.AppTheme
import com.pelvirix.baselibrary.viewbidninghelper.setTextViewSize
import com.pelvirix.elife.R
import com.pelvirix.elife.bean.MessageResponseItem
import com.pelvirix.elife.databinding.FragmentMessageDetailsBinding

/**
 * 消息详情
 */
class MessageDetailsFragment :
    BaseFragment<FragmentMessageDetailsBinding>() {
    override fun initTheme() {

    }

    override fun initViewModel() {

    }

    var message: MessageResponseItem? = null;

    override fun initView() {
        initTitleBar()
        titleBar_title_tv.text = message?.title ?: resources.getString(R.string.messageDetails)
    }

    override fun parseArguments(arguments: Bundle?) {
        super.parseArguments(arguments)
        // A null bundle or a missing key leaves message null.
        message = arguments?.getParcelable("MessageResponseItem")
    }

    override fun onThemeChanged(theme: AppTheme) {
        // The cast throws if the theme is not a MyAppTheme.
        val myTheme = (theme as MyAppTheme)
        context?.let {
            binding.apply {
                //内容区背景
                root.setBackgroundColor(myTheme.getMainBgColor(it, 2))
                //信息区
                tvMessageContent.setTextColor(myTheme.getTextColor(it, 4))
            }
        }
    }

    override fun initData() {
        binding.tvMessageContent.text = message?.content
    }

    override fun initListener() {
        binding.tvMessageContent.setTextViewSize(40)
    }

}
