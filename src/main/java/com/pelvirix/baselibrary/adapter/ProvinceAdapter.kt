/*
 * Shows a list of AddressBean entries as rows of ItemAddressBinding, with each entry's label and,
 * for entries whose isStatus is true, a highlight text color and a visible select icon.
 * createItemViewHolder builds each holder by reflection, and bindItem fills it from the dataList
 * held by BaseAdapter for the given position.
 */
package com.pelvirix.baselibrary.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import com.pelvirix.baselibrary.base.BaseViewHolder
import com.pelvirix.baselibrary.bean.AddressBean
import com.pelvirix.baselibrary.databinding.ItemAddressBinding
import com.pelvirix.baselibrary.hideView
import com.pelvirix.baselibrary.showView
import com.pelvirix.baselibrary.viewbidninghelper.applyViewLayoutB
import com.pelvirix.baselibrary.viewbidninghelper.setTextViewSize

class ProvinceAdapter(val mContext: Context) : BaseAdapter<AddressBean,BaseViewHolder<ItemAddressBinding>>(mContext) {

    /**
     * The static inflate method is found by its exact parameter types and called with a null
     * receiver. Passing false leaves the new row unattached to parent, so RecyclerView can add it
     * to the list itself.
     */
    override fun createItemViewHolder(parent: ViewGroup?, viewType: Int): BaseViewHolder<ItemAddressBinding> {
        // Inflate the binding through its generated static inflate(LayoutInflater, ViewGroup, boolean)
        val binding = ItemAddressBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            .invoke(null, inflater, parent, false) as ItemAddressBinding
        return BaseViewHolder(binding)
    }

    override fun bindItem(vh: BaseViewHolder<ItemAddressBinding>, position: Int) {
        val binding = vh.binding
        // The layout is set again on every bind, so each row gets the same sizes no matter which
        // holder is reused.
        binding.textView.applyViewLayoutB(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            134,
            leftMargin = 28,
            rightMargin = 12,
        )
        binding.ivSelect.applyViewLayoutB(32, 32)
        binding.textView.setTextViewSize(42)
        // Each bind sets both the color and the icon's visibility. A reused holder therefore never
        // keeps the selected look of the entry it showed before.
        binding.textView.setTextColor(Color.parseColor(if (dataList[position].isStatus) "#F26403" else "#313233"))
        if (dataList[position].isStatus){
            binding.ivSelect.showView()
        } else {
            binding.ivSelect.hideView()
        }
        binding.textView.text=dataList[position].label
    }
}
