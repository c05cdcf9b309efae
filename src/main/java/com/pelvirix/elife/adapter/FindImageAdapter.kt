/*
 * Binds a list of image URL strings, one per cell, for the nested grid inside FindAdapter rows.
 * Each cell gets a fixed layout size through applyViewLayoutC, then loads its URL with the product
 * placeholder, corner radius 8 and centre crop.
 */
package com.pelvirix.elife.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView

import com.pelvirix.baselibrary.adapter.BaseAdapter
import com.pelvirix.baselibrary.base.BaseViewHolder
import com.pelvirix.baselibrary.viewbidninghelper.applyViewLayoutC
import com.pelvirix.baselibrary.R
import com.pelvirix.elife.databinding.ItemFindImageAdapterBinding

class FindImageAdapter(mContext: Context) : BaseAdapter<String, BaseViewHolder<ItemFindImageAdapterBinding>>(mContext){
    override fun bindItem(
        vh: BaseViewHolder<ItemFindImageAdapterBinding>,
        position: Int
    ) {
        // A width of 322 and a height of 233 are passed with zero margins and asWidth true; the
        // size is set again on every bind.
        vh.binding.coilImage.applyViewLayoutC(322,233)
        vh.binding.coilImage.loadImage(
            dataList[position],
            R.mipmap.product_default,
            8f, ImageView.ScaleType.CENTER_CROP
        )
    }

    override fun createItemViewHolder(parent: ViewGroup?, viewType: Int): BaseViewHolder<ItemFindImageAdapterBinding> {
        // A reflective inflate with attachToParent false, the same pattern FindAdapter uses.
        val binding = ItemFindImageAdapterBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
            .invoke(null, inflater, parent, false) as ItemFindImageAdapterBinding
        return BaseViewHolder(binding)
    }
}
