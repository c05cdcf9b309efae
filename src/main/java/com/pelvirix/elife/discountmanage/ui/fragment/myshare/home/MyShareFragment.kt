/*
 * Shows the "my share" screen: three tabs, each a MyShareUseFragment created with its own
 * position, paged by a ViewPager2 under a magic indicator, plus an add button that navigates
 * onward. The tab setup waits until lazyLoad. That method builds the parallel title and fragment
 * lists, the pager adapter and a navigator subclass that records the selected tab, and it
 * subscribes to the "CreateCouponSuccess" bus event. The event carries a tab position: if that tab
 * is already showing, its list is reloaded; otherwise the pager switches to it. initData sets the
 * first colors from the phone theme, and onThemeChanged later replaces them with colors from the
 * app theme and rebuilds the title views.
 */
package com.pelvirix.elife.discountmanage.ui.fragment.myshare.home

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.pelvirix.baselibrary.base.BaseLazyFragment
import com.pelvirix.baselibrary.bus.LiveDataBus
import com.pelvirix.baselibrary.navigation.findNavControllerForFragment
import com.pelvirix.baselibrary.navigation.navigateWithInterval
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
import com.pelvirix.baselibrary.viewbidninghelper.setTextViewSize
import com.pelvirix.elife.discountmanage.R
import com.pelvirix.elife.discountmanage.databinding.FragmentMyShareBinding
import com.pelvirix.elife.discountmanage.ui.fragment.myshare.myshareuse.MyShareUseFragment
import com.pelvirix.elife.discountmanage.view.CommonNavigatorBackGround

/**
 * 我的分享
 */
class MyShareFragment : BaseLazyFragment<FragmentMyShareBinding>() {
    /**
     * Assigned only in lazyLoad. Until then it is null, and onThemeChanged skips the title
     * refresh.
     */
    private var commonNavigator: CommonNavigatorBackGround? = null
    // 当前选中那个tab
    private var selectedIndex = 0

    companion object {
        /**
         * Creates the fragment without an arguments bundle.
         */
        fun newInstance() = MyShareFragment()

        const val ARG_INFO_ENTITY = "arg_info_entity"
    }

    override fun parseArguments(bundle: Bundle?) {
        super.parseArguments(bundle)

    }

    override fun initView() {
    }

    override fun initData() {
        // Gives the first colors before any theme callback. In dark mode the bar is #2C2C2C and
        // the root is #FA3C3C3C (the first pair of digits is alpha); onThemeChanged later replaces
        // both.
        binding.linMagic.setBackgroundColor(Color.parseColor(if (getPhoneTheme()) "#2C2C2C" else "#f1f2f6"))
        binding.root.setBackgroundColor(Color.parseColor(if (getPhoneTheme()) "#FA3C3C3C" else "#ffffff"))
    }

    override fun initViewModel() {

    }

    override fun initListener() {
        binding.run {
            binding.linMagic.applyViewLayout(height = 150)
            binding.lineAddDiscount.applyViewLayout(845, 98, 90, 90)
            binding.ivAddDiscount.applyViewLayout(width = 48, height = 48, bottomMargin = 22)
            binding.magicIndicator.applyViewLayout(height = 62)
            binding.tvAddDiscount.setTextViewSize(44)
        }
    }

