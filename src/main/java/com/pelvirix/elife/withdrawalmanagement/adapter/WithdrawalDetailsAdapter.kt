/*
 * Binds one withdrawal record per row. bindItem resets the row layout, picks a timestamp, builds
 * the status sentence from withdrawalstatus, then calls applyTheme. Rows are inflated by
 * reflection in createItemViewHolder. The theme lives in appTheme, and setAppTheme stores it and
 * triggers a full rebind, so theme styling always reaches rows through bindItem.
 */
package com.pelvirix.elife.withdrawalmanagement.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.pelvirix.baselibrary.R
import com.pelvirix.baselibrary.adapter.BaseAdapter
import com.pelvirix.baselibrary.base.BaseViewHolder
import com.pelvirix.baselibrary.themes.MyAppTheme
import com.pelvirix.baselibrary.themes.NightTheme
import com.pelvirix.baselibrary.utils.formatNumber
import com.pelvirix.elife.withdrawalmanagement.bean.MemberWithdrawalResponseItem
import com.pelvirix.elife.withdrawalmanagement.databinding.ItemWithdrawalDetailsBinding
import com.pelvirix.elife.withdrawalmanagement.viewext.applyWithdrawalDetailsItemLayout

class WithdrawalDetailsAdapter(private val mContext: Context) :
    BaseAdapter<MemberWithdrawalResponseItem, BaseViewHolder<ItemWithdrawalDetailsBinding>>(mContext) {

    private var appTheme: MyAppTheme? = null

    @SuppressLint("SetTextI18n")
    override fun bindItem(vh: BaseViewHolder<ItemWithdrawalDetailsBinding>, position: Int) {
        // Writes go to the binding field inherited from BaseAdapter, not to vh, and the cast
        // assumes that field holds this item's binding type.
        val b = binding as ItemWithdrawalDetailsBinding
        b.applyWithdrawalDetailsItemLayout()
        // Only status 4 marks the view selected, and any other status clears the flag, so a reused
        // row never keeps it.
        b.tvStatus.isSelected = dataList[position].withdrawalstatus == 4
        // For a status outside 1 to 4 no branch runs, so tvTime and tvStatus keep their earlier
        // text. In every branch a null amountReceived is formatted as 0.0.
        when(dataList[position].withdrawalstatus){
            //待审核
            1 -> {
                b.tvTime.text = dataList[position].requesttime
                b.tvStatus.text = mContext.resources.getString(R.string.withdraw) + (dataList[position].amountReceived ?: 0.0).formatNumber() + mContext.resources.getString(R.string.pendingReview)
            }
            //待发放
            2 -> {
                b.tvTime.text = dataList[position].examineTime
                b.tvStatus.text = mContext.resources.getString(R.string.withdraw) + (dataList[position].amountReceived ?: 0.0).formatNumber() + mContext.resources.getString(R.string.pendingRelease)
            }
            //提现拒绝
            3 -> {
                b.tvTime.text = dataList[position].examineTime
                // Unlike the other branches, the order here is the rejected label, then the
                // withdraw label, then the formatted amount.
                b.tvStatus.text = mContext.resources.getString(R.string.withdrawalRejected) + mContext.resources.getString(R.string.withdraw) + (dataList[position].amountReceived ?: 0.0).formatNumber()
            }
            //打款成功
            4 -> {
                b.tvTime.text = dataList[position].paymentTime
                b.tvStatus.text = mContext.resources.getString(R.string.withdrawalSuccessful) + (dataList[position].amountReceived ?: 0.0).formatNumber()
            }
        }
        // This runs after the texts are set, so the theme's time colour applies on every bind.
        applyTheme()
    }

    /**
     * Calls the binding class's static inflate(LayoutInflater, ViewGroup, boolean) with a null
     * receiver, and false keeps the new view from being added to parent here.
     */
    override fun createItemViewHolder(parent: ViewGroup?, viewType: Int): BaseViewHolder<ItemWithdrawalDetailsBinding> {
        // 通过反射调用 inflate 创建布局绑定
        val binding = ItemWithdrawalDetailsBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            .invoke(null, inflater, parent, false) as ItemWithdrawalDetailsBinding
        return BaseViewHolder(binding)
    }

    fun getContext(): Context{
        return mContext
    }

    /**
     * notifyDataSetChanged rebinds the rows already shown, which is how they pick up the new
     * theme.
     */
    fun setAppTheme(theme: MyAppTheme) {
        appTheme = theme
        notifyDataSetChanged()
    }

    fun applyTheme() {
        // With no theme set, rows keep the layout's own background and colours.
        if(appTheme == null || binding == null) return
        val theme = appTheme
        val itemBinding = binding as ItemWithdrawalDetailsBinding
        // A NightTheme gets the night background, and any other theme gets the light one.
        itemBinding.lineRoot.setBackgroundResource(if(theme is NightTheme) R.drawable.order_back_night else R.drawable.order_back_light)
        itemBinding.tvTime.setTextColor(theme!!.getTextColor(mContext,4))
    }

}
