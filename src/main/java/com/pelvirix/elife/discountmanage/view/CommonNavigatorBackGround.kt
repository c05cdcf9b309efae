package com.pelvirix.elife.discountmanage.view

import android.content.Context
import android.widget.LinearLayout
import com.pelvirix.baselibrary.view.magicindicator.title.CommonNavigator

/**
 * Tab row for titles that draw their own rounded background (ColorFlipPagerTitleView with
 * setTextBack(true)). It keeps a gap around every title so neighbouring backgrounds stay apart,
 * and, like CommonNavigator, reports each selection through onSelected, which the screens
 * override to react to a tab change.
 */
open class CommonNavigatorBackGround(context: Context) : CommonNavigator(context) {

    /**
     * Space kept on each side of a title's background, in px.
     */
    private val titleGap = (6 * context.resources.displayMetrics.density).toInt()

    override fun onSelected(index: Int, totalCount: Int) {
        // CommonNavigator rebuilds the titles on every attach or data change and then selects one,
        // so this is the first point at which the new titles can be spaced.
        spaceTitles()
        super.onSelected(index, totalCount)
    }

    private fun spaceTitles() {
        val container = titleContainer ?: return
        for (i in 0 until container.childCount) {
            val title = container.getChildAt(i)
            val params = title.layoutParams as? LinearLayout.LayoutParams ?: continue
            if (params.leftMargin == titleGap && params.topMargin == titleGap) continue
            params.setMargins(titleGap, titleGap, titleGap, titleGap)
            title.layoutParams = params
        }
    }
}
