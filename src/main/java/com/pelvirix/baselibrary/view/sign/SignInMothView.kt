/*
 * Draws each day cell of a sign-in month grid for the haibin CalendarView. Days that have a scheme
 * are drawn in onDrawScheme and onDrawSelected. There, today shows an outlined blue circle, or the
 * sign-in icon when its scheme is "YES", and every other scheme day shows the icon. Days without a
 * scheme only get their number from onDrawText. onPreviewHook must run before drawing, because it
 * sets circleRadius. Text colour comes from getPhoneTheme, which reads the DataStore each time it
 * is called, so each drawn cell can trigger several reads.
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
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.MonthView
import com.pelvirix.baselibrary.R
import com.pelvirix.baselibrary.utils.DataStoreUtils
import kotlinx.coroutines.runBlocking

class SignInMothView(context: Context?) : MonthView(context) {

    /**
     * The radius of the outlined circle around today. It stays 0, so any circle is drawn with no
     * size, until onPreviewHook sets it.
     */
    private var circleRadius = 0

    // 0 跟随系统，1 深色
    private fun getPhoneTheme(): Boolean {
        var themeKey = 0
        // runBlocking holds the calling thread, here a draw method, until the stored key has been
        // read.
        runBlocking {
            themeKey = DataStoreUtils.get<Int>(context, "spThemeKey")
        }
        // Returns dark (true) when the key is 1, or when the key is 0 and the system is in night
        // mode. Any other key, for example 2, gives false.
        return (themeKey == 0 && (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES)
                || themeKey == 1
    }

    // 绘制选中背景圆
    fun drawSelectionCircle(canvas: Canvas, cx: Int, cy: Int) {
        mSchemePaint.color = Color.parseColor("#67a7e4")
        // This leaves mSchemePaint set to STROKE. drawSignIcon sets it back to FILL before it is
        // used again.
        mSchemePaint.style = Paint.Style.STROKE //空心
        canvas.drawCircle(cx.toFloat(), cy.toFloat(), circleRadius.toFloat(), mSchemePaint) // 绘制空心圆
    }

    override fun onPreviewHook() {
        // The radius is 2/5 of the smaller cell side, divided first, so it rounds down. For
        // example, a 120x90 cell gives 90/5=18, then 18*2=36, and a side of 99 gives 19*2=38.
        circleRadius = mItemWidth.coerceAtMost(mItemHeight) / 5 * 2
        mSchemePaint.style = Paint.Style.FILL
    }

    override fun onDrawScheme(canvas: Canvas, calendar: Calendar, x: Int, y: Int) {
        val cx = x + mItemWidth / 2
        val cy = y + mItemHeight / 2
        val top = y + mTextBaseLine
        // 设置当天日期颜色
        if (calendar.isCurrentDay) {
            // Only today gets the theme colour. Every other scheme day is drawn in grey #CFCFCF.
            mCurMonthTextPaint.color = if(getPhoneTheme()) Color.WHITE else Color.BLACK
        } else mCurMonthTextPaint.color = Color.parseColor("#CFCFCF")
        // 绘制日期
        canvas.drawText(calendar.day.toString(), cx.toFloat(), top, mCurMonthTextPaint)
        // 绘制日期下的标记图片
        if (calendar.isCurrentDay) {
            // 绘制当天背景和标记
            when (calendar.scheme) {
                "YES" -> {
                    // For today, only the scheme "YES" shows the icon. "NO" and every other value
                    // draw the outlined circle.
                    drawSignIcon(x, y, canvas)
                }

                "NO" -> {
                    drawSelectionCircle(canvas, cx, cy) // 绘制选中背景圆
                }
                else ->{
                    drawSelectionCircle(canvas, cx, cy)
                }

            }
        } else {
            // A day that is not today shows the icon whatever its scheme value is.
            drawSignIcon(x, y, canvas)
        }
    }



    override fun onDrawSelected(
        canvas: Canvas,
        calendar: Calendar,
        x: Int,
        y: Int,
        hasScheme: Boolean
    ): Boolean {
        // Selected days without a scheme draw nothing here. Their number is drawn by onDrawText.
        if (hasScheme) {
            // cy is the text baseline. cy2 is the vertical centre of the cell, used for the
            // circle.
            val cy: Float = y + mTextBaseLine
            val cx: Int = x + mItemWidth / 2
            val cy2: Int = y + mItemHeight / 2

            // 设置当天日期颜色
            if(calendar.isCurrentDay){
                mSelectTextPaint.color = if(getPhoneTheme()) Color.WHITE else Color.BLACK
            }
            else mSelectTextPaint.color = Color.parseColor("#CFCFCF")
            // 绘制日期
            canvas.drawText(
                calendar.day.toString(),
                cx.toFloat(),
                cy,
                mSelectTextPaint
            )

            // 只有当天日期下画圈
            if(calendar.isCurrentDay){
                // When today is selected, it is always circled, even if its scheme is "YES".
                mSelectedPaint.color = Color.parseColor("#67a7e4")
                mSelectedPaint.style = Paint.Style.STROKE // 空心
                canvas.drawCircle(cx.toFloat(), cy2.toFloat(), circleRadius.toFloat(), mSelectedPaint)
            }else{
                mSelectedPaint.style = Paint.Style.FILL
                mSelectedPaint.color = if(getPhoneTheme()) Color.WHITE else Color.BLACK

                val options = BitmapFactory.Options().apply {
                    inPreferredConfig = Bitmap.Config.ARGB_8888
                }
                // The icon is decoded from resources again on every call, asking for ARGB_8888.
                val bitmap = BitmapFactory.decodeResource(this.context.resources, R.mipmap.icon_sign_in, options)

                // The destination is set by integer division. For a 100x60 cell at (0,0), it is
                // left 20, top 10, right 90 and bottom 54. A width of 95 gives right 95/10*9=81.
                canvas.drawBitmap(
                    bitmap,
                    Rect(0, 0, bitmap.width, bitmap.height),
                    Rect(
                        x+mItemWidth/5,
                        y+mItemHeight/6,
                       x+ mItemWidth/10*9,
                        y+mItemHeight / 10*9
                    ),
                    mSelectedPaint
                )
            }
            return false
        }
        return false
    }

    override fun onDrawText(
        canvas: Canvas,
        calendar: Calendar,
        x: Int,
        y: Int,
        hasScheme: Boolean,
        isSelected: Boolean
    ) {
        // Scheme cells are skipped here so their numbers are not drawn twice.
        if (hasScheme) return // 已经在 onDrawScheme / onDrawSelected 中绘制
        val cx = x + mItemWidth / 2
        val top = y + mTextBaseLine
        // 设置当天日期颜色
        if (isSelected) {
            mCurMonthTextPaint.color = if(getPhoneTheme()) Color.WHITE else Color.BLACK
            canvas.drawText(calendar.day.toString(), cx.toFloat(), top, mCurMonthTextPaint)
        } else {
            // This colour only shows on dates of the current month that are not today. Today and
            // dates from other months use mCurDayTextPaint and mOtherMonthTextPaint as they are.
            mCurMonthTextPaint.color = if(getPhoneTheme()) Color.WHITE else Color.BLACK
            canvas.drawText(calendar.day.toString(), cx.toFloat(), top,
                when {
                    calendar.isCurrentDay -> mCurDayTextPaint // 当天
                    calendar.isCurrentMonth -> mCurMonthTextPaint // 当前月
                    else -> mOtherMonthTextPaint // 其他月
                }
            )
        }
    }

    fun drawSignIcon(x: Int, y: Int,canvas: Canvas){
        // The shared mSchemePaint is reset to FILL here, because drawSelectionCircle may have left
        // it set to STROKE.
        mSchemePaint.style = Paint.Style.FILL
        mSchemePaint.color = if(getPhoneTheme()) Color.WHITE else Color.BLACK

        val options = BitmapFactory.Options().apply {
            inPreferredConfig = Bitmap.Config.ARGB_8888
        }
        val bitmap = BitmapFactory.decodeResource(this.context.resources, R.mipmap.icon_sign_in, options)

        // Uses the same destination box as onDrawSelected, so the icon sits in the same place
        // whether or not the day is selected.
        canvas.drawBitmap(
            bitmap,
            Rect(0, 0, bitmap.width, bitmap.height),
            Rect(
                x+mItemWidth/5,
                y+mItemHeight/6,
                x+ mItemWidth/10*9,
                y+mItemHeight / 10*9
            ),
            mSchemePaint
        )
    }

    override fun onLoopStart(x: Int, y: Int) {


    }
}
