/*
 * Draws one rounded bar whose two ends are interpolated between the bounds of neighbouring titles
 * on each pager scroll event, using the list the navigator hands over in onPositionDataProvide.
 * onPageScrolled works out the bar's rectangle and colour and invalidates; onDraw only paints that
 * stored rectangle, so nothing shows until a scroll event arrives after position data. The
 * selection and scroll-state callbacks do nothing, because the scroll position and offset alone
 * place the bar.
 */
package com.pelvirix.baselibrary.view.magicindicator.indicators;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import com.pelvirix.baselibrary.view.magicindicator.PositionData;
import com.pelvirix.baselibrary.view.magicindicator.abs.IPagerIndicator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A line under the selected title that slides to the next title while the pager scrolls. The
 * start interpolator moves its left end, the end interpolator its right end, so different
 * interpolators stretch the line on the way.
 */
public class LinePagerIndicator extends View implements IPagerIndicator {
    /** The line spans the whole title view. */
    public static final int MODE_MATCH_EDGE = 0;
    /** The line spans the title's text. */
    public static final int MODE_WRAP_CONTENT = 1;
    /** The line is lineWidth wide, centred under the title. */
    public static final int MODE_EXACTLY = 2;

    /**
     * setMode accepts only the three constants and throws on anything else, so the final else
     * branch in onPageScrolled sees only MODE_EXACTLY.
     */
    private int mode = MODE_MATCH_EDGE;
    private Interpolator startInterpolator = new LinearInterpolator();
    private Interpolator endInterpolator = new LinearInterpolator();
    private float yOffset;
    private float lineHeight;
    private float xOffset;
    private float lineWidth;
    private float roundRadius;
    /**
     * Null or empty leaves the paint colour as it is.
     */
    private List<Integer> colors;
    /**
     * Kept by reference, not copied, so when the provider refills the same list the next scroll
     * event uses the new bounds.
     */
    private List<PositionData> positionDataList;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Written in onPageScrolled and read in onDraw; it starts empty, so onDraw draws nothing
     * before the first scroll.
     */
    private final RectF lineRect = new RectF();
    private final ArgbEvaluator argbEvaluator = new ArgbEvaluator();

    public LinePagerIndicator(Context context) {
        super(context);
        paint.setStyle(Paint.Style.FILL);
        lineHeight = dp(3);
        lineWidth = dp(10);
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (lineHeight <= 0f || lineRect.width() <= 0f) {
            return;
        }
        canvas.drawRoundRect(lineRect, roundRadius, roundRadius, paint);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Without bounds there is nothing to place; an event before the first layout returns here
        // and the bar stays empty.
        if (positionDataList == null || positionDataList.isEmpty()) {
            return;
        }
        int last = positionDataList.size() - 1;
        // Clamping makes the last title its own neighbour, so at the final page the bar stays on
        // it instead of reading past the list.
        PositionData current = positionDataList.get(Math.min(position, last));
        PositionData next = positionDataList.get(Math.min(position + 1, last));

        if (colors != null && !colors.isEmpty()) {
            // Colours wrap around the list: with three colours, position 2 blends colors[2] into
            // colors[0], since 3 % 3 is 0. The blend is linear in positionOffset and ignores the
            // interpolators.
            int currentColor = colors.get(Math.abs(position) % colors.size());
            int nextColor = colors.get(Math.abs(position + 1) % colors.size());
            paint.setColor((Integer) argbEvaluator.evaluate(positionOffset, currentColor, nextColor));
        }

        float leftX;
        float nextLeftX;
        float rightX;
        float nextRightX;
        // xOffset insets both ends, shrinking the bar by twice xOffset in the first two modes;
        // MODE_EXACTLY ignores it.
        if (mode == MODE_MATCH_EDGE) {
            leftX = current.left + xOffset;
            nextLeftX = next.left + xOffset;
            rightX = current.right - xOffset;
            nextRightX = next.right - xOffset;
        } else if (mode == MODE_WRAP_CONTENT) {
            leftX = current.contentLeft + xOffset;
            nextLeftX = next.contentLeft + xOffset;
            rightX = current.contentRight - xOffset;
            nextRightX = next.contentRight - xOffset;
        } else {
            // Centres a bar of lineWidth under each title: a title from 100 to 180 with lineWidth
            // 30 gives ends 125 and 155.
            leftX = current.left + (current.width() - lineWidth) / 2;
            nextLeftX = next.left + (next.width() - lineWidth) / 2;
            rightX = current.left + (current.width() + lineWidth) / 2;
            nextRightX = next.left + (next.width() + lineWidth) / 2;
        }
        // Each end moves by its own interpolator; with linear ones and offset 0.5, a left end
        // going from 125 to 225 sits at 175.
        lineRect.left = leftX + (nextLeftX - leftX) * startInterpolator.getInterpolation(positionOffset);
        lineRect.right = rightX + (nextRightX - rightX) * endInterpolator.getInterpolation(positionOffset);
        // The bar sits on the bottom edge lifted by yOffset: height 40, lineHeight 6 and yOffset 4
        // give top 30 and bottom 36.
        lineRect.top = getHeight() - lineHeight - yOffset;
        lineRect.bottom = getHeight() - yOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPositionDataProvide(List<PositionData> dataList) {
        positionDataList = dataList;
    }

    public int getMode() {
        return mode;
    }

    /**
     * One of {@link #MODE_MATCH_EDGE}, {@link #MODE_WRAP_CONTENT}, {@link #MODE_EXACTLY}.
     */
    public void setMode(int mode) {
        if (mode != MODE_MATCH_EDGE && mode != MODE_WRAP_CONTENT && mode != MODE_EXACTLY) {
            throw new IllegalArgumentException("mode " + mode + " not supported.");
        }
        this.mode = mode;
    }

    public Interpolator getStartInterpolator() {
        return startInterpolator;
    }

    public void setStartInterpolator(Interpolator startInterpolator) {
        // Null falls back to linear, so onPageScrolled always has an interpolator to call.
        this.startInterpolator = startInterpolator == null ? new LinearInterpolator() : startInterpolator;
    }

    public Interpolator getEndInterpolator() {
        return endInterpolator;
    }

    public void setEndInterpolator(Interpolator endInterpolator) {
        this.endInterpolator = endInterpolator == null ? new LinearInterpolator() : endInterpolator;
    }

    public float getLineHeight() {
        return lineHeight;
    }

    /** Height in px; 0 draws nothing. */
    public void setLineHeight(float lineHeight) {
        this.lineHeight = lineHeight;
    }

    public float getLineWidth() {
        return lineWidth;
    }

    /** Width in px, used in {@link #MODE_EXACTLY}. */
    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
    }

    public float getRoundRadius() {
        return roundRadius;
    }

    public void setRoundRadius(float roundRadius) {
        this.roundRadius = roundRadius;
    }

    public float getYOffset() {
        return yOffset;
    }

    public void setYOffset(float yOffset) {
        this.yOffset = yOffset;
    }

    public float getXOffset() {
        return xOffset;
    }

    public void setXOffset(float xOffset) {
        this.xOffset = xOffset;
    }

    public List<Integer> getColors() {
        return colors;
    }

    /**
     * The line takes colors[i % n] under title i and blends between them while sliding.
     */
    public void setColors(Integer... colors) {
        // The arguments are copied into a new list, and the first colour is painted at once so the
        // bar has a colour before any scroll.
        this.colors = new ArrayList<>(Arrays.asList(colors));
        if (!this.colors.isEmpty()) {
            paint.setColor(this.colors.get(0));
        }
    }
}
