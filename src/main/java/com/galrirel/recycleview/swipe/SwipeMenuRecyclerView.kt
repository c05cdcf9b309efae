/*
 * Lets a row slide sideways to reveal menus that the list paints beneath it, and sends taps on
 * them to the listener. On the first horizontal move past the slop, startDragIfNeeded builds both
 * side menus for the row's view type and claims the gesture. onTouchEvent then moves translationX
 * within the menu widths, and settle snaps the row open or shut. activeChild, leftMenu and
 * rightMenu are the shared state that onDraw, hit-testing and closing read, and clearActive resets
 * them together. Per-gesture flags set on ACTION_DOWN decide whether onTouchEvent swallows the
 * gesture, clicks a button or drags.
 */
package com.galrirel.recycleview.swipe

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs
import kotlin.math.max

/**
 * 支持侧滑菜单的 RecyclerView：横向拖动条目露出 SwipeMenuCreator 为该 viewType 创建的菜单，
 * 松手时超过菜单一半宽度即展开，否则收回。菜单画在条目下方，点击按钮回调
 * SwipeMenuItemClickListener。同一时间只展开一个条目；纵向滚动或触摸其他条目时收回。
 * 条目的背景需不透明，才能盖住未露出的菜单。
 */
class SwipeMenuRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle) {

