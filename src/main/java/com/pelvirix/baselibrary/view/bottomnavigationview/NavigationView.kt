/*
 * A bottom tab bar: a FrameLayout holding a horizontal LinearLayout of equally wide
 * NavigationItemView tabs, with a 1 px divider line across the top. Callers pass the tab list to
 * setItems and then call refreshItems, which rebuilds the tab views from that list and selects a
 * position. Every tap on a tab goes through selectTab, which asks the listener whether the change
 * is allowed, fires the selected and unselected callbacks and then updates each tab's checked
 * state. Repeated taps on the tab that is already selected are counted instead, and a double tap
 * is reported through myDoubleClickCallBack.
 */
package com.pelvirix.baselibrary.view.bottomnavigationview

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.pelvirix.baselibrary.R

class NavigationView : FrameLayout {

    private var items: List<Model>? = null //tab条目
    private var onTabSelectedListener: OnTabSelectedListener? = null //tab选择事件
    private var itemContainer: LinearLayout? = null
    private var divider: View? = null
    /**
     * Counts taps on the tab that is already selected; the delayed check in selectTab resets it to
     * 0.
     */
    private var clickCount: Int = 0
    var myDoubleClickCallBack:MyDoubleClickCallBack? = null

    private var activeTextColor: Int = 0xff000000.toInt() //tab选中时文字颜色
    private var unactiveTextColor: Int = 0xff888888.toInt() //tab未选中时文字颜色
    private var iconMarginTop = NavigationItemView.dpToPx(context, 7f)//图标离顶部距离
    private var textMarginBottom = NavigationItemView.dpToPx(context, 7f)//文本离底部距离
    private var textSize = NavigationItemView.dpToPx(context, 14f) // 文本字体大小
    private var iconSize = NavigationItemView.dpToPx(context, 20f)// 图标大小
    private var lineColor = 0xff888888.toInt() //顶部分隔线颜色
    private var showLine = true //是否显示分隔线
    /**
     * -1 means no tab is selected yet, so selectTab skips onTabUnselected on the first selection.
     */
    private var selectedIndex = -1 //选中位置

    private val clickIntervalMs: Long = 400L
    /**
     * Lazy, so the handler binds to the looper of the thread that first uses it; the !! throws if
     * that thread has no looper.
     */
    private val mHandler: Handler by lazy {
        Handler(Looper.myLooper()!!)
    }

    private var activeIconColor =0
    private var unactiveIconColor =0

    interface OnTabSelectedListener {
        fun canSelectTab(position: Int): Boolean
        fun onTabSelected(position: Int, model: Model?)
        fun onTabUnselected(position: Int, model: Model?)
        fun onTabRejected()
    }

    interface MyDoubleClickCallBack {
        fun onDoubleClick(pos:Int)
    }

