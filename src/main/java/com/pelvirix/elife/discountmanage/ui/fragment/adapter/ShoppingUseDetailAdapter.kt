/*
 * Binds discount coupons to the coupon-detail row in layout variant 1, showing amount, validity
 * range and which products the coupon covers. tabId decides whether the row and its labels are
 * drawn in the selected state. Unlike MyShareDetailAdapter, there is no share button handling,
 * user label text or theme support.
 */
package com.pelvirix.elife.discountmanage.ui.fragment.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.pelvirix.baselibrary.R
import com.pelvirix.baselibrary.adapter.BaseAdapter
import com.pelvirix.baselibrary.base.BaseViewHolder
import com.pelvirix.baselibrary.showView
import com.pelvirix.baselibrary.utils.DataUtils
import com.pelvirix.baselibrary.utils.toRelativeSizeSpan
import com.pelvirix.elife.discountmanage.bean.DiscountManageResponseItem
import com.pelvirix.elife.discountmanage.databinding.ItemShoppingUseDetailBinding
import com.pelvirix.elife.discountmanage.viewext.applyShoppingUseDetailLayout

/**
 * Only tabId 1 marks rows as selected; any other value leaves them unselected.
 */
class ShoppingUseDetailAdapter(val mContext: Context, val tabId: Int) :
    BaseAdapter<DiscountManageResponseItem, BaseViewHolder<ItemShoppingUseDetailBinding>>(mContext) {

    @SuppressLint("SetTextI18n")
    override fun bindItem(holder: BaseViewHolder<ItemShoppingUseDetailBinding>, position: Int) {
        holder.binding.apply {
            applyShoppingUseDetailLayout(1)

            // The root, amount and every label switch together, so the selected appearance stays
            // consistent within a row.
            contentRoot.isSelected = tabId == 1
            moneyText.isSelected = tabId == 1
            useLabel.isSelected = tabId == 1
            useProductLabel.isSelected = tabId == 1
            useUserLabel.isSelected = tabId == 1

            useProductLabel.showView()
            // A null isProductVar counts as 0. Only the value 1 shows varName; 0, 2 or null all
            // show the unlimited string.
            useProductLabel.text = String
                .format(
                    mContext.resources.getString(R.string.canUseProduct),
                    if ((dataList[position].isProductVar ?: 0) == 1)
                        dataList[position].varName
                    else mContext.resources.getString(R.string.unlimited)
                )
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
            // Dates go from the dash pattern to the dot pattern, then are joined as d1-d2.
            val d1 = DataUtils.formatMillis(
                "yyyy.MM.dd",
                startDate
            )
            val d2 = DataUtils.formatMillis(
                "yyyy.MM.dd",
                endDate
            )
            timeText.text = d1 + "-" + d2
        }
    }

    /**
     * Inflates ItemShoppingUseDetailBinding through its static inflate method with attachToParent
     * false, the same way MyShareDetailAdapter does.
     */
    override fun createItemViewHolder(parent: ViewGroup?, viewType: Int):
            BaseViewHolder<ItemShoppingUseDetailBinding> {
        // Inflate the view binding through its static inflate method
        val itemBinding = ItemShoppingUseDetailBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
            .invoke(null, inflater, parent, false) as ItemShoppingUseDetailBinding
        return BaseViewHolder(itemBinding)
    }

}
