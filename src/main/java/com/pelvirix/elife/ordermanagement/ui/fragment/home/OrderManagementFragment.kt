/*
 * Shows the order-management screen as a ViewPager2 of six OrderManagementItemFragment pages, one
 * per order-status tab, with a magic-indicator tab strip above it. initData builds the tab titles
 * and the pages in matching order, attaches the adapter and navigator, links the strip to the
 * pager, and keeps the selected tab in currentPage. LiveDataBus events drive the screen from
 * outside: "orderManageChangePage" switches tabs through selectPage, and "refreshOrderIndex"
 * reloads orders on the current tab.
 */
package com.pelvirix.elife.ordermanagement.ui.fragment.home

import android.content.Context
import android.graphics.Color
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.fragment.app.Fragment
import com.pelvirix.baselibrary.base.BaseFragment
import com.pelvirix.baselibrary.base.BaseLazyFragment
import com.pelvirix.baselibrary.base.refreshPersonalData
import com.pelvirix.baselibrary.bus.LiveDataBus
import com.pelvirix.baselibrary.setFragmentAdapter
import com.pelvirix.baselibrary.themes.MyAppTheme
import com.pelvirix.baselibrary.utils.ActivityManager
import com.pelvirix.baselibrary.utils.FragmentManager
import com.pelvirix.baselibrary.utils.UIUtils
import com.pelvirix.baselibrary.utils.animatedthememanager.AppTheme
import com.pelvirix.baselibrary.view.magicindicator.ViewPager2Helper
import com.pelvirix.baselibrary.view.magicindicator.abs.CommonNavigatorAdapter
import com.pelvirix.baselibrary.view.magicindicator.abs.IPagerIndicator
import com.pelvirix.baselibrary.view.magicindicator.abs.IPagerTitleView
import com.pelvirix.baselibrary.view.magicindicator.indicators.LinePagerIndicator
import com.pelvirix.baselibrary.view.magicindicator.title.ColorFlipPagerTitleView
import com.pelvirix.baselibrary.view.magicindicator.title.CommonNavigator
import com.pelvirix.elife.ordermanagement.R
import com.pelvirix.elife.ordermanagement.databinding.FragmentOrderManagementBinding
import com.pelvirix.elife.ordermanagement.ui.fragment.ordermanagementitem.OrderManagementItemFragment
import com.pelvirix.elife.ordermanagement.viewext.applyOrderManagementLayout

/**
 * 订单管理主页面
 */
class OrderManagementFragment : BaseFragment<FragmentOrderManagementBinding>() {

    // 当前选中的页面下标
    private var currentPage = 0

    /**
     * The back button sets refreshPersonalData to 0, returns to MainActivity and MainFragment, and
     * then posts 3 on "loginCheck". Both classes are looked up by name string at run time, so
     * renaming them fails only when the button is pressed.
     */
    override fun initView() {
        initTitleBar()
        titleBar_title_tv.text = resources.getString(R.string.myOrder)
        titleBar_back_tv.setOnClickListener {
            refreshPersonalData.value = 0
            ActivityManager.getInstance()
                ?.backToActivity(mContext, Class.forName("com.pelvirix.elife.ui.main.MainActivity"))
            FragmentManager.getInstance()?.backToFragment(Class.forName("com.pelvirix.elife.ui.fragment.MainFragment"))
            LiveDataBus.getInstance().obtainEvent("loginCheck", Int::class.java).postValue(3)

        }
    }

