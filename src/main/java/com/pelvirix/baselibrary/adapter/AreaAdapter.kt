/*
 * Renders area entries as text rows in a RecyclerView, using the generic adapter's item list and
 * the shared address-row binding. Each row's text color and the visibility of its selection icon
 * both follow the item's isStatus flag, so setting that flag and refreshing the adapter is what
 * marks an area as chosen.
 */
package com.pelvirix.baselibrary.adapter

import android.content.Context
import android.graphics.Color
import android.view.ViewGroup
import com.pelvirix.baselibrary.base.BaseViewHolder
import com.pelvirix.baselibrary.bean.AddressBean
import com.pelvirix.baselibrary.databinding.ItemAddressBinding
import com.pelvirix.baselibrary.hideView
import com.pelvirix.baselibrary.showView
import com.pelvirix.baselibrary.viewbidninghelper.applyViewLayoutB
import com.pelvirix.baselibrary.viewbidninghelper.setTextViewSize

class AreaAdapter(val mContext: Context) :
    BaseAdapter<AddressBean.CityBean.AreaBean, BaseViewHolder<ItemAddressBinding>>(mContext) {


    override fun bindItem(vh: BaseViewHolder<ItemAddressBinding>, position: Int) {
        // Runs on every bind, so the layout sizes and text size are reapplied to recycled views
        // along with the per-item state.
        val textView = vh.binding.textView
        textView.applyViewLayoutB(
            -2, 134, 0, 0, 28, 12
        )
        val ivSelect = vh.binding.ivSelect
        ivSelect.applyViewLayoutB(
            32, 32
        )
        textView.setTextViewSize(42)
        textView.setTextColor(Color.parseColor(if (dataList[position].isStatus) "#F26403" else "#313233"))
        // The else branch matters for recycled holders that last showed a selected area, otherwise
        // the icon would linger.
        if (dataList[position].isStatus) ivSelect.showView() else ivSelect.hideView()
        textView.text = dataList[position].label
    }


    override fun createItemViewHolder(
        parent: ViewGroup?, viewType: Int
    ) = BaseViewHolder(
        ItemAddressBinding.inflate(inflater, parent, false)
    )

}
