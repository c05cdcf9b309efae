/*
 * Adds to AppTheme the palette a theme must answer: text and background colors chosen by a
 * numbered colorType, plus icon, button and divider colors and a head picture.
 */
package com.pelvirix.baselibrary.themes

import android.content.Context

import com.pelvirix.baselibrary.utils.animatedthememanager.AppTheme

interface MyAppTheme: AppTheme {

    fun getTextColor(context: Context, colorType: Int):Int

    fun getMainBgColor(context: Context, colorType: Int):Int

    fun getIconColor(context: Context):Int

    fun getButtonColor(context: Context):Int

    fun getHeadPicture(context: Context):Int

    fun getDivisionLineColor(context: Context):Int

}