    private var menuCreator: SwipeMenuCreator? = null
    private var menuItemClickListener: SwipeMenuItemClickListener? = null

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }
    private val backgroundPaint = Paint()
    /**
     * Horizontal padding on each side of a button sized from its text, 16dp in pixels.
     */
    private val itemPadding = (16 * resources.displayMetrics.density).toInt()

    // 当前拖动或展开的条目及其菜单
    private var activeChild: View? = null
    /**
     * These menus belong to activeChild and are set and cleared with it, so only one row holds
     * menus at a time.
     */
    private var leftMenu: SwipeMenu? = null
    private var rightMenu: SwipeMenu? = null

    /**
     * Moved to the drag start point once dragging begins, so later moves measure from there.
     */
    private var downX = 0f
    private var downY = 0f
    /**
     * The row's translationX when the drag began, which lets a drag continue from an already open
     * menu.
     */
    private var startTranslation = 0f
    private var candidate: View? = null
    private var dragging = false
    /**
     * menuTouch marks a gesture that began on a revealed button; swallowGesture marks one that
     * began elsewhere while a menu was open and is consumed whole.
     */
    private var menuTouch = false
    private var swallowGesture = false

    init {
        // Without this, the view group skips onDraw and the menus would not be painted.
        setWillNotDraw(false)
        addOnScrollListener(object : OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // The dragging check keeps a row's own swipe from closing its menu.
                if (newState == SCROLL_STATE_DRAGGING && !dragging) smoothCloseMenu()
            }
        })
    }

    fun setSwipeMenuCreator(creator: SwipeMenuCreator) {
        menuCreator = creator
    }

    fun setSwipeMenuItemClickListener(listener: SwipeMenuItemClickListener) {
        menuItemClickListener = listener
    }

    /**
     * 收回展开的菜单（带动画）
     */
    fun smoothCloseMenu() {
        val child = activeChild ?: return
        // Cancelling first stops a running open animation, so the two animations don't fight over
        // translationX.
        child.animate().cancel()
        child.animate()
            .translationX(0f)
            .setDuration(ANIMATION_DURATION)
            .setUpdateListener { invalidate() }
            .withEndAction {
                // During the animation, a new drag or another row may have taken over, so state is
                // cleared only if this row is still active and idle.
                if (activeChild === child && !dragging) clearActive()
                invalidate()
            }
            .start()
    }

    private fun clearActive() {
        // Snaps the row back without animation before the references are dropped.
        activeChild?.translationX = 0f
        activeChild = null
        leftMenu = null
        rightMenu = null
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        when (e.actionMasked) {
            // Every gesture starts by clearing the per-gesture flags; an open row then decides
            // whether the touch clicks a button, continues a drag or is swallowed.
            MotionEvent.ACTION_DOWN -> {
                downX = e.x
                downY = e.y
                dragging = false
                menuTouch = false
                swallowGesture = false
                val touched = findChildViewUnder(e.x, e.y)
                val open = activeChild
                // A translationX of zero means the row is closed even if it is still active, so
                // the touch is handled normally.
                if (open != null && open.translationX != 0f) {
                    if (menuItemAt(e.x, e.y) != null) {
                        // 点在露出的菜单按钮上
                        menuTouch = true
                        // Intercepting keeps the row's views from getting the tap and sends the
                        // rest of the gesture to onTouchEvent.
                        return true
                    }
                    if (touched === open) {
                        // 在展开的条目上可以继续拖动
                        candidate = open
                    } else {
                        // 触摸其他位置先收回菜单，本次手势不再传给条目
                        smoothCloseMenu()
                        // onTouchEvent consumes the rest of this gesture until UP or CANCEL, so a
                        // tap elsewhere only closes the menu.
                        swallowGesture = true
                        return true
                    }
                } else {
                    candidate = touched
                }
            }

            MotionEvent.ACTION_MOVE -> {
                // Intercepting here takes the gesture away from the row's views once the swipe is
                // clearly horizontal.
                if (startDragIfNeeded(e)) return true
            }
        }
        return super.onInterceptTouchEvent(e)
    }

    override fun onTouchEvent(e: MotionEvent): Boolean {
        if (swallowGesture) {
            if (e.actionMasked == MotionEvent.ACTION_UP || e.actionMasked == MotionEvent.ACTION_CANCEL) {
                swallowGesture = false
            }
            return true
        }
        if (menuTouch) {
            if (e.actionMasked == MotionEvent.ACTION_UP) {
                menuTouch = false
                // A click needs the finger to stay within touch slop of the down point on both
                // axes; a moved finger releases without clicking.
                if (abs(e.x - downX) < touchSlop && abs(e.y - downY) < touchSlop) {
                    performMenuClick(e.x, e.y)
                }
            } else if (e.actionMasked == MotionEvent.ACTION_CANCEL) {
                menuTouch = false
            }
            return true
        }
        // Needed when no child took the down event, because later moves then come straight here
        // without passing through onInterceptTouchEvent.
        if (!dragging && e.actionMasked == MotionEvent.ACTION_MOVE) {
            startDragIfNeeded(e)
        }
        if (dragging) {
            val child = activeChild
            when (e.actionMasked) {
                MotionEvent.ACTION_MOVE -> {
                    if (child != null) {
                        val left = menuWidth(leftMenu).toFloat()
                        val right = menuWidth(rightMenu).toFloat()
                        // The right menu's width bounds a leftward drag and the left menu's width
                        // bounds a rightward one; e.g. right menu 300px and no left menu gives the
                        // range -300..0.
                        child.translationX = (startTranslation + e.x - downX).coerceIn(-right, left)
                        invalidate()
                    }
                }

                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    dragging = false
                    if (child != null) settle(child)
                }
            }
            // Returning true keeps RecyclerView from scrolling while a row is dragged.
            return true
        }
        return super.onTouchEvent(e)
    }

    private fun startDragIfNeeded(e: MotionEvent): Boolean {
        if (dragging) return true
        val child = candidate ?: return false
        val dx = e.x - downX
        val dy = e.y - downY
        // A drag starts only when horizontal travel passes touch slop and exceeds vertical travel;
        // e.g. dx 20 with dy 25 stays a scroll.
        if (abs(dx) <= touchSlop || abs(dx) <= abs(dy)) return false
        // A new row gets fresh menus for its view type, and the previous active row snaps closed
        // first.
        if (activeChild !== child) {
            if (activeChild != null) clearActive()
            val holder = getChildViewHolder(child) ?: return false
            val left = SwipeMenu(SwipeMenu.LEFT_DIRECTION)
            val right = SwipeMenu(SwipeMenu.RIGHT_DIRECTION)
            menuCreator?.onCreateMenu(left, right, holder.itemViewType)
            // A view type with no buttons on either side never becomes active, so its rows don't
            // swipe.
            if (!left.hasMenuItems() && !right.hasMenuItems()) return false
            activeChild = child
            leftMenu = left
            rightMenu = right
        }
        // 向没有菜单的一侧拖动不处理
        val towardsRight = dx > 0
        val current = child.translationX
        // From closed, a drag toward a side with no buttons is ignored; from open, either
        // direction is allowed so the row can be pushed back.
        if (current == 0f && (towardsRight && leftMenu?.hasMenuItems() != true ||
                    !towardsRight && rightMenu?.hasMenuItems() != true)
        ) {
            return false
        }
        dragging = true
        child.animate().cancel()
        startTranslation = child.translationX
        // Re-anchoring here keeps the slop distance from making the row jump.
        downX = e.x
        downY = e.y
        // Keeps ancestor views from intercepting the rest of the swipe.
        parent?.requestDisallowInterceptTouchEvent(true)
        return true
    }

    private fun settle(child: View) {
        val translation = child.translationX
        // The row opens fully past half the revealed menu's width and closes otherwise; e.g. right
        // menu 200px: translation -120 opens to -200, -80 closes.
        val target = when {
            translation < 0 && -translation > menuWidth(rightMenu) / 2f -> -menuWidth(rightMenu).toFloat()
            translation > 0 && translation > menuWidth(leftMenu) / 2f -> menuWidth(leftMenu).toFloat()
            else -> 0f
        }
        if (target == 0f) {
            smoothCloseMenu()
        } else {
            // Opening leaves activeChild set, so onDraw and button hit-testing can find the row.
            child.animate()
                .translationX(target)
                .setDuration(ANIMATION_DURATION)
                .setUpdateListener { invalidate() }
                .withEndAction { invalidate() }
                .start()
        }
    }

    private fun itemWidth(item: SwipeMenuItem): Int {
        if (item.width > 0) return item.width
        textPaint.textSize = item.textSize
        return textPaint.measureText(item.text).toInt() + itemPadding * 2
    }

    /**
     * Gives 0 for a null or empty menu, which pins the drag range on that side at 0.
     */
    private fun menuWidth(menu: SwipeMenu?): Int = menu?.menuItems?.sumOf { itemWidth(it) } ?: 0

    /**
     * 各按钮在条目坐标系中的位置：右侧菜单贴着条目右边，左侧菜单贴着条目左边
     */
    private fun itemRects(child: View, menu: SwipeMenu): List<Pair<SwipeMenuItem, RectF>> {
        val result = ArrayList<Pair<SwipeMenuItem, RectF>>()
        // The right menu starts where its total width ends at the row's right edge, and its
        // buttons then run rightward.
        var x = if (menu.direction == SwipeMenu.RIGHT_DIRECTION) {
            (child.right - menuWidth(menu)).toFloat()
        } else {
            child.left.toFloat()
        }
        for (item in menu.menuItems) {
            val width = itemWidth(item)
            val height = if (item.height > 0) item.height else child.height
            // A shorter button is centred vertically; e.g. row 120 and button 80 give an offset of
            // 20. A taller button starts at the row's top.
            val top = child.top + max(0, child.height - height) / 2f
            result.add(item to RectF(x, top, x + width, top + height))
            x += width
        }
        return result
    }

    // 露出部分的范围
    private fun revealedRange(child: View): Pair<Float, Float>? {
        // The strip the translated row has uncovered at the opposite edge; e.g. right 1080 and
        // translation -200 give 880..1080.
        val translation = child.translationX
        return when {
            translation < 0 -> (child.right + translation) to child.right.toFloat()
            translation > 0 -> child.left.toFloat() to (child.left + translation)
            else -> null
        }
    }

    private fun visibleMenu(child: View): SwipeMenu? = when {
        child.translationX < 0 -> rightMenu
        child.translationX > 0 -> leftMenu
        else -> null
    }

    private fun menuItemAt(x: Float, y: Float): Int? {
        val child = activeChild ?: return null
        val menu = visibleMenu(child) ?: return null
        val (start, end) = revealedRange(child) ?: return null
        // Touches outside the uncovered strip miss even if they fall inside a button's full
        // rectangle.
        if (x < start || x > end) return null
        itemRects(child, menu).forEachIndexed { index, (_, rect) ->
            if (rect.contains(x, y)) return index
        }
        return null
    }

    private fun performMenuClick(x: Float, y: Float) {
        val child = activeChild ?: return
        val menu = visibleMenu(child) ?: return
        val index = menuItemAt(x, y) ?: return
        // Skips a row that has no adapter position.
        val position = getChildAdapterPosition(child)
        if (position == NO_POSITION) return
        menuItemClickListener?.onItemClick(SwipeMenuBridge(this, position, index, menu.direction))
    }

    override fun onDraw(c: Canvas) {
        // Menus are painted here, before dispatchDraw draws the children, so the translated row
        // covers everything not yet revealed.
        super.onDraw(c)
        val child = activeChild ?: return
        val menu = visibleMenu(child) ?: return
        val (start, end) = revealedRange(child) ?: return
        c.save()
        c.clipRect(start, child.top.toFloat(), end, child.bottom.toFloat())
        for ((item, rect) in itemRects(child, menu)) {
            backgroundPaint.color = item.backgroundColor
            c.drawRect(rect, backgroundPaint)
            if (item.text.isNotEmpty()) {
                textPaint.color = item.textColor
                textPaint.textSize = item.textSize
                // Centres the text vertically: ascent is negative, so subtracting half of descent
                // plus ascent moves the baseline below the centre.
                val baseline = rect.centerY() - (textPaint.descent() + textPaint.ascent()) / 2
                c.drawText(item.text, rect.centerX(), baseline, textPaint)
            }
        }
        c.restore()
    }

    // 条目被回收或移出时复位，避免复用的视图带着偏移
    override fun onChildDetachedFromWindow(child: View) {
        super.onChildDetachedFromWindow(child)
        // The active row is cleared together with the shared state; any other detached row only
        // needs its offset reset.
        if (child === activeChild) {
            child.animate().cancel()
            clearActive()
        } else {
            child.translationX = 0f
        }
    }

    override fun setAdapter(adapter: Adapter<*>?) {
        // The old rows go away with the adapter, so the open-row state is dropped first.
        activeChild?.let { clearActive() }
        super.setAdapter(adapter)
    }

    companion object {
        private const val ANIMATION_DURATION = 200L
    }
}
