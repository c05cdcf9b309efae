/*
 * A single-line, centred, ellipsised text title that snaps between two looks (text colour, an
 * optional text size and an optional rounded chip) rather than blending them. Selection callbacks
 * set a look outright; onLeave and onEnter pick it from the scroll fraction, flipping at one half.
 * The selected flag records the look last applied, and the colour and size setters use it to
 * decide whether a new value shows at once. It also reports its text width and font height for
 * indicators that span the text.
 */
package com.pelvirix.baselibrary.view.magicindicator.title;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import com.pelvirix.baselibrary.view.magicindicator.abs.IPagerTitleView;

/**
 * A text title whose colour and size switch between the normal and the selected look halfway
 * through a page scroll. With text background on, the title also draws a rounded chip: the
 * accent colour when selected, otherwise a chip that follows the dark-mode flag.
 */
public class ColorFlipPagerTitleView extends AppCompatTextView implements IPagerTitleView {
    /**
     * Leaving keeps the selected look below 0.5 and entering takes it at 0.5 or above, so at
     * exactly 0.5 only the entering title looks selected.
     */
    private static final float CHANGE_PERCENT = 0.5f;
    private static final int SELECTED_BACK_COLOR = Color.parseColor("#F32E75");
    private static final int NORMAL_BACK_COLOR_LIGHT = Color.parseColor("#FFFFFF");
    private static final int NORMAL_BACK_COLOR_DARK = Color.parseColor("#3C3C3C");

    private int normalColor = Color.GRAY;
    private int selectedColor = Color.BLACK;
    /** In px; 0 keeps the current size. */
    private float normalTextSize;
    private float selectedTextSize;
    private boolean textBack;
    private boolean darkMode;
    /**
     * Mirrors the look last applied, not the pager's selection; applyBack and the setters read it.
     */
    private boolean selected;

    public ColorFlipPagerTitleView(Context context) {
        super(context, null);
        setGravity(Gravity.CENTER);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10,
                context.getResources().getDisplayMetrics());
        setPadding(padding, 0, padding, 0);
        setSingleLine();
        setEllipsize(TextUtils.TruncateAt.END);
    }

    private void applyLook(boolean selectedLook) {
        // Set before applyBack, which chooses the chip colour from it.
        selected = selectedLook;
        setTextColor(selectedLook ? selectedColor : normalColor);
        float size = selectedLook ? selectedTextSize : normalTextSize;
        // A size of 0 or less leaves the text at its current size, so a title can switch colour
        // only.
        if (size > 0f) {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        }
        applyBack();
    }

    private void applyBack() {
        // Turning the chip off clears any background, including one set from outside.
        if (!textBack) {
            setBackground(null);
            return;
        }
        GradientDrawable chip = new GradientDrawable();
        // The radius is far larger than any title's half height, so the chip's short ends are
        // fully rounded.
        chip.setCornerRadius(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 100,
                getResources().getDisplayMetrics()));
        if (selected) {
            chip.setColor(SELECTED_BACK_COLOR);
        } else {
            chip.setColor(darkMode ? NORMAL_BACK_COLOR_DARK : NORMAL_BACK_COLOR_LIGHT);
        }
        setBackground(chip);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        applyLook(true);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        applyLook(false);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        applyLook(leavePercent < CHANGE_PERCENT);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        applyLook(enterPercent >= CHANGE_PERCENT);
    }

    /** Width of the text itself, used by indicators that wrap the text. */
    public int getContentWidth() {
        // Uses the glyph bounds of the current text, so the width excludes padding; empty or null
        // text gives 0.
        Rect bound = new Rect();
        Paint paint = getPaint();
        CharSequence text = getText();
        String content = text == null ? "" : text.toString();
        paint.getTextBounds(content, 0, content.length(), bound);
        return bound.width();
    }

    public int getContentHeight() {
        // Height of the font's whole box from its metrics, the same for any text at this size.
        Paint.FontMetrics metrics = getPaint().getFontMetrics();
        return (int) (metrics.bottom - metrics.top);
    }

    public int getNormalColor() {
        return normalColor;
    }

    public void setNormalColor(int normalColor) {
        this.normalColor = normalColor;
        // Applied only while the title shows the normal look; otherwise it takes effect at the
        // next applyLook.
        if (!selected) {
            setTextColor(normalColor);
        }
    }

    public int getSelectedColor() {
        return selectedColor;
    }

    public void setSelectedColor(int selectedColor) {
        this.selectedColor = selectedColor;
        if (selected) {
            setTextColor(selectedColor);
        }
    }

    public float getNormalTextSize() {
        return normalTextSize;
    }

    public void setNormalTextSize(float normalTextSize) {
        this.normalTextSize = normalTextSize;
        // Same rule as the colour setters; a size of 0 or less is stored but never applied.
        if (!selected && normalTextSize > 0f) {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, normalTextSize);
        }
    }

    public float getSelectedTextSize() {
        return selectedTextSize;
    }

    public void setSelectedTextSize(float selectedTextSize) {
        this.selectedTextSize = selectedTextSize;
        if (selected && selectedTextSize > 0f) {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, selectedTextSize);
        }
    }

    public boolean isTextBack() {
        return textBack;
    }

    /** Turns the rounded chip behind the text on or off. */
    public void setTextBack(boolean textBack) {
        this.textBack = textBack;
        // Redraws the chip at once for the current look.
        applyBack();
    }

    /** Picks the chip colour of unselected titles for a dark or light page. */
    public void setDarkMode(boolean darkMode) {
        this.darkMode = darkMode;
        applyBack();
    }
}
