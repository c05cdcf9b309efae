/*
 * Binds FindResponseItem rows: title, creation time, remark, collection state, and a nested
 * three-column image grid that is hidden when an item has no images. Theme colours come last in
 * each bind through refreshThemeColors, which does nothing until setTheme has stored a theme.
 * setTheme then triggers a full rebind so every row picks up the colours. Taps on the collection
 * area are forwarded to onItemCollectionViewClickListener with the row's position. Both bindItem
 * and refreshThemeColors cast the base adapter's binding property to ItemFindBinding rather than
 * reading vh.binding.
 */
package com.pelvirix.elife.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager

import com.pelvirix.baselibrary.adapter.BaseAdapter
import com.pelvirix.baselibrary.base.BaseViewHolder
import com.pelvirix.baselibrary.hideView
import com.pelvirix.baselibrary.setupRecyclerView
import com.pelvirix.baselibrary.showView
import com.pelvirix.baselibrary.themes.MyAppTheme
import com.pelvirix.elife.commodityorder.bean.FindResponseItem
import com.pelvirix.elife.databinding.ItemFindBinding
import com.pelvirix.elife.viewext.adaptFindItemLayout

class FindAdapter(mContext: Context) :
    BaseAdapter<FindResponseItem, BaseViewHolder<ItemFindBinding>>(mContext) {
    /**
     * While this stays null, refreshThemeColors returns at once and rows keep the colours from
     * their layout.
     */
    var appTheme: MyAppTheme? = null
    val context: Context= mContext
    fun setTheme(appTheme: MyAppTheme) {
        this.appTheme = appTheme
        // The full rebind runs bindItem for every visible row, and bindItem ends by calling
        // refreshThemeColors, so the new colours reach all rows.
        notifyDataSetChanged()
    }
    var onItemCollectionViewClickListener: OnItemCollectionClickListener? = null

    //点击监听
    interface OnItemCollectionClickListener {
        fun onItemClick(position: Int)
    }

    fun refreshThemeColors() {
        if (appTheme == null) return
        // This also returns early when the base adapter holds no binding yet.
        if (binding == null) return
        val binding = binding as ItemFindBinding
        // 设置父布局背景
        binding.root.setBackgroundColor(appTheme!!.getMainBgColor(context,2))
        binding.findTitle.setTextColor(appTheme!!.getTextColor(context,4))///标题
        binding.findTime.setTextColor(appTheme!!.getTextColor(context,3))//时间
        binding.findMessage.setTextColor(appTheme!!.getTextColor(context,4))///备注
    }
    @SuppressLint("SetTextI18n")
    override fun bindItem(
        vh: BaseViewHolder<ItemFindBinding>,
        position: Int
    ) {
        val binding = binding as ItemFindBinding
        binding.adaptFindItemLayout()

        binding.findTitle.text=dataList[position].title
        binding.findTime.text=dataList[position].createdTime
        binding.findMessage.text=dataList[position].remark
        // Only isCollection == 1 selects the text and the icon; 0, null or any other value leaves
        // both unselected.
        binding.tvCollect.isSelected= dataList[position].isCollection==1
        binding.ivCollect.isSelected=dataList[position].isCollection==1
        binding.linCollect.setOnClickListener { view ->
            if (onItemCollectionViewClickListener != null) {
                // The position captured when the row was bound is the one reported to the
                // listener.
                onItemCollectionViewClickListener!!.onItemClick(position)
            }
        }

        // The elvis binds tighter than <=, so a null list counts as size 0 and, like an empty
        // list, hides the grid.
        if ( dataList[position].imgUrls?.size?:0<= 0){
            binding.recyclerView.hideView()
        }else{
            binding.recyclerView.showView()
            // Each bind with images builds a new image adapter and grid layout manager for this
            // row's RecyclerView.
            val mZBAdapter = FindImageAdapter(context)
            // 三列网格,禁止纵向滑动
            binding.recyclerView.setupRecyclerView(
                object : GridLayoutManager(context, 3) {
                    // Vertical scrolling is turned off, so the grid does not scroll on its own
                    // inside the outer list.
                    override fun canScrollVertically(): Boolean = false
                },
                mZBAdapter
            )
            // Only the first three URLs are shown; with five URLs the grid gets three, which fill
            // one row of the three columns.
            mZBAdapter.replaceItems(dataList[position].imgUrls?.take(3))
        }


        // Colours are applied after the content, so this runs on every bind once a theme is set.
        refreshThemeColors()

    }

    override fun createItemViewHolder(parent: ViewGroup?, viewType: Int): BaseViewHolder<ItemFindBinding> {
        // This reflectively calls the binding's static inflate(LayoutInflater, ViewGroup, boolean)
        // with attachToParent false, which has the same effect as calling ItemFindBinding.inflate
        // directly.
        val binding = ItemFindBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
            .invoke(null, inflater, parent, false) as ItemFindBinding
        return BaseViewHolder(binding)
    }

}
