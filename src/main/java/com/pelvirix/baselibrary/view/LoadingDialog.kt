package com.pelvirix.baselibrary.view

import android.app.Dialog
import android.content.Context
import android.view.View
import android.widget.TextView
import com.pelvirix.baselibrary.R

/**
 * Small centred "please wait" dialog from layout dialog_loading. A touch outside does not close
 * it; the back key does.
 */
class LoadingDialog(context: Context) : Dialog(context, R.style.LoadingDialog) {

    private val messageView: TextView?

    init {
        setContentView(R.layout.dialog_loading)
        setCanceledOnTouchOutside(false)
        messageView = findViewById(R.id.tv_msg)
    }

    /**
     * Sets the text under the spinner; null or blank hides the text line.
     */
    fun setMessage(message: String?) {
        messageView?.text = message ?: ""
        messageView?.visibility = if (message.isNullOrBlank()) View.GONE else View.VISIBLE
    }
}
