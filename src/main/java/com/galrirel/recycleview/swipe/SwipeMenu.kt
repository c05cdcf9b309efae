/*
 * Ordered button list for one side, laid out left to right in insertion order.
 */
package com.galrirel.recycleview.swipe

/**
 * 一侧（左或右）的菜单按钮列表，由 SwipeMenuCreator 填充
 */
class SwipeMenu(val direction: Int) {

    private val items = ArrayList<SwipeMenuItem>()

    val menuItems: List<SwipeMenuItem>
        get() = items

    fun addMenuItem(item: SwipeMenuItem) {
        items.add(item)
    }

    fun hasMenuItems(): Boolean = items.isNotEmpty()

    companion object {
        // Sign matches the translationX that reveals this side.
        const val LEFT_DIRECTION = 1
        const val RIGHT_DIRECTION = -1
    }
}
