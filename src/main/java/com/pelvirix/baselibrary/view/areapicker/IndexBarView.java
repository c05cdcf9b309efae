/*
 * Lays out the letter strings in equal vertical slots and maps each touch position back to one of
 * those slots. setLetterList and setCurrentIndex write the letters list and currentIndex. onDraw
 * and onTouchEvent both read them, and a touch also writes currentIndex, so the highlight follows
 * the finger without help from the caller. While a finger is down the bar asks its parent not to
 * intercept the gesture, and it gives that back on up or cancel.
 */
package com.pelvirix.baselibrary.view.areapicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical letter bar beside a list. Each letter gets an equal share of the height; the current
 * letter is drawn highlighted. Touching or dragging along the bar reports the letter under the
 * finger.
 */
public class IndexBarView extends View {
    /**
     * setLetterList copies the entries into this list, so later changes to the caller's list do
     * not change what is drawn.
     */
    private final List<String> letters = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int normalColor = Color.parseColor("#666666");
    private final int selectedColor = Color.parseColor("#ff6600");
    /**
     * onDraw compares each slot index with this value, so -1 or any other out-of-range value
     * highlights nothing.
     */
    private int currentIndex = -1;
    private OnTouchIndexBarListener listener;

    public interface OnTouchIndexBarListener {
        /** The finger moved onto another letter. */
        void onIndexChanged(int choose);

        /** The finger left the bar. */
        void onTouchReleased();

        /** The finger is on letter [text] at height y of the bar. */
        void onIndexTouched(int text, float y);
    }

    public IndexBarView(Context context) {
        this(context, null);
    }

    public IndexBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12,
                getResources().getDisplayMetrics()));
    }

    public void setLetterList(List<String> letterList) {
        letters.clear();
        if (letterList != null) {
            letters.addAll(letterList);
        }
        // A shorter list resets an out-of-range highlight to the first letter, or to -1 when the
        // list is empty. For example, index 5 with a new 3-letter list becomes 0. An index that is
        // still in range is kept, even if it now points at a different letter.
        if (currentIndex >= letters.size()) {
            currentIndex = letters.isEmpty() ? -1 : 0;
        }
        invalidate();
    }

    /**
     * Highlights letter [index]; -1 highlights none.
     */
    public void setCurrentIndex(int index) {
        if (currentIndex == index) {
            return;
        }
        currentIndex = index;
        invalidate();
    }

    public void setOnTouchIndexBarListener(OnTouchIndexBarListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (letters.isEmpty()) {
            return;
        }
        // For example, a height of 260 px with 10 px padding at top and bottom and 24 letters
        // gives 240 / 24 = 10 px per slot.
        float itemHeight = (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) letters.size();
        float centerX = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        Paint.FontMetrics fm = paint.getFontMetrics();
        for (int i = 0; i < letters.size(); i++) {
            float centerY = getPaddingTop() + itemHeight * i + itemHeight / 2f;
            // Ascent is negative and descent positive, so subtracting their mean centres the glyph
            // box on centerY.
            float baseline = centerY - (fm.ascent + fm.descent) / 2f;
            boolean selected = i == currentIndex;
            paint.setColor(selected ? selectedColor : normalColor);
            paint.setFakeBoldText(selected);
            canvas.drawText(letters.get(i), centerX, baseline, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With no letters there are no slots, so the event goes to the default View handling and
        // no listener is called.
        if (letters.isEmpty()) {
            return super.onTouchEvent(event);
        }
        float itemHeight = (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) letters.size();
        // For example, y = 95 with paddingTop 10 and 10 px slots gives 85 / 10 = 8.5, which
        // truncates to slot 8.
        int index = (int) ((event.getY() - getPaddingTop()) / itemHeight);
        // The clamp makes a drag above or below the bar keep reporting the first or last letter.
        index = Math.max(0, Math.min(letters.size() - 1, index));
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                getParent().requestDisallowInterceptTouchEvent(true);
                // A first touch always reports, so tapping the highlighted letter still jumps to
                // the start of its group.
                if (index != currentIndex || event.getAction() == MotionEvent.ACTION_DOWN) {
                    currentIndex = index;
                    invalidate();
                    if (listener != null) {
                        listener.onIndexChanged(index);
                    }
                }
                if (listener != null) {
                    // This fires on every down and move, even when the slot is unchanged, so a
                    // caller can keep a bubble under the finger.
                    listener.onIndexTouched(index, event.getY());
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                if (listener != null) {
                    listener.onTouchReleased();
                }
                return true;
            default:
                // Other actions are consumed too, so the gesture stays with the bar.
                return true;
        }
    }
}
