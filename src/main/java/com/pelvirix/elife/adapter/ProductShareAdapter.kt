/*
 * Binds product rows with cover image and name, and forwards taps on the share and edit labels by
 * row position to two optional listener interfaces. After each bind, refreshColors applies the
 * theme stored by setTheme, choosing a night or day rounded background and theme text colours;
 * without a theme the layout's own look stays.
 */
package com.pelvirix.elife.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.pelvirix.baselibrary.adapter.BaseAdapter
import com.pelvirix.baselibrary.base.BaseViewHolder
import com.pelvirix.baselibrary.themes.MyAppTheme
import com.pelvirix.baselibrary.themes.NightTheme
import com.pelvirix.elife.R
import com.pelvirix.elife.bean.RecordDesCrip
import com.pelvirix.elife.databinding.ItemProductShareBinding
import com.pelvirix.elife.viewext.adaptProductShareItemLayout

class ProductShareAdapter(val mContext: Context) :
    BaseAdapter<RecordDesCrip, BaseViewHolder<ItemProductShareBinding>>(mContext) {

    interface OnItemShareClickListener {
        fun onItemShare(position: Int)
    }

    interface OnItemEditProductClickListener {
        fun onItemEditProduct(position: Int)
    }

    /**
     * Both listeners are public and optional; a tap with no listener set does nothing.
     */
    var onItemShareClickListener: OnItemShareClickListener? = null
    var onItemEditProductClickListener: OnItemEditProductClickListener? = null

    private var theme: MyAppTheme? = null

    // 设置主题
    fun setTheme(appTheme: MyAppTheme) {
        theme = appTheme
        notifyDataSetChanged()
    }

    // 刷新颜色
    private fun refreshColors() {
        if (theme == null) return

        val currentBinding = (binding ?: return) as ItemProductShareBinding

        // 设置根布局背景色
        currentBinding.root.setBackgroundResource(
            if (theme is NightTheme) R.drawable.bg_gray2gray_round8 else R.drawable.bg_white2gray_round8
        )
        // 设置文本颜色
        currentBinding.tvProductName.setTextColor(theme!!.getTextColor(mContext, colorType = 4))
        currentBinding.tvEditProduct.setTextColor(theme!!.getTextColor(mContext, colorType = 3))
    }

    @SuppressLint("SetTextI18n")
    override fun bindItem(vh: BaseViewHolder<ItemProductShareBinding>, i: Int) {
        val itemBinding = binding as ItemProductShareBinding
        itemBinding.adaptProductShareItemLayout()
        itemBinding.coilImage.loadImage(dataList[i].coverImage, R.mipmap.icon_loading, 8f)
        itemBinding.tvProductName.text = dataList[i].productName
        // Each click lambda captures i from this bind, so the reported position is the one the row
        // had when it was last bound.
        itemBinding.tvShare.setOnClickListener {
            onItemShareClickListener?.onItemShare(i)
        }
        itemBinding.tvEditProduct.setOnClickListener {
            onItemEditProductClickListener?.onItemEditProduct(i)
        }

        // 更新主题颜色
        refreshColors()
    }

    override fun createItemViewHolder(
        viewGroup: ViewGroup?,
        i: Int
    ): BaseViewHolder<ItemProductShareBinding> {
        val binding = ItemProductShareBinding::class.java.getMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.javaPrimitiveType
        )
            .invoke(null, inflater, viewGroup, false) as ItemProductShareBinding
        return BaseViewHolder(binding)
    }
}
