/*
 * Binds collected product records to list rows. bindItem fills each row's image, name, points and
 * price text from the base adapter's data list, wires the share button to a listener by position,
 * then applies the current theme. Setting a theme forces a full rebind, so every visible row picks
 * it up through refreshTheme.
 */
package com.pelvirix.elife.mycollection.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.pelvirix.baselibrary.R
import com.pelvirix.baselibrary.adapter.BaseAdapter
import com.pelvirix.baselibrary.base.BaseViewHolder
import com.pelvirix.baselibrary.themes.MyAppTheme
import com.pelvirix.baselibrary.themes.NightTheme
import com.pelvirix.baselibrary.utils.formatNumber
import com.pelvirix.baselibrary.view.coil.CoilImageView
import com.pelvirix.elife.mycollection.bean.RecordCollection
import com.pelvirix.elife.mycollection.databinding.ItemMyCollectionBinding
import com.pelvirix.elife.mycollection.viewext.styleItemLayout

class MyCollectionAdapter(val mContext: Context) :
    BaseAdapter<RecordCollection, BaseViewHolder<ItemMyCollectionBinding>>(mContext) {

    /**
     * Stays null until setAppTheme is called, and while null refreshTheme changes nothing.
     */
    private var appTheme: MyAppTheme? = null
    var onItemShareClickListener: OnItemShareClickListener? = null

    /**
     * notifyDataSetChanged makes rows rebind, and bindItem ends in refreshTheme, so the new theme
     * reaches rows already on screen.
     */
    fun setAppTheme(appTheme: MyAppTheme) {
        this.appTheme = appTheme
        notifyDataSetChanged()
    }

    fun refreshTheme() {
        appTheme?.let {
            if (binding != null) {
                (binding as ItemMyCollectionBinding).apply {
                    root.setBackgroundResource(if (it is NightTheme) R.drawable.order_back_night else R.drawable.order_back_light)
                    tvProductName.setTextColor(it.getTextColor(mContext, 4))
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun bindItem(vh: BaseViewHolder<ItemMyCollectionBinding>, position: Int) {
        (binding as ItemMyCollectionBinding).apply {
            styleItemLayout()

            coilImage.loadImage(dataList[position].coverImage, R.mipmap.product_default, cornerRadius = 8f)
            tvProductName.text = dataList[position].productName
            // A missing userScore is shown as formatted 0.0 instead of leaving the placeholder
            // unfilled, and minPrice below is handled the same way.
            tvExpectedProfitTip.text =
                mContext.resources.getString(com.pelvirix.elife.mycollection.R.string.expectedEarningsPoints)
                    .format((dataList[position].userScore ?: 0.0).formatNumber())
            tvPrice.text = mContext.resources.getString(
                R.string.productPrice
            ).format((dataList[position].minPrice ?: 0.0).formatNumber())
            btnShare.setOnClickListener {
                // Reports the position captured when the row was bound; with no listener set, the
                // tap does nothing.
                onItemShareClickListener?.onItemShareClick(position)
            }

            // Theme colours are applied on every bind, so a reused row shows the current theme.
            refreshTheme()
        }
    }

    override fun createItemViewHolder(
        parent: ViewGroup?,
        viewType: Int
    ): BaseViewHolder<ItemMyCollectionBinding> {
        // Calls the generated binding's static inflate(LayoutInflater, ViewGroup, Boolean) through
        // reflection, with false so the row is not attached to parent here.
        return BaseViewHolder(
            ItemMyCollectionBinding::class.java.getMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.java
            ).invoke(null, inflater, parent, false) as ItemMyCollectionBinding
        )
    }

    interface OnItemShareClickListener {
        fun onItemShareClick(position: Int)
    }
}
