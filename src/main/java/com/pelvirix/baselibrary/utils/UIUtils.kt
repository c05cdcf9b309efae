package com.pelvirix.baselibrary.utils

import android.content.Context
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * Scales sizes given in pixels of the 1080 x 1920 design drafts to this screen: widths (and most
 * other sizes) by the width ratio, heights and text sizes by the height ratio. configure, which
 * every BaseActivity calls on create, measures the screen; before that getInstance returns null.
 */
class UIUtils private constructor(context: Context) {

    private val horizontalScale: Float
    private val verticalScale: Float

    init {
        val metrics = context.resources.displayMetrics
        // Measured as in portrait, the only orientation the app uses.
        val screenWidth = min(metrics.widthPixels, metrics.heightPixels)
        val screenHeight = max(metrics.widthPixels, metrics.heightPixels)
        horizontalScale = screenWidth / STANDARD_WIDTH
        verticalScale = screenHeight / STANDARD_HEIGHT
    }

    /**
     * A design width (or any size that follows the width) in pixels of this screen, e.g. 540 is
     * half the screen width.
     */
    fun scaleWidth(width: Int): Int {
        return (width * horizontalScale).roundToInt()
    }

    /**
     * A design height or text size in pixels of this screen.
     */
    fun scaleHeight(height: Int): Int {
        return (height * verticalScale).roundToInt()
    }

    companion object {
        private const val STANDARD_WIDTH = 1080f
        private const val STANDARD_HEIGHT = 1920f

        @Volatile
        private var instance: UIUtils? = null

        @JvmStatic
        fun getInstance(): UIUtils? {
            return instance
        }

        /**
         * Measures the screen of context; called again by every activity, so the ratios follow
         * the current configuration.
         */
        @JvmStatic
        fun configure(context: Context) {
            instance = UIUtils(context)
        }
    }
}
