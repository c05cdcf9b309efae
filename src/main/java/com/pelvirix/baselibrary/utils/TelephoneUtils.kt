/*
 * The text is copied through the application instance, so callers need no context of their own.
 * The clip has the plain label "text".
 */
package com.pelvirix.baselibrary.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import com.pelvirix.baselibrary.base.BasicLibApplication

/**
 * Phone helpers.
 */
object TelephoneUtils {

    /**
     * Puts text on the system clipboard.
     */
    fun copyToClipboard(text: String) {
        val context = BasicLibApplication.getInstance()
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // This replaces whatever the clipboard held before.
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text))
    }
}
