/*
 * Wraps a ViewBinding in a RecyclerView holder and builds list adapters and click helpers on top
 * of it. createListAdapter creates each holder by reflectively inflating VB under the parent. It
 * then hands every bind to a caller lambda, with the holder as receiver and the item at that
 * position as argument. The click helpers attach listeners to the item view or a given view and
 * return the same holder, so calls can be chained inside that lambda.
 */
package com.dylanc.viewbinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * 持有列表项 ViewBinding 的 ViewHolder，itemView 即 binding.root
 */
open class BindingViewHolder<VB : ViewBinding>(val binding: VB) : RecyclerView.ViewHolder(binding.root)

// 通过反射调用 VB 的静态 inflate(LayoutInflater, ViewGroup, Boolean) 方法创建绑定
inline fun <reified VB : ViewBinding> createBindingViewHolder(parent: ViewGroup) =
    BindingViewHolder<VB>(
        VB::class.java.getMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.javaPrimitiveType
        )(null, LayoutInflater.from(parent.context), parent, false) as VB
    )

inline fun <T, reified VB : ViewBinding> createListAdapter(
    diffCallback: DiffUtil.ItemCallback<T>,
    crossinline onBindViewHolder: BindingViewHolder<VB>.(T) -> Unit
) = object : ListAdapter<T, BindingViewHolder<VB>>(diffCallback) {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ) = createBindingViewHolder<VB>(parent)

    override fun onBindViewHolder(holder: BindingViewHolder<VB>, position: Int) {
        // currentList is the list last given to submitList, so position indexes the items DiffUtil
        // has already applied.
        onBindViewHolder.invoke(holder, currentList[position])
    }
}

fun <VB : ViewBinding, T> BindingViewHolder<VB>.bindItemClick(
    listener: OnItemClickListener<T>,
    block: VB.(Int) -> T
) = binding.apply {
    // adapterPosition is read when the click fires, not when the listener is set, so a reused or
    // moved holder reports its current position.
    itemView.setOnClickListener {
        listener.onItemClick(
            block(binding, adapterPosition),
            adapterPosition
        )
    }
}.let { this }

fun <VB : ViewBinding> BindingViewHolder<VB>.setItemClickAction(
    action: VB.(Int) -> Unit
) = binding.apply {
    itemView.setOnClickListener {
        action(binding, adapterPosition)
    }
}.let { this }

fun <VB : ViewBinding, T> BindingViewHolder<VB>.bindViewClick(
    view: View,
    listener: OnItemClickListener<T>,
    block: VB.(Int) -> T
) = binding.apply {
    view.setOnClickListener {
        listener.onItemClick(
            block(binding, adapterPosition),
            adapterPosition
        )
    }
}.let { this }

fun <VB : ViewBinding> BindingViewHolder<VB>.setViewClickAction(
    view: View,
    action: VB.(Int) -> Unit
) = binding.apply {
    view.setOnClickListener {
        action(binding, adapterPosition)
    }
}.let { this }
