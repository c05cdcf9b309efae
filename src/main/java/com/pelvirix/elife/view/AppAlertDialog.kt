/*
 * Builds and shows a single sign-in success dialog. showSignInSuccess creates an AlertDialog and
 * shows it, then uses its window to set the inflated binding as content, scale the width and size
 * each child view. dialog and window are set together on show and cleared together by dismiss, so
 * getScreenWidth and setWidth only work in between.
 */
package com.pelvirix.elife.view

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.util.DisplayMetrics
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Window
import com.pelvirix.baselibrary.utils.UIUtils
import com.pelvirix.baselibrary.utils.formatNumber
import com.pelvirix.baselibrary.viewbidninghelper.applyViewLayout
import com.pelvirix.baselibrary.viewbidninghelper.setTextViewSize
import com.pelvirix.elife.R
import com.pelvirix.elife.bean.SignInInfoResponse
import com.pelvirix.elife.databinding.ItemSignInSuccessBinding

class AppAlertDialog(ctx: Context) {

    private val context = ctx

    private val inflater: LayoutInflater =
        ctx.applicationContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    private var dialog: AlertDialog? = null

    private var window: Window? = null


    /**
     * Returns early when no dialog exists, so after the first dismiss any later calls from the
     * buttons or the catch block do nothing.
     */
    fun dismiss() {
        if (dialog == null)
            return
        if (isShowing())
            dialog!!.hide()
        dialog!!.dismiss()
        // Clearing both references lets a later showSignInSuccess build a fresh dialog.
        dialog = null
        window = null
    }

     /**
      * Throws while no dialog is shown, because window is null then.
      */
     fun getScreenWidth(): Int {
        val dm = DisplayMetrics()
        window!!.windowManager.defaultDisplay.getMetrics(dm)
        return dm.widthPixels
    }

    /**
     * The modified attributes must be assigned back for the window to apply the width.
     */
    fun setWidth(width: Int) {
        val params = window!!.attributes
        params.width = width
        window!!.attributes = params
    }

    /**
     *  签到成功
     */
    fun showSignInSuccess(bean: SignInInfoResponse?) {
        // A dialog that is already visible blocks a second one, so repeated triggers show it once.
        if (dialog != null && dialog!!.isShowing) {
            return
        }
        try {
            dialog = AlertDialog.Builder(context, R.style.dialog).create()
            if (dialog == null) {
                if ((context as Activity).isFinishing) {
                    return
                }
            }
            // The dialog is shown before its window is used, and content, width and gravity are
            // applied to the live window afterwards.
            dialog!!.show()
            window = dialog!!.window
            // Invokes the binding's static inflate(LayoutInflater) by reflection with a null
            // receiver, using the application-context inflater.
            val layoutBinging = ItemSignInSuccessBinding::class.java.getMethod("inflate",LayoutInflater::class.java).invoke(null,inflater) as ItemSignInSuccessBinding
            window!!.setContentView(layoutBinging.root)
            // *****************适配****************
            val uiUtils = UIUtils.getInstance()!!
            // The design width 791 is scaled by UIUtils for the current screen and matches
            // linSign's width below.
            setWidth(uiUtils.scaleWidth(791))
            window!!.setGravity(Gravity.CENTER)
            // Only ivCancel and btnCommit can close the dialog.
            dialog!!.setCancelable(false)
                // A null bean shows 0 points and 0 consecutive days.
                layoutBinging.tvJFUp.text = String.format(context.resources.getString(R.string.pointsTodayAdd), (bean?.score ?: 0.0).formatNumber())
                layoutBinging.tvSignCount.text =
                    String.format(context.resources.getString(R.string.checkedInConsecutivelyDays), bean?.continuous ?: 0)
            layoutBinging.linSign.applyViewLayout(791, 666, 75)
            layoutBinging.ivSignInJF.applyViewLayout(315, 220, 109, 10)
            layoutBinging.tvJFUp.setTextViewSize(36)
            layoutBinging.tvSignCount.applyViewLayout(-2, leftMargin = 40, topMargin = 56)
            layoutBinging.tvSignCount.setTextViewSize(36)
            layoutBinging.btnCommit.applyViewLayout(487, 88)
            layoutBinging.ivSignInSuccess.applyViewLayout(619, 209)
            layoutBinging.ivCancel.applyViewLayout(87, 84, leftMargin = 30)

            // 点击事件
            layoutBinging.ivCancel.setOnClickListener { dismiss() }
            layoutBinging.btnCommit.setOnClickListener { dismiss() }
                        }catch (e:Exception){
                            // The failure is logged and the partly built dialog is torn down, and
                            // runCatching stops a second failure in dismiss from escaping.
                            Log.e("AppAlertDialog", "showSignInSuccess failed", e)
                            runCatching { dismiss() }

                        }
                    }

    fun isShowing(): Boolean {
        return if (dialog != null) {
            dialog!!.isShowing
        } else false
    }



}
