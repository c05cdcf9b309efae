/*
 * Binds member entries to rows of a selectable user list, showing avatar, mobile number, nickname
 * and a check box that mirrors the item's checked flag. Rows come from ItemDesignatedUserBinding,
 * bindItem fills them and then calls applyTheme. setAppTheme stores a theme and rebinds everything
 * so the colors follow it.
 */
package com.pelvirix.elife.discountmanage.ui.fragment.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.pelvirix.baselibrary.R
import com.pelvirix.baselibrary.adapter.BaseAdapter
import com.pelvirix.baselibrary.base.BaseViewHolder
import com.pelvirix.baselibrary.bean.DirectMemberListResponseItem
import com.pelvirix.baselibrary.themes.MyAppTheme
import com.pelvirix.elife.discountmanage.databinding.ItemDesignatedUserBinding
import com.pelvirix.elife.discountmanage.viewext.applyDesignatedUserItemLayout

class DesignatedUserAdapter(val mContext: Context) :
    BaseAdapter<DirectMemberListResponseItem, BaseViewHolder<ItemDesignatedUserBinding>>(
        mContext
    ) {

    @SuppressLint("SetTextI18n")
    override fun bindItem(holder: BaseViewHolder<ItemDesignatedUserBinding>, position: Int) {
        holder.binding.apply {
            // The row layout extension runs on every bind, before any data is written into the
            // views.
            applyDesignatedUserItemLayout()

            // The head_pic placeholder comes from the base library's R, and no extra image option
            // is passed here, unlike the product adapter.
            coilImage.loadImage(
                dataList[position].headPhoto,
                R.mipmap.head_pic,

            )
            userPhone.text = dataList[position].mobile
            userName.text = dataList[position].nickName
            // The check box only reflects the item's checked flag; no click handling is set here,
            // so toggling state lives outside this adapter.
            checkBoxIcon.isChecked = dataList[position].checked



            applyTheme()
        }

    }

    /**
     * Reflection calls the binding's static inflate with a primitive boolean false, returning the
     * row unattached to parent.
     */
    override fun createItemViewHolder(parent: ViewGroup?, viewType: Int): BaseViewHolder<ItemDesignatedUserBinding> {
        // Inflate the view binding through its static inflate method
        val itemBinding = ItemDesignatedUserBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
            .invoke(null, inflater, parent, false) as ItemDesignatedUserBinding
        return BaseViewHolder(itemBinding)
    }

    private var appTheme: MyAppTheme? = null
    fun setAppTheme(appTheme: MyAppTheme) {
        this.appTheme = appTheme
        // Rebinds all rows so each one runs applyTheme with the new theme.
        notifyDataSetChanged()
    }

    fun applyTheme() {
        if (appTheme == null) return
        // Works on the base adapter's binding property: colorType 2 for the background, 3 for the
        // phone text and 4 for the nickname.
        if (binding != null) {
            (binding as ItemDesignatedUserBinding).apply {
                contentRoot.setBackgroundColor(appTheme!!.getMainBgColor(mContext, colorType = 2))
                userPhone.setTextColor(appTheme!!.getTextColor(mContext, colorType = 3))
                userName.setTextColor(appTheme!!.getTextColor(mContext, colorType = 4))
            }
        }
    }

}
