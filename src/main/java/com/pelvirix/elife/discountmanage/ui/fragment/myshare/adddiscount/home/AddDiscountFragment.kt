/*
 * Builds an "add" screen with two tabs, each holding one child fragment, shown through a
 * ViewPager2 and a magic indicator tab bar. initData fills a title list and a fragment list in the
 * same order, installs the pager adapter, then creates the navigator whose adapter builds one
 * indicator and one title view per page. ViewPager2Helper links pager and indicator, so paging
 * moves the indicator, and a tap on a title moves the pager. The fragment keeps the navigator in a
 * field so that onThemeChanged can repaint the background and rebuild the title views for the new
 * theme.
 */
package com.pelvirix.elife.discountmanage.ui.fragment.myshare.adddiscount.home

import android.content.Context
import android.graphics.Color
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.fragment.app.Fragment
import com.pelvirix.baselibrary.base.BaseFragment
import com.pelvirix.baselibrary.setFragmentAdapter
import com.pelvirix.baselibrary.themes.MyAppTheme
import com.pelvirix.baselibrary.utils.UIUtils
import com.pelvirix.baselibrary.utils.animatedthememanager.AppTheme
import com.pelvirix.baselibrary.view.magicindicator.ViewPager2Helper
import com.pelvirix.baselibrary.view.magicindicator.abs.CommonNavigatorAdapter
import com.pelvirix.baselibrary.view.magicindicator.abs.IPagerIndicator
import com.pelvirix.baselibrary.view.magicindicator.abs.IPagerTitleView
import com.pelvirix.baselibrary.view.magicindicator.indicators.LinePagerIndicator
import com.pelvirix.baselibrary.view.magicindicator.title.ColorFlipPagerTitleView
import com.pelvirix.baselibrary.viewbidninghelper.applyViewLayout
import com.pelvirix.elife.discountmanage.R
import com.pelvirix.elife.discountmanage.databinding.FragmentAddDiscountBinding
import com.pelvirix.elife.discountmanage.ui.fragment.myshare.adddiscount.addcoupon.AddCouponFragment
import com.pelvirix.elife.discountmanage.ui.fragment.myshare.adddiscount.adddiscountcoupon.AddDiscountCouponFragment
import com.pelvirix.elife.discountmanage.view.CommonNavigatorBackGround

/**
 * 添加优惠券
 */
class AddDiscountFragment : BaseFragment<FragmentAddDiscountBinding>() {
    /**
     * Assigned in initData and read in onThemeChanged; while it is still null, the ?. chain there
     * skips the title refresh.
     */
    private var commonNavigator: CommonNavigatorBackGround? = null

    override fun initView() {
        initTitleBar()
        titleBar_title_tv.text = resources.getString(R.string.add)
    }

    override fun initData() {
        // titles and fragments are parallel lists, so titles[i] labels fragments[i]. A new tab
        // must be added to both lists at the same position.
        val fragments: MutableList<Fragment> = mutableListOf()
        val titles: MutableList<String> = mutableListOf()

        titles.add(resources.getString(com.pelvirix.baselibrary.R.string.coupon))

        titles.add(resources.getString(com.pelvirix.baselibrary.R.string.disCoupon))

        fragments.add(AddCouponFragment.newInstance())
        fragments.add(AddDiscountCouponFragment.newInstance())

        // With two pages, a limit of 2 keeps the other page created, so switching tabs does not
        // rebuild either child fragment.
        binding.viewPager2.offscreenPageLimit = 2
        binding.viewPager2.setFragmentAdapter(this@AddDiscountFragment, fragments)

        // The navigator is built after the pager adapter. Its isAdjustMode depends on the page
        // count: here 2 <= 4 gives true, and only a fifth tab would turn it off.
        commonNavigator = CommonNavigatorBackGround(mContext)
        commonNavigator!!.scrollPivotX = 0.65f
        // 自适应大小
        commonNavigator!!.isAdjustMode = fragments.size <= 4
        commonNavigator!!.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                // The tab count comes from fragments, so titles needs at least as many entries, or
                // titles[index] in getTitleView throws.
                return fragments.size
            }

            override fun getIndicator(context: Context?): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.setMode(2)
                indicator.lineHeight = 0f
                indicator.setLineWidth(UIUtils.getInstance()!!.scaleWidth(45).toFloat())
                indicator.roundRadius = 0f
                indicator.startInterpolator = AccelerateInterpolator()
                indicator.endInterpolator = DecelerateInterpolator(2.0f)
                indicator.setColors(Color.WHITE)
                return indicator
            }

            // Called once for each index from 0 up to getCount() - 1. The index both picks the
            // label and is the page that the click listener selects.
            override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
                val titleView = ColorFlipPagerTitleView(context)
                titleView.setTextBack(true)
                // getPhoneTheme() is read when each title view is built. onThemeChanged calls
                // notifyDataSetChanged on this adapter, so these dark-mode colors are chosen again
                // after a theme change.
                titleView.setDarkMode(getPhoneTheme())
                titleView.text = titles[index]
                titleView.selectedTextSize = UIUtils.getInstance()!!.scaleHeight(36).toFloat()
                titleView.normalTextSize = UIUtils.getInstance()!!.scaleHeight(36).toFloat()
                // Only the unselected color follows the phone theme, and it is chosen when the
                // view is built; the selected color stays white in both themes.
                titleView.normalColor = Color.parseColor(if (getPhoneTheme()) "#ffffff" else "#1C0810")
                titleView.selectedColor = Color.WHITE
                // Setting currentItem here makes the pager send its page change back to the
                // indicator through the binding made at the end of initData, so the highlight
                // follows the tap.
                titleView.setOnClickListener { v ->
                    binding.viewPager2.currentItem = index
                }
                return titleView
            }
        }
        binding.magicIndicator.navigator = commonNavigator

        // Runs after the navigator is set on magicIndicator, so the pager's page events reach a
        // navigator that already has its adapter.
        ViewPager2Helper.bind(binding.magicIndicator, binding.viewPager2)
    }

    override fun initViewModel() {

    }

    override fun initListener() {
        binding.linMagic.applyViewLayout(height = 150)
        binding.magicIndicator.applyViewLayout(height = 62)
    }

    override fun onThemeChanged(appTheme: AppTheme) {
        // The cast throws ClassCastException if any theme other than MyAppTheme is passed in.
        appTheme as MyAppTheme
        // When the fragment has no context, for example while detached, the whole repaint is
        // skipped, including the title rebuild.
        context?.let {
            // 设置主背景
            binding.root.setBackgroundColor(appTheme.getMainBgColor(it, 1))
            commonNavigator?.adapter?.notifyDataSetChanged()

        }
    }

    override fun initTheme() {

    }
}
