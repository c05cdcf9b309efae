package com.dylanc.viewbinding

/**
 * 列表项点击回调：item 为点击时由 block 取得的数据，position 为点击时的 adapterPosition
 */
fun interface OnItemClickListener<T> {
    fun onItemClick(item: T, position: Int)
}
