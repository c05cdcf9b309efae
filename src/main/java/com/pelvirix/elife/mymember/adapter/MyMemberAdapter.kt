/*
 * Binds direct-member records into rows whose right-hand scroll area gets fixed scaled widths for
 * its first four columns. The first view-holder creation inflates and measures a header layout
 * once; after that the header only acts as a gate that adjustItemWidths checks before touching any
 * row. Each bind runs the layout helper, loads the avatar, writes text with null fallbacks, fixes
 * widths and then applies theme colors if setAppTheme has supplied a theme. Click listeners are
 * only stored and handed back through getters.
 */
package com.pelvirix.elife.mymember.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.pelvirix.baselibrary.adapter.BaseAdapter
import com.pelvirix.baselibrary.base.BaseViewHolder
import com.pelvirix.baselibrary.themes.MyAppTheme
import com.pelvirix.baselibrary.utils.UIUtils
import com.pelvirix.baselibrary.showView
import com.pelvirix.elife.mymember.R
import com.pelvirix.elife.mymember.bean.DirectMemberZTListResponseItem
import com.pelvirix.elife.mymember.databinding.ItemMyMemberBinding
import com.pelvirix.elife.mymember.viewext.layoutMemberItem

class MyMemberAdapter(mContext: Context) : BaseAdapter<DirectMemberZTListResponseItem, BaseViewHolder<ItemMyMemberBinding>>(mContext) {
    /**
     * Stays null until setAppTheme runs, and refreshThemeColors does nothing while it is null.
     */
    private var theme: MyAppTheme? = null
    private var headerView: View? = null  // 缓存的Header视图
    private var itemClickListener: OnItemClickListener? = null
    private var deleteClickListener: OnDeleteItemClickListener? = null
    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }
    private val context = mContext

    fun setAppTheme(appTheme: MyAppTheme) {
        this.theme = appTheme
        // Rebinding every row is what makes the new colors appear, since each bind ends with
        // refreshThemeColors.
        notifyDataSetChanged()
    }
    fun refreshThemeColors(){
        if (this.theme == null) return
        // Colors the base adapter's binding property, not a holder passed in; a null there skips
        // all coloring.
        val binding =this.binding as ItemMyMemberBinding?
        if (binding != null) {
            binding.root.setBackgroundColor(theme!!.getMainBgColor(context,2))
            binding.tvNikeName.setTextColor(theme!!.getTextColor(context,4))
            binding.tvPhoneNumber.setTextColor(theme!!.getTextColor(context,3))
            binding.tvOrderNumber.setTextColor(theme!!.getTextColor(context,4))
            binding.tvShoppingMoney.setTextColor(theme!!.getTextColor(context,4))
            binding.tvZTMember.setTextColor(theme!!.getTextColor(context,4))
            binding.tvLevel.setTextColor(theme!!.getTextColor(context,4))
            binding.view1.setBackgroundColor(theme!!.getDivisionLineColor(context))
        }
    }
    interface OnDeleteItemClickListener {
        fun onDeleteItemClick(position: Int)
    }
    fun setOnDeleteItemClickListener(listener: OnDeleteItemClickListener?) {
        this.deleteClickListener = listener
    }
    override fun createItemViewHolder(parent: ViewGroup?, viewType: Int): BaseViewHolder<ItemMyMemberBinding> {
        // Called on every holder creation, but the null check inside inflates the header only the
        // first time.
        initHeaderView(parent)

            return BaseViewHolder(
            ItemMyMemberBinding.inflate(inflater, parent, false)
        )
    }

    fun initHeaderView(parent: ViewGroup?) {
        // 初始化Header视图（仅执行一次）
        if (headerView == null) {
            headerView = LayoutInflater.from(parent?.context)
                .inflate(R.layout.item_header_mymember, parent, false)
            // 预先计算尺寸
            val width = View.MeasureSpec.makeMeasureSpec(
                View.MeasureSpec.getSize(Int.MAX_VALUE / 2),
                View.MeasureSpec.AT_MOST
            )
            val height = View.MeasureSpec.makeMeasureSpec(
                View.MeasureSpec.getSize(Int.MAX_VALUE / 2),
                View.MeasureSpec.AT_MOST
            )
            headerView?.measure(width, height)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun bindItem(vh: BaseViewHolder<ItemMyMemberBinding>, position: Int) {
        val binding = vh.binding
        binding.layoutMemberItem()
        val data = dataList[position]
        // 3. 加载头像
        binding.coilImage.loadImage(
            data.headPhoto,
            com.pelvirix.baselibrary.R.mipmap.head_pic
        )
        // 4. 其他字段
        binding.run {
            tvNikeName.text = data.nickName
            tvPhoneNumber.text = data.mobile
            // A null count shows as "0" instead of "null".
            tvOrderNumber.text = "${data.orderCount ?: 0}"
            tvShoppingMoney.text = "${data.sumPay ?: 0}"
            tvZTMember.text = "${data.inDirect ?: 0}"
            // Made visible on every bind, whatever the data holds.
            tvLevel.showView()
            tvLevel.text = data.microBusinessLevelText ?: context.resources.getString(com.pelvirix.elife.mymember.R.string.noMemberUser)
            val itemView = vh.itemView
            adjustItemWidths(itemView)
            refreshThemeColors()
        }
    }
    fun adjustItemWidths(itemView: View) {
        // 确保header已经初始化
        if (headerView == null) return

        // Both the header and the row must contain right_scroll, otherwise no width changes.
        val headerContentView = headerView?.findViewById<ViewGroup>(R.id.right_scroll)
        val itemContentView = itemView.findViewById<ViewGroup>(R.id.right_scroll)

        if (headerContentView != null && itemContentView != null) {
            // Indices 0 to 3 must match the column order in the layout; a missing child is skipped
            // by the safe calls, while a null from UIUtils.getInstance() throws at the !!
            // operator.
            itemContentView.getChildAt(0)?.layoutParams?.width = UIUtils.getInstance()!!.scaleWidth(189)
            itemContentView.getChildAt(1)?.layoutParams?.width = UIUtils.getInstance()!!.scaleWidth(156)
            itemContentView.getChildAt(2)?.layoutParams?.width = UIUtils.getInstance()!!.scaleWidth(139)
            itemContentView.getChildAt(3)?.layoutParams?.width = UIUtils.getInstance()!!.scaleWidth(220)
        }
    }
    fun getAdapterContext(): Context {
        return this.context
    }

    fun getDeleteClickListener(): OnDeleteItemClickListener? {
        return this.deleteClickListener
    }

    fun getItemClickListener(): OnItemClickListener? {
        return this.itemClickListener
    }

    fun setOnItemViewClickListener(listener: OnItemClickListener?) {
        this.itemClickListener = listener
    }
}
