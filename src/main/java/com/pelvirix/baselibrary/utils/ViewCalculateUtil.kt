package com.pelvirix.baselibrary.utils

import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * Stateless helpers that rescale design-size dimensions onto a view. Every scaled value goes
 * through UIUtils.getInstance()!!, so any call that reaches a scaling step throws
 * NullPointerException if that instance is null.
 */
object ViewCalculateUtil {

    /**
     * 应用约束布局(用于修正不同分辨率屏幕视图适配的问题)
     *
     */
    fun applyConstraintLayoutParams(view: View?, width: Int,
                                    height: Int, topMargin: Int, bottomMargin: Int,
                                    lefMargin: Int, rightMargin: Int, asWidth: Boolean) {
        // A null view is ignored silently, so callers may pass a findViewById result without
        // checking it.
        if (view == null) return

        // The cast throws if the view has no params yet or if its params are not
        // ConstraintLayout.LayoutParams. In practice the view must already have been inflated or
        // added into a ConstraintLayout.
        val lp =
            view.layoutParams as ConstraintLayout.LayoutParams
        // MATCH_PARENT and WRAP_CONTENT are negative flag values, not sizes. They pass through
        // unscaled because scaling would turn them into meaningless numbers.
        lp.width = if (width == ViewGroup.LayoutParams.MATCH_PARENT || width == ViewGroup.LayoutParams.WRAP_CONTENT)
            width
        else UIUtils.getInstance()!!.scaleWidth(width)

        // With asWidth, the height is scaled by the width factor like the width. A 100×100 design
        // square therefore gets the same value on both sides and stays square on a screen with a
        // different aspect ratio. Without asWidth, each axis is scaled on its own.
        lp.height = if (height == ViewGroup.LayoutParams.MATCH_PARENT || height == ViewGroup.LayoutParams.WRAP_CONTENT)
            height
        else if (asWidth) UIUtils.getInstance()!!.scaleWidth(height)
        else UIUtils.getInstance()!!.scaleHeight(height)

        // Vertical margins follow the same asWidth choice as the height, so spacing keeps its
        // proportion to the view. Margins have no flag check, so every value, including negatives,
        // is scaled.
        lp.topMargin = if (asWidth) UIUtils.getInstance()!!.scaleWidth(topMargin)
        else UIUtils.getInstance()!!.scaleHeight(topMargin)

        lp.bottomMargin = if (asWidth) UIUtils.getInstance()!!.scaleWidth(bottomMargin)
        else UIUtils.getInstance()!!.scaleHeight(bottomMargin)

        // Horizontal margins are always scaled by width, whatever asWidth says.
        lp.leftMargin = UIUtils.getInstance()!!.scaleWidth(lefMargin)
        lp.rightMargin = UIUtils.getInstance()!!.scaleWidth(rightMargin)
        // The params object was already changed in place. Assigning it back through
        // setLayoutParams is what requests a new layout pass; without this, the new sizes may not
        // show until something else relayouts the view.
        view.layoutParams = lp
    }

    /**
     * 应用布局参数(用于修正不同分辨率屏幕视图适配的问题)，适用于任何父布局
     *
     * Sizes and margins are scaled as in the other apply*LayoutParams methods. Margins are set
     * when the params support them (every standard parent's do); a view without params yet gets
     * margin params that its future parent converts when it is added.
     */
    fun applyLayoutParams(view: View?, width: Int,
                          height: Int, topMargin: Int, bottomMargin: Int,
                          leftMargin: Int, rightMargin: Int, asWidth: Boolean) {
        if (view == null) return

        // The width and height given to this constructor are raw design values, but the two
        // assignments below overwrite them at once.
        val lp = view.layoutParams ?: ViewGroup.MarginLayoutParams(width, height)
        lp.width = if (width == ViewGroup.LayoutParams.MATCH_PARENT || width == ViewGroup.LayoutParams.WRAP_CONTENT)
            width
        else UIUtils.getInstance()!!.scaleWidth(width)

        lp.height = if (height == ViewGroup.LayoutParams.MATCH_PARENT || height == ViewGroup.LayoutParams.WRAP_CONTENT)
            height
        else if (asWidth) UIUtils.getInstance()!!.scaleWidth(height)
        else UIUtils.getInstance()!!.scaleHeight(height)

        // Params without margin fields, such as plain ViewGroup.LayoutParams, keep their scaled
        // size. The four margin arguments are then dropped without error.
        if (lp is ViewGroup.MarginLayoutParams) {
            lp.topMargin = if (asWidth) UIUtils.getInstance()!!.scaleWidth(topMargin)
            else UIUtils.getInstance()!!.scaleHeight(topMargin)

            lp.bottomMargin = if (asWidth) UIUtils.getInstance()!!.scaleWidth(bottomMargin)
            else UIUtils.getInstance()!!.scaleHeight(bottomMargin)

            lp.leftMargin = UIUtils.getInstance()!!.scaleWidth(leftMargin)
            lp.rightMargin = UIUtils.getInstance()!!.scaleWidth(rightMargin)
        }
        // Assigning new params to a view with no parent only stores them. Conversion to the
        // parent's own type happens later, when the view is added.
        view.layoutParams = lp
    }

