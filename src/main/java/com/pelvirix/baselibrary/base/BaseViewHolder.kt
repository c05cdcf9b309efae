/*
 * RecyclerView holder that keeps a view binding and uses its root as the item view.
 */
package com.pelvirix.baselibrary.base

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

class BaseViewHolder<B : ViewBinding>(val binding: B) : RecyclerView.ViewHolder(binding.root)
