package com.galrirel.recycleview.swipe

/**
 * 为某种 viewType 的条目创建左右两侧菜单（向两个 SwipeMenu 添加按钮；不添加即该侧没有菜单）
 */
fun interface SwipeMenuCreator {
    fun onCreateMenu(leftMenu: SwipeMenu, rightMenu: SwipeMenu, viewType: Int)
}
