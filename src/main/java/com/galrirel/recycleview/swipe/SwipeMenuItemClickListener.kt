/*
 * Receives one bridge per tap; call closeMenu on it to hide the menu.
 */
package com.galrirel.recycleview.swipe

/**
 * 菜单按钮点击回调
 */
fun interface SwipeMenuItemClickListener {
    fun onItemClick(menuBridge: SwipeMenuBridge)
}
