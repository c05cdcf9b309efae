/*
 * Binds shared discount coupons to rows of the coupon-detail layout in its variant 2. Each row
 * shows the amount, the validity range, the coupon count, which products and users the coupon
 * covers, and a share button. bindItem forces the labels visible and selected, fills text from the
 * item, and forwards share taps to an OnItemClickListener. The host registers that listener
 * through setOnItemViewClickListener. tabId, fixed at construction, decides whether the product
 * and user labels read the item's data.
 */
package com.pelvirix.elife.discountmanage.ui.fragment.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.pelvirix.baselibrary.R
import com.pelvirix.baselibrary.adapter.BaseAdapter
import com.pelvirix.baselibrary.base.BaseViewHolder
import com.pelvirix.baselibrary.bean.ShareDisCouponResponseItem
import com.pelvirix.baselibrary.hideView
import com.pelvirix.baselibrary.showView
import com.pelvirix.baselibrary.themes.MyAppTheme
import com.pelvirix.baselibrary.utils.DataUtils
import com.pelvirix.baselibrary.utils.toRelativeSizeSpan
import com.pelvirix.elife.discountmanage.databinding.ItemShoppingUseDetailBinding
import com.pelvirix.elife.discountmanage.viewext.applyShoppingUseDetailLayout

/**
 * tabId 0 always shows both restrictions as unlimited; any other value reads them from the item.
 */
class MyShareDetailAdapter(val mContext: Context, val tabId: Int) :
    BaseAdapter<ShareDisCouponResponseItem, BaseViewHolder<ItemShoppingUseDetailBinding>>(mContext) {

    @SuppressLint("SetTextI18n")
    override fun bindItem(holder: BaseViewHolder<ItemShoppingUseDetailBinding>, position: Int) {
        holder.binding.apply {
            // Same row binding as ShoppingUseDetailAdapter, but with layout variant 2 instead of
            // 1.
            applyShoppingUseDetailLayout(2)

            // Visibility is set on every bind rather than left to the layout: divider line and
            // share button shown, useLabel hidden.
            lineLayout.showView()
            shareButton.showView()

            useLabel.hideView()

            // Selected state is always true here, whereas ShoppingUseDetailAdapter ties it to
            // tabId 1.
            contentRoot.isSelected = true
            moneyText.isSelected = true
            useProductLabel.isSelected = true
            useUserLabel.isSelected = true
            useProductLabel.showView()
            useUserLabel.showView()

            // In tab 0 the item is ignored for both labels. Otherwise varName and mobile are used,
            // and each falls back to the unlimited string when it is null or empty. For example, a
            // null mobile with varName set shows that varName for products and unlimited for
            // users.
            if (tabId == 0) {
                // Format strings come from the base library's R, the same resources
                // ShoppingUseDetailAdapter uses.
                useProductLabel.text = String
                    .format(
                        mContext.getString(R.string.canUseProduct),
                        mContext.resources.getString(R.string.unlimited)
                    )

                useUserLabel.text = String
                    .format(
                        mContext.getString(R.string.canUseUser),
                        mContext.resources.getString(R.string.unlimited)
                    )
            } else {
                useProductLabel.text = String
                    .format(
                        mContext.getString(R.string.canUseProduct),
                        if (dataList[position].varName.isNullOrEmpty())
                            mContext.resources.getString(R.string.unlimited)
                        else dataList[position].varName
                    )

                useUserLabel.text = String
                    .format(
                        mContext.getString(R.string.canUseUser),
                        if (dataList[position].mobile.isNullOrEmpty())
                            mContext.resources.getString(R.string.unlimited)
                        else dataList[position].mobile
                    )
            }

            // ￥
            moneyText.text =
                ("¥${dataList[position].couponValue?.toInt() ?: 0}").toRelativeSizeSpan(0.38f, 0, 1)
            // 起始-结束时间
            val startDate = DataUtils.parseDateToMillis(
                "yyyy-MM-dd",
                dataList[position].startDate
            )
            val endDate = DataUtils.parseDateToMillis(
                "yyyy-MM-dd",
                dataList[position].endDate
            )
            // Both dates are parsed with the dash pattern and formatted again with dots, then
            // joined with "-" into one start-end range.
            timeText.text = DataUtils.formatMillis(
                "yyyy.MM.dd",
                startDate
            ) + "-" + DataUtils.formatMillis(
                "yyyy.MM.dd",
                endDate
            )

            lineLayout.showView()

            // A null couponCount is passed as 0, so the count always gets a number.
            countText.text = String.format(
                mContext.resources.getString(R.string.aFew),
                dataList[position].couponCount ?: 0
            )

            // The listener receives the position captured when the row was bound; if no listener
            // is set, the tap does nothing.
            shareButton.setOnClickListener {
                itemClickListener3?.onItemClick(position)
            }
        }
    }

    override fun createItemViewHolder(parent: ViewGroup?, viewType: Int):
            BaseViewHolder<ItemShoppingUseDetailBinding> {
        // Inflate the view binding through its static inflate method
        val itemBinding = ItemShoppingUseDetailBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
            .invoke(null, inflater, parent, false) as ItemShoppingUseDetailBinding
        return BaseViewHolder(itemBinding)
    }

    private var appTheme: MyAppTheme? = null
    fun setAppTheme(appTheme: MyAppTheme) {
        this.appTheme = appTheme
        // Rebinds every row after a theme change.
        notifyDataSetChanged()
    }

    fun applyTheme() {
        if (appTheme == null) return
        if (binding != null) {
            (binding as ItemShoppingUseDetailBinding).apply {
            }
        }
    }

    /**
     * Readable from outside, but only setOnItemViewClickListener can assign it; passing null
     * removes the callback.
     */
    var itemClickListener3: OnItemClickListener? = null
        private set

    fun setOnItemViewClickListener(itemClickListener: OnItemClickListener?) {
        this.itemClickListener3 = itemClickListener
    }

    /**
     * Share callback that carries only the row position, not the item.
     */
    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }

}