    /**
     * 应用框架布局(用于修正不同分辨率屏幕视图适配的问题)
     */
    fun applyFrameLayoutParams(view: View?, width: Int,
                               height: Int, topMargin: Int, bottomMargin: Int,
                               lefMargin: Int, rightMargin: Int, asWidth: Boolean) {
        if (view == null) return

        // Same scaling as in applyConstraintLayoutParams. This cast requires
        // FrameLayout.LayoutParams, so the view must belong to a FrameLayout.
        val lp =
            view.layoutParams as FrameLayout.LayoutParams
        lp.width = if (width == ViewGroup.LayoutParams.MATCH_PARENT || width == ViewGroup.LayoutParams.WRAP_CONTENT)
            width
        else UIUtils.getInstance()!!.scaleWidth(width)

        lp.height = if (height == ViewGroup.LayoutParams.MATCH_PARENT || height == ViewGroup.LayoutParams.WRAP_CONTENT)
            height
        else if (asWidth) UIUtils.getInstance()!!.scaleWidth(height)
        else UIUtils.getInstance()!!.scaleHeight(height)

        lp.topMargin = if (asWidth) UIUtils.getInstance()!!.scaleWidth(topMargin)
        else UIUtils.getInstance()!!.scaleHeight(topMargin)

        lp.bottomMargin = if (asWidth) UIUtils.getInstance()!!.scaleWidth(bottomMargin)
        else UIUtils.getInstance()!!.scaleHeight(bottomMargin)

        lp.leftMargin = UIUtils.getInstance()!!.scaleWidth(lefMargin)
        lp.rightMargin = UIUtils.getInstance()!!.scaleWidth(rightMargin)
        view.layoutParams = lp
    }

    /**
     * 应用宽高(用于修正不同分辨率屏幕视图适配的问题)
     */
    fun applySize(view: View?, width: Int, height: Int, asWidth: Boolean) {
        if (view == null) return

        // There is no fallback here. A view whose params are still null throws on the next line,
        // unlike applyLayoutParams, which creates params itself.
        val lp = view.layoutParams

        // Only width and height change. Margins and any parent-specific fields on the existing
        // params stay as they were.
        lp.width = if (width == ViewGroup.LayoutParams.MATCH_PARENT || width == ViewGroup.LayoutParams.WRAP_CONTENT)
            width
        else UIUtils.getInstance()!!.scaleWidth(width)

        lp.height = if (height == ViewGroup.LayoutParams.MATCH_PARENT || height == ViewGroup.LayoutParams.WRAP_CONTENT)
            height
        else if (asWidth) UIUtils.getInstance()!!.scaleWidth(height)
        else UIUtils.getInstance()!!.scaleHeight(height)

        view.layoutParams = lp
    }

    /**
     * 应用线性布局(用于修正不同分辨率屏幕视图适配的问题)
     */
    fun applyLinearLayoutParams(view: View?, width: Int,
                                height: Int, topMargin: Int, bottomMargin: Int,
                                lefMargin: Int, rightMargin: Int, asWidth: Boolean) {
        if (view == null) return

        // This cast requires LinearLayout.LayoutParams. The existing weight and gravity survive
        // because the same object is changed and reassigned.
        val lp =
            view.layoutParams as LinearLayout.LayoutParams
        lp.width = if (width == ViewGroup.LayoutParams.MATCH_PARENT || width == ViewGroup.LayoutParams.WRAP_CONTENT)
            width
        else UIUtils.getInstance()!!.scaleWidth(width)

        lp.height = if (height == ViewGroup.LayoutParams.MATCH_PARENT || height == ViewGroup.LayoutParams.WRAP_CONTENT)
            height
        else if (asWidth) UIUtils.getInstance()!!.scaleWidth(height)
        else UIUtils.getInstance()!!.scaleHeight(height)

        lp.topMargin = if (asWidth) UIUtils.getInstance()!!.scaleWidth(topMargin)
        else UIUtils.getInstance()!!.scaleHeight(topMargin)

        lp.bottomMargin = if (asWidth) UIUtils.getInstance()!!.scaleWidth(bottomMargin)
        else UIUtils.getInstance()!!.scaleHeight(bottomMargin)

        lp.leftMargin = UIUtils.getInstance()!!.scaleWidth(lefMargin)
        lp.rightMargin = UIUtils.getInstance()!!.scaleWidth(rightMargin)
        view.layoutParams = lp
    }


