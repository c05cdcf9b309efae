/*
 * Chainable settings for one swipe-menu button; the list reads them each time it measures, draws
 * or hit-tests the menu.
 */
package com.galrirel.recycleview.swipe

import android.content.Context
import android.graphics.Color
import android.view.ViewGroup

/**
 * 侧滑菜单中的一个按钮：文字、文字颜色、背景色、宽高（像素；高度 -1 即 MATCH_PARENT，与条目同高）
 */
class SwipeMenuItem(val context: Context) {

    var text: String = ""
        private set
    var textColor: Int = Color.WHITE
        private set
    /**
     * The default size is 16sp converted to pixels with the font scale, because Paint text size is
     * in pixels.
     */
    var textSize: Float = 16f * context.resources.displayMetrics.scaledDensity
        private set
    var backgroundColor: Int = Color.TRANSPARENT
        private set
    /**
     * WRAP_CONTENT is negative, so the width then falls back to the measured text plus padding on
     * both sides.
     */
    var width: Int = ViewGroup.LayoutParams.WRAP_CONTENT
        private set
    var height: Int = ViewGroup.LayoutParams.MATCH_PARENT
        private set

    fun setText(text: String): SwipeMenuItem = apply { this.text = text }

    fun setTextColor(color: Int): SwipeMenuItem = apply { this.textColor = color }

    fun setBackgroundColor(color: Int): SwipeMenuItem = apply { this.backgroundColor = color }

    fun setWidth(width: Int): SwipeMenuItem = apply { this.width = width }

    fun setHeight(height: Int): SwipeMenuItem = apply { this.height = height }
}
