/*
 * Built for each menu click; position is the button index in that side's menu, and adapterPosition
 * is the row.
 */
package com.galrirel.recycleview.swipe

/**
 * 点击菜单按钮时交给监听者：被点击的条目位置、按钮序号和方向，以及关闭菜单的方法
 */
class SwipeMenuBridge internal constructor(
    private val recyclerView: SwipeMenuRecyclerView,
    val adapterPosition: Int,
    val position: Int,
    val direction: Int
) {
    fun closeMenu() {
        recyclerView.smoothCloseMenu()
    }
}
