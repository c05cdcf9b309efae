/*
 * Displays the terms of one shared coupon on a single page: value, count, allowed product and
 * user, purchase limits and validity dates. newInstance puts the item into the arguments under
 * ARG_INFO_ENTITY, parseArguments reads it back, and initData writes every text field from it.
 * Where a value is missing, initData shows a zero or an unlimited label. Whether labels read as
 * discount coupon or coupon, and whether the maximum-buy row shows, depends on
 * ConstantObj.isDisCoupon(). Layout sizes come from applyOfferDetailsLayout in initListener, and
 * colours come from applyOfferDetailsTheme on each theme change.
 */
package com.pelvirix.elife.discountmanage.ui.fragment.myshare.usedetail.offerdetails

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.pelvirix.baselibrary.base.BaseLazyFragment
import com.pelvirix.baselibrary.base.ConstantObj
import com.pelvirix.baselibrary.bean.ShareDisCouponResponseItem
import com.pelvirix.baselibrary.themes.MyAppTheme
import com.pelvirix.baselibrary.utils.DataUtils
import com.pelvirix.baselibrary.utils.formatNumber
import com.pelvirix.baselibrary.utils.toRelativeSizeSpan
import com.pelvirix.baselibrary.utils.animatedthememanager.AppTheme
import com.pelvirix.elife.discountmanage.R
import com.pelvirix.elife.discountmanage.databinding.FragmentOfferDetailsBinding
import com.pelvirix.elife.discountmanage.viewext.applyOfferDetailsLayout
import com.pelvirix.elife.discountmanage.viewext.applyOfferDetailsTheme

class OfferDetailsFragment : BaseLazyFragment<FragmentOfferDetailsBinding>(){

	companion object {
		const val ARG_INFO_ENTITY = "arg_info_entity"

		/**
		 * A null response is stored as null, and the page then falls back to zeros and unlimited
		 * labels.
		 */
		fun newInstance(response: ShareDisCouponResponseItem?): OfferDetailsFragment {
			return OfferDetailsFragment().apply {
				arguments = Bundle().apply {
					putParcelable(ARG_INFO_ENTITY, response)
				}
			}
		}
	}

	var couponItem: ShareDisCouponResponseItem? = null
	override fun initView() {
	}

	override fun parseArguments(bundle: Bundle?) {
		super.parseArguments(bundle)
		couponItem = bundle?.getParcelable(ARG_INFO_ENTITY)
	}

	override fun lazyLoad() {
	}

	override fun initData() {
		binding.root.setBackgroundColor(Color.parseColor(if (getPhoneTheme())"#2C2C2C" else "#f1f2f6"))
		// Puts these views in the selected state, which picks the selected variant of any
		// state_selected selector they use.
		binding.consRoot.isSelected = true
		binding.tvMoney.isSelected = true
		binding.tvSY.isSelected = true
		binding.tvSYCount.isSelected = true
		binding.tvBDUseProduct.isSelected = true
		binding.tvBDUseUser.isSelected = true

		// The value is truncated, not rounded, before formatting: 12.9 shows as 12 and a missing
		// item shows 0. The span then scales characters 0 to 1 of the result by 0.38.
		binding.tvMoney.text = String.format(resources.getString(com.pelvirix.baselibrary.R.string.productPrice), (couponItem?.couponValue
			?: 0.00).toInt().toString()).toRelativeSizeSpan(0.38f, 0, 1)
		binding.tvSYCount.text = String.format(
			resources.getString(com.pelvirix.baselibrary.R.string.aFew),
			couponItem?.couponCount ?: 0
		)
		// let runs on the nullable name itself, so both null and an empty string fall back to the
		// unlimited label.
		binding.tvBDUseProduct.text = String.format(resources.getString(com.pelvirix.baselibrary.R.string.canUseProduct),
			couponItem?.varName.let {
				if (it.isNullOrEmpty()){
					resources.getString(com.pelvirix.baselibrary.R.string.unlimited)
				}else{
					couponItem?.varName
				}
			}
		)
		// Same fallback as the product line, applied to the mobile field.
		binding.tvBDUseUser.text = String.format(resources.getString(com.pelvirix.baselibrary.R.string.canUseUser),
			couponItem?.mobile.let {
				if (it.isNullOrEmpty()){
					resources.getString(com.pelvirix.baselibrary.R.string.unlimited)
				}else{
					couponItem?.mobile ?: ""
				}
			}
		)

		binding.tvOfferStyle.text =  if (ConstantObj.isDisCoupon()){
			resources.getString(com.pelvirix.baselibrary.R.string.disCoupon)
		}else{
			resources.getString(com.pelvirix.baselibrary.R.string.coupon)
		}

		binding.tvDZMoney.text = if (ConstantObj.isDisCoupon()){
			resources.getString(R.string.mjdzPrice)
		}else{
			resources.getString(R.string.mjyhPrice)
		}

		// Unlike the header amount, this keeps the fractional part and passes it through
		// formatNumber.
		binding.tvDZMoneyContent.text = (couponItem?.couponValue?:0.00).formatNumber()
		binding.tvCountContent.text = String.format(
			resources.getString(com.pelvirix.baselibrary.R.string.aFew),
			couponItem?.couponCount ?: 0
		)
		binding.tvZDUserContent.text = couponItem?.mobile.let {
			if (it.isNullOrEmpty()){
				resources.getString(com.pelvirix.baselibrary.R.string.unlimited)
			}else{
				couponItem?.mobile.toString()
			}
		}
		binding.tvZDProductContent.text = couponItem?.varName.let {
			if (it.isNullOrEmpty()){
				resources.getString(com.pelvirix.baselibrary.R.string.unlimited)
			}else{
				couponItem?.varName.toString()
			}
		}
		binding.tvQGCountContent.text = String.format(
			resources.getString(com.pelvirix.baselibrary.R.string.jian),
			couponItem?.minBuyCount ?: 0
		)
		// Only discount coupons show the maximum purchase row; its text below is filled either
		// way.
		binding.linMAXBuyCount.visibility = if (ConstantObj.isDisCoupon()){
			View.VISIBLE
		}else{
			View.GONE
		}
		binding.tvMAXBuyCountContent.text = String.format(
			resources.getString(com.pelvirix.baselibrary.R.string.jian),
			couponItem?.maxBuyCount ?: 0
		)
		// Dates arrive as yyyy-MM-dd and are shown as yyyy.MM.dd; a null date is handed to
		// DataUtils unchanged.
		val startTime = DataUtils.formatMillis("yyyy.MM.dd", DataUtils.parseDateToMillis("yyyy-MM-dd", couponItem?.startDate))
		val endTime = DataUtils.formatMillis("yyyy.MM.dd", DataUtils.parseDateToMillis("yyyy-MM-dd", couponItem?.endDate))

		binding.tvStartTimeContent.text = startTime
		binding.tvEndTimeContent.text = endTime
		// Joins both display dates with a hyphen for the header range.
		binding.tvTime.text = "$startTime-$endTime"
	}

	override fun initViewModel() {
	}

	override fun initListener() {
		binding.applyOfferDetailsLayout()
	}

	override fun initTheme() {
	}

	override fun onThemeChanged(appTheme: AppTheme) {
		// Throws ClassCastException for a theme that is not MyAppTheme, and returns without change
		// when the fragment has no context.
		val appTheme = appTheme as MyAppTheme
		val context = context ?: return
		binding.applyOfferDetailsTheme(context,appTheme)
	}


}