    /**
     * 构造函数
     */
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // Each attribute falls back to the field's current default; dimensions are read as whole
        // pixels and stored as floats.
        val array = context.obtainStyledAttributes(attrs, R.styleable.NavigationView)
        activeTextColor = array.getColor(R.styleable.NavigationView_activeTextColor, activeTextColor)
        unactiveTextColor = array.getColor(R.styleable.NavigationView_unactiveTextColor, unactiveTextColor)
        activeIconColor = array.getColor(R.styleable.NavigationView_activeIConColor, activeIconColor)
        unactiveIconColor = array.getColor(R.styleable.NavigationView_unactiveIConColor, unactiveIconColor)
        textSize = array.getDimensionPixelSize(R.styleable.NavigationView_textSize, textSize.toInt()).toFloat()
        textMarginBottom = array.getDimensionPixelSize(R.styleable.NavigationView_text_margin_bottom, textMarginBottom.toInt()).toFloat()
        iconMarginTop = array.getDimensionPixelSize(R.styleable.NavigationView_icon_margin_top, iconMarginTop.toInt()).toFloat()
        iconSize= array.getDimensionPixelSize(R.styleable.NavigationView_iconSize,iconSize.toInt()).toFloat()
        lineColor = array.getColor(R.styleable.NavigationView_lineColor, lineColor)
        showLine = array.getBoolean(R.styleable.NavigationView_showLine, showLine)
        // initViews runs only after the attributes are read, so the divider gets the configured
        // lineColor.
        array.recycle()
        initViews()
    }

    /**
     * 存储
     */
    fun setItems(items: List<Model>?) {
        this.items = items
    }

    fun setOnTabSelectedListener(listener: OnTabSelectedListener?) {
        onTabSelectedListener = listener
    }

    /**
     * 刷新navigationView
     */
    fun refreshItems(index: Int) {
        itemContainer!!.removeAllViews()
        // Every child gets weight 1, so a weightSum equal to the item count gives each tab an
        // equal share, for example a quarter of the width with 4 items. This throws if setItems
        // was never called.
        itemContainer!!.weightSum = items!!.size.toFloat()
        addAllItems()
        if (!showLine) {
            // INVISIBLE still keeps the divider's 1 px row, so the layout does not shift.
            divider!!.visibility = View.INVISIBLE
        }
        // Calling selectTab on the current index would count it as a repeat tap, so the new
        // children only get their check states reapplied.
        if (index == selectedIndex) {
            refreshCheckStates()
        } else {
            selectTab(index)
        }
    }

    /**
     * 拼接item
     */
    fun addAllItems() {
        if (items == null) {
            return
        }
        for (i in items!!.indices) {
            val item = items!![i]
            addItemView(item, i)
        }
    }

    /**
     * 拼接item
     */
    fun addItemView(item: Model, index: Int) {
        val ov = NavigationItemView(context)
        ov.activeIcon = item.activeIcon
        ov.unactiveIcon = item.unactiveIcon
        ov.title = item.title
        ov.check = false
        ov.setReminder(item.reminderEnabled, item.reminder)

        ov.setActiveTextColor(activeTextColor)
        ov.setUnactiveTextColor(unactiveTextColor)
        ov.setActiveIConColor(activeIconColor)
        ov.setUnactiveIConColor(unactiveIconColor)

        ov.setIconMarginTop(iconMarginTop.toInt())
        ov.setTextMarginBottom(textMarginBottom.toInt())
        ov.setTextSize(textSize)
        ov.setIconSize(iconSize.toInt())
        // initView is called after all the setters, so each tab is built from the values set
        // above.
        ov.initView()

        val params = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f)
        itemContainer!!.addView(ov, params)
        // The index is captured when the view is created, which stays correct because refreshItems
        // rebuilds all children together.
        ov.setOnClickListener { selectTab(index) }
    }

    /**
     * 选中指定位置的tab
     */
    fun selectTab(index: Int) {
        // Rejects any index outside the list, including every index when the list is empty.
        if (!(index >= 0 && index < items!!.size)) {
            throw IllegalArgumentException("index should >=0 && <items.size")
        }
        // A repeat tap fires no listener callbacks. Each repeat tap posts a check for 400 ms
        // later. The first check to run reports a double tap only if the count is exactly 2, then
        // removes the other pending checks and resets the count. For example, two repeat taps 100
        // ms apart report once, while three taps within the window report nothing.
        if (selectedIndex == index) {

                clickCount++

                // 延时判断是否为双击
                mHandler.postDelayed({
                    if (clickCount == 2) {
                        myDoubleClickCallBack?.onDoubleClick(index)
                    }
                    mHandler.removeCallbacksAndMessages(null)
                    clickCount = 0
                }, clickIntervalMs)
                return
        }
        // A veto leaves selectedIndex unchanged. Otherwise the new tab is announced before the old
        // one is unselected. With no listener set, the selection always goes through.
        onTabSelectedListener?.apply {
            if (!canSelectTab(index)) {
                onTabRejected()
                return
            } else {
                onTabSelected(index, items!![index])
                if (selectedIndex != -1) {
                    onTabUnselected(selectedIndex, items!![selectedIndex])
                }
            }
        }
        selectedIndex = index
        refreshCheckStates()
    }

    // Checks the item at selectedIndex and unchecks every other one.
    private fun refreshCheckStates() {
        // The cast holds because addItemView only ever adds NavigationItemView children to this
        // container.
        for (i in 0 until itemContainer!!.childCount) {
            (itemContainer!!.getChildAt(i) as NavigationItemView).check = i == selectedIndex
            (itemContainer!!.getChildAt(i) as NavigationItemView).refreshState()
        }
    }

    /**
     * 初始化界面
     */
    fun initViews() {
        itemContainer = LinearLayout(context)
        itemContainer!!.orientation = LinearLayout.HORIZONTAL
        LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT).apply {
            // The 1 px top margin leaves a strip free for the divider, which is drawn over it.
            topMargin = 1
            this@NavigationView.addView(itemContainer, this)
        }

        divider = View(context)
        // The divider is 1 px tall and full width, and it sits at the top because FrameLayout
        // places children at top-left by default.
        LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1).apply {
            divider!!.setBackgroundColor(lineColor)
            this@NavigationView.addView(divider, this)
        }
    }

    /**
     * 暴露一个设置提醒消息的方法
     */
    fun setItemReminder(index: Int, show: Boolean, reminder: String = "") {
        // The index is checked against items, so the children must have been built from the
        // current list by refreshItems.
        if (!(index >= 0 && index < items!!.size)) {
            throw IllegalArgumentException("index should >=0 && <items.size")
        }
        val itemView = itemContainer!!.getChildAt(index) as NavigationItemView
        itemView.updateReminder(reminder, show)
    }

    /**
     * 定义一个`data model`
     */
    class Model {
        var activeIcon: Int = 0
        var unactiveIcon: Int = 0
        var title: String = ""
        var reminderEnabled = false
        val reminder: String = ""

        /**
         * Titles default to empty and reminders to off unless the with-methods are called.
         */
        class Builder(private val activeIcon: Int, private val unactiveIcon: Int? = null) {

            private var title: String = ""
            private var reminderEnabled = false

            fun withTitle(title: String): Builder {
                this.title = title
                return this
            }

            fun enableReminder(enableReminder: Boolean): Builder {
                this.reminderEnabled = enableReminder
                return this
            }

            fun build(): Model {
                val item = Model()
                item.activeIcon = activeIcon
                // If no unactive icon is given, the active icon is used for both states.
                item.unactiveIcon = unactiveIcon ?: activeIcon
                item.title = title
                item.reminderEnabled = reminderEnabled
                return item
            }
        }
    }

}