    /**
     * 应用线性布局(用于修正不同分辨率屏幕视图适配的问题)
     */
    fun applyLinearLayoutSize(view: View?, width: Int,
                              height: Int, asWidth: Boolean) {
        if (view == null) return

        // This does the same as applySize, but it also throws when the parent is not a
        // LinearLayout. Margins and weight are left untouched.
        val lp =
            view.layoutParams as LinearLayout.LayoutParams
        lp.width = if (width == ViewGroup.LayoutParams.MATCH_PARENT || width == ViewGroup.LayoutParams.WRAP_CONTENT)
            width
        else UIUtils.getInstance()!!.scaleWidth(width)

        lp.height = if (height == ViewGroup.LayoutParams.MATCH_PARENT || height == ViewGroup.LayoutParams.WRAP_CONTENT)
            height
        else if (asWidth) UIUtils.getInstance()!!.scaleWidth(height)
        else UIUtils.getInstance()!!.scaleHeight(height)
        view.layoutParams = lp
    }

    /**
     * 用于修正不同分辨率屏幕视图适配的问题
     */
    fun applyPadding(view: View?, topPadding: Int,
                     bottomPadding: Int, leftpadding: Int, rightPadding: Int) {
        // Null views are skipped. Any padding the view already had is fully replaced, not added
        // to.
        if (view == null) return

        // The arguments come in top, bottom, left, right order, but setPadding takes left, top,
        // right, bottom, so they are reordered here. Vertical padding always uses scaleHeight,
        // because this method has no asWidth option.
        view.setPadding(UIUtils.getInstance()!!.scaleWidth(leftpadding),
            UIUtils.getInstance()!!.scaleHeight(topPadding), UIUtils.getInstance()!!.scaleWidth(rightPadding),
            UIUtils.getInstance()!!.scaleHeight(bottomPadding))
    }

    /**
     * 应用相对布局(用于修正不同分辨率屏幕视图适配的问题)
     */
    fun applyRelativeLayoutParams(view: View?, width: Int,
                                  height: Int, topMargin: Int, bottomMargin: Int,
                                  lefMargin: Int, rightMargin: Int, asWidth: Boolean) {
        if (view == null) return

        // This cast requires RelativeLayout.LayoutParams. Rules added with addRule are kept
        // because the same params object is changed, not replaced.
        val lp =
            view.layoutParams as RelativeLayout.LayoutParams
        lp.width = if (width == ViewGroup.LayoutParams.MATCH_PARENT || width == ViewGroup.LayoutParams.WRAP_CONTENT)
            width
        else UIUtils.getInstance()!!.scaleWidth(width)

        lp.height = if (height == ViewGroup.LayoutParams.MATCH_PARENT || height == ViewGroup.LayoutParams.WRAP_CONTENT)
            height
        else if (asWidth) UIUtils.getInstance()!!.scaleWidth(height)
        else UIUtils.getInstance()!!.scaleHeight(height)

        // The top margin uses the asWidth choice; bottom is treated the same way below.
        lp.topMargin = if (asWidth) UIUtils.getInstance()!!.scaleWidth(topMargin)
        else UIUtils.getInstance()!!.scaleHeight(topMargin)

        lp.bottomMargin = if (asWidth) UIUtils.getInstance()!!.scaleWidth(bottomMargin)
        else UIUtils.getInstance()!!.scaleHeight(bottomMargin)

        lp.leftMargin = UIUtils.getInstance()!!.scaleWidth(lefMargin)
        lp.rightMargin = UIUtils.getInstance()!!.scaleWidth(rightMargin)
        view.layoutParams = lp
    }

    /**
     * 应用文字大小(用于修正不同分辨率屏幕视图适配的问题)
     */
    fun applyTextSize(view: TextView?, size: Int) {
        // Null text views are ignored.
        if (view == null) return

        // The size is scaled by height and set in raw pixels. Because the unit is COMPLEX_UNIT_PX,
        // neither screen density nor the user's font-scale setting is applied on top of the scaled
        // value.
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, UIUtils.getInstance()!!.scaleHeight(size).toFloat())
    }
}
