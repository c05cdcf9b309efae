/*
 * Draws one week row of a sign-in calendar, where each day cell gets an icon picked from its
 * scheme and from how its date compares with today, with the day number drawn in white over it.
 * onPreviewHook sets iconRadius from the cell size before drawing. onDrawScheme, onDrawSelected
 * and onDrawText then center their icons on the cell through drawIcon, which scales a drawable
 * resource into a square around that center. A scheme of "NO" picks the not-signed icon, and any
 * other scheme picks the signed icon.
 */
package com.pelvirix.baselibrary.view.sign

import android.content.Context
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect

import androidx.annotation.DrawableRes

import com.haibin.calendarview.Calendar
import com.haibin.calendarview.WeekView
import com.pelvirix.baselibrary.R
import com.pelvirix.baselibrary.utils.DataStoreUtils
import com.pelvirix.baselibrary.utils.DataUtils

import kotlin.math.min

import kotlinx.coroutines.runBlocking

/**
 * 签到---周视图 [SignInWeekView]
 */

class SignInWeekView(context: Context?) : WeekView(context) {

    /**
     * Half the side of the square that icons are drawn into; it stays 0 until onPreviewHook runs,
     * and drawIcon reads it.
     */
    var iconRadius = 0

    // spThemeKey 为 0 时跟随系统夜间模式，为 1 时始终返回 true
    private fun getPhoneTheme(): Boolean {
        // runBlocking holds the calling thread until the DataStore read returns.
        val themeType = runBlocking { DataStoreUtils.get<Int>(context, "spThemeKey") }
        return when {
            themeType == 0 && resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES -> true
            themeType == 1 -> true
            else -> false
        }
    }

    override fun onPreviewHook() {

        this.setOnClickListener(null)
        // Division happens before doubling, so a 100 by 80 cell gives 80 / 5 = 16, times 2 = 32,
        // and the icon fills a 64 pixel square, 80% of the shorter side.
        iconRadius = (min(mItemWidth, mItemHeight) / 5) * 2
        mSchemePaint.style = Paint.Style.FILL
    }


    override fun onDrawScheme(canvas: Canvas, calendar: Calendar, x: Int) {
        val cx = x + mItemWidth / 2
        // x is the left edge of the cell, so cx is its horizontal middle, while cy is the vertical
        // middle of the whole view height.
        val cy = mItemHeight / 2
        if (calendar.scheme == "NO") {
            drawIcon(cx, cy, R.mipmap.icon_sign_in_no, canvas)
        } else {
            drawIcon(cx, cy, R.mipmap.icon_sign_in, canvas)
        }
    }

    /**
     * 选中时为标记的日期绘制签到图标
     *
     * @param canvas   canvas
     * @param calendar 日历日历calendar
     * @param x        日历Card x起点坐标
     * @param hasScheme hasScheme 是否是标记的日期
     */
    override fun onDrawSelected(canvas: Canvas, calendar: Calendar, x: Int, hasScheme: Boolean): Boolean {
        if (hasScheme) {
            val cx = x + mItemWidth / 2
            val cy = mItemHeight / 2
            if (calendar.scheme == "NO") {
                drawIcon(cx, cy, R.mipmap.icon_sign_in_no, canvas)
            } else {
                drawIcon(cx, cy, R.mipmap.icon_sign_in, canvas)
            }
        }
        return false
    }


    /**
     * 绘制文本
     *
     * @param canvas     canvas
     * @param calendar   日历日历calendar
     * @param x          日历Card x起点坐标
     * @param hasScheme  是否是标记的日期
     * @param isSelected 是否选中
     */
    override fun onDrawText(canvas: Canvas, calendar: Calendar, x: Int, hasScheme: Boolean, isSelected: Boolean) {
        val baselineY: Float = mTextBaseLine
        val cx = x + mItemWidth / 2
        val cy = mItemHeight / 2
        if (isSelected) {
            mCurMonthTextPaint.color = Color.WHITE
            // Month and day are not zero padded here, and DataUtils.isBeginBeforeEnd compares this
            // string with the value from DataUtils.getToday.
            val todayString = "${calendar.year}-${calendar.month}-${calendar.day}"
            val today = DataUtils.getToday()
            // A selected current day gets no icon here, only its white number.
            if (!calendar.isCurrentDay) {
                if (DataUtils.isBeginBeforeEnd(todayString, today)) {
                    if (!hasScheme) {
                        drawIcon(cx, cy, R.mipmap.icon_sign_in_no, canvas)
                    }
                } else {
                    if (!hasScheme) {
                        drawIcon(cx, cy, R.mipmap.icon_sign_in_wl, canvas)
                    }
                }
            }
            canvas.drawText(
                calendar.day.toString(),
                (cx).toFloat(),
                baselineY,
                mCurMonthTextPaint
            )
        } else if (hasScheme) {
            // Marked days draw only their number here because their icon comes from onDrawScheme.
            mSchemeTextPaint.color = Color.WHITE
            canvas.drawText(
                calendar.day.toString(),
                (cx).toFloat(),
                baselineY,
                mSchemeTextPaint
            )
        } else {
            mCurMonthTextPaint.color = Color.WHITE

            val todayString = "${calendar.year}-${calendar.month}-${calendar.day}"
            val today = DataUtils.getToday()

            // When the comparison is true the not-signed icon is drawn, and otherwise the
            // icon_sign_in_wl icon is drawn.
            if (DataUtils.isBeginBeforeEnd(todayString, today)) {
                drawIcon(cx, cy, R.mipmap.icon_sign_in_no, canvas)
            } else {
                drawIcon(cx, cy, R.mipmap.icon_sign_in_wl, canvas)
            }

            // The day number is drawn only when the same comparison is true, so otherwise the cell
            // shows the icon alone.
            if (DataUtils.isBeginBeforeEnd(todayString, today)) {
                canvas.drawText(
                    calendar.day.toString(),
                    (cx).toFloat(),
                    baselineY,
                    mCurMonthTextPaint
                )
            }
        }
    }

    /**
     * 以 (cx, cy) 为中心、iconRadius 为半径绘制图标
     */
    fun drawIcon(cx: Int, cy: Int, @DrawableRes icon: Int, canvas: Canvas) {
        mSchemePaint.style = Paint.Style.FILL
        mSchemePaint.color = Color.WHITE
        val options =
            BitmapFactory.Options()
        // ARGB_8888 keeps the alpha channel, so transparent parts of the icon stay transparent
        // when drawn.
        options.inPreferredConfig = Bitmap.Config.ARGB_8888
        // The resource is decoded again on every call, and nothing is cached between cells or
        // frames.
        val bitmap = BitmapFactory
            .decodeResource(context.resources, icon, options)
        // The whole bitmap is mapped into a square of side 2 * iconRadius centered on (cx, cy), so
        // any source size is scaled to fit.
        canvas.drawBitmap(
            bitmap,
            Rect(0, 0, bitmap.width, bitmap.height),
            Rect(
                cx - iconRadius, cy - iconRadius,
                cx + iconRadius, cy + iconRadius
            ),
            mSchemePaint
        )
    }

}
