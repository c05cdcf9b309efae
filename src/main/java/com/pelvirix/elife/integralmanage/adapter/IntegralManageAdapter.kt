/*
 * Turns a list of score records into rows. For each row, bindItem maps the rectype code to a
 * title, shows rectime and prefixes the score with a string resource, writing a plus sign for
 * values of zero or more. It marks tvJf as selected for type "1", then applies theme colors.
 * setTheme stores the theme and rebinds every row, so colors only change once a theme has been
 * set.
 */
package com.pelvirix.elife.integralmanage.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.pelvirix.baselibrary.adapter.BaseAdapter
import com.pelvirix.baselibrary.base.BaseViewHolder
import com.pelvirix.baselibrary.themes.MyAppTheme
import com.pelvirix.baselibrary.utils.formatNumber
import com.pelvirix.elife.integralmanage.R
import com.pelvirix.elife.integralmanage.bean.GetScoreIntegralItem
import com.pelvirix.elife.integralmanage.databinding.ItemIntegralIncomeOutlayBinding
import com.pelvirix.elife.integralmanage.viewext.setupIncomeOutlayItem

/**
 * Suppressed because tvJf is built by joining a string resource with a sign and a number.
 */
@SuppressLint("SetTextI18n")
class IntegralManageAdapter (mContext: Context) : BaseAdapter<GetScoreIntegralItem, BaseViewHolder<ItemIntegralIncomeOutlayBinding>>(mContext){

    val context: Context = mContext
    /**
     * Null until setTheme is called, and while it is null applyThemeColors leaves the layout's own
     * colors in place.
     */
    private var theme: MyAppTheme? = null

    override fun bindItem(
        holder: BaseViewHolder<ItemIntegralIncomeOutlayBinding>,
        position: Int
    ) {
        (binding as ItemIntegralIncomeOutlayBinding).apply {
            setupIncomeOutlayItem()
            // Only type "1" marks tvJf as selected; any other value, or null, leaves it
            // unselected.
            tvJf.isSelected = dataList[position].type == "1"
            // Codes "1" through "5" each pick a string resource. Any other code, or null, gives an
            // empty title.
            tvTitle.text = when (dataList[position].rectype) {
                "1" -> context.resources.getString(R.string.referralReward)
                "2" -> context.resources.getString(com.pelvirix.baselibrary.R.string.signIn)
                "3" -> context.resources.getString(R.string.shoppingRebate)
                "4" -> context.resources.getString(R.string.activityConversion)
                "5" -> context.resources.getString(R.string.invalid)
                else -> ""
            }
            tvTime.text = dataList[position].rectime
            // A null score counts as 0.0. For example, 5.0 is shown as the resource text plus "+"
            // plus the formatted 5.0, while -3.0 goes to the else branch, which adds no sign of
            // its own.
            if ((dataList[position].score ?: 0.0) >= 0.0) {
                tvJf.text = context.resources.getString(com.pelvirix.baselibrary.R.string.productIntegralContent) + "+" + (dataList[position].score ?: 0.0).formatNumber()
            } else {
                tvJf.text = context.resources.getString(com.pelvirix.baselibrary.R.string.productIntegralContent) +  (dataList[position].score ?: 0.0).formatNumber()
            }
        }
        // Runs after the row's texts are set, so the theme colors override the layout defaults for
        // this row.
        applyThemeColors()
    }

    override fun createItemViewHolder(
        parent: ViewGroup?,
        viewType: Int
    ): BaseViewHolder<ItemIntegralIncomeOutlayBinding> {
        // Inflates the item binding through its static inflate(LayoutInflater, ViewGroup, boolean)
        val binding = ItemIntegralIncomeOutlayBinding::class.java.getMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.java
        ).invoke(null, inflater, parent, false) as ItemIntegralIncomeOutlayBinding
        return BaseViewHolder(binding)
    }

    fun setTheme(appTheme: MyAppTheme) {
        theme = appTheme
        // Every visible row is bound again, which re-runs applyThemeColors with the new theme.
        notifyDataSetChanged()
    }

    fun applyThemeColors() {
        // Returns without any change when no theme has been set or there is no binding to color.
        val currentTheme = theme ?: return
        val binding = binding ?: return
        val itemBinding = binding as ItemIntegralIncomeOutlayBinding
        itemBinding.con1.setBackgroundColor(currentTheme.getMainBgColor(context, 2))
        itemBinding.tvTitle.setTextColor(currentTheme.getTextColor(context, 4))
        itemBinding.tvTime.setTextColor(currentTheme.getTextColor(context, 3))
    }

}
