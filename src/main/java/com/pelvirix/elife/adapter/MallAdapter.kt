/*
 * Binds MallProductResponseItem rows: cover image, name, price with a shrunken currency sign,
 * struck-through list price, a coupon or points line chosen by tabId, description, and an optional
 * activity banner. Null prices show as the formatted form of 0.0. Theme colours are applied at the
 * end of each bind by refreshThemeColors, which is a no-op until setAppTheme stores a theme and
 * rebinds every row. Like FindAdapter, it casts the base adapter's binding property instead of
 * reading vh.binding.
 */
package com.pelvirix.elife.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import com.pelvirix.baselibrary.adapter.BaseAdapter
import com.pelvirix.baselibrary.base.BaseViewHolder
import com.pelvirix.baselibrary.hideView
import com.pelvirix.baselibrary.showView
import com.pelvirix.baselibrary.themes.MyAppTheme
import com.pelvirix.baselibrary.utils.formatNumber
import com.pelvirix.baselibrary.utils.toRelativeSizeSpan
import com.pelvirix.baselibrary.utils.toStrikethrough
import com.pelvirix.baselibrary.R
import com.pelvirix.elife.bean.MallProductResponseItem
import com.pelvirix.elife.databinding.ItemMallBinding
import com.pelvirix.elife.viewext.adaptMallItemLayout

/**
 * tabId is fixed at construction and decides, for every row, whether the tvJF line shows a coupon
 * price (tabId 1) or a points score (any other value).
 */
class MallAdapter(mContext: Context,val tabId:Int) : BaseAdapter<MallProductResponseItem, BaseViewHolder<ItemMallBinding>>(mContext) {
    val context: Context= mContext
    private var appTheme: MyAppTheme? = null
    @SuppressLint("SetTextI18n")
    override fun bindItem(vh: BaseViewHolder<ItemMallBinding>, position: Int) {
        val binding = binding as ItemMallBinding
        binding.adaptMallItemLayout()
        binding.coilImage.loadImage(
            dataList[position].coverImage,R.mipmap.product_default,8f)
        //商品名称
        binding.tvName.text=dataList[position].productName

        // The span covers indices 0 to 1, which is the leading ¥ character, so only the currency
        // sign is drawn at 0.8 size.
        binding.tvPrice.text=("¥"+(dataList[position].minPrice?:0.0).formatNumber()).toRelativeSizeSpan(0.8f,0,1)

        // The list price goes through the productPrice format string and is then struck through as
        // a whole.
        binding.tvOldPrice.text=String.format(context.getString(com.pelvirix.baselibrary.R.string.productPrice),(dataList[position].scribingPrice?:0.0).formatNumber()).toStrikethrough()

        // For tabId 1 the label is the coupon string followed by couponPrice in the productPrice
        // format; otherwise it is the points string followed by the plain formatted userScore.
        binding.tvJF.text=if (tabId==1) {
            context.resources.getString(com.pelvirix.elife.R.string.yhj_juan)+"："+String.format(context.resources.getString(
                com.pelvirix.baselibrary.R.string.productPrice),(dataList[position].couponPrice?:0.0).formatNumber())
        }else{
            context.resources.getString(com.pelvirix.elife.R.string.jf)+"："+(dataList[position].userScore?:0.0).formatNumber()
        }
        //产品描述
        binding.tvFunction.text=dataList[position].shortDescription
        //活动
        dataList[position].activityName?.let {
            // An empty name becomes null, so the inner let returns null and the outer elvis hides
            // tvHD, just as it does for a null activityName.
            var promotionActivieName = if (it.isNotEmpty()) it else null
            promotionActivieName?.let {
                binding.tvHD.showView()
                // Names of five or more characters are cut to their first five; a 10-character
                // name shows only its first five characters.
                val activityTitle = if (promotionActivieName.length >= 5) {
                    promotionActivieName.substring(0, 5)
                } else {
                    promotionActivieName
                }
                // anyToAny receives the title joined to the start time, then the end time; a
                // missing time becomes an empty string.
                val textStr = String.format(
                    context.resources.getString(com.pelvirix.baselibrary.R.string.anyToAny),
                    "$activityTitle ${dataList[position].startTime?:""}", dataList[position].endTime?:""
                )
                // Scaling starts right after the title, so the title keeps full size and the dates
                // are drawn at 0.7.
                binding.tvHD.text = textStr.toRelativeSizeSpan(0.7f, activityTitle.length, textStr.length)
            }
        }?: binding.tvHD.hideView()

        // This runs on every bind, so rows bound after setAppTheme also get the theme colours.
        refreshThemeColors()
    }

    override fun createItemViewHolder(parent: ViewGroup?, viewType: Int): BaseViewHolder<ItemMallBinding> {
        // A reflective inflate of ItemMallBinding with attachToParent false.
        val binding = ItemMallBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
            .invoke(null, inflater, parent, false) as ItemMallBinding
        return BaseViewHolder(binding)
    }

    fun setAppTheme(appTheme: MyAppTheme){
        this.appTheme=appTheme
        // The full rebind makes bindItem, and therefore refreshThemeColors, run again for every
        // visible row.
        notifyDataSetChanged()
    }
    fun refreshThemeColors() {
        if (appTheme == null) return
        // Both guards leave the layout's own colours in place when no theme or no binding is
        // present.
        if (binding == null) return
        val binding = binding as ItemMallBinding
        // 设置父布局背景
        binding.constraint.setBackgroundColor(appTheme!!.getMainBgColor(context,2))
        binding.view1.setBackgroundColor(appTheme!!.getMainBgColor(context,1))
        binding.tvName.setTextColor(appTheme!!.getTextColor(context,4))
        binding.tvFunction.setTextColor(appTheme!!.getTextColor(context,3))
        binding.tvOldPrice.setTextColor(appTheme!!.getTextColor(context,3))
        binding.tvJF.setTextColor(appTheme!!.getTextColor(context,3))
    }
}
