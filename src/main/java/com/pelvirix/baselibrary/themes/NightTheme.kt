/*
 * Supplies the night palette in the same shape as the light one: each color getter picks a night
 * color resource and resolves it against the passed Context through ContextCompat. Shade numbers
 * map one to one onto resources with the same fallbacks, and getId reports 1.
 */
package com.pelvirix.baselibrary.themes

import android.content.Context

import androidx.core.content.ContextCompat

import com.pelvirix.baselibrary.R

class NightTheme : MyAppTheme {
    override fun getTextColor(context: Context, colorType: Int): Int {
        // Values outside 1 to 6 fall back to text shade 1.
        val resId = when (colorType) {
            1 -> R.color.night_text_color_1
            2 -> R.color.night_text_color_2
            3 -> R.color.night_text_color_3
            4 -> R.color.night_text_color_4
            5 -> R.color.night_text_color_5
            6 -> R.color.night_text_color_6
            else -> R.color.night_text_color_1
        }
        return ContextCompat.getColor(context, resId)
    }

    override fun getMainBgColor(context: Context, colorType: Int): Int {
        // Only shades 1 to 5 exist; 0 or 6 resolve to background 1.
        val resId = when (colorType) {
            1 -> R.color.night_main_bg_1
            2 -> R.color.night_main_bg_2
            3 -> R.color.night_main_bg_3
            4 -> R.color.night_main_bg_4
            5 -> R.color.night_main_bg_5
            else -> R.color.night_main_bg_1
        }
        return ContextCompat.getColor(context, resId)
    }

    override fun getIconColor(context: Context): Int {
        return ContextCompat.getColor(context, R.color.icon_night)
    }


    override fun getButtonColor(context: Context): Int {
        return ContextCompat.getColor(context, R.color.button_night)
    }

    override fun getHeadPicture(context: Context): Int {
        TODO("Not yet implemented")
    }

    override fun getDivisionLineColor(context: Context): Int {
        return ContextCompat.getColor(context,R.color.night_division_line)
    }

    companion object{
        /**
         * Kept in the companion so callers can compare an id against NightTheme.themeId without an
         * instance; LightTheme uses 0.
         */
        val themeId = 1
    }

    override fun getId(): Int {
        return themeId
    }
}
