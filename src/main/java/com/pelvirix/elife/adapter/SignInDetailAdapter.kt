/*
 * Shows sign-in detail records in a list. bindItem fills each row from dataList at its position,
 * then calls applyTheme, which recolours the row with the theme stored by setTheme. Rows get no
 * theme colours until setTheme has been called, and setTheme then asks for every row to be drawn
 * again.
 */
package com.pelvirix.elife.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.pelvirix.baselibrary.adapter.BaseAdapter
import com.pelvirix.baselibrary.base.BaseViewHolder
import com.pelvirix.baselibrary.hideView
import com.pelvirix.baselibrary.showView
import com.pelvirix.baselibrary.themes.MyAppTheme
import com.pelvirix.baselibrary.themes.NightTheme
import com.pelvirix.baselibrary.utils.formatNumber
import com.pelvirix.elife.R
import com.pelvirix.elife.bean.SignDetailResponseItem
import com.pelvirix.elife.databinding.ItemSignInDetailBinding
import com.pelvirix.elife.viewext.adaptSignInDetailItemLayout

class SignInDetailAdapter(val context: Context) : BaseAdapter<SignDetailResponseItem, BaseViewHolder<ItemSignInDetailBinding>>(context) {
    /**
     * Null until setTheme runs; while it is null, applyTheme returns at once and leaves the row's
     * colours as they are.
     */
    private var theme: MyAppTheme? = null

    @SuppressLint("SetTextI18n")
    override fun bindItem(vh: BaseViewHolder<ItemSignInDetailBinding>, position: Int) {
        with(binding as ItemSignInDetailBinding) {
            this.adaptSignInDetailItemLayout()
            // Only the first row shows view1. Every other row hides it, so a reused row does not
            // keep it visible.
            if (position == 0) this.view1.showView() else this.view1.hideView()
            this.tvTime.text=dataList[position].signintime
            // The label is the jf_text string, a plus sign, then the score passed through
            // formatNumber.
            this.tvJf.text=context.resources.getString(R.string.jf_text)+"+"+dataList[position].score.formatNumber()
            applyTheme()
        }
    }

    // The binding is inflated through its static inflate method looked up by reflection
    override fun createItemViewHolder(parent: ViewGroup?, viewType: Int): BaseViewHolder<ItemSignInDetailBinding> {
        // invoke gets null as its receiver because inflate is static. Passing false leaves the row
        // unattached to parent.
        val itemBinding = ItemSignInDetailBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
            .invoke(null, inflater, parent, false) as ItemSignInDetailBinding
        return BaseViewHolder(itemBinding)
    }

    fun setTheme(appTheme: MyAppTheme) {
        theme = appTheme
        // Makes every row bind again, so each one picks up the new theme through applyTheme.
        notifyDataSetChanged()
    }

    fun applyTheme() {
        val appTheme = theme ?: return
        if (binding != null) {
            val itemBinding = binding as ItemSignInDetailBinding
            // NightTheme gets its own background, and any other theme uses the no_night drawable.
            itemBinding.consLayout.setBackgroundResource(
                if (appTheme is NightTheme) R.drawable.bg_sign_in_detail_item
                else R.drawable.bg_sign_in_detail_item_no_night
            )
            // The title and time use different colour levels from the theme, 4 and 3.
            itemBinding.tvTitle.setTextColor(appTheme.getTextColor(context, 4))
            itemBinding.tvTime.setTextColor(appTheme.getTextColor(context, 3))
        }
    }
}
