/*
 * Fills list rows with coupon usage records: each row shows one record's mobile, order code,
 * product name and use time, plus an expired badge driven by the adapter-wide end date. Theme
 * colours are kept in a nullable field. setAppTheme stores them and forces a full rebind, and
 * every bindItem ends with applyTheme, so the colours are reapplied on each bind. Row views are
 * created by calling the binding class's inflate method through reflection.
 */
package com.pelvirix.elife.discountmanage.ui.fragment.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.pelvirix.baselibrary.adapter.BaseAdapter
import com.pelvirix.baselibrary.base.BaseViewHolder
import com.pelvirix.baselibrary.hideView
import com.pelvirix.baselibrary.showView
import com.pelvirix.baselibrary.themes.MyAppTheme
import com.pelvirix.baselibrary.utils.DataUtils
import com.pelvirix.elife.discountmanage.bean.CounponUsageDetailsItem
import com.pelvirix.elife.discountmanage.databinding.ItemUsageRecordBinding
import com.pelvirix.elife.discountmanage.viewext.applyUsageRecordItemLayout

class UsageRecordAdapter(val mContext: Context, val endDate: String?) :
    BaseAdapter<CounponUsageDetailsItem, BaseViewHolder<ItemUsageRecordBinding>>(mContext) {
    private var appTheme: MyAppTheme? = null

    @SuppressLint("SetTextI18n")
    override fun bindItem(vh: BaseViewHolder<ItemUsageRecordBinding>, position: Int) {
        vh.binding.apply {
            // The item layout extension runs on every bind, before the texts are set, so recycled
            // rows get it reapplied too.
            applyUsageRecordItemLayout()
            receivingUsersText.text = dataList[position].mobile
            orderNumberText.text = dataList[position].orderCode
            productNameText.text = dataList[position].productName
            useDateText.text = dataList[position].useTime
            // endDate is shared by the whole adapter, so the expired badge shows or hides on every
            // row at once, not per record. It is a "yyyy-MM-dd" date, as everywhere else the
            // coupon's dates are read.
            if (DataUtils.parseDateToMillis("yyyy-MM-dd", endDate) < System.currentTimeMillis()) {
                expiredIcon.showView()
            } else {
                expiredIcon.hideView()
            }
        }
        // Runs after the row content is filled in. While no theme has been set, it does nothing.
        applyTheme()
    }

    fun setAppTheme(appTheme: MyAppTheme) {
        this.appTheme = appTheme
        // Rebinds every visible row, and each bind ends in applyTheme, so the new colours reach
        // rows already on screen.
        notifyDataSetChanged()
    }

    fun applyTheme() {
        // A null theme, which is the state until setAppTheme is called, leaves every colour
        // untouched.
        appTheme?.let { theme ->
            (binding as ItemUsageRecordBinding?)?.apply {
                contentRoot.setBackgroundColor(theme.getMainBgColor(mContext, 2))
                receivingUsersLabel.setTextColor(theme.getTextColor(mContext, 4))
                receivingUsersText.setTextColor(theme.getTextColor(mContext, 3))
                orderNumberLabel.setTextColor(theme.getTextColor(mContext, 4))
                orderNumberText.setTextColor(theme.getTextColor(mContext, 3))
                productNameLabel.setTextColor(theme.getTextColor(mContext, 4))
                productNameText.setTextColor(theme.getTextColor(mContext, 3))
                useDateLabel.setTextColor(theme.getTextColor(mContext, 4))
                useDateText.setTextColor(theme.getTextColor(mContext, 3))
            }
        }
    }

    override fun createItemViewHolder(parent: ViewGroup?, viewType: Int): BaseViewHolder<ItemUsageRecordBinding> {
        // The generated static inflate(LayoutInflater, ViewGroup, boolean) is looked up by its
        // exact signature. Boolean::class.javaPrimitiveType is needed because that parameter is
        // primitive, and the boxed class would make getMethod throw NoSuchMethodException. invoke
        // gets null as the receiver because the method is static, and false leaves the view
        // unattached.
        val binding = ItemUsageRecordBinding::class.java.getMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.javaPrimitiveType
        )
            .invoke(null, inflater, parent, false) as ItemUsageRecordBinding
        return BaseViewHolder(binding)
    }
}
