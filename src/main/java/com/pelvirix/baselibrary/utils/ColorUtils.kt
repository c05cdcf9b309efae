/*
 * Turns hex color strings and color resource ids into color ints, and wraps text in an HTML font
 * tag. The two parsers share one path: a missing '#' is added before Color.parseColor, and any
 * parse error is swallowed so the caller gets a fallback value.
 */
package com.pelvirix.baselibrary.utils

import android.graphics.Color
import android.text.TextUtils

import androidx.core.content.ContextCompat

import com.pelvirix.baselibrary.base.BasicLibApplication

object ColorUtils {
    /**
     * 解析颜色,如果解析失败,则返回0
     */
    fun parseColor(colorStr: String): Int {
        var ret = 0
        if (!TextUtils.isEmpty(colorStr)) {
            try {
                // "FF0000" becomes "#FF0000" and parses to 0xFFFF0000; an unparsable string leaves
                // ret at 0, the same value as fully transparent black.
                val splicedHexColor: String = if (!colorStr.startsWith("#")) {
                    "#${colorStr}"
                } else {
                    colorStr
                }
                ret = Color.parseColor(splicedHexColor)
            } catch (e: Exception) {

            }
        }
        return ret
    }

    /**
     * 解析颜色字符串，返回对应颜色. 否则返回指定失败色
     */
    fun parseColorOrDefault(colorStr: String, defaultColor: Int): Int {
        // Meant for where 0 would be ambiguous; empty or unparsable input returns defaultColor.
        var ret = defaultColor
        if (!TextUtils.isEmpty(colorStr)) {
            try {
                val splicedHexColor: String = if (!colorStr.startsWith("#")) {
                    "#${colorStr}"
                } else {
                    colorStr
                }
                ret = Color.parseColor(splicedHexColor)
            } catch (e: Exception) {

            }
        }
        return ret
    }
    /**
     * 根据资源id，获取颜色
     */
    fun getAppColor(color: Int): Int {
        // Resolves against the application instance, so BasicLibApplication must already be
        // created.
        return ContextCompat.getColor(BasicLibApplication.getInstance()!!, color)
    }

    fun wrapWithFontColor(text: String, color: String): String {
        // color is expected without '#'; ("hi", "FF0000") gives <font color=#FF0000>hi</font>.
        return "<font color=#" + color + ">" + text + "</font>"
    }
}
