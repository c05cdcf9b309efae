/*
 * Binds coupon or discount rows for a selection list, filling each row from its
 * OrderCouponDetailResponseItem. The tabId given at construction sets the selected state of the
 * card and its texts for every row. The checkbox mirrors each item's checked flag. Rows are
 * inflated by calling the generated binding's static inflate through reflection. setAppTheme
 * stores a theme and redraws every row.
 */
package com.pelvirix.elife.commodityorder.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.pelvirix.baselibrary.R
import com.pelvirix.baselibrary.adapter.BaseAdapter
import com.pelvirix.baselibrary.base.BaseViewHolder
import com.pelvirix.baselibrary.themes.MyAppTheme
import com.pelvirix.baselibrary.utils.DataUtils
import com.pelvirix.baselibrary.utils.toRelativeSizeSpan
import com.pelvirix.elife.commodityorder.bean.OrderCouponDetailResponseItem
import com.pelvirix.elife.commodityorder.databinding.ItemChooseDiscountBinding
import com.pelvirix.elife.commodityorder.viewext.layoutChooseDiscountItem

class ChooseDiscountAdapter(
    val mContext: Context,
    val tabId: Int,
    val isCoupon: Boolean, // 是否为优惠券
) : BaseAdapter<OrderCouponDetailResponseItem, BaseViewHolder<ItemChooseDiscountBinding>>(mContext) {

    /**
     * Stays null until setAppTheme runs, and validateBinding returns early while it is null.
     */
    private var theme: MyAppTheme? = null

    fun validateBinding() {
        theme ?: return
        if (binding != null) {
            (binding as ItemChooseDiscountBinding).apply {
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun bindItem(
        vh: BaseViewHolder<ItemChooseDiscountBinding>,
        position: Int
    ) {
        val binding: ItemChooseDiscountBinding = vh.binding
        binding.layoutChooseDiscountItem()

        // tabId is fixed for the adapter's lifetime, so every row gets the same selected state.
        // Any value other than 1 clears it.
        binding.consLayout.isSelected = tabId == 1
        binding.moneyText.isSelected = tabId == 1
        binding.checkBoxIcon.isChecked = items[position].checked

        // In the texts set below, varName or mobile is shown only when isProductVar or isUserid is
        // exactly 1. Any other value prints the shared unlimited string into the same format.
        binding.useProductText.isSelected = tabId == 1
        // Further below, couponValue.toInt() drops the fraction, so 12.9 shows as ¥12. The span
        // then shrinks only the character range 0 to 1, the ¥ sign, to 0.38 of the normal size.
        binding.useUserText.isSelected = tabId == 1
        // 可使用商品
        binding.useProductText.text = String.format(
            mContext.getString(R.string.canUseProduct),
            if (items[position].isProductVar == 1) items[position].varName
            else mContext.resources.getString(R.string.unlimited)
        )

        // 可使用用户
        binding.useUserText.text = String.format(
            mContext.getString(R.string.canUseUser),
            if (items[position].isUserid == 1) items[position].mobile
            else mContext.resources.getString(R.string.unlimited)
        )

        // 缩小¥符号的字体
        binding.moneyText.text = "¥${items[position].couponValue.toInt()}"
            .toRelativeSizeSpan(0.38f, 0, 1)

        // 有效期转换为 yyyy.MM.dd 格式
        val dateUtils = DataUtils
        // startDate and endDate go through the same parse-to-millis then format pair. Both must
        // therefore match the dash pattern given to parseDateToMillis. timeText joins the two
        // results with a hyphen, start first.
        val startTime = dateUtils.formatMillis(
            "yyyy.MM.dd", dateUtils.parseDateToMillis(
                "yyyy-MM-dd", items[position].startDate
            )
        )
        val endTime = dateUtils.formatMillis(
            "yyyy.MM.dd", dateUtils.parseDateToMillis(
                "yyyy-MM-dd", items[position].endDate
            )
        )
        binding.timeText.text = "$startTime-$endTime"
    }

    override fun createItemViewHolder(
        parent: ViewGroup?,
        viewType: Int
    ): BaseViewHolder<ItemChooseDiscountBinding> {
        // For kotlin.Boolean, Boolean::class.java resolves to the primitive boolean class, which
        // matches the generated inflate signature.
        @Suppress("UNCHECKED_CAST")
        val binding = ItemChooseDiscountBinding::class.java.getMethod(
            "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java
        ).invoke(
            null, inflater, parent, false
        ) as ItemChooseDiscountBinding
        return BaseViewHolder(binding)
    }

    /**
     * notifyDataSetChanged rebinds every row, and the stored theme lets validateBinding get past
     * its null check.
     */
    fun setAppTheme(appTheme: MyAppTheme) {
        this.theme = appTheme
        notifyDataSetChanged()
    }
}
