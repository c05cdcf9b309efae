/*
 * Navigation helpers: a throttled navigate that drops calls arriving too soon after the last
 * accepted one, accessors for that shared timestamp, and shortcuts to a NavController.
 */
package com.pelvirix.baselibrary.navigation

import android.os.Bundle
import android.view.View
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment

/**
 * This is a single top-level value, so the throttle applies across all NavControllers together.
 */
private var lastNavigateTime = 0L//最后一次点击时间

/*NavController防快速点击扩展*/
fun NavController.navigateWithInterval(@IdRes resId: Int, args: Bundle? = null, interval: Long = 500) {
    val currentTime = System.currentTimeMillis()
    // With the default 500 ms, a call at 1200 after one accepted at 1000 is dropped, while a call
    // at 1500 goes through. The time is recorded before navigating, so a navigate that throws
    // still starts the interval.
    if (currentTime >= lastNavigateTime + interval) {
        lastNavigateTime = currentTime
        try {
            /* NavDestination -> NavAction -> exception */
            this.navigate(resId, args)
        } catch (e: Exception) {
        }
    }
}

fun getLastNavigateTime(): Long {
    return lastNavigateTime
}

fun setLastNavigateTime(value: Long) {
    lastNavigateTime = value
}

// 简化导航控制器获取
fun findNavControllerForView(view: View): NavController {
    return Navigation.findNavController(view)
}

fun Fragment.findNavControllerForFragment(): NavController {
    return NavHostFragment.findNavController(this)
}
