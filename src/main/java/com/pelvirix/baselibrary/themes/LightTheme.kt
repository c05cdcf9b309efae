/*
 * Supplies the light palette: each color getter picks a light color resource of this library and
 * resolves it against the given Context with ContextCompat, so the result follows that Context's
 * resources. Numbered shades are chosen by colorType, the head picture is returned as a bare
 * resource id, and getId reports 0 so callers can tell this theme from the night one, whose id is
 * 1.
 */
package com.pelvirix.baselibrary.themes

import android.content.Context

import androidx.core.content.ContextCompat

import com.pelvirix.baselibrary.R

class LightTheme : MyAppTheme {
    override fun getTextColor(context: Context, colorType: Int): Int {
        // Text shades run 1 to 6; any other value, such as 0 or 7, falls back to shade 1.
        val resId = when (colorType) {
            1 -> R.color.light_text_color_1
            2 -> R.color.light_text_color_2
            3 -> R.color.light_text_color_3
            4 -> R.color.light_text_color_4
            5 -> R.color.light_text_color_5
            6 -> R.color.light_text_color_6
            else -> R.color.light_text_color_1
        }
        return ContextCompat.getColor(context, resId)
    }

    override fun getMainBgColor(context: Context, colorType: Int): Int {
        // Backgrounds only go to 5, so colorType 6 yields background 1 here although it is a valid
        // text shade.
        val resId = when (colorType) {
            1 -> R.color.light_main_bg_1
            2 -> R.color.light_main_bg_2
            3 -> R.color.light_main_bg_3
            4 -> R.color.light_main_bg_4
            5 -> R.color.light_main_bg_5
            else -> R.color.light_main_bg_1
        }
        return ContextCompat.getColor(context, resId)
    }

    override fun getIconColor(context: Context): Int {
        return ContextCompat.getColor(context, R.color.icon_light)
    }

    override fun getButtonColor(context: Context): Int {
        return ContextCompat.getColor(context, R.color.button_light)
    }

    override fun getDivisionLineColor(context: Context): Int {
        return ContextCompat.getColor(context, R.color.light_division_line)
    }

    companion object {
        val themeId = 0
    }

    /**
     * Returns the mipmap resource id itself, not a resolved value, so the context is not used.
     */
    override fun getHeadPicture(context: Context): Int {
        return R.mipmap.head_pic
    }

    override fun getId(): Int {
        return themeId
    }
}