    /**
     * All tab setup lives here rather than in initData, so commonNavigator, the pager adapter and
     * the bus observer exist only after lazyLoad has run.
     */
    override fun lazyLoad() {
        val fragments: MutableList<Fragment> = mutableListOf()
        val titles: MutableList<String> = mutableListOf()

        // The position of each title matches the int passed to MyShareUseFragment.newInstance (0,
        // 1, 2). CreateCouponSuccess values are used as positions into these same lists.
        titles.add(resources.getString(R.string.noUsageRestrictions))

        titles.add(resources.getString(R.string.productUseOnly))

        titles.add(resources.getString(R.string.personalUseOnly))

        fragments.add(MyShareUseFragment.newInstance(0))
        fragments.add(MyShareUseFragment.newInstance(1))
        fragments.add(MyShareUseFragment.newInstance(2))

        // With 3 pages and a limit of 3, the other two pages are always within range, so all three
        // child fragments stay created while paging.
        binding.viewPager.offscreenPageLimit = 3
        binding.viewPager.setFragmentAdapter(this@MyShareFragment, fragments)

        // In this class selectedIndex is assigned only here, on every page selection, including
        // one made by the CreateCouponSuccess handler through currentItem.
        commonNavigator = object : CommonNavigatorBackGround(mContext) {
            // Also clears the selected page's loaded flag through setLoaded(false). The cast
            // requires every entry in fragments to be a BaseLazyFragment, which holds because all
            // three are MyShareUseFragment.
            override fun onSelected(position: Int, totalCount: Int) {
                super.onSelected(position, totalCount)
                this@MyShareFragment.selectedIndex = position
                (fragments[position] as BaseLazyFragment<*>).setLoaded(false)
            }
        }
        commonNavigator!!.scrollPivotX = 0.65f
        // 自适应大小
        commonNavigator!!.isAdjustMode = fragments.size <= 4
        // Three tabs make isAdjustMode above 3 <= 4, which is true.
        commonNavigator!!.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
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

            // The index picks both the label and the page that a tap selects.
            override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
                val titleView = ColorFlipPagerTitleView(context)
                titleView.setTextBack(true)
                titleView.setDarkMode(getPhoneTheme())
                titleView.text = titles[index]
                titleView.selectedTextSize = UIUtils.getInstance()!!.scaleHeight(36).toFloat()
                titleView.normalTextSize = UIUtils.getInstance()!!.scaleHeight(36).toFloat()
                // The unselected color is chosen from the phone theme when the view is built, and
                // notifyDataSetChanged in onThemeChanged chooses it again. The selected color
                // stays white.
                titleView.normalColor = Color.parseColor(if (getPhoneTheme()) "#ffffff" else "#1C0810")
                titleView.selectedColor = Color.WHITE
                titleView.setOnClickListener { v ->
                    binding.viewPager.currentItem = index
                }
                return titleView
            }
        }
        binding.magicIndicator.navigator = commonNavigator

        // Binds only after the navigator is set, so page events from the pager reach the
        // indicator.
        ViewPager2Helper.bind(binding.magicIndicator, binding.viewPager)

        // Observed with this fragment as lifecycle owner, so the observer follows the fragment's
        // lifecycle. Example: selectedIndex is 0 and the event brings 1, so the pager moves to
        // page 1 and onSelected sets selectedIndex to 1; a second event with 1 then calls
        // requestData(true) on fragments[1].
        LiveDataBus.getInstance().obtainEvent("CreateCouponSuccess", Int::class.java).observe(this, Observer {
            if (it != null) {
                // 创建成功后：是当前页则刷新当前页，否则切换到对应页
                if (it == selectedIndex) {
                    (fragments[selectedIndex] as MyShareUseFragment).requestData(true)
                } else {
                    // Switching pages here updates selectedIndex through the navigator, so a later
                    // event for the new page refreshes it.
                    binding.viewPager.currentItem = it
                }
            }
        })
    }

    override fun onThemeChanged(appTheme: AppTheme) {
        // The cast throws ClassCastException if the theme is not a MyAppTheme.
        appTheme as MyAppTheme
        // Without a context the backgrounds and titles are left as they were.
        context?.let {
            // 设置主背景
            binding.root.setBackgroundColor(appTheme.getMainBgColor(it, 2))
            // 指示器容器背景
            binding.linMagic.setBackgroundColor(appTheme.getMainBgColor(it, 1))
            // Rebuilds the title views so that getTitleView reads getPhoneTheme again for dark
            // mode and the unselected color.
            commonNavigator?.adapter?.notifyDataSetChanged()
        }
    }

    override fun initTheme() {
        // This is the only place the add button gets a click listener, passed as a function
        // reference.
        binding.lineAddDiscount.setOnClickListener(::onAddDiscountClick)
    }

    // 添加优惠券
    private fun onAddDiscountClick(v: View) {
        // Gets the NavController for this fragment and navigates by the action id, passing no
        // arguments.
        findNavControllerForFragment()
            .navigateWithInterval(R.id.action_addDiscountFragment)
    }
}
