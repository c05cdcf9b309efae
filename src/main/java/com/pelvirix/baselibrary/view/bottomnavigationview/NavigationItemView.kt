package com.pelvirix.baselibrary.view.bottomnavigationview

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.ImageViewCompat
import com.pelvirix.baselibrary.R

/**
 * One tab of [NavigationView]: an icon above a title, plus a reminder badge at the icon's top
 * right. NavigationView sets the icons, title, colors and sizes, then calls [initView] once;
 * [refreshState] repaints after [check] changes.
 */
class NavigationItemView(context: Context) : FrameLayout(context) {

    var activeIcon: Int = 0 //选中图标
    var unactiveIcon: Int = 0 //未选中图标
    var title: String = ""
    var check: Boolean = false //是否选中

    private var activeTextColor: Int = 0xff000000.toInt()
    private var unactiveTextColor: Int = 0xff888888.toInt()
    /**
     * 0 keeps the icon's own colors; any other value tints the icon.
     */
    private var activeIconColor: Int = 0
    private var unactiveIconColor: Int = 0
    private var iconMarginTop: Int = dpToPx(context, 7f).toInt()
    private var textMarginBottom: Int = dpToPx(context, 7f).toInt()
    private var textSize: Float = dpToPx(context, 14f) //px
    private var iconSize: Int = dpToPx(context, 20f).toInt()

    private var reminderEnabled = false
    private var reminder: String = ""

    private val iconView: ImageView = ImageView(context)
    private val titleView: TextView = TextView(context)
    private val reminderView: TextView = TextView(context)

    fun setReminder(enabled: Boolean, reminder: String) {
        this.reminderEnabled = enabled
        this.reminder = reminder
    }

    fun setActiveTextColor(color: Int) {
        activeTextColor = color
    }

    fun setUnactiveTextColor(color: Int) {
        unactiveTextColor = color
    }

    fun setActiveIConColor(color: Int) {
        activeIconColor = color
    }

    fun setUnactiveIConColor(color: Int) {
        unactiveIconColor = color
    }

    fun setIconMarginTop(px: Int) {
        iconMarginTop = px
    }

    fun setTextMarginBottom(px: Int) {
        textMarginBottom = px
    }

    /**
     * Size in px, as NavigationView reads it from its attributes.
     */
    fun setTextSize(px: Float) {
        textSize = px
    }

    fun setIconSize(px: Int) {
        iconSize = px
    }

    /**
     * Builds the children from the values set so far. Called once, after the setters.
     */
    fun initView() {
        removeAllViews()
        val column = LinearLayout(context)
        column.orientation = LinearLayout.VERTICAL
        column.gravity = Gravity.CENTER_HORIZONTAL

        val iconParams = LinearLayout.LayoutParams(iconSize, iconSize)
        iconParams.topMargin = iconMarginTop
        iconView.scaleType = ImageView.ScaleType.FIT_CENTER
        column.addView(iconView, iconParams)

        // The title takes the space left under the icon and sits at its bottom.
        val titleParams = LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, 0, 1f)
        titleParams.bottomMargin = textMarginBottom
        titleView.gravity = Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        titleView.maxLines = 1
        titleView.text = title
        column.addView(titleView, titleParams)
        addView(column, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))

        // The badge is centered, then shifted right by half the icon plus half a dot, so a dot's
        // left edge meets the icon's right edge, just below the top margin.
        reminderView.setTextColor(Color.WHITE)
        reminderView.gravity = Gravity.CENTER
        reminderView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 9f)
        val badgeParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        badgeParams.gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
        badgeParams.topMargin = (iconMarginTop - dpToPx(context, 3f)).toInt().coerceAtLeast(0)
        badgeParams.leftMargin = iconSize / 2 + dpToPx(context, 4f).toInt()
        addView(reminderView, badgeParams)

        refreshReminder()
        refreshState()
    }

    /**
     * Applies [check] to icon, tint and title color.
     */
    fun refreshState() {
        val icon = if (check) activeIcon else unactiveIcon
        if (icon != 0) {
            iconView.setImageResource(icon)
        }
        val iconColor = if (check) activeIconColor else unactiveIconColor
        ImageViewCompat.setImageTintList(
            iconView,
            if (iconColor != 0) ColorStateList.valueOf(iconColor) else null
        )
        titleView.setTextColor(if (check) activeTextColor else unactiveTextColor)
        titleView.text = title
    }

    /**
     * Shows or hides the badge. An empty reminder shows a small dot; any text shows a pill with
     * that text.
     */
    fun updateReminder(reminder: String, show: Boolean) {
        this.reminder = reminder
        this.reminderEnabled = show
        refreshReminder()
    }

    private fun refreshReminder() {
        if (!reminderEnabled) {
            reminderView.visibility = View.GONE
            return
        }
        reminderView.visibility = View.VISIBLE
        val params = reminderView.layoutParams
        if (reminder.isEmpty()) {
            val dot = dpToPx(context, 8f).toInt()
            reminderView.text = ""
            reminderView.setPadding(0, 0, 0, 0)
            reminderView.setBackgroundResource(R.drawable.reminder_bg)
            params?.width = dot
            params?.height = dot
        } else {
            val padding = dpToPx(context, 4f).toInt()
            reminderView.text = reminder
            reminderView.setPadding(padding, 0, padding, 0)
            reminderView.setBackgroundResource(R.drawable.reminder_bg_big)
            params?.width = LayoutParams.WRAP_CONTENT
            params?.height = dpToPx(context, 14f).toInt()
            reminderView.minWidth = dpToPx(context, 14f).toInt()
        }
        reminderView.layoutParams = params
    }

    companion object {
        fun dpToPx(context: Context, dp: Float): Float {
            return TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dp,
                context.resources.displayMetrics
            )
        }
    }
}
