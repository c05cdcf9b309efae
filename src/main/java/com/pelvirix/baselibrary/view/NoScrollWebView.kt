package com.pelvirix.baselibrary.view

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

/**
 * WebView for use inside a scrolling parent: it measures itself to the full height of its page,
 * so it never scrolls by itself and the parent scrolls the whole page.
 */
class NoScrollWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : WebView(context, attrs, defStyleAttr) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val expandSpec = MeasureSpec.makeMeasureSpec(Int.MAX_VALUE shr 2, MeasureSpec.AT_MOST)
        super.onMeasure(widthMeasureSpec, expandSpec)
    }
}
