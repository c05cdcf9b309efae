/*
 * Shows the details screen for one shared coupon as two swipeable tabs, offer details and usage
 * record, with a tab strip above them. parseArguments stores the coupon item from the bundle, and
 * initData hands that same item to both tab fragments. initData then sets up the ViewPager2
 * adapter and builds a navigator whose adapter creates one title view per tab. Indicator and pager
 * are bound so swipes and title clicks stay in step. On a theme change the root background is
 * recoloured and the navigator adapter is notified so title views follow the current theme.
 */
package com.pelvirix.elife.discountmanage.ui.fragment.myshare.usedetail.home

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.fragment.app.Fragment
import com.pelvirix.baselibrary.base.BaseFragment
import com.pelvirix.baselibrary.bean.ShareDisCouponResponseItem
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
import com.pelvirix.baselibrary.setFragmentAdapter
import com.pelvirix.elife.discountmanage.R
import com.pelvirix.elife.discountmanage.databinding.FragmentMyShareUseDetailBinding
import com.pelvirix.elife.discountmanage.ui.fragment.myshare.usedetail.offerdetails.OfferDetailsFragment
import com.pelvirix.elife.discountmanage.ui.fragment.myshare.usedetail.usagerecord.UsageRecordFragment
import com.pelvirix.elife.discountmanage.view.CommonNavigatorBackGround

class MyShareUseDetailFragment : BaseFragment<FragmentMyShareUseDetailBinding>() {
	/**
	 * Filled by parseArguments from the bundle key ShareDisCouponResponseItem; may be null, and is
	 * passed on as is to both tabs.
	 */
	private var couponItem: ShareDisCouponResponseItem? = null
	/**
	 * Null until initData creates it; onThemeChanged uses safe calls, so before then it leaves the
	 * tabs alone.
	 */
	private var navigator: CommonNavigatorBackGround?=null

	override fun initView() {
		initTitleBar()
		titleBar_title_tv.text = resources.getString(R.string.details)
	}

	override fun initData() {

		val tabTitleStrings = arrayListOf<String>()
		val tabFragments = arrayListOf<Fragment>()
		tabTitleStrings.add(resources.getString(R.string.discountDetails))
		tabTitleStrings.add(resources.getString(R.string.usageRecord))
		tabFragments.add(OfferDetailsFragment.newInstance(couponItem))
		tabFragments.add(UsageRecordFragment.newInstance(couponItem))

		// ViewPager2 keeps up to 2 pages on each side of the current one, so with two tabs both
		// stay created while swiping.
		binding.viewPager.offscreenPageLimit = 2
		binding.viewPager.setFragmentAdapter(this, tabFragments)
		navigator = CommonNavigatorBackGround(mContext)
		navigator!!.scrollPivotX = 0.65f
		// Adjust mode is on only for four tabs or fewer; the list here always has 2, so it is
		// true.
		navigator!!.isAdjustMode = tabFragments.size <= 4
		navigator!!.adapter = object : CommonNavigatorAdapter() {

			override fun getCount(): Int {
				return tabFragments.size
			}

			// Line height 0 and radius 0 give the line no thickness; its width is 45 in UIUtils
			// scaled width units.
			override fun getIndicator(context: Context?): IPagerIndicator {
				val indicator = LinePagerIndicator(context)
				indicator.mode = 2
				indicator.lineHeight = 0F
				indicator.lineWidth = UIUtils.getInstance()!!.scaleWidth(45).toFloat()
				indicator.roundRadius = 0f
				indicator.startInterpolator = AccelerateInterpolator()
				indicator.endInterpolator = DecelerateInterpolator(2.0f)
				indicator.setColors(Color.WHITE)
				return indicator
			}

			// Called once per tab index; the normal text colour reads getPhoneTheme() at call
			// time, so it changes only when the adapter rebuilds its title views.
			override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
				val titleView = ColorFlipPagerTitleView(context)
				titleView.isTextBack = true
				titleView.setDarkMode(getPhoneTheme())
				titleView.text = tabTitleStrings[index]
				titleView.selectedTextSize = UIUtils.getInstance()!!.scaleHeight(36).toFloat()
				titleView.normalTextSize = UIUtils.getInstance()!!.scaleHeight(36).toFloat()
				titleView.normalColor = Color.parseColor(if (getPhoneTheme())"#ffffff" else "#1C0810")
				titleView.selectedColor = Color.WHITE
				// Clicking a title moves the pager, and the helper binding below then moves the
				// indicator to match.
				titleView.setOnClickListener { binding.viewPager.currentItem = index }
				return titleView
			}
		}
		binding.magicIndicator.navigator = navigator
		// Mirrors page scrolls and selections onto the tab strip, so swipes and title clicks stay
		// in step.
		ViewPager2Helper.bind(binding.magicIndicator, binding.viewPager)
	}

	override fun initListener() {
		binding.linMagic.applyViewLayout(height = 150)
		binding.magicIndicator.applyViewLayout(height = 62)
	}

	override fun initTheme() {
	}

	override fun onThemeChanged(appTheme: AppTheme) {
		// Throws ClassCastException for any AppTheme that is not a MyAppTheme; a detached fragment
		// with no context returns before touching views.
		val appTheme = appTheme as MyAppTheme
		val context = context ?: return
		binding.root.setBackgroundColor(appTheme.getMainBgColor(context,1))
		// Rebuilds the tab titles so getTitleView applies the current theme's text colour and dark
		// mode again.
		navigator?.adapter?.notifyDataSetChanged()
	}

	override fun parseArguments(bundle: Bundle?) {
		super.parseArguments(bundle)
		couponItem = bundle?.getParcelable("ShareDisCouponResponseItem")
	}
	override fun initViewModel() {
	}
}
