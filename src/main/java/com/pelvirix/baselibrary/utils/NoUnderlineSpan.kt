package com.pelvirix.baselibrary.utils

import android.text.TextPaint
import android.text.style.ClickableSpan

/**
 * A clickable span drawn like the text around it apart from the link color: no underline.
 * Subclasses say what a click does.
 */
abstract class NoUnderlineSpan : ClickableSpan() {
    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = false
    }
}
