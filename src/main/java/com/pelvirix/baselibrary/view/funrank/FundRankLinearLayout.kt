/*
 * Turns sideways drags on a ranking row into scrolls and flings of the header scroll view that the
 * enclosing RecyclerView keeps under the tag R.id.right_scroll. onInterceptTouchEvent takes over a
 * drag once it passes the touch slop and is more horizontal than vertical. onTouchEvent then
 * scrolls the header by each move's x change and flings it on release with the tracked velocity.
 * downX and downY, recorded on the down event, measure the slop; lastX holds the previous x for
 * each delta. Once a drag starts, the row's own press handling gets a cancel, so a drag never ends
 * as a click.
 */
package com.pelvirix.baselibrary.view.funrank

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.ViewConfiguration
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.pelvirix.baselibrary.R
import kotlin.math.abs

/**
 * Row of a ranking table (layout fund_recycler_item_rank). A sideways drag on the row scrolls
 * the table header's [FundRankRecycleView.RankHorizontalScrollView], which moves the scrolling
 * part of every row, this one included. Taps still reach the row.
 */
class FundRankLinearLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private val minFlingVelocity = ViewConfiguration.get(context).scaledMinimumFlingVelocity
    private var downX = 0f
    private var downY = 0f
    private var lastX = 0f
    private var velocityTracker: VelocityTracker? = null

    /**
     * Walks up the parents to the nearest RecyclerView and reads the header stored under
     * R.id.right_scroll. The result is null when the row is not in a list or no header is linked,
     * and the row then acts as a plain LinearLayout.
     */
    private fun header(): FundRankRecycleView.RankHorizontalScrollView? {
        var parent = parent
        while (parent != null && parent !is RecyclerView) {
            parent = parent.parent
        }
        return (parent as? RecyclerView)?.getTag(R.id.right_scroll)
            as? FundRankRecycleView.RankHorizontalScrollView
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                downY = ev.y
                lastX = ev.x
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = abs(ev.x - downX)
                // Example: with a slop of 8 px, a move of dx 20 and dy 5 is claimed. The parent is
                // asked not to intercept, so the list does not start a vertical scroll during the
                // drag.
                if (dx > touchSlop && dx > abs(ev.y - downY) && header() != null) {
                    parent?.requestDisallowInterceptTouchEvent(true)
                    lastX = ev.x
                    return true
                }
            }
        }
        return super.onInterceptTouchEvent(ev)
    }

    /**
     * Passes a copy of the event, set to ACTION_CANCEL, to LinearLayout's own handling, which
     * drops the pressed state and the pending click; the copy is recycled afterwards.
     */
    private fun cancelBaseTouch(event: MotionEvent) {
        val cancel = MotionEvent.obtain(event)
        cancel.action = MotionEvent.ACTION_CANCEL
        super.onTouchEvent(cancel)
        cancel.recycle()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // With no header, every event goes to the base handling. The velocity tracker is created
        // on first use and fed every event.
        val header = header() ?: return super.onTouchEvent(event)
        if (velocityTracker == null) velocityTracker = VelocityTracker.obtain()
        velocityTracker?.addMovement(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                lastX = event.x
                // Returning true on down keeps the rest of the gesture coming to this row even
                // when the base handling would not take it.
                super.onTouchEvent(event)
                return true
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = abs(event.x - downX)
                if (dx > touchSlop) {
                    parent?.requestDisallowInterceptTouchEvent(true)
                    cancelBaseTouch(event)
                    // The delta is the opposite of the finger's movement: lastX 300 and x 290 give
                    // scrollBy(10). The header's onScrollChanged then moves every row to match.
                    header.scrollBy((lastX - event.x).toInt(), 0)
                    lastX = event.x
                    return true
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                velocityTracker?.let {
                    it.computeCurrentVelocity(1000)
                    val velocity = it.xVelocity.toInt()
                    // Velocity is in px per second, from computeCurrentVelocity(1000). It is
                    // negated for fling, which moves toward larger scrollX, against the finger's
                    // direction. A fling needs both the minimum fling velocity and a drag past the
                    // slop.
                    if (abs(velocity) > minFlingVelocity && abs(event.x - downX) > touchSlop) {
                        header.fling(-velocity)
                    }
                    it.recycle()
                }
                velocityTracker = null
                parent?.requestDisallowInterceptTouchEvent(false)
                // A release after a drag cancels the base handling so no click fires; a short tap
                // falls through to super and performs the click.
                if (abs(event.x - downX) > touchSlop) {
                    cancelBaseTouch(event)
                    return true
                }
            }
        }
        return super.onTouchEvent(event)
    }
}
