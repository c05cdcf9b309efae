/*
 * Holds the current theme in a singleton's LiveData and hands theme switches to a held
 * ThemeActivity, which runs the animation. Every switch goes through applyThemeAnimated, which
 * skips a theme with the same id and publishes the new theme only if no animation is running. The
 * other helpers give a view's offset from the root layout and pick light or dark system-bar icons
 * from a colour's luminance.
 */
package com.pelvirix.baselibrary.utils.animatedthememanager

import android.app.Activity
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.WindowInsetsController

import androidx.lifecycle.MutableLiveData

import com.pelvirix.baselibrary.base.ThemeActivity
import com.pelvirix.baselibrary.bean.Coordinate

class ThemeManager private constructor() {
    /**
     * lateinit, so init or setActivity must run before any switch; otherwise the first switch
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var activity: ThemeActivity
    private val themeLiveData = MutableLiveData<AppTheme?>()

    // 单例实现
    companion object {
        @JvmStatic
        val instance = ThemeManager()
    }

    /**
     * Sets the default theme only while no theme is stored, so later calls keep the current theme
     * and just replace the activity.
     */
    fun init(activity: ThemeActivity, defaultTheme: AppTheme) {
        if (themeLiveData.value == null) {
            themeLiveData.value = defaultTheme
        }
        this.activity = activity
    }

    fun getLiveData(): MutableLiveData<AppTheme?> {
        return themeLiveData
    }

    fun getCurrentTheme(): AppTheme? {
        return getLiveData().value
    }

    /**
     * 获取myView相对root父布局的top坐标
     */
    fun getAbsoluteTop(myView: View): Int {
        // Adds up top offsets along the parent chain until a parent's id equals
        // ThemeActivity.rootViewId. For example, top 10 inside a parent at top 40 whose parent is
        // the root gives 50. The view must sit below that root, or the parent cast fails.
        return if ((myView.parent as View).id == ThemeActivity.rootViewId) {
            myView.top
        } else myView.top + getAbsoluteTop(myView.parent as View)
    }

    /**
     * 获取myView相对root父布局的left坐标
     */
    fun getAbsoluteLeft(myView: View): Int {
        // Same walk as getAbsoluteTop, adding left offsets instead.
        return if ((myView.parent as View).id == ThemeActivity.rootViewId) {
            myView.left
        } else myView.left + getAbsoluteLeft(myView.parent as View)
    }

    /**
     *  切换主题
     * [isRevers]是否反转 false代表从开始,如果代表从中心点开始
     */
    fun applyThemeAnimated(
        newTheme: AppTheme,
        sourceCoordinate: Coordinate,
        duration: Long = 600,
        isRevers: Boolean = false
    ) {
        // Themes with equal ids count as the same even if they are different objects, so nothing
        // animates and observers are not notified.
        if (getCurrentTheme() != null && getCurrentTheme()!!.getId() == newTheme.getId()) {
            // 如果主题style相同，则不切换
            return
        }

        // While an animation is running, the request is dropped: nothing is queued and the
        // LiveData keeps the old theme.
        if (!activity.isThemeAnimating()) {
            // 通过activity执行主题切换
            activity.animateThemeChange(
                newTheme, sourceCoordinate, duration, isRevers
            )
            // LiveData.setValue must run on the main thread.
            getLiveData().value = newTheme
        }

    }

    // 从原点切换主题
    fun changeTheme(newTheme: AppTheme, duration: Long = 600) {
        // Starts from Coordinate(0, 0) with isRevers false.
        applyThemeAnimated(newTheme, getOriginCoordinate(), duration, false)
    }

    /**
     *  从原点以反转方式切换主题
     */
    fun revertTheme(newTheme: AppTheme, duration: Long = 600) {
        // Same origin, but isRevers is true.
        applyThemeAnimated(newTheme, getOriginCoordinate(), duration, true)
    }

    fun revertThemeFrom(newTheme: AppTheme, sourceCoordinate: Coordinate, duration: Long = 600) {
        applyThemeAnimated(newTheme, sourceCoordinate, duration, true)
    }


    fun setActivity(activity: ThemeActivity) {
        this.activity = activity
    }

    fun getOriginCoordinate(): Coordinate {
        return Coordinate(0, 0)
    }

    /**
     * A light background gets dark status-bar icons.
     */
    fun setStatusBarLightMode(activity: Activity, statusBarBackgroundColor: Int) {
        val window = activity.window
        val decorView = window.decorView

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) { // Android 11 (API 30)
            val controller = window.insetsController
            // The mask limits the change to the light-status-bar bit, so passing 0 clears only
            // that bit. A null controller skips the call.
            controller?.setSystemBarsAppearance(
                if (isLightColor(statusBarBackgroundColor)) {
                    WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
                } else {
                    0
                },
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
            )
        } else { // Android 10 及以下
            // Keeps the other visibility flags and writes only when the light bit actually needs
            // to change.
            val flags = decorView.systemUiVisibility
            if (isLightColor(statusBarBackgroundColor)) {
                // 设置浅色主题（黑色图标）
                if ((flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) == 0) {
                    decorView.systemUiVisibility = flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                }
            } else {
                // 设置深色主题（白色图标）
                if ((flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) != 0) {
                    decorView.systemUiVisibility = flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
                }
            }
        }
    }

    fun setNavigationBarLightMode(activity: Activity, navigationbarBackgroundClor: Int) {
        // Below API 26 nothing happens, because the light navigation bar flag only exists from
        // Android 8.0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) { // Android 11 (API 30)
            val controller = activity.window.insetsController
            controller?.setSystemBarsAppearance(
                if (isLightColor(navigationbarBackgroundClor)) {
                    WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS
                } else {
                    0
                },
                WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS
            )
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) { // Android 8.0 及以上
            val decorView = activity.window.decorView
            val flags = decorView.systemUiVisibility
            // Unlike the status-bar path, this writes the flags even when the bit already has the
            // wanted value.
            decorView.systemUiVisibility = if (isLightColor(navigationbarBackgroundClor)) {
                flags or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
            } else {
                flags and View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR.inv()
            }
        }
    }

    fun isLightColor(color: Int): Boolean {
        // Weighted brightness on 0–255 channels, ignoring alpha. Pure red gives 76.2, so it is
        // dark. Grey 128 gives 128, so it is light.
        return Color.red(color) * 0.299 + Color.green(color) * 0.587 + Color.blue(color) * 0.114 > 127.0
    }
}
