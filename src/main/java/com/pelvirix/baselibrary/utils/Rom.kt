/*
 * Both checks read a system property by reflection on android.os.SystemProperties. getProp turns
 * any failure into null, so a phone without the property reads as not matching. isEmui also
 * accepts the manufacturer name.
 */
package com.pelvirix.baselibrary.utils

import android.annotation.SuppressLint
import android.os.Build

/**
 * Which vendor system the phone runs, read from its system properties.
 */
object Rom {

    fun isMiui(): Boolean {
        // Only a non-empty value counts, so both a failed read and an empty value mean false.
        return !getProp("ro.miui.ui.version.name").isNullOrEmpty()
    }

    fun isEmui(): Boolean {
        return !getProp("ro.build.version.emui").isNullOrEmpty() ||
                Build.MANUFACTURER.equals("HUAWEI", ignoreCase = true)
    }

    @SuppressLint("PrivateApi")
    private fun getProp(name: String): String? {
        return try {
            val systemProperties = Class.forName("android.os.SystemProperties")
            systemProperties.getMethod("get", String::class.java).invoke(null, name) as String?
        } catch (e: Exception) {
            null
        }
    }
}
