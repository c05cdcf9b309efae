/*
 * Shows address records as list rows and tints them from an optional theme. Each row gets its
 * name, phone, combined address and a default checkbox from dataList. Clicks on a row are passed
 * on as positions to three optional listeners, for making the address default, deleting it and
 * editing it. A listener left null simply drops the click. Setting a theme stores it and rebinds
 * every row, and each bind calls applyTheme, so colours change only through binding. Row bindings
 * are built by reflection in createItemViewHolder.
 */
package com.pelvirix.elife.personal.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.pelvirix.baselibrary.adapter.BaseAdapter
import com.pelvirix.baselibrary.base.BaseViewHolder
import com.pelvirix.baselibrary.themes.MyAppTheme
import com.pelvirix.elife.personal.bean.AddressListResponseItem
import com.pelvirix.elife.personal.databinding.ItemAddressListBinding
import com.pelvirix.elife.personal.viewext.adaptAddressListItemLayout

class AddressListAdapter(val mContext: Context) : BaseAdapter<AddressListResponseItem, BaseViewHolder<ItemAddressListBinding>>(mContext) {
    var onItemDeleteClickListener: OnItemDeleteClickListener? = null
    var onItemMorenClickListener: OnItemMorenClickListener? = null
    var onItemEditClickListener: OnItemEditClickListener? = null
    /**
     * Null until setAppTheme is called; while it is null, applyTheme returns early and leaves the
     * row colours as inflated.
     */
    private var appTheme: MyAppTheme? = null

    fun setAppTheme(appTheme: MyAppTheme) {
        this.appTheme = appTheme
        // Rebinding every row is what makes the new theme visible, since colours are set only
        // during bindItem.
        notifyDataSetChanged()
    }

    @SuppressLint("SetTextI18n")
    override fun bindItem(vh: BaseViewHolder<ItemAddressListBinding>, position: Int) {
        // Works on the binding held by the base adapter rather than on the one in vh.
        with(binding as ItemAddressListBinding) {
            adaptAddressListItemLayout()
            tvName.text = dataList[position].recName
            tvPhone.text = dataList[position].mobile
            // A null fuzzyAddress or address contributes nothing to the shown text.
            tvAddress.text = (dataList[position].fuzzyAddress ?: "") + (dataList[position].address ?: "")
            // Only an isDefault of exactly 1 checks the box; null, 0 or any other value leaves it
            // unchecked.
            checkBoxIcon.isChecked = dataList[position].isDefault != null && dataList[position].isDefault == 1
            applyTheme()

            // Each listener receives the position captured when this row was bound, used as an
            // index into dataList.
            linMoren.setOnClickListener {
                onItemMorenClickListener?.onItemDefault(position)
            }
            ivDelete.setOnClickListener {
                onItemDeleteClickListener?.onItemDelete(position)
            }
            tvEditAddress.setOnClickListener {
                onItemEditClickListener?.onItemEdit(position)
            }

        }
    }

    fun applyTheme() {
        val theme = appTheme ?: return
        binding?.let {
            val binding = it as ItemAddressListBinding
            binding.root.setBackgroundColor(theme.getMainBgColor(mContext, 2))
            binding.tvName.setTextColor(theme.getTextColor(mContext, 4))
            binding.tvPhone.setTextColor(theme.getTextColor(mContext, 4))
            binding.tvAddress.setTextColor(theme.getTextColor(mContext, 3))
            binding.tvMoRenAddress.setTextColor(theme.getTextColor(mContext, 3))
            binding.tvEditAddress.setTextColor(theme.getTextColor(mContext, 3))
        }
    }

    override fun createItemViewHolder(
            parent: ViewGroup?,
            viewType: Int
    ): BaseViewHolder<ItemAddressListBinding> {
        // Inflates the item binding through its generated static inflate method
        val binding = ItemAddressListBinding::class.java
                .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
                .invoke(null, inflater, parent, false) as ItemAddressListBinding
        return BaseViewHolder(binding)
    }

    interface OnItemMorenClickListener {
        fun onItemDefault(position: Int)
    }

    interface OnItemDeleteClickListener {
        fun onItemDelete(position: Int)
    }

    interface OnItemEditClickListener {
        fun onItemEdit(position: Int)
    }
}
