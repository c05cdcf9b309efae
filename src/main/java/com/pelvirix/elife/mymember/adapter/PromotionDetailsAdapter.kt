/*
 * Binds product share records into rows: the layout helper runs first, then the cover image with a
 * default placeholder, then text fields with null fallbacks, and last the theme colors.
 * setAppTheme stores the theme and rebinds every row, and refreshThemeColors skips everything
 * until a theme exists. The row header background switches between night and light drawables by
 * the theme's type.
 */
package com.pelvirix.elife.mymember.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.pelvirix.baselibrary.R
import com.pelvirix.baselibrary.adapter.BaseAdapter
import com.pelvirix.baselibrary.base.BaseViewHolder
import com.pelvirix.baselibrary.themes.MyAppTheme
import com.pelvirix.baselibrary.themes.NightTheme
import com.pelvirix.elife.mymember.bean.ProductShareRecResponseItem
import com.pelvirix.elife.mymember.databinding.ItemPromotionDetailBinding
import com.pelvirix.elife.mymember.viewext.layoutPromotionItem

class PromotionDetailsAdapter(mContext: Context) : BaseAdapter<ProductShareRecResponseItem, BaseViewHolder<ItemPromotionDetailBinding>>(mContext) {
    private val context = mContext
    private var theme: MyAppTheme? = null
    private var headerView: View? = null

    override fun createItemViewHolder(parent: ViewGroup?, viewType: Int): BaseViewHolder<ItemPromotionDetailBinding> {
        // 使用绑定类实例化视图
        return BaseViewHolder(
            ItemPromotionDetailBinding.inflate(inflater, parent, false)
        )
    }

    fun setAppTheme(appTheme: MyAppTheme) {
        this.theme = appTheme
        notifyDataSetChanged()
    }

    @SuppressLint("SetTextI18n")
    override fun bindItem(vh: BaseViewHolder<ItemPromotionDetailBinding>, position: Int) {
        val binding = vh.binding
        binding.layoutPromotionItem()
        val item = dataList[position]
        binding.coilImage.loadImage(item.coverImage, R.mipmap.product_default, 8F)
        binding.tvProductName.text = item.productName ?: ""
        // Null counts display as "0".
        binding.tvShareNumber.text = "${item.shareNum ?: 0}"
        binding.tvCheckNumber.text = "${item.viewNum ?: 0}"
        binding.tvOrderZHNumber.text = "${item.orderNum ?: 0}"
        // The percent sign is appended to the raw value: 12.5 shows as "12.5%", null as "0%".
        binding.tvZHL.text = "${item.conversionRate ?: 0}%"
        refreshThemeColors()
    }
    fun refreshThemeColors() {
        if (this.theme == null) {
            return
        }
        // As in the member adapter, this colors the base adapter's binding property, and a null
        // there skips coloring.
        val binding = this.binding as ItemPromotionDetailBinding?
        if (binding != null) {
            // Only a NightTheme instance gets the night drawable; any other theme gets the light
            // one.
            binding.linProTitle.setBackgroundResource(if (this.theme is NightTheme) R.drawable.order_back_night else R.drawable.order_back_light)
            binding.tvProductName.setTextColor(this.theme!!.getTextColor(context, 4))
            binding.tvShareNumber.setTextColor(this.theme!!.getTextColor(context, 4))
            binding.tvCheckNumber.setTextColor(this.theme!!.getTextColor(context, 4))
            binding.tvOrderZHNumber.setTextColor(this.theme!!.getTextColor(context, 4))
            binding.tvZHL.setTextColor(this.theme!!.getTextColor(context, 4))
        }
    }
    fun getAdapterContext(): Context {
        return this.context
    }
}
