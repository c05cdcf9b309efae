/*
 * Paints one group header into the given bounds: a white background, then a light grey divider
 * along the bottom edge, then the group's letter in bold dark text, centred vertically. The
 * passed-in paint keeps the colour, size and bold typeface set here after the call.
 */
package com.pelvirix.baselibrary.view.areapicker

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface

import com.pelvirix.baselibrary.utils.UIUtils
import com.pelvirix.baselibrary.view.areapicker.listener.IDrawHeader

class DrawHeaderStyle1Impl : IDrawHeader {
    override fun drawHeader(
        canvas: Canvas,
        paint: Paint,
        groupInfo: GroupInfo,
        parentLeft: Int,
        parentTop: Int,
        parentRight: Int,
        parentBottom: Int
    ) {
        val bgColor = Color.parseColor("#ffffff")
        val tcolor = Color.parseColor("#333333")
        // The size comes from 44 scaled by UIUtils. If no instance is returned, it falls back to
        // 0.
        val textSize = UIUtils.getInstance()?.scaleWidth(44) ?: 0
        paint.setColor(bgColor)
        canvas.drawRect(
            parentLeft.toFloat(),
            parentTop.toFloat(),
            parentRight.toFloat(),
            parentBottom.toFloat(),
            paint
        )
        // A separate Paint keeps the divider colour off the shared paint. The line is inset 28 px
        // on the left and 105 px on the right.
        val paintLast = Paint()
        paintLast.color = Color.parseColor("#E6E6E6")
        canvas.drawLine(
            (parentLeft + 28).toFloat(),
            parentBottom.toFloat(),
            (parentRight - 105).toFloat(),
            parentBottom.toFloat(),
            paintLast
        )
        paint.setColor(tcolor)
        paint.setTextSize(textSize.toFloat())
        paint.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
        val fontMetrics: Paint.FontMetrics = paint.getFontMetrics()
        // The baseline is chosen so the glyphs are centred between top and bottom. Example: top 0,
        // bottom 100, metrics top -40, bottom 10 give (100 - 10 + 40) / 2 = 65, so the text spans
        // 25 to 75, centred on 50.
        val baseline: Float =
            (parentBottom + parentTop - fontMetrics.bottom - fontMetrics.top) / 2
        canvas.drawText(groupInfo.letter, (parentLeft + 30).toFloat(), baseline, paint)
    }
}
