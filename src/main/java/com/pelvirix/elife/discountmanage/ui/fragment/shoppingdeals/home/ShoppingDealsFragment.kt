/*
 * Shows three pages in a ViewPager2 under a tab strip, each a ShoppingUseDetailFragment built with
 * a different integer argument. initData colors the strip and root from getPhoneTheme. lazyLoad
 * builds parallel title and page lists, a navigator whose adapter makes the indicator and titles,
 * and binds the strip to the pager. onThemeChanged can refresh titles only after lazyLoad has
 * stored the navigator.
 */
package com.pelvirix.elife.discountmanage.ui.fragment.shoppingdeals.home

import android.content.Context
import android.graphics.Color
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.fragment.app.Fragment
import com.pelvirix.baselibrary.base.BaseLazyFragment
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
import com.pelvirix.baselibrary.viewbidninghelper.setLayoutPadding
import com.pelvirix.elife.discountmanage.R
import com.pelvirix.elife.discountmanage.databinding.FragmentShoppingDealsBinding
import com.pelvirix.elife.discountmanage.ui.fragment.shoppingdeals.shoppinguse.ShoppingUseDetailFragment
import com.pelvirix.elife.discountmanage.view.CommonNavigatorBackGround

class ShoppingDealsFragment : BaseLazyFragment<FragmentShoppingDealsBinding>() {
    /**
     * Kept as a field so onThemeChanged can reach the adapter created in lazyLoad.
     */
    private var navigator: CommonNavigatorBackGround? = null
    override fun initView() {
    }

    override fun initData() {
        // These colors are applied only here; onThemeChanged later recolors only linMagic, so the
        // root keeps its initial color.
        binding.linMagic.setBackgroundColor(
            Color.parseColor(
                if (getPhoneTheme()) "#2C2C2C" else "#f1f2f6"
            )
        )
        binding.root.setBackgroundColor(
            Color.parseColor(
                if (getPhoneTheme()) "#FA3C3C3C" else "#ffffff"
            )
        )
    }

    override fun initListener() {
        binding.linMagic.applyViewLayout(topMargin = 150)
        binding.magicIndicator.setLayoutPadding(top = 62)
    }

    override fun initViewModel() {
    }

    override fun lazyLoad() {
        // titles and pages are parallel: title i labels page i. getCount uses pages.size while
        // getTitleView indexes titles, so a page without a matching title would throw
        // IndexOutOfBoundsException.
        val titles: ArrayList<String> = ArrayList()
        val pages: MutableList<Fragment> = ArrayList()
        titles.add(resources.getString(R.string.useImmediately))
        titles.add(resources.getString(R.string.used))
        titles.add(resources.getString(R.string.expired))
        pages.add(ShoppingUseDetailFragment.newInstance(1))
        pages.add(ShoppingUseDetailFragment.newInstance(3))
        pages.add(ShoppingUseDetailFragment.newInstance(4))
        val viewPager = binding.viewPager2
        // With three pages and a limit of 3, every page stays alive once created.
        viewPager.offscreenPageLimit = 3
        viewPager.setFragmentAdapter(this@ShoppingDealsFragment, pages)
        navigator = object : CommonNavigatorBackGround(mContext) {
            // Each selection calls setLoaded(false) on the selected page. The cast throws
            // ClassCastException if an entry in pages is not a BaseLazyFragment.
            override fun onSelected(index: Int, totalCount: Int) {
                super.onSelected(index, totalCount)
                (pages[index] as BaseLazyFragment<*>).setLoaded(false)
            }
        }.apply {
            scrollPivotX = 0.65f
            // With three pages, 3 <= 4 turns adjust mode on; five or more pages would turn it off.
            isAdjustMode = pages.size <= 4
            adapter = object : CommonNavigatorAdapter() {
                override fun getCount(): Int {
                    return pages.size
                }

                override fun getIndicator(context: Context?): IPagerIndicator {
                    val indicator = LinePagerIndicator(context)
                    // fixed line width mode
                    indicator.mode = 2
                    indicator.lineHeight = 0f
                    // The !! throws if UIUtils.getInstance() returns null; the same holds for the
                    // size calls below.
                    indicator.lineWidth = UIUtils.getInstance()!!.scaleWidth(45).toFloat()
                    indicator.roundRadius = 0f
                    indicator.startInterpolator = AccelerateInterpolator()
                    indicator.endInterpolator = DecelerateInterpolator(2.0f)
                    indicator.setColors(Color.WHITE)
                    return indicator
                }

                override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
                    return ColorFlipPagerTitleView(context).apply {
                        this.setTextBack(true)
                        this.setDarkMode(this@ShoppingDealsFragment.getPhoneTheme())
                        this.setText(titles[index])
                        // Selected and normal sizes are the same value, so only the color differs
                        // between the two states.
                        this.setSelectedTextSize(UIUtils.getInstance()!!.scaleHeight(36).toFloat())
                        this.setNormalTextSize(UIUtils.getInstance()!!.scaleHeight(36).toFloat())
                        // In dark theme the normal color is white, the same as the selected color,
                        // so the two states look alike there.
                        this.setNormalColor(if (this@ShoppingDealsFragment.getPhoneTheme()) Color.parseColor(
                            "#ffffff"
                        ) else Color.parseColor("#1C0810"))
                        this.setSelectedColor(Color.WHITE)
                        // Tapping a title moves the pager; ViewPager2Helper then keeps the
                        // indicator in step.
                        this.setOnClickListener {
                            binding.viewPager2.currentItem = index
                        }
                    }
                }

            }
        }
        // The navigator must be set on the indicator before binding, so that pager events reach
        // the adapter built above.
        binding.magicIndicator.navigator = navigator
        ViewPager2Helper.bind(binding.magicIndicator, binding.viewPager2)
    }

    override fun initTheme() {
    }

    override fun onThemeChanged(appTheme: AppTheme) {
        // The cast throws ClassCastException for any AppTheme that is not a MyAppTheme.
        val theme = appTheme as MyAppTheme
        // A detached fragment has a null context, and the whole update is then skipped.
        context?.let {
            binding.linMagic.setBackgroundColor(theme.getMainBgColor(it, 1))
            // Rebuilding the title views makes them read getPhoneTheme() again after a theme change.
            // navigator stays null until lazyLoad runs, and the safe call then skips this.
            navigator?.adapter?.notifyDataSetChanged()
        }
    }

    companion object {
        fun newInstance(): ShoppingDealsFragment {
            return ShoppingDealsFragment()
        }
    }
}
