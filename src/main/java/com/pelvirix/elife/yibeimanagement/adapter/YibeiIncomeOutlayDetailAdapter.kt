/*
 * Adapter that shows income and expense records, turning each YibeiRecResponseItem into a row with
 * a title, a time and a signed amount. Each bind writes into the base adapter's binding property
 * rather than into the passed holder. An optional theme set through setAppTheme is applied at the
 * end of every bind, so changing it only needs a full rebind.
 */
package com.pelvirix.elife.yibeimanagement.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.pelvirix.baselibrary.adapter.BaseAdapter
import com.pelvirix.baselibrary.base.BaseViewHolder
import com.pelvirix.baselibrary.themes.MyAppTheme
import com.pelvirix.baselibrary.utils.formatNumber
import com.pelvirix.elife.yibeimanagement.R
import com.pelvirix.elife.yibeimanagement.bean.YibeiRecResponseItem
import com.pelvirix.elife.yibeimanagement.databinding.ItemYibeiIncomeOutlayBinding
import com.pelvirix.elife.yibeimanagement.viewext.setIncomeOutlayItemLayout

/**
 * 一贝 收支明细
 */
class YibeiIncomeOutlayDetailAdapter(val mContext: Context) :
    BaseAdapter<YibeiRecResponseItem,BaseViewHolder<ItemYibeiIncomeOutlayBinding>>(mContext){
    /**
     * Stays null until setAppTheme is called, and while it is null binds apply no theme colors.
     */
    private var appTheme: MyAppTheme? = null

    @SuppressLint("SetTextI18n")
    override fun bindItem(vh: BaseViewHolder<ItemYibeiIncomeOutlayBinding>, position: Int) {
        val itemBinding = binding as ItemYibeiIncomeOutlayBinding
        // 使用扩展函数快速设置整个项目布局
        itemBinding.setIncomeOutlayItemLayout()
        itemBinding.tvJf.isSelected = dataList[position].type == "1"
        val rectypes = mContext.resources.getStringArray(R.array.rectype)

        // rectype "1" to "12" picks entries 0 to 11 of the rectype array, so "10" reads
        // rectypes[9]. The array needs at least twelve items, and any other code gives an empty
        // title.
        val typeName = when(dataList[position].rectype){
            "1" ->  rectypes[0]
            "2" ->  rectypes[1]
            "3" ->  rectypes[2]
            "4" ->  rectypes[3]
            "5" ->  rectypes[4]
            "6" ->  rectypes[5]
            "7" ->  rectypes[6]
            "8" ->  rectypes[7]
            "9" ->  rectypes[8]
            "10" ->  rectypes[9]
            "11" ->  rectypes[10]
            "12" ->  rectypes[11]
            else -> ""
        }
     itemBinding.tvTitle.text = typeName
     itemBinding.tvTime.text =dataList[position].rectime

        // A null amount counts as 0.0. Non-negative amounts get "+" after the label, or "-" when
        // rectype is "10", so 5.0 with rectype "10" shows the label, then "-", then 5.0 formatted.
        // Negative amounts get no added sign.
        if ((dataList[position].yibei ?: 0.0) >= 0.0) {
            itemBinding.tvJf.text = "${mContext.resources.getString(com.pelvirix.baselibrary.R.string.yibei)}${if (dataList[position].rectype == "10") "-" else "+"}${
                (dataList[position].yibei ?: 0.0).formatNumber()
            }"
        } else {
            itemBinding.tvJf.text = "${mContext.resources.getString(com.pelvirix.baselibrary.R.string.yibei)}${ (dataList[position].yibei ?: 0.0).formatNumber()
            }"
        }
        // Runs after the layout helper and text setup, so any colors set there on these three
        // views are replaced by theme colors.
        applyThemeToBinding()
    }
    override fun createItemViewHolder(
        parent: ViewGroup?,
        viewType: Int
    ): BaseViewHolder<ItemYibeiIncomeOutlayBinding> {
        // Reflection finds the static inflate(LayoutInflater, ViewGroup, boolean) and calls it
        // with false, so the row is not attached to parent when inflated.
        return BaseViewHolder(
            ItemYibeiIncomeOutlayBinding::class.java
                .getMethod(
                    "inflate",
                    LayoutInflater::class.java,
                    ViewGroup::class.java,
                    Boolean::class.javaPrimitiveType
                )
                .invoke(null, inflater, parent, false) as ItemYibeiIncomeOutlayBinding
        )
    }

    // 设置主题
    fun setAppTheme(appTheme: MyAppTheme) {
        this.appTheme = appTheme
        // Rebinding every row is how rows already on screen pick up the new theme.
        notifyDataSetChanged()
    }

    // 应用主题到当前 binding
    private fun applyThemeToBinding() {
        val theme = appTheme ?: return
        // 防止 binding 为空
        if (binding == null) return
        
        (binding as ItemYibeiIncomeOutlayBinding).apply {
            // 设置容器背景
            constraintContainer.setBackgroundColor(theme.getMainBgColor(mContext, 2))
            // 设置标题文本颜色
            tvTitle.setTextColor(theme.getTextColor(mContext, 4))
            // 设置时间文本颜色
            tvTime.setTextColor(theme.getTextColor(mContext, 3))
        }
    }

}
