/*
 * Shrinks ViewPager2 pages uniformly as they move off centre, from full size at position 0 to
 * minScale at one page away. The pivot slides toward the edge facing the centre page, so shrinking
 * pages stay close to it.
 */
package com.pelvirix.baselibrary.view.banner

import android.view.View

import androidx.viewpager2.widget.ViewPager2

class ScaleInTransformer @JvmOverloads constructor(
    /**
     * 间隔时缩放比例[minScale] 缩放大小
     */
    private var minScale: Float = 0.85f
) :
    ViewPager2.PageTransformer {


    override fun transformPage(view: View, position: Float) {
        val pageWidth = view.width
        // The pivot is reset on every call because each branch below overwrites pivotX.
        view.pivotY = (view.height shr 1).toFloat()
        view.pivotX = (pageWidth shr 1).toFloat()
        when {
            position < -1 -> { // [-Infinity,-1)
                view.scaleX = minScale
                view.scaleY = minScale
                // This page is way off-screen to the left.
                view.pivotX = pageWidth.toFloat()
            }
            position <= 1 -> { // [-1,1]
                if (position < 0) { //[-1,0)
                    // Example with minScale 0.85 and position -0.5: scale 0.85 + 0.5 × 0.15 =
                    // 0.925, and pivotX 0.75 × width. At -1 the pivot reaches the right edge,
                    // matching the off-screen branch.
                    val scaleFactor = minScale + (1 + position) * (1 - minScale)
                    view.scaleX = scaleFactor
                    view.scaleY = scaleFactor
                    view.pivotX = pageWidth * (HALF + HALF * -position)
                } else { //[0,1]
                    // Example with position 0.5: scale 0.925, and pivotX 0.25 × width. At 1 the
                    // pivot reaches 0, matching the right off-screen branch, so nothing jumps at
                    // the boundary.
                    val scaleFactor = minScale + (1 - position) * (1 - minScale)
                    view.scaleX = scaleFactor
                    view.scaleY = scaleFactor
                    view.pivotX = pageWidth * ((1 - position) * HALF)
                }
            }
            else -> { // (1,+Infinity]
                // This page is way off-screen to the right.
                view.pivotX = 0f
                view.scaleX = minScale
                view.scaleY = minScale
            }
        }
    }

    companion object {
        /**
         * Value: 0.5F
         */
        private const val HALF = 0.5f
    }
}
