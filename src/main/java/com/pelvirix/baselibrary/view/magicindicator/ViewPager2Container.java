/*
 * Looks for the first ViewPager2 among its descendants on the first intercepted event and keeps
 * it. During each gesture it uses requestDisallowInterceptTouchEvent on its parent to decide
 * whether the ancestors, including the outer pager, may take the drag. Interception itself is left
 * to RelativeLayout; this class only steers the parent.
 */
package com.pelvirix.baselibrary.view.magicindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewpager2.widget.ViewPager2;

/**
 * Layout root for a page that holds its own ViewPager2 inside an outer ViewPager2. While a
 * horizontal drag can still move the inner pager, the outer one is kept from taking the
 * gesture; at the inner pager's first or last page the drag goes to the outer pager.
 */
public class ViewPager2Container extends RelativeLayout {
    private ViewPager2 innerPager;
    private float startX;
    private float startY;
    private final int touchSlop;

    public ViewPager2Container(Context context) {
        this(context, null);
    }

    public ViewPager2Container(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * Depth-first search in child order that returns the first pager found, which may be the view
     * passed in.
     */
    private ViewPager2 findInnerPager(View view) {
        if (view instanceof ViewPager2) {
            return (ViewPager2) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                ViewPager2 found = findInnerPager(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Once a pager is found it is kept, even if the children change later. While none is
        // found, the search runs again on each event.
        if (innerPager == null) {
            for (int i = 0; i < getChildCount() && innerPager == null; i++) {
                innerPager = findInnerPager(getChildAt(i));
            }
        }
        // With no pager, input turned off, no adapter or at most one page, there is nothing to
        // guard, and the ancestors handle touches as usual.
        if (innerPager == null || !innerPager.isUserInputEnabled()
                || innerPager.getAdapter() == null || innerPager.getAdapter().getItemCount() <= 1) {
            return super.onInterceptTouchEvent(ev);
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startX = ev.getX();
                startY = ev.getY();
                // Blocks the ancestors at once on down, so the outer pager cannot take the gesture
                // before its direction is known.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - startX;
                float dy = ev.getY() - startY;
                if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
                    int current = innerPager.getCurrentItem();
                    int last = innerPager.getAdapter().getItemCount() - 1;
                    // Dragging right shows the previous page, dragging left the next one.
                    boolean innerCanMove = dx > 0 ? current > 0 : current < last;
                    // Example: at page 0, dragging right gives false, so the outer pager may take
                    // the drag. At page 2 of pages 0 to 4, dragging left gives true, and the inner
                    // pager keeps it.
                    getParent().requestDisallowInterceptTouchEvent(innerCanMove);
                } else if (Math.abs(dy) > touchSlop) {
                    // A mostly vertical move past the slop releases the gesture so a vertical
                    // scroller above can take it.
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Releases the block when the gesture ends, so the next gesture starts unblocked.
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
