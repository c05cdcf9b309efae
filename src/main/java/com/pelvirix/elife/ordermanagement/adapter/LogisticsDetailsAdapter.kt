/*
 * Binds logistics tracking entries into rows of a timeline list. Each row shows an entry's text
 * and time, with markers and connector lines chosen by the row's position so the first and last
 * rows close the timeline. Links in the text open a web view screen, and phone numbers open the
 * dialer. An optional theme set through updateTheme recolors text each time a row is bound.
 */
package com.pelvirix.elife.ordermanagement.adapter

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alex.textview.view.LinkTextView
import com.pelvirix.baselibrary.adapter.BaseAdapter
import com.pelvirix.baselibrary.base.BaseViewHolder
import com.pelvirix.baselibrary.themes.MyAppTheme
import com.pelvirix.baselibrary.view.web.LoadWebViewActivity
import com.pelvirix.elife.ordermanagement.bean.LogisticsBillDetailItem
import com.pelvirix.elife.ordermanagement.databinding.ItemLogisticsBinding

class LogisticsDetailsAdapter(val mContext: Context) : BaseAdapter<LogisticsBillDetailItem, BaseViewHolder<ItemLogisticsBinding>>(mContext) {

    /**
     * Null until updateTheme is called; while it is null, applyTheme returns at once.
     */
    private var appTheme: MyAppTheme? = null

    fun updateTheme(appTheme: MyAppTheme) {
        this.appTheme = appTheme
        // Rebinds every visible row so that bindItem applies the new colors.
        notifyDataSetChanged()
    }

    override fun createItemViewHolder(parent: ViewGroup?, viewType: Int): BaseViewHolder<ItemLogisticsBinding> {
        return BaseViewHolder(ItemLogisticsBinding.inflate(inflater, parent, false))
    }

    override fun bindItem(vh: BaseViewHolder<ItemLogisticsBinding>, position: Int) {
        applyTheme()
        val item = dataList[position] as LogisticsBillDetailItem
        vh.binding.run {
            // The "new" marker shows only on row 0 and the "old" marker on every other row;
            // neither shows when items holds one entry or fewer.
            ivNew.visibility=if (position==0&&items.size>1) View.VISIBLE else View.GONE
            ivOld.visibility=if (position!=0&&items.size>1) View.VISIBLE else View.GONE

            // With 3 items, row 0 hides its short line but keeps its space, and row 2 hides both
            // the long and the bottom line.
            vShortLine.visibility= if (position==0) View.INVISIBLE else View.VISIBLE
            vLongLine.visibility= if (position==items.size-1) View.GONE else View.VISIBLE
            vBottomLine.visibility= if (position==items.size-1) View.GONE else View.VISIBLE
            tvInfo.text=item.context
            tvDate.text=item.ftime
            // A new listener replaces the old one on every bind; email clicks do nothing.
            tvInfo.setOnLinkClickListener(object : LinkTextView.OnLinkClickListener {
                /**
                 * on link clicked callback
                 */
                override fun onLinkClicked(url: String?) {
                    // The clicked URL and a fixed title go to LoadWebViewActivity as the extras
                    // webUrl and titleName.
                    val webIntent = Intent(mContext, LoadWebViewActivity::class.java)
                    val bundle = Bundle()
                    bundle.putString("titleName", "\u8d85\u94fe\u63a5")
                    bundle.putString("webUrl", url)
                    webIntent.putExtras(bundle)
                    mContext.startActivity(webIntent)
                }

                /**
                 * on email clicked callback
                 */
                override fun onEmailClicked(mailAddress: String?) {

                }

                /**
                 * on phone clicked callback
                 */
                override fun onPhoneClicked(phoneNumber: String?) {
                    // ACTION_DIAL only fills the number into the dialer; the user still places the
                    // call.
                    val dialIntent = Intent(Intent.ACTION_DIAL)
                    Uri.parse("tel:" + phoneNumber)?.let { dialIntent.data = it }
                    mContext.startActivity(dialIntent)
                }
            })
        }

    }

    /**
     * Recolors the adapter's binding property rather than a row passed in, using theme text color
     * 4 for the info text and 3 for the date.
     */
    fun applyTheme() {
        val theme = appTheme ?: return
        if (binding != null) {
            val viewBinding = binding as ItemLogisticsBinding
            viewBinding.tvInfo.setTextColor(theme.getTextColor(mContext, 4))
            viewBinding.tvDate.setTextColor(theme.getTextColor(mContext, 3))
        }
    }

}
