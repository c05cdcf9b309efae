/*
 * Squashes ViewPager2 pages vertically as they move off centre, never below MIN_SCALE. Every page
 * is also shifted horizontally by the margin times its position.
 */
package com.pelvirix.baselibrary.view.banner

import android.annotation.SuppressLint
import android.view.View

import androidx.annotation.Px
import androidx.core.util.Preconditions
import androidx.viewpager2.widget.ViewPager2

import kotlin.math.abs

class ScaleYTransformer @SuppressLint("RestrictedApi") constructor(@Px private val margin: Int) : ViewPager2.PageTransformer {
    init {
        // A negative margin throws IllegalArgumentException at construction.
        Preconditions.checkArgumentNonnegative(margin, "Margin must be non-negative")
    }

    override fun transformPage(page: View, position: Float) {
        when {
            position < -1 -> { // [-Infinity,-1)
                page.scaleY = MIN_SCALE
            }
            position <= 1 -> { // [-1,1]
                // Position 0.05 gives 0.95. Any position with magnitude 0.1 or more is clamped to
                // 0.9.
                page.scaleY = MIN_SCALE.coerceAtLeast(1 - abs(position))
            }
            else -> { // (1,+Infinity]
                page.scaleY = MIN_SCALE
            }
        }
        // This runs in every branch. A page at position 1 moves right by margin pixels, one at -1
        // moves left by the same amount.
        page.translationX = margin * position
    }

    companion object {
        /**
         * Minimum scale of the Y axis
         *
         * Value: 0.9F
         */
        const val MIN_SCALE = 0.9f
    }
}
