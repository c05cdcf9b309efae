/*
 * Provides a generic RecyclerView adapter that keeps items in a mutable list and leaves inflation
 * and per-row rendering to subclasses through createItemViewHolder and bindItem. onBindViewHolder
 * attaches the optional click callback, records the holder's binding in a shared field, then calls
 * bindItem. Every row reports the same view type, chosen through setViewType, and both
 * list-changing methods redraw the whole list.
 */
package com.pelvirix.baselibrary.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.pelvirix.baselibrary.base.BaseViewHolder

abstract class BaseAdapter<T, VH : BaseViewHolder<out ViewBinding>>(mContext: Context) :
    RecyclerView.Adapter<VH>() {
    var items = mutableListOf<T>()
    var inflater: LayoutInflater = LayoutInflater.from(mContext)
    lateinit var onItemClickListener: (View, Int) -> Unit
    private var viewType: Int = 0
    var selectedPosition = -1

    var binding: ViewBinding? = null
    /**
     * A read-only view of the same list that subclasses use to read rows.
     */
    val dataList: List<T>
        get() = items

    override fun getItemCount(): Int = this.items.size

    override fun getItemViewType(position: Int): Int {
        return viewType
    }

    abstract fun bindItem(vh: VH, position: Int)

    abstract fun createItemViewHolder(parent: ViewGroup?, viewType: Int): VH

    fun addItems(data: List<T>?) {
        // A null argument counts as empty, so the call still forces a full refresh without
        // changing items.
        items.addAll(data ?: emptyList())
        notifyDataSetChanged()
    }

    fun replaceItems(data: List<T>?) {
        items.clear()
        // Clearing first means the list ends up exactly equal to data, or empty when data is null.
        items.addAll(data ?: emptyList())
        notifyDataSetChanged()
    }

    fun selectPosition(position: Int) {
        selectedPosition = position
    }

    fun setViewType(type: Int) {
        viewType = type
    }

    fun getItem(position: Int): T? {
        return items[position]
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        return createItemViewHolder(parent, viewType)
    }

    override fun onBindViewHolder(vh: VH, position: Int) {
        vh.itemView.setOnClickListener {
            // The listener is lateinit, so taps are ignored rather than throwing until a caller
            // assigns it.
            if (::onItemClickListener.isInitialized) {
                onItemClickListener(vh.itemView, position)
            }
        }
        // Overwritten on every bind, so it holds the most recently bound row's binding, which
        // subclasses may read during bindItem.
        binding = vh.binding
        bindItem(vh, position)
    }
}
