/*
 * Runs a one-second countdown on a button that is held only weakly, so a collected button is
 * skipped rather than kept alive. startCountDown disables the button and shows the whole seconds
 * left with an S suffix on each tick, then re-enables it with a retry label when time runs out.
 * cancelTimer stops the running timer and clears the field.
 */
package com.pelvirix.elife.networkauthorization.utils

import android.os.CountDownTimer
import android.widget.Button
import com.pelvirix.baselibrary.utils.DebugLog
import java.lang.ref.WeakReference

class NetworkAuthorizationTimeUtils(btnCode: Button) {
    // 使用弱引用持有Button
    var buttonRef: WeakReference<Button> = WeakReference(btnCode)
    var countDownTimer: CountDownTimer? = null

    //关闭倒计时
    fun cancelTimer() {
        DebugLog.logChunked("timer 销毁了")
        countDownTimer?.cancel()
        countDownTimer = null
    }

    fun startCountDown(timeDifference: Long) {
        // One millisecond is taken off, so 60000 starts at 59999 and the first tick shows 59S
        // because the division floors.
        countDownTimer = object : CountDownTimer(timeDifference - 1, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                if (buttonRef.get() != null) {
                    buttonRef.get()!!.isClickable = false
                    buttonRef.get()!!.isEnabled = false
                    buttonRef.get()!!.text = (millisUntilFinished / 1000).toString() + "S"
                }
            }

            override fun onFinish() {
                if (buttonRef.get() != null) {
                    buttonRef.get()!!.isClickable = true
                    buttonRef.get()!!.isEnabled = true
                    buttonRef.get()!!.text = "重新获取"
                }
                this.cancel()
            }
        }.start()
    }

}
