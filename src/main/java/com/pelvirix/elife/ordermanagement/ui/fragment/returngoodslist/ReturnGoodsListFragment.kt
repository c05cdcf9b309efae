/*
 * Shows the return goods list screen. It is a lazy-loading fragment whose only work is in
 * initData, which sets the root background colour from getPhoneTheme(); the view, listener,
 * lazy-load and theme hooks are all empty.
 */
package com.pelvirix.elife.ordermanagement.ui.fragment.returngoodslist

import android.graphics.Color

import com.pelvirix.baselibrary.base.BaseLazyFragment
import com.pelvirix.baselibrary.utils.animatedthememanager.AppTheme
import com.pelvirix.elife.ordermanagement.databinding.FragmentReturnGoodsListBinding

/**
 *  退货商品列表
 * */
class ReturnGoodsListFragment : BaseLazyFragment<FragmentReturnGoodsListBinding>() {

    companion object {
        fun newInstance(): ReturnGoodsListFragment {
            return ReturnGoodsListFragment()
        }
    }

    override fun initView() {
    }

    override fun initData() {
        // When getPhoneTheme() returns true the root gets #2C2C2C, otherwise #f1f2f6. The colour
        // is chosen once here, and onThemeChanged does nothing, so a later theme switch leaves it
        // unchanged.
        binding.root.setBackgroundColor(Color.parseColor(if (getPhoneTheme()) "#2C2C2C" else "#f1f2f6"))
    }

    override fun initListener() {

    }

    override fun lazyLoad() {

    }

    override fun onThemeChanged(appTheme: AppTheme) {
        
    }

    override fun initViewModel() {
    }

    override fun initTheme() {
    }
}
