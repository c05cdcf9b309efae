/*
 * Binds product entries to rows of a selectable list. Each row shows the cover image, the name, a
 * check box driven by the item's checked flag, and either the variant name or a ¥ price, depending
 * on type. Rows are inflated from ItemDesignatedProductBinding and filled in bindItem, and each
 * bind ends in applyTheme. applyTheme changes nothing until setAppTheme has supplied a theme.
 */
package com.pelvirix.elife.discountmanage.ui.fragment.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.pelvirix.baselibrary.R
import com.pelvirix.baselibrary.adapter.BaseAdapter
import com.pelvirix.baselibrary.base.BaseViewHolder
import com.pelvirix.baselibrary.themes.MyAppTheme
import com.pelvirix.baselibrary.utils.formatNumber
import com.pelvirix.elife.discountmanage.bean.CouponProductVarResponseItem
import com.pelvirix.elife.discountmanage.databinding.ItemDesignatedProductBinding
import com.pelvirix.elife.discountmanage.viewext.applyDesignatedProductItemLayout

/**
 * type is fixed at construction and only the value 2 is special; every other value shows the price
 * line.
 */
class DesignatedProductAdapter(val mContext: Context, val type: Int) :
    BaseAdapter<CouponProductVarResponseItem, BaseViewHolder<ItemDesignatedProductBinding>>(mContext) {

    @SuppressLint("SetTextI18n")
    override fun bindItem(holder: BaseViewHolder<ItemDesignatedProductBinding>, position: Int) {
        holder.binding.apply {
            applyDesignatedProductItemLayout()

            // Uses the base library's R, so the fallback product_default mipmap is resolved from
            // that module's resources.
            coilImage.loadImage(
                dataList[position].coverImage,
                R.mipmap.product_default,
                8f

            )

            productName.text = dataList[position].productName
            checkBoxIcon.isChecked = dataList[position].checked

            // With type 2 the line limits swap: the name gets one line and varName gets two.
            // Otherwise the name gets two lines and the price gets one.
            if (type == 2) {
                productName.maxLines = 1
                productPrice.maxLines = 2
                productPrice.text = dataList[position].varName
            } else {
                productName.maxLines = 2
                productPrice.maxLines = 1
                // A null price falls back to 0.00 before formatNumber, so the ¥ sign is never
                // followed by a blank.
                productPrice.text =
                    "¥${(dataList[position].price ?: 0.00).formatNumber()}"
            }

            applyTheme()
        }
    }

    /**
     * Finds the generated static inflate(LayoutInflater, ViewGroup, boolean) by reflection.
     * Boolean::class.java is the primitive boolean type, which that signature needs. Passing false
     * returns the row unattached, leaving the container to add it.
     */
    override fun createItemViewHolder(parent: ViewGroup?, viewType: Int):
            BaseViewHolder<ItemDesignatedProductBinding> {
        // Inflate the view binding through its static inflate method
        val itemBinding = ItemDesignatedProductBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
            .invoke(null, inflater, parent, false) as ItemDesignatedProductBinding
        return BaseViewHolder(itemBinding)
    }

    /**
     * Stays null until setAppTheme; while it is null, applyTheme returns at once.
     */
    private var appTheme: MyAppTheme? = null
    fun setAppTheme(appTheme: MyAppTheme) {
        this.appTheme = appTheme
        // Rebinding every row makes each bindItem end in applyTheme again, so rows already shown
        // pick up the new theme.
        notifyDataSetChanged()
    }

    fun applyTheme() {
        if (appTheme == null) return
        // Colors the binding kept by the base adapter: the background with colorType 2 and the
        // product name with colorType 4.
        if (binding != null) {
            (binding as ItemDesignatedProductBinding).apply {
                contentRoot.setBackgroundColor(appTheme!!.getMainBgColor(mContext, colorType = 2))
                productName.setTextColor(appTheme!!.getTextColor(mContext, colorType = 4))
            }
        }
    }

}
