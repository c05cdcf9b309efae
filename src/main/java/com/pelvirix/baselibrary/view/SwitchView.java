/*
 * Draws an animated on/off toggle: a stadium-shaped track that turns orange when on, and a round
 * thumb with a radial shadow that slides and stretches between the two ends. Geometry is computed
 * once in onSizeChanged and reused by onDraw. A tap on a resting switch moves it to a switching
 * state and calls the listener, which finishes by calling changeState with a resting state.
 * changeState sets two progress values to 1, and each onDraw lowers both by 0.1 and redraws until
 * both reach 0. The pair state/previousState picks the path that computeThumbTranslate animates
 * along.
 */
package com.pelvirix.baselibrary.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class SwitchView extends View {
    /**
     * The numeric order matters: computeThumbTranslate switches on state minus previousState, so
     * OFF to ON gives 3 and ON to OFF gives -3.
     */
    public static final int STATE_OFF = 1;
    public static final int STATE_SWITCHING_OFF = 2;
    public static final int STATE_SWITCHING_ON = 3;
    public static final int STATE_ON = 4;

    public final Paint paint = new Paint();
    public final Path trackPath = new Path();
    public final Path thumbPath = new Path();
    public final RectF thumbRect = new RectF();
    /**
     * Only STATE_ON and STATE_OFF are resting states; onTouchEvent ignores taps while state holds
     * a switching value.
     */
    public int state = STATE_OFF;
    /**
     * Set by updateState to the state just left; together with state it selects the thumb's
     * animation path.
     */
    public int previousState = STATE_OFF;
    public boolean touchEnabled = true;
    public OnStateChangedListener stateListener = new OnStateChangedListener() {
        @Override
        public void onTurnedOn() {
            // The default listener finishes a tap by moving to the opposite resting state: a tap
            // on STATE_OFF raises onTurnedOn, which lands on STATE_ON.
            SwitchView.applyStateChange(SwitchView.this, STATE_ON);
        }

        @Override
        public void onTurnedOff() {
            // A tap on STATE_ON raises onTurnedOff, which lands on STATE_OFF.
            SwitchView.applyStateChange(SwitchView.this, STATE_OFF);
        }
    };
    /**
     * Background animation progress: 1 at the start of a transition and 0 when done, so a
     * transition lasts about ten drawn frames.
     */
    public float bgProgress;
    /**
     * Thumb animation progress, lowered the same way; it drives both computeThumbTranslate and the
     * thumb stretch passed to buildThumbPath.
     */
    public float thumbProgress;
    public RadialGradient shadowGradient;
    public int viewHeight, viewWidth;
    public float originX, originY, trackRight, trackHeight, centerX, centerY, baseWidth, baseHeight;
    public float shrinkRatio, radius, borderWidth, slideOffset, left, top, right, bottom;
    /**
     * minX, pivotX, midX and maxX are thumb x offsets set in onSizeChanged; midX sits slideOffset
     * left of maxX.
     */
    public float minX, pivotX, midX, maxX, offsetY, thumbSize;


    public SwitchView(Context context) {
        this(context, null);
    }

    public SwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    /**
     * Shared entry for the default listener and setStateAnimated, so both go through the
     * synchronized changeState.
     */
    public static void applyStateChange(SwitchView view, int state) {
        view.changeState(state);
    }

    /**
     * The outline is two half circles joined by straight edges. The left half stays at left, and
     * the right half is pushed right by size times slideOffset. Size 0 gives a circle and size 1 a
     * pill widened by slideOffset. The top and bottom of thumbRect come from onSizeChanged.
     */
    public final void buildThumbPath(float size) {
        thumbPath.reset();
        thumbRect.left = left + borderWidth / 2;
        thumbRect.right = right - borderWidth / 2;
        thumbPath.arcTo(thumbRect, 90, 180);
        thumbRect.left = left + size * slideOffset + borderWidth / 2;
        thumbRect.right = right + size * slideOffset - borderWidth / 2;
        thumbPath.arcTo(thumbRect, 270, 180);
        thumbPath.close();
    }

    /**
     * Progress runs from 1 at the start of a move to 0 at the end. Example: ON from SWITCHING_OFF
     * (difference 2) goes from pivotX at progress 1 to maxX at 0. Pairs not handled, including a
     * difference of 0, leave the offset at 0, the left end.
     */
    public final float computeThumbTranslate(float progress) {
        float offset = 0;
        switch (state - previousState) {
            // Direct OFF to ON, as setState or changeState from OFF gives: minX at progress 1,
            // maxX at 0.
            case 3:
                offset = maxX - (maxX - minX) * progress;
                break;
            case 2:
                if (state == STATE_ON) {
                    offset = maxX - (maxX - pivotX) * progress;
                } else if (state == STATE_SWITCHING_ON) {
                    offset = midX - (midX - minX) * progress;
                }
                break;
            case 1:
                if (state == STATE_SWITCHING_OFF) {
                    offset = pivotX - (pivotX - minX) * progress;
                } else if (state == STATE_ON) {
                    offset = maxX - (maxX - midX) * progress;
                }
                break;
            // SWITCHING_ON from ON: as progress falls, the thumb moves left by slideOffset while
            // buildThumbPath widens it by the same amount, so its right edge stays fixed.
            case -1:
                if (state == STATE_SWITCHING_ON) {
                    offset = midX + (maxX - midX) * progress;
                } else if (state == STATE_OFF) {
                    offset = minX + (pivotX - minX) * progress;
                }
                break;
            case -2:
                if (state == STATE_OFF) {
                    offset = minX + (midX - minX) * progress;
                } else if (state == STATE_SWITCHING_OFF) {
                    offset = pivotX + (maxX - pivotX) * progress;
                }
                break;
            case -3:
                offset = minX + (maxX - minX) * progress;
                break;
        }
        return offset - minX;
    }

    /**
     * Progress values are left untouched here. postInvalidate lets this run from a non-UI thread.
     */
    public final void updateState(int state) {
        previousState = this.state;
        this.state = state;
        postInvalidate();
    }

    /**
     * Accepts only resting states. The background animation restarts only when the switch crosses
     * sides, judged from previousState, which here still holds the state before the current one.
     * From a tap on OFF that is OFF, so bgProgress becomes 1. The thumb animation always restarts.
     */
    public final synchronized void changeState(int state) {
        if (!(state == STATE_ON || state == STATE_OFF)) {
            return;
        }
        if (state == STATE_ON && (previousState == STATE_OFF || previousState == STATE_SWITCHING_OFF)) {
            bgProgress = 1.0f;
        } else if (state == STATE_OFF && (previousState == STATE_ON || previousState == STATE_SWITCHING_ON)) {
            bgProgress = 1.0f;
        }
        thumbProgress = 1;
        updateState(state);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float scale;
        float thumbTranslate;
        // SWITCHING_ON, the state left from ON before the listener answers, is drawn with the on
        // colors.
        boolean isSwitchingOn = state == STATE_ON || state == STATE_SWITCHING_ON;
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(isSwitchingOn ? 0xFFF96630 : 0xFFE3E3E3);
        canvas.drawPath(trackPath, paint);
        // Progress advances once per drawn frame, not per elapsed time, and is clamped at 0.
        bgProgress = bgProgress - 0.1f > 0 ? bgProgress - 0.1f : 0;
        thumbProgress = thumbProgress - 0.1f > 0 ? thumbProgress - 0.1f : 0;
        // A white copy of the track covers the colored one. When on, it shrinks from shrinkRatio
        // to 0 as bgProgress falls. When off, it grows from 0 to shrinkRatio and leaves a gray
        // rim. Its pivot moves between the track center and maxX plus radius, so it appears to
        // collapse into or grow out of the thumb's right position.
        scale = shrinkRatio * (isSwitchingOn ? bgProgress : 1 - bgProgress);
        thumbTranslate = (maxX + radius - centerX) * (isSwitchingOn ? 1 - bgProgress : bgProgress);

        canvas.save();
        canvas.scale(scale, scale, centerX + thumbTranslate, centerY);
        paint.setColor(0xFFFFFFFF);
        canvas.drawPath(trackPath, paint);
        canvas.restore();

        canvas.save();
        // thumbTranslate is reused here as the thumb's x offset, no longer the scale pivot.
        thumbTranslate = computeThumbTranslate(thumbProgress);
        canvas.translate(thumbTranslate, offsetY);
        // Switching states widen the thumb as progress falls; resting states narrow it back toward
        // a circle.
        buildThumbPath(state == STATE_SWITCHING_ON || state == STATE_SWITCHING_OFF ? 1 - thumbProgress : thumbProgress);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0xFF333333);
        // The shadow is the thumb path filled through the radial gradient and drawn offsetY lower;
        // clearing the shader right after keeps the later fills solid.
        paint.setShader(shadowGradient);
        canvas.drawPath(thumbPath, paint);
        paint.setShader(null);

        // Moves the drawing back up so the body sits on the track, then shrinks it slightly about
        // the thumb center so the shadow shows around its edge.
        canvas.translate(0, -offsetY);
        canvas.scale(0.98f, 0.98f, thumbSize / 2, thumbSize / 2);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0xFFFFFFFF);
        canvas.drawPath(thumbPath, paint);

        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(borderWidth * 0.5f);
        paint.setColor(isSwitchingOn ? 0xFFF96630 : 0xFFBFBFBF);
        canvas.drawPath(thumbPath, paint);
        canvas.restore();

        // Resetting clears the stroke style and width before the next frame; the redraw loop stops
        // once both animations reach 0.
        paint.reset();
        if (bgProgress > 0 || thumbProgress > 0) {
            invalidate();
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height is always 0.65 of the given width and the height spec is ignored; width 200 gives
        // height 130.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(width, (int) (width * 0.65f));
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        viewHeight = h;

        //轨道尺寸
        originX = 0;
        originY = 0;
        trackRight = w;
        // The track takes 91% of the height; the remaining strip, offsetY, is where the thumb
        // shadow is drawn below it.
        trackHeight = h * 0.91f;
        baseWidth = trackRight - originX;
        baseHeight = trackHeight - originY;

        //轨道中心点
        centerX = (originX + trackRight) / 2;
        centerY = (originY + trackHeight) / 2;

        //滑块尺寸
        offsetY = h - trackHeight;
        left = 0;
        top = 0;
        bottom = trackHeight;
        right = trackHeight;
        thumbSize = bottom - top;

        // For track height T: radius is 0.475T, borderWidth is 0.05T and slideOffset is 0.095T.
        // With T = 100 the border is 5 and the stretch is 9.5.
        radius = (bottom - top) / 2 * 0.95f;
        borderWidth = ((bottom - top) / 2 - radius) * 2;
        slideOffset = radius * 0.2f;

        // maxX puts the thumb flush with the right end. minX and pivotX are both 0, so moves that
        // start at pivotX begin at the left end.
        midX = (maxX = baseWidth - thumbSize) - slideOffset;
        minX = 0;
        pivotX = 0;

        // Scaling the white track by this leaves a total vertical gap of borderWidth: 1 - 0.05T/T
        // = 0.95.
        shrinkRatio = 1 - borderWidth / baseHeight;
        trackPath.reset();
        // Stadium outline: a left half circle in a square of side trackHeight, then a right one in
        // the square at the far end, joined by close.
        RectF splitRect = new RectF(originX, originY, trackHeight, trackHeight);
        trackPath.arcTo(splitRect, 90, 180);
        splitRect.left = trackRight - trackHeight;
        splitRect.right = trackRight;
        trackPath.arcTo(splitRect, 270, 180);
        trackPath.close();

        thumbRect.left = left;
        thumbRect.right = right;
        thumbRect.top = top + borderWidth / 2;
        thumbRect.bottom = bottom - borderWidth / 2;
        // The shadow fades from opaque black at the thumb center to transparent at radius
        // thumbSize/2, in thumb-local coordinates.
        shadowGradient = new RadialGradient(thumbSize / 2, thumbSize / 2, thumbSize / 2, 0xFF000000, 0x00000000, Shader.TileMode.CLAMP);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Taps count only when the view is enabled and resting and at least one animation has
        // finished; the product is 0 once either progress is 0.
        if (touchEnabled) {
            if (state == STATE_ON || state == STATE_OFF) {
                if (bgProgress * thumbProgress == 0) {
                    switch (event.getAction()) {
                        // Returning true for DOWN keeps the gesture, so the matching UP is
                        // delivered.
                        case MotionEvent.ACTION_DOWN:
                            return true;
                        case MotionEvent.ACTION_CANCEL:
                            // CANCEL ends the gesture without toggling.
                            return false;
                        case MotionEvent.ACTION_UP:
                            // updateState also copies state into previousState, so afterwards
                            // previousState is the resting state just left.
                            previousState = state;
                            if (state == STATE_OFF) {
                                updateState(STATE_SWITCHING_OFF);
                            } else if (state == STATE_ON) {
                                updateState(STATE_SWITCHING_ON);
                            }
                            thumbProgress = 1;
                            invalidate();
                            // The listener must move the switch to a resting state itself; until
                            // then state stays in a switching value and further taps are ignored.
                            // SWITCHING_OFF means leaving OFF, so the user is turning the switch on.
                            if (stateListener != null) {
                                if (state == STATE_SWITCHING_OFF) {
                                    stateListener.onTurnedOn();
                                } else if (state == STATE_SWITCHING_ON) {
                                    stateListener.onTurnedOff();
                                }
                            }
                    }
                }
            }
        }
        return false;
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        touchEnabled = enabled;
    }

    /**
     * A null listener is rejected. A replacement has to bring the switch back to STATE_ON or
     * STATE_OFF itself, for example through applyStateChange.
     */
    public void setOnStateChangedListener(OnStateChangedListener listener) {
        if (listener == null) {
            throw new IllegalArgumentException("empty listener");
        }
        stateListener = listener;
    }

    /**
     * Runs the animated change after 300 ms on the view's message queue; only ON or OFF is passed,
     * so changeState accepts it.
     */
    public void setStateAnimated(boolean isOn) {
        final int on = isOn ? STATE_ON : STATE_OFF;
        postDelayed(new Runnable() {
            @Override
            public void run() {
                SwitchView.applyStateChange(SwitchView.this, on);
            }
        }, 300);
    }

    public int getState() {
        return state;
    }

    /**
     * Sets neither progress value, so with no animation running the next frame draws the final
     * position at once.
     */
    public void setState(boolean isOn) {
        updateState(isOn ? STATE_ON : STATE_OFF);
    }

    /**
     * Called from onTouchEvent after a tap; each handler should end with a resting state.
     */
    public interface OnStateChangedListener {
        void onTurnedOn();

        void onTurnedOff();
    }
}
