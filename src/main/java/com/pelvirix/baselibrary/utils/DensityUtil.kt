package com.pelvirix.baselibrary.utils

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.util.Patterns
import com.pelvirix.baselibrary.base.BasicLibApplication

/**
 * Screen and app facts, and checks of typed phone numbers and e-mail addresses.
 */
object DensityUtil {

    fun getScreenWidth(context: Context): Int {
        return context.resources.displayMetrics.widthPixels
    }

    fun getScreenHeight(context: Context): Int {
        return context.resources.displayMetrics.heightPixels
    }

    /**
     * Height of the system status bar in pixels, 0 when unknown.
     */
    fun getStatusBarHeight(context: Context?): Int {
        val resources = (context ?: BasicLibApplication.getInstance()).resources
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (resourceId > 0) resources.getDimensionPixelSize(resourceId) else 0
    }

    /**
     * The app's version name, e.g. "1.2.4"; null when it cannot be read.
     */
    fun getVersionName(): String? {
        val context = BasicLibApplication.getInstance()
        return try {
            context.packageManager.getPackageInfo(context.packageName, 0).versionName
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }
    }

    /**
     * The app's version code (build number); 0 when it cannot be read.
     */
    fun getVersionCode(context: Context): Long {
        return try {
            val info = context.packageManager.getPackageInfo(context.packageName, 0)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                info.longVersionCode
            } else {
                @Suppress("DEPRECATION")
                info.versionCode.toLong()
            }
        } catch (e: PackageManager.NameNotFoundException) {
            0L
        }
    }

    /**
     * A mainland mobile number: 11 digits starting with 1 and a digit from 3 to 9.
     */
    fun isValidPhone(phone: String): Boolean {
        return Regex("^1[3-9]\\d{9}$").matches(phone)
    }

    fun isValidEmail(email: String): Boolean {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }
}
