/*
 * Builds, from a list of SKUs, one titled row of tag views per attribute key, and keeps the picked
 * value per key. setSkuList collects keys and values and builds the views; each tap, unpick or
 * setSelectedSku then runs refreshTags, which marks each tag selected, enabled or disabled by
 * checking the in-stock SKUs against the other picks. Taps go through onValueClicked, which
 * updates the picks, refreshes the tags and then tells the listener whether a value was cleared,
 * an in-stock SKU matches every pick, or a value was picked with no match yet. Tags sit in a small
 * flow layout that wraps them into rows.
 */
package com.pelvirix.baselibrary.view.sku.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import com.pelvirix.baselibrary.R
import com.pelvirix.baselibrary.bean.Attribute
import com.pelvirix.baselibrary.bean.Sku

/**
 * Lists the attributes of a product's SKUs (for example colour and size), each with its values
 * as tags. A value can be picked only if some SKU in stock has it together with the values
 * already picked for the other attributes. Picking a picked value again clears it.
 */
class SkuSelectScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ScrollView(context, attrs, defStyleAttr) {

    /**
     * The ScrollView's single direct child; every row is added to it.
     */
    private val container = LinearLayout(context)
    private var skuList: List<Sku> = emptyList()
    private var listener: OnSkuListener? = null

    /**
     * Attribute keys in first-seen order, each with its values in first-seen order.
     */
    private val attributeValues = LinkedHashMap<String, MutableList<String>>()

    /**
     * The picked value per key; keys without a pick are absent.
     */
    private val selectedValues = HashMap<String, String>()

    /**
     * Per key, the tag views in the same order as that key's values in attributeValues;
     * refreshTags pairs them by index.
     */
    private val tagViews = HashMap<String, MutableList<TextView>>()

    init {
        container.orientation = LinearLayout.VERTICAL
        addView(container, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    fun setListener(listener: OnSkuListener?) {
        this.listener = listener
    }

    fun setSkuList(skuList: List<Sku>?) {
        // Null counts as no SKUs; earlier picks are dropped because their values may not exist in
        // the new list.
        this.skuList = skuList ?: emptyList()
        attributeValues.clear()
        selectedValues.clear()
        for (sku in this.skuList) {
            for (attribute in sku.attributes) {
                val values = attributeValues.getOrPut(attribute.key) { mutableListOf() }
                // A value repeated across SKUs is kept once, in first-seen order: SKUs red/S,
                // red/M and blue/S give colour [red, blue] and size [S, M].
                if (!values.contains(attribute.value)) values.add(attribute.value)
            }
        }
        buildViews()
        refreshTags()
    }

    /**
     * Picks every value of [sku], as if the user had tapped them.
     */
    fun setSelectedSku(sku: Sku) {
        // Replaces all picks without calling the listener or checking stock, so the values of an
        // out-of-stock SKU can show as picked.
        selectedValues.clear()
        for (attribute in sku.attributes) {
            selectedValues[attribute.key] = attribute.value
        }
        refreshTags()
    }

    /**
     * The first attribute key, in display order, that has no picked value; "" when all have one.
     */
    fun getFirstUnelectedAttributeName(): String {
        // Iterates the LinkedHashMap, so the key returned is the earliest row on screen.
        for (key in attributeValues.keys) {
            if (!selectedValues.containsKey(key)) return key
        }
        return ""
    }

    private fun buildViews() {
        container.removeAllViews()
        tagViews.clear()
        val padding = dp(15f)
        for ((key, values) in attributeValues) {
            val title = TextView(context)
            title.text = key
            title.setTextColor(Color.parseColor("#333333"))
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            title.setPadding(padding, padding, padding, dp(8f))
            container.addView(title)

            // Tags are 10dp apart across and down.
            val flow = TagFlowLayout(context, dp(10f), dp(10f))
            flow.setPadding(padding, 0, padding, 0)
            val views = mutableListOf<TextView>()
            for (value in values) {
                val tag = TextView(context)
                tag.text = value
                tag.gravity = Gravity.CENTER
                tag.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
                tag.setPadding(dp(14f), dp(6f), dp(14f), dp(6f))
                tag.setBackgroundResource(R.drawable.sku_item_selector)
                // Each tag captures its own row key and value.
                tag.setOnClickListener { onValueClicked(key, value) }
                flow.addView(tag, ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ))
                views.add(tag)
            }
            tagViews[key] = views
            container.addView(flow, LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ))
        }
    }

    private fun onValueClicked(key: String, value: String) {
        // Tapping the picked value clears it; the listener hears of it after the tags are
        // refreshed.
        if (selectedValues[key] == value) {
            selectedValues.remove(key)
            refreshTags()
            listener?.onAttributeUnselected(Attribute(key, value))
            return
        }
        // A pick replaces any earlier value of the same key.
        selectedValues[key] = value
        refreshTags()
        // A complete pick that matches no in-stock SKU still reports onAttributeSelected, the same
        // as an incomplete one.
        val sku = findSelectedSku()
        if (sku != null) {
            listener?.onSkuSelected(sku)
        } else {
            listener?.onAttributeSelected(Attribute(key, value))
        }
    }

