/*
 * Shows a grid of picked images followed by one add tile, and caps the grid at six cells.
 * getItemCount decides whether the add tile exists. bindItem compares each position with the list
 * size to choose between an image cell and the add tile. Both click paths pass the bound position
 * to whichever listener the host has set. Holders come from the generated binding's static
 * inflate, called through reflection.
 */
package com.pelvirix.elife.commodityorder.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.galrirel.android.imagepickerlibrary.imagepicker.bean.ImageItem
import com.pelvirix.baselibrary.adapter.BaseAdapter
import com.pelvirix.baselibrary.base.BaseViewHolder
import com.pelvirix.baselibrary.hideView
import com.pelvirix.baselibrary.showView
import com.pelvirix.elife.commodityorder.R
import com.pelvirix.elife.commodityorder.databinding.ItemAddGoodsIntroBinding
import com.pelvirix.elife.commodityorder.viewext.layoutAddGoodsIntroItem

class AddGoodsIntroAdapter(
    mContext: Context
) : BaseAdapter<ImageItem, BaseViewHolder<ItemAddGoodsIntroBinding>>(mContext) {
    var onItemViewClickListener: OnItemClickListener? = null
    var onDeleteItemClickListener: OnDeleteItemClickListener? = null

    /**
     * The add tile is counted only while the total stays at six or fewer. For example, 0 images
     * give 1 cell, 3 give 4, 5 give 6, and 6 give 6 with no add tile. Longer lists show every
     * image and no add tile.
     */
    override fun getItemCount(): Int {
        return when (items.size + 1) {
            in 0..6 -> {
                items.size + 1
            }

            else -> {
                items.size
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun bindItem(vh: BaseViewHolder<ItemAddGoodsIntroBinding>, position: Int) {
        val binding: ItemAddGoodsIntroBinding = vh.binding
        binding.layoutAddGoodsIntroItem()

        // Positions at or past items.size can only be the trailing add tile.
        if (position < items.size) {
            // Image cells show the delete icon. The add tile hides it below, so deleting is
            // offered only on real images.
            binding.deleteIcon.showView()
            binding.addGoodsIntro.loadImage(items[position].path)
        } else {
            binding.deleteIcon.hideView()
            binding.addGoodsIntro.loadImageRes(R.mipmap.add_image)
        }

        // Both listeners get the position captured at bind time. The add tile reports items.size,
        // so receivers must compare it against the list size.
        binding.deleteIcon.setOnClickListener {
            onDeleteItemClickListener?.onDeleteItemClick(position)
        }

        binding.addGoodsIntro.setOnClickListener {
            onItemViewClickListener?.onItemClick(position)
        }
    }

    override fun createItemViewHolder(
        parent: ViewGroup?,
        viewType: Int
    ): BaseViewHolder<ItemAddGoodsIntroBinding> {
        // The generated inflate(LayoutInflater, ViewGroup, boolean) is static, so invoke gets a
        // null receiver. Passing false leaves attaching the row to the RecyclerView.
        @Suppress("UNCHECKED_CAST")
        val binding = ItemAddGoodsIntroBinding::class.java.getMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.javaPrimitiveType
        ).invoke(
            null,
            inflater,
            parent,
            false
        ) as ItemAddGoodsIntroBinding
        return BaseViewHolder(binding)
    }


    //回调方法
    interface OnItemClickListener {
        /**
         * For the add tile, position equals items.size rather than an index into the list.
         */
        fun onItemClick(position: Int)
    }

    //回调方法
    interface OnDeleteItemClickListener {
        fun onDeleteItemClick(position: Int)
    }
}
