package com.pelvirix.baselibrary.view.areapicker.listener;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.pelvirix.baselibrary.view.areapicker.GroupInfo;

/**
 * Paints one letter-group header of a sticky-header list into the given bounds.
 */
public interface IDrawHeader {
    void drawHeader(Canvas canvas, Paint paint, GroupInfo groupInfo, int left, int top, int right, int bottom);
}
