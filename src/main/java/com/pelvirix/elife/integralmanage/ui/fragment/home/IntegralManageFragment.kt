package com.pelvirix.elife.integralmanage.ui.fragment.home

import android.content.Context
import android.graphics.Color
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.fragment.app.Fragment
import com.pelvirix.baselibrary.base.BaseFragment
import com.pelvirix.baselibrary.bus.LiveDataBus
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
import com.pelvirix.baselibrary.view.magicindicator.title.CommonNavigator
import com.pelvirix.elife.integralmanage.R
import com.pelvirix.elife.integralmanage.databinding.FragmentIntegralManageHomeBinding
import com.pelvirix.elife.integralmanage.ui.fragment.incomeoutlay.IntegralIncomeOutlayFragment
import com.pelvirix.elife.integralmanage.viewext.setupHomeToolbar

/**
 * Start destination of the points screen: the header shows the total handed over by
 * IntegralManageActivity, and the tabs all / income / outlay page over IntegralIncomeOutlayFragment.
 */
class IntegralManageFragment : BaseFragment<FragmentIntegralManageHomeBinding>() {

    /**
     * Null until initData has built it, so a theme change before that only skips the title
     * rebuild.
     */
    private var navigator: CommonNavigator? = null

    override fun initView() {
        binding.setupHomeToolbar()
        binding.toolbar.titleBarTitleTv.text = resources.getString(R.string.pointsDetails)
        binding.toolbar.titleBarBackTv.setOnClickListener {
            // Back on the start page closes the whole activity, as the activity's back callback does.
            requireActivity().finish()
        }
    }

    override fun initViewModel() {
    }

    override fun initData() {
        val fragmentTitles = arrayListOf(
            resources.getString(com.pelvirix.baselibrary.R.string.all),
            resources.getString(com.pelvirix.baselibrary.R.string.inDetails),
            resources.getString(com.pelvirix.baselibrary.R.string.outDetails)
        )
        // Tab ids go to the server as the record type: 0 is all records (no type), 1 income,
        // 2 outlay. Page i pairs with title i.
        val fragments = arrayListOf<Fragment>(
            IntegralIncomeOutlayFragment.newInstance(0),
            IntegralIncomeOutlayFragment.newInstance(1),
            IntegralIncomeOutlayFragment.newInstance(2)
        )

        binding.viewPager.apply {
            // Every page stays alive, so switching tabs does not reload its list.
            offscreenPageLimit = fragments.size
            setFragmentAdapter(this@IntegralManageFragment, fragments)
        }

        navigator = CommonNavigator(mContext).apply {
            scrollPivotX = 0.65f
            isAdjustMode = fragments.size <= 4
            adapter = object : CommonNavigatorAdapter() {
                override fun getCount(): Int = fragments.size

                override fun getTitleView(context: Context?, index: Int): IPagerTitleView =
                    ColorFlipPagerTitleView(context).apply {
                        text = fragmentTitles[index]
                        selectedTextSize = UIUtils.getInstance()!!.scaleHeight(36).toFloat()
                        normalTextSize = UIUtils.getInstance()!!.scaleHeight(36).toFloat()
                        // Title colours are read when the view is built; the theme change
                        // rebuilds them through notifyDataSetChanged.
                        normalColor = Color.parseColor(if (getPhoneTheme()) "#C0C0C0" else "#656565")
                        selectedColor = Color.parseColor(if (getPhoneTheme()) "#FFFFFF" else "#333333")
                        setOnClickListener { binding.viewPager.currentItem = index }
                    }

                override fun getIndicator(context: Context?): IPagerIndicator =
                    LinePagerIndicator(context).apply {
                        // 2: the line has exactly lineWidth
                        mode = 2
                        lineHeight = UIUtils.getInstance()!!.scaleWidth(6).toFloat()
                        lineWidth = UIUtils.getInstance()!!.scaleWidth(45).toFloat()
                        roundRadius = 0f
                        startInterpolator = AccelerateInterpolator()
                        endInterpolator = DecelerateInterpolator(2.0f)
                        setColors(Color.parseColor("#F32E75"))
                    }
            }
        }
        // The navigator is attached before the pager is bound, so forwarded page events reach a
        // built indicator.
        binding.toolbar.magicIndicator.navigator = navigator
        ViewPager2Helper.bind(binding.toolbar.magicIndicator, binding.viewPager)
    }

    override fun initListener() {
        // IntegralManageActivity posts its "Integral" extra (the total shown on Mine) on this
        // event; a missing extra arrives as null and leaves the total blank.
        LiveDataBus.getInstance().obtainEvent("Integral", String::class.java)
            .observe(viewLifecycleOwner) { integral ->
                binding.toolbar.tvIntegral.text = integral ?: ""
            }
    }

    override fun initTheme() {
    }

    override fun onThemeChanged(appTheme: AppTheme) {
        val theme = appTheme as MyAppTheme
        binding.root.setBackgroundColor(theme.getMainBgColor(mContext, 1))
        binding.viewPager.setBackgroundColor(theme.getMainBgColor(mContext, 1))
        navigator?.adapter?.notifyDataSetChanged()
    }
}
