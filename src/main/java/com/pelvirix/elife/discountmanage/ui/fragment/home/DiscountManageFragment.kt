/*
 * Builds the offer management screen: a title bar whose back button finishes the activity, a label
 * showing whether coupon or discount-coupon mode is active, and a two-page ViewPager2 for shopping
 * deals and my share that is linked to a tab indicator. Tapping the mode switch stores the flipped
 * mode flag, starts a fresh DiscountManageActivity and finishes the current one, so the whole
 * screen is rebuilt in the other mode. Tab titles and fragments are separate lists matched by
 * position, and the navigator adapter, the title views and the selection callback all index into
 * them.
 */
package com.pelvirix.elife.discountmanage.ui.fragment.home

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.fragment.app.Fragment
import com.pelvirix.baselibrary.base.BaseFragment
import com.pelvirix.baselibrary.base.BaseLazyFragment
import com.pelvirix.baselibrary.base.ConstantObj
import com.pelvirix.baselibrary.setFragmentAdapter
import com.pelvirix.baselibrary.utils.DataStoreUtils
import com.pelvirix.baselibrary.utils.UIUtils
import com.pelvirix.baselibrary.utils.animatedthememanager.AppTheme
import com.pelvirix.baselibrary.view.magicindicator.ViewPager2Helper
import com.pelvirix.baselibrary.view.magicindicator.abs.CommonNavigatorAdapter
import com.pelvirix.baselibrary.view.magicindicator.abs.IPagerIndicator
import com.pelvirix.baselibrary.view.magicindicator.abs.IPagerTitleView
import com.pelvirix.baselibrary.view.magicindicator.indicators.LinePagerIndicator
import com.pelvirix.baselibrary.view.magicindicator.title.ColorFlipPagerTitleView
import com.pelvirix.baselibrary.view.magicindicator.title.CommonNavigator
import com.pelvirix.elife.discountmanage.R
import com.pelvirix.elife.discountmanage.databinding.FragmentDiscountManageBinding
import com.pelvirix.elife.discountmanage.ui.fragment.myshare.home.MyShareFragment
import com.pelvirix.elife.discountmanage.ui.fragment.shoppingdeals.home.ShoppingDealsFragment
import com.pelvirix.elife.discountmanage.ui.home.DiscountManageActivity
import com.pelvirix.elife.discountmanage.viewext.applyDiscountManageLayout
import kotlinx.coroutines.runBlocking

/**
 * 优惠券与折扣券
 */
class DiscountManageFragment : BaseFragment<FragmentDiscountManageBinding>() {

    override fun initData() {
        initTitleBar()
        titleBar_title_tv.text = resources.getString(com.pelvirix.baselibrary.R.string.offerManagement)
        titleBar_back_tv.setOnClickListener { requireActivity().finish() }
        // The label is read once at setup. It stays correct only because switching mode recreates
        // the activity.
        binding.tvDiscount.text = if (ConstantObj.isDisCoupon()) {
            resources.getString(com.pelvirix.baselibrary.R.string.disCoupon)
        } else {
            resources.getString(com.pelvirix.baselibrary.R.string.coupon)
        }
        binding.lineChange.setOnClickListener {
            // Toggle the stored coupon mode, then reopen the activity in the other mode
            runBlocking {
                DataStoreUtils.putData(mContext, ConstantObj.disCouponPage, !ConstantObj.isDisCoupon())
            }
            startActivity(Intent(mContext, DiscountManageActivity::class.java))
            requireActivity().finish()//关闭当前页面
            // Called right after finish so that leaving the screen uses these animations instead
            // of the default transition.
            requireActivity().overridePendingTransition(R.anim.scale_in_left, R.anim.scale_out_right)
        }
    }

    override fun initView() {
        // Titles must keep the same order and count as the fragments list. getCount uses
        // fragments.size while getTitleView indexes tabTitle, so an extra fragment without a title
        // throws IndexOutOfBoundsException.
        val tabTitle = ArrayList<String>().apply {
            add(resources.getString(R.string.shoppingDeals))
            add(resources.getString(R.string.myShare))
        }

        val fragments: MutableList<Fragment> = listOf(
            ShoppingDealsFragment.newInstance(),
            MyShareFragment.newInstance()
        ).toMutableList()
        binding.viewPager.apply {
            // With a limit of 2 and only two pages, both fragments stay created while the user
            // switches tabs.
            offscreenPageLimit = 2
            setFragmentAdapter(this@DiscountManageFragment, fragments)
        }
        val commonNavigator = object : CommonNavigator(mContext) {
            override fun onSelected(position: Int, totalCount: Int) {
                super.onSelected(position, totalCount)
                (fragments[position] as BaseLazyFragment<*>).setLoaded(false)
            }
        }
        commonNavigator.scrollPivotX = 0.65f
        // With the two fragments here the condition is true, so the two titles split the bar width
        // evenly.
        commonNavigator.isAdjustMode = fragments.size <= 4 //设置true，滚动、标题均分效果，（可能）一屏展示不完；设置false，只能滚动，可控制一屏展示多项
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount() = fragments.size

            override fun getIndicator(context: Context?): IPagerIndicator {
                // MODE_EXACTLY draws the line at the fixed width set below rather than at the
                // title's width. The !! throws if UIUtils has no instance yet.
                return LinePagerIndicator(context).apply {
                    mode = LinePagerIndicator.MODE_EXACTLY
                    setLineHeight(UIUtils.getInstance()!!.scaleWidth(6).toFloat())
                    setLineWidth(UIUtils.getInstance()!!.scaleWidth(45).toFloat())
                    roundRadius = 0f
                    startInterpolator = AccelerateInterpolator()
                    endInterpolator = DecelerateInterpolator(2.0f)
                    setColors(Color.WHITE)
                }
            }

            override fun getTitleView(context: Context?, position: Int): IPagerTitleView {
                return ColorFlipPagerTitleView(context).apply {
                    text = tabTitle[position]
                    // The selected and normal size and colour are identical, so only the moving
                    // line marks the current tab.
                    selectedTextSize = UIUtils.getInstance()!!.scaleHeight(36).toFloat()
                    normalTextSize = UIUtils.getInstance()!!.scaleHeight(36).toFloat()
                    normalColor = Color.WHITE
                    selectedColor = Color.WHITE
                    // A tap only moves the pager. The bind call at the end carries the page change
                    // back to the indicator.
                    setOnClickListener { binding.viewPager.currentItem = position }
                }
            }
        }
        binding.magicIndicator.navigator = commonNavigator
        // Without this binding, swiping between pages would move neither the indicator nor its
        // line.
        ViewPager2Helper.bind(binding.magicIndicator, binding.viewPager)
    }

    override fun initListener() {
        binding.applyDiscountManageLayout()
    }

    override fun initViewModel() {

    }

    override fun initTheme() {

    }

    override fun onThemeChanged(appTheme: AppTheme) {

    }
}
