/*
 * Paints a group header as a cyan band, with the group's letter in 20px yellow text 30px from the
 * left edge.
 */
package com.pelvirix.baselibrary.view.areapicker;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.pelvirix.baselibrary.view.areapicker.listener.IDrawHeader;

public class DrawHeaderDefaultImpl implements IDrawHeader {

    @Override
    public void drawHeader(Canvas canvas, Paint paint, GroupInfo groupInfo, int left, int top, int right, int bottom) {
        paint.setColor(Color.CYAN);
        canvas.drawRect(left, top, right, bottom, paint);
        paint.setColor(Color.YELLOW);
        paint.setTextSize(20);
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        // This baseline centers the glyphs vertically: the midpoint of top and bottom, minus the
        // midpoint of the font's top and bottom metrics.
        float baseLine = (bottom + top - fontMetrics.bottom - fontMetrics.top) / 2;
        canvas.drawText(groupInfo.getLetter(), left + 30, baseLine, paint);

    }

}
