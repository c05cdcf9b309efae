package com.pelvirix.baselibrary.utils.toast

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import com.pelvirix.baselibrary.R

/**
 * Short toasts in the app's own layout (common_mytoast_layout). Only one is on screen at a time:
 * a new message replaces the one still showing.
 */
object ToastUtils {

    private var toast: Toast? = null

    /**
     * Does nothing for a null context or an empty message.
     */
    @SuppressLint("InflateParams")
    fun showToast(context: Context?, msg: String?) {
        if (context == null || msg.isNullOrEmpty()) return
        toast?.cancel()
        val appContext = context.applicationContext ?: context
        val view = LayoutInflater.from(appContext).inflate(R.layout.common_mytoast_layout, null)
        view.findViewById<TextView>(R.id.tv_msg).text = msg
        // Made as a text toast, so the message is also its text; then shown in the app's layout
        val newToast = Toast.makeText(appContext, msg, Toast.LENGTH_SHORT)
        @Suppress("DEPRECATION")
        newToast.view = view
        toast = newToast
        newToast.show()
    }

    /**
     * Hides the toast on screen, e.g. when its page closes.
     */
    fun cancel(context: Context?) {
        toast?.cancel()
        toast = null
    }
}
