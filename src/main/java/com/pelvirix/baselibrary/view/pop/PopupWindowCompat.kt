package com.pelvirix.baselibrary.view.pop

import android.content.Context
import android.graphics.Rect
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

/**
 * PopupWindow whose drop-down placement also works on Android 7.0. On API 24 a popup of height
 * MATCH_PARENT shown as a drop-down covers the whole screen instead of starting below its
 * anchor; here its height is cut to the space under the anchor first.
 */
class PopupWindowCompat(context: Context) : PopupWindow(context) {

    override fun showAsDropDown(anchor: View, xoff: Int, yoff: Int) {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N && height == ViewGroup.LayoutParams.MATCH_PARENT) {
            val visibleFrame = Rect()
            anchor.getGlobalVisibleRect(visibleFrame)
            height = anchor.resources.displayMetrics.heightPixels - visibleFrame.bottom
        }
        super.showAsDropDown(anchor, xoff, yoff)
    }
}
