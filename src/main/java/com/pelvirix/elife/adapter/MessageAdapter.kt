/*
 * Binds message rows: each bind sets the relative time, edit-mode checkbox, unread dot, type icon
 * and localized title, wires a long-click callback, then applies theme colours. The message type
 * drives both icon and title, and the resolved title is written back into the record. Theme and
 * long-click listener are single fields, set through setTheme, which rebinds all rows, and
 * setOnItemLongViewClickListener.
 */
package com.pelvirix.elife.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.pelvirix.baselibrary.R
import com.pelvirix.baselibrary.adapter.BaseAdapter
import com.pelvirix.baselibrary.base.BaseViewHolder
import com.pelvirix.baselibrary.themes.MyAppTheme
import com.pelvirix.baselibrary.utils.DataUtils
import com.pelvirix.elife.bean.MessageResponseItem
import com.pelvirix.elife.databinding.ItemMessageBinding
import com.pelvirix.elife.viewext.adaptMessageItemLayout

class MessageAdapter(val mContext: Context) :
    BaseAdapter<MessageResponseItem, BaseViewHolder<ItemMessageBinding>>(mContext) {
    /**
     * Readable from outside but assignable only through setOnItemLongViewClickListener.
     */
    var onItemLongClickListener: OnItemLongClickListener? = null
        private set

    interface OnItemLongClickListener {
        fun onItemLongClick(position: Int)
    }
  
    private var theme: MyAppTheme? = null

    // 设置主题
    fun setTheme(appTheme: MyAppTheme) {
        theme = appTheme
        notifyDataSetChanged()
    }

    // 更新文本颜色
    private fun updateTextColors(isRead: Boolean) {
        // Without a theme nothing is recoloured, so rows keep their layout colours until setTheme
        // runs.
        if (theme == null) return

        val currentBinding = (binding ?: return) as ItemMessageBinding

        // 设置根布局背景色
        currentBinding.root.setBackgroundColor(theme!!.getMainBgColor(mContext, colorType = 2))
        // 标题颜色：已读用次要文本色，未读用主要文本色
        currentBinding.tvTitle.setTextColor(theme!!.getTextColor(mContext, colorType = if (isRead) 3 else 4))
        // 时间和消息内容用次要文本颜色
        currentBinding.tvTime.setTextColor(theme!!.getTextColor(mContext, colorType = 3))
        currentBinding.tvMessage.setTextColor(theme!!.getTextColor(mContext, colorType = 3))
    }

    @SuppressLint("SetTextI18n")
    override fun bindItem(vh: BaseViewHolder<ItemMessageBinding>, i: Int) {
        val itemBinding = binding as ItemMessageBinding
        itemBinding.adaptMessageItemLayout()
        // A null timestamp is passed as 0L; if formatTimeAgo returns null, the raw createdTime
        // string is shown instead.
        itemBinding.tvTime.text = DataUtils.formatTimeAgo(dataList[i].timestamp ?: 0L)
            ?: dataList[i].createdTime
        itemBinding.checkBoxIcon.isChecked = dataList[i].isChecked

        // 是否是在编辑模式下
        itemBinding.checkBoxIcon.visibility = if (dataList[i].isEdit) View.VISIBLE else View.GONE
        // The red dot shows only for unread messages, matching the unread title colour chosen in
        // updateTextColors.
        itemBinding.ivRedTip.visibility = if (!dataList[i].isRead) View.VISIBLE else View.GONE
        // Types 2 to 6 get their own icon; type 1 and any unknown type share the welcome icon.
        // These mipmaps come from the base library's R imported above.
        itemBinding.coilImage.loadImageRes(
            when (dataList[i].messagetype) {
                // 1-欢迎消息
                // 2-订单消息
                // 3-E币消息
                // 4-乙贝消息
                // 5-会员成长进度
                // 6-平台活动
                2 -> R.mipmap.icon_order_message
                3 -> R.mipmap.icon_points_message
                4 -> R.mipmap.icon_yibeiwithdraw_message
                5 -> R.mipmap.icon_membership_progress_message
                6 -> R.mipmap.icon_activity_message
                else -> R.mipmap.icon_welcome_message
            }
        )
        // Type n maps to messageType[n - 1] for 1..6, e.g. type 3 takes the third entry; any other
        // type gets an empty title. The array must hold at least six entries.
        itemBinding.tvTitle.text = mContext.resources.getStringArray(com.pelvirix.elife.R.array.messageType).let {
            when (dataList[i].messagetype) {
                // 1-欢迎消息
                // 2-订单消息
                // 3-E币消息
                // 4-乙贝消息
                // 5-会员成长进度
                // 6-平台活动
                1 -> it[0]
                2 -> it[1]
                3 -> it[2]
                4 -> it[3]
                5 -> it[4]
                6 -> it[5]
                else -> ""
            }
        }
        // The shown title is stored back into the record, so later readers of title see the
        // localized text, or empty for unknown types.
        dataList[i].title = itemBinding.tvTitle.text.toString()
        itemBinding.tvMessage.text = dataList[i].content
        // The position is captured at bind time; returning true consumes the long press so no
        // normal click follows.
        itemBinding.root.setOnLongClickListener {
            onItemLongClickListener?.onItemLongClick(i)
            true
        }

        // 更新文本颜色
        updateTextColors(dataList[i].isRead)
    }

    override fun createItemViewHolder(
        viewGroup: ViewGroup?,
        i: Int
    ): BaseViewHolder<ItemMessageBinding> {
        val binding = ItemMessageBinding::class.java.getMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.javaPrimitiveType
        )
            .invoke(null, inflater, viewGroup, false) as ItemMessageBinding
        return BaseViewHolder(binding)
    }

    fun setOnItemLongViewClickListener(listener: OnItemLongClickListener?) {
        this.onItemLongClickListener = listener
    }
}