    /**
     * The in-stock SKU that matches a complete selection, or null.
     */
    private fun findSelectedSku(): Sku? {
        // Fewer picks than keys cannot match, so the scan is skipped.
        if (selectedValues.size < attributeValues.size) return null
        // Returns the first SKU in list order that has stock and agrees with the picks on each of
        // its own attributes.
        return skuList.firstOrNull { sku ->
            sku.stockQuantity > 0 && sku.attributes.all { selectedValues[it.key] == it.value }
        }
    }

    /**
     * True if some in-stock SKU has [value] for [key] and agrees with every other picked value.
     */
    private fun isSelectable(key: String, value: String): Boolean {
        // With SKUs red/S stock 2, red/M stock 0 and blue/M stock 5, and red picked: size S is
        // selectable through red/S; size M is not, as red/M has no stock and blue/M disagrees with
        // red; blue is selectable through blue/M because the pick on its own key is skipped, which
        // lets a picked value be switched directly.
        return skuList.any { sku ->
            sku.stockQuantity > 0 && sku.attributes.any { it.key == key && it.value == value } &&
                selectedValues.all { (otherKey, otherValue) ->
                    otherKey == key || sku.attributes.any { it.key == otherKey && it.value == otherValue }
                }
        }
    }

    private fun refreshTags() {
        for ((key, views) in tagViews) {
            val values = attributeValues[key] ?: continue
            views.forEachIndexed { index, tag ->
                val value = values[index]
                val selected = selectedValues[key] == value
                // A picked tag stays enabled even when no in-stock SKU supports it, so it can
                // still be tapped to clear it.
                val enabled = selected || isSelectable(key, value)
                tag.isSelected = selected
                tag.isEnabled = enabled
                // The text colour follows the three states: picked, available, unavailable.
                tag.setTextColor(
                    when {
                        selected -> Color.parseColor("#E34B69")
                        enabled -> Color.parseColor("#333333")
                        else -> Color.parseColor("#BBBBBB")
                    }
                )
            }
        }
    }

    private fun dp(value: Float): Int {
        // Truncates toward zero when converting to whole pixels.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics).toInt()
    }

    /**
     * Lays its children out left to right, wrapping to a new row when one does not fit.
     */
    private class TagFlowLayout(
        context: Context,
        private val horizontalSpacing: Int,
        private val verticalSpacing: Int
    ) : ViewGroup(context) {

        override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
            // Room for children inside the padding; a row grows until the next child plus spacing
            // would pass it.
            val maxWidth = MeasureSpec.getSize(widthMeasureSpec) - paddingLeft - paddingRight
            var lineWidth = 0
            var lineHeight = 0
            var totalHeight = 0
            var widest = 0
            for (i in 0 until childCount) {
                val child = getChildAt(i)
                if (child.visibility == GONE) continue
                measureChild(child, widthMeasureSpec, heightMeasureSpec)
                val w = child.measuredWidth
                val h = child.measuredHeight
                // lineWidth > 0 puts a child wider than maxWidth alone on a row rather than after
                // an empty one. With maxWidth 300, spacing 10 and widths 120, 120, 80, the first
                // two make 250, the third would reach 340, so it starts row two and the widest row
                // is 250.
                if (lineWidth > 0 && lineWidth + horizontalSpacing + w > maxWidth) {
                    totalHeight += lineHeight + verticalSpacing
                    widest = maxOf(widest, lineWidth)
                    lineWidth = w
                    lineHeight = h
                } else {
                    lineWidth += if (lineWidth > 0) horizontalSpacing + w else w
                    lineHeight = maxOf(lineHeight, h)
                }
            }
            // The last row isn't closed in the loop, so its height and width are added here.
            totalHeight += lineHeight
            widest = maxOf(widest, lineWidth)
            setMeasuredDimension(
                resolveSize(widest + paddingLeft + paddingRight, widthMeasureSpec),
                resolveSize(totalHeight + paddingTop + paddingBottom, heightMeasureSpec)
            )
        }

        override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
            val maxRight = r - l - paddingRight
            var x = paddingLeft
            var y = paddingTop
            var lineHeight = 0
            for (i in 0 until childCount) {
                val child = getChildAt(i)
                if (child.visibility == GONE) continue
                val w = child.measuredWidth
                val h = child.measuredHeight
                // Mirrors the measure rule: x > paddingLeft means the row already holds a child,
                // and x already includes the spacing after it, matching lineWidth + spacing + w in
                // onMeasure.
                if (x > paddingLeft && x + w > maxRight) {
                    x = paddingLeft
                    y += lineHeight + verticalSpacing
                    lineHeight = 0
                }
                child.layout(x, y, x + w, y + h)
                // Spacing follows every child, but a wrap resets x, so trailing spacing never
                // shows at a row's end.
                x += w + horizontalSpacing
                lineHeight = maxOf(lineHeight, h)
            }
        }
    }
}
