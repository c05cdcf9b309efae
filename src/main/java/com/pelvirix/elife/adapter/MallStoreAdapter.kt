/*
 * Binds store rows: each bind adapts the item layout, marks the name selected from the record's
 * isClicked flag, picks an icon by position and then colours the name from the theme. The theme
 * lives in one field set by setTheme, which rebinds every row; until it is set, refreshTextColor
 * returns early and text colours stay as the layout defines them.
 */
package com.pelvirix.elife.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import com.pelvirix.baselibrary.adapter.BaseAdapter
import com.pelvirix.baselibrary.base.BaseViewHolder
import com.pelvirix.baselibrary.themes.MyAppTheme
import com.pelvirix.elife.R
import com.pelvirix.elife.bean.MallStoreResponseItem
import com.pelvirix.elife.databinding.ItemMallStoreBinding
import com.pelvirix.elife.viewext.adaptMallStoreItemLayout

/**
 * 店铺
 */
class MallStoreAdapter(val mContext: Context) :
    BaseAdapter<MallStoreResponseItem, BaseViewHolder<ItemMallStoreBinding>>(mContext) {

    private var theme: MyAppTheme? = null

    @SuppressLint("SetTextI18n")
    override fun bindItem(vh: BaseViewHolder<ItemMallStoreBinding>, i: Int) {
        // Uses the adapter's inherited binding rather than vh.binding; refreshTextColor later
        // reads the same inherited binding.
        val itemBinding = binding as ItemMallStoreBinding
        itemBinding.adaptMallStoreItemLayout()

        itemBinding.tvStore.isSelected = dataList[i].isClicked
        val ivStore = itemBinding.ivStore
        // Positions 0 and 1 always show fixed local icons, so shopLogo is ignored for the first
        // two records; from position 2 on, the logo is loaded with icon_shop_logo as placeholder.
        when (i) {
            0 -> ivStore.loadImageRes(R.mipmap.icon_product)
            1 -> ivStore.loadImageRes(R.mipmap.icon_surprise)
            else -> {
                // coil image
                ivStore.loadImage(
                    dataList[i].shopLogo,
                    R.mipmap.icon_shop_logo
                )
            }
        }
        itemBinding.tvStore.text = dataList[i].storeName

        refreshTextColor()
    }

    override fun createItemViewHolder(
        viewGroup: ViewGroup?,
        i: Int
    ): BaseViewHolder<ItemMallStoreBinding> {
        val binding = ItemMallStoreBinding::class.java.getMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.javaPrimitiveType
        )
            .invoke(null, inflater, viewGroup, false) as ItemMallStoreBinding
        return BaseViewHolder(binding)
    }

    // 设置主题
    fun setTheme(appTheme: MyAppTheme) {
        theme = appTheme
        notifyDataSetChanged()
    }

    // 刷新文本选中颜色
    private fun refreshTextColor() {
        if (theme == null) return

        val currentBinding = (binding ?: return) as ItemMallStoreBinding

        // The selection set in bindItem decides the colour: a selected store name is white,
        // otherwise it takes the theme's text colour of type 4.
        if (currentBinding.tvStore.isSelected) {
            currentBinding.tvStore.setTextColor(Color.WHITE)
        } else {
            currentBinding.tvStore.setTextColor(theme!!.getTextColor(mContext, colorType = 4))
        }
    }
}