    override fun initData() {
        // mDataList and mFragments must stay the same length and order: title i labels page i, and
        // newInstance(i) gets that same index. Adding a tab means adding to both lists.
        val mDataList = ArrayList<String>()
        val mFragments = ArrayList<Fragment>()
        mDataList.add(resources.getString(com.pelvirix.baselibrary.R.string.all))
        mDataList.add(resources.getString(com.pelvirix.baselibrary.R.string.pendingPayment))
        mDataList.add(resources.getString(com.pelvirix.baselibrary.R.string.toBeDelivered))
        mDataList.add(resources.getString(com.pelvirix.baselibrary.R.string.shipped))
        mDataList.add(resources.getString(com.pelvirix.baselibrary.R.string.completed))
        mDataList.add(resources.getString(com.pelvirix.baselibrary.R.string.returnGoods))

        mFragments.add(OrderManagementItemFragment.newInstance(0))
        mFragments.add(OrderManagementItemFragment.newInstance(1))
        mFragments.add(OrderManagementItemFragment.newInstance(2))
        mFragments.add(OrderManagementItemFragment.newInstance(3))
        mFragments.add(OrderManagementItemFragment.newInstance(4))
        mFragments.add(OrderManagementItemFragment.newInstance(5))

        //设置viewPager
        binding.viewPager.setOffscreenPageLimit(mFragments.size)
        binding.viewPager.setFragmentAdapter(this@OrderManagementFragment, mFragments)

        // Each tab selection stores the index in currentPage and calls setLoaded(false) on that
        // page. The cast requires every page to be a BaseLazyFragment.
        val commonNavigator = object : CommonNavigator(mContext) {
            override fun onSelected(index: Int, totalCount: Int) {
                super.onSelected(index, totalCount)
                currentPage = index
                (mFragments[index] as BaseLazyFragment<*>).setLoaded(false)
            }
        }
        commonNavigator.scrollPivotX = 0.65f
        // Adjust mode stays on only while there are six or fewer tabs, as there are now. A seventh
        // tab would turn it off.
        commonNavigator.isAdjustMode = mFragments.size <= 6
        val navigatorAdapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return mFragments.size
            }

            // Line height and width come from UIUtils.scaleWidth applied to design units 6 and
            // 113, so they scale with the screen width.
            override fun getIndicator(context: Context?): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.mode = 2
                indicator.lineHeight = UIUtils.getInstance()!!.scaleWidth(6).toFloat()
                indicator.lineWidth = UIUtils.getInstance()!!.scaleWidth(113).toFloat()
                indicator.roundRadius = 0f
                indicator.startInterpolator = AccelerateInterpolator()
                indicator.endInterpolator = DecelerateInterpolator(2.0f)
                indicator.setColors(Color.WHITE)
                return indicator
            }

            // Selected and normal text use the same size (scaleHeight(40)) and the same colour
            // (white), so only the indicator line shows which tab is selected. Tapping a title
            // sets the pager to that index.
            override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
                val colorFlipPagerTitleView = ColorFlipPagerTitleView(context)
                colorFlipPagerTitleView.text = mDataList[index]
                colorFlipPagerTitleView.selectedTextSize = UIUtils.getInstance()!!.scaleHeight(40).toFloat()
                colorFlipPagerTitleView.normalTextSize = UIUtils.getInstance()!!.scaleHeight(40).toFloat()
                colorFlipPagerTitleView.normalColor = Color.WHITE
                colorFlipPagerTitleView.selectedColor = Color.WHITE
                colorFlipPagerTitleView.setOnClickListener {
                    binding.viewPager.currentItem = index
                }
                return colorFlipPagerTitleView
            }
        }
        commonNavigator.adapter = navigatorAdapter
        binding.magicIndicator.navigator = commonNavigator
        ViewPager2Helper.bind(binding.magicIndicator, binding.viewPager)

        // The Boolean payload is ignored; the page at currentPage is reloaded with
        // loadOrders(true). currentPage starts at 0, so before any tab is selected this refreshes
        // the "all" tab. The cast requires that page to be an OrderManagementItemFragment.
        LiveDataBus.getInstance().obtainEvent("refreshOrderIndex", Boolean::class.java).observe(this) {
            (mFragments[currentPage] as OrderManagementItemFragment).loadOrders(true)
        }

    }

    /**
     * The cast requires the theme to be a MyAppTheme. The background uses variant 1 of the main
     * background colour and is skipped when context is null.
     */
    override fun onThemeChanged(appTheme: AppTheme) {
        val theme = appTheme as MyAppTheme
        val context = context
        if (context != null) {
            binding.root.setBackgroundColor(theme.getMainBgColor(context, 1))
        }
    }

    /**
     * Registers the page-switch observer, with this fragment as lifecycle owner. A null payload
     * falls back to tab 0. For example, posting 2 selects the toBeDelivered tab.
     */
    override fun initTheme() {
        //监听跳转页面
        LiveDataBus.getInstance().obtainEvent("orderManageChangePage", Int::class.java).observe(this) {
            selectPage(it ?: 0)
        }
    }

    /**
     * Only applies applyOrderManagementLayout to the binding; no click listeners are set here.
     */
    override fun initListener() {
        binding.applyOrderManagementLayout()
    }

    /**
     * Called by the "orderManageChangePage" observer; it moves the pager, and the index is passed
     * through without a range check.
     */
    fun selectPage(index: Int) {
        binding.viewPager.currentItem = index
    }

    override fun initViewModel() {
    }

}
