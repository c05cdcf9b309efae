/*
 * Shows a pay-by countdown in a weakly held TextView. startTimer replaces any running
 * CountDownTimer, and on each one-second tick it disables the view and writes the remaining time
 * into a prompt with the time highlighted; destroy cancels the timer. If the view has been
 * garbage-collected, ticks do nothing.
 */
package com.pelvirix.elife.commodityorder.utils

import android.os.CountDownTimer
import android.widget.TextView
import com.pelvirix.baselibrary.utils.DataUtils
import com.pelvirix.baselibrary.utils.DebugLog
import com.pelvirix.baselibrary.utils.highlightText
import java.lang.ref.WeakReference

class OrderTimeUtils(tvCode: TextView) {
    private var timer: CountDownTimer? = null
    var textViewRef: WeakReference<TextView>

    fun destroy() {
        DebugLog.logChunked("timer 销毁了")
        timer?.cancel()
        timer = null
    }

    init {
        textViewRef = WeakReference<TextView>(tvCode)
    }

    fun startTimer(millisInFuture: Long, onFinished: () -> Unit) {
        timer?.cancel()
        // Ticks come every 1000 ms, and the timer runs one millisecond short of millisInFuture.
        timer = object : CountDownTimer(millisInFuture - 1, 1000) {
            override fun onTick(millisUntilFinished: Long) {

                if (textViewRef.get() != null) {
                    textViewRef.get()!!.isClickable = false
                    textViewRef.get()!!.isEnabled = false

                    val info=  "请在"+DataUtils.formatDuration(millisUntilFinished) + "内支付，否则将自动取消"
                    // Colour the remaining time between "在" and "内"
                    textViewRef.get()!!.text = highlightText(
                        info,
                        info.indexOf("在") + 1,
                        info.indexOf("内"), "#FE8888"
                    )
                }
            }

            override fun onFinish() {
                // The onFinished callback runs only when the countdown reaches zero; if destroy or
                // a later startTimer cancels the timer first, onFinished is skipped.
                onFinished.invoke()
                cancel()
            }
        }.start()
    }
}
