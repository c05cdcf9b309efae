package com.pelvirix.baselibrary.utils

import android.app.Activity
import android.view.WindowManager
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat

/**
 * Status bar look of an activity window.
 */
object StatusUtils {

    /**
     * Paints the status bar background with color (e.g. fully transparent 0x00000000).
     */
    fun setStatusBarColor(activity: Activity, color: Int) {
        val window = activity.window
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = color
    }

    /**
     * transparent lets the content reach up under the status bar; blackText draws the status bar
     * text and icons dark (for light backgrounds) instead of white.
     */
    fun setStatusBar(activity: Activity, transparent: Boolean, blackText: Boolean) {
        val window = activity.window
        WindowCompat.setDecorFitsSystemWindows(window, !transparent)
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = blackText
    }
}
