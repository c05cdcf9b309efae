/*
 * Shows a modal dialog for one withdrawal record: amount received, status, review and payment
 * times, requested sum, fee and tax. show builds a new AlertDialog on each call, inflates the
 * binding into its window, sizes and centres it, then fills the views from the bean. The only way
 * the dialog closes is its confirm button, which calls dismissDialog. show sets the window field
 * and dismissDialog clears it, so the size, margin and screen helpers work only between those two
 * calls.
 */
package com.pelvirix.elife.withdrawalmanagement.view

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Window
import com.pelvirix.baselibrary.R
import com.pelvirix.baselibrary.utils.formatNumber
import com.pelvirix.baselibrary.utils.UIUtils
import com.pelvirix.elife.withdrawalmanagement.bean.MemberWithdrawalResponseItem
import com.pelvirix.elife.withdrawalmanagement.databinding.ViewDialogWithdrawalAlertBaseBinding
import com.pelvirix.elife.withdrawalmanagement.viewext.applyWithdrawalAlertDialogLayout
import java.text.NumberFormat

class WithdrawalToolAlertDialog(val context: Context) {

    var alertDialog: AlertDialog? = null
    var window: Window? = null
    /**
     * Taken from the application context rather than from the context passed in.
     */
    val layoutInflater = (context.applicationContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
    var dialog: Dialog? = null

    val isShowing: Boolean
        get() = alertDialog?.isShowing == true

    /**
     * Read through the current window, so it throws if used before show or after dismissDialog.
     */
    val screenHeight: Int
        get() {
            val dm = DisplayMetrics()
            window!!.windowManager.defaultDisplay.getMetrics(dm)
            return dm.heightPixels
        }

    val screenWidth: Int
        get() {
            val dm = DisplayMetrics()
            window!!.windowManager.defaultDisplay.getMetrics(dm)
            return dm.widthPixels
        }

    fun applyVerticalMargin() {
        val wl = window!!.attributes
        // Window vertical margin is a fraction of the screen height, here 4%, applied relative to
        // the window gravity; show never calls this method.
        wl.verticalMargin = 0.04f
        window!!.attributes = wl
    }

    fun dismissDialog() {
        // Returns at once when no dialog exists, so a second call does nothing.
        if (alertDialog == null) return

        if (isShowing) {
            alertDialog!!.hide()
        }
        alertDialog!!.dismiss()
        // Clearing both fields makes the next show build a fresh dialog and window.
        alertDialog = null
        window = null
    }

    /**
     * Takes pixels; the attributes are assigned back so that the window applies the change.
     */
    fun setHeight(winHight: Int) {
        val lp = window!!.attributes
        lp.height = winHight
        window!!.attributes = lp
    }

    fun setWidth(winWidth: Int) {
        val lp = window!!.attributes
        lp.width = winWidth
        window!!.attributes = lp
    }

    fun show(
        bean:MemberWithdrawalResponseItem
    ) {
        // A call made while a dialog is showing is ignored, and the first record stays on screen.
        if (alertDialog?.isShowing == true) {
            return
        }
        // Any exception thrown below is caught and ignored, so show returns normally even when
        // building or filling the dialog fails.
        try {
            alertDialog = AlertDialog.Builder(context, R.style.ActionSheetDialogStyle).create()
            if (alertDialog == null) {
                // Returns early only when the context, cast to Activity, is finishing.
                if ((context as Activity).isFinishing) {
                    return
                }
            }
            // The window is read and its content replaced only after show(), because AlertDialog
            // installs its own layout when it is first shown and would overwrite content set
            // earlier.
            alertDialog!!.show()
            window = alertDialog!!.window

            // Calls the binding's static inflate(LayoutInflater) by reflection, with a null
            // receiver.
            var viewBinding: ViewDialogWithdrawalAlertBaseBinding = ViewDialogWithdrawalAlertBaseBinding::class.java.getMethod("inflate", LayoutInflater::class.java).invoke(null, layoutInflater) as ViewDialogWithdrawalAlertBaseBinding
            window!!.setContentView(viewBinding.root)

            // The background is cleared and then set to transparent, so only the inflated layout
            // draws.
            window!!.setBackgroundDrawable(null)
            window!!.setBackgroundDrawableResource(R.color.transparent)
            // Width is 880 units scaled by UIUtils; height keeps the window default.
            this.setWidth(UIUtils.getInstance()!!.scaleWidth(880))

            window!!.setGravity(Gravity.CENTER)

            // Back presses and outside taps do not close the dialog; only the confirm button does.
            alertDialog!!.setCancelable(false)

            viewBinding.applyWithdrawalAlertDialogLayout()

            val myBalance = bean.amountReceived // 实到金额
            // A null amount is shown as 0.0 formatted.
            viewBinding.tvWithdrawalDetails.setText((myBalance ?: 0.0).formatNumber())
            // Codes 1–4 each map to a string; any other value shows blank, and tvApprovalStatus
            // mirrors this.
            viewBinding.tvWithdrawalStatus.text = when(bean.withdrawalstatus) {
                1 -> context.resources.getString(R.string.pendingReview)
                2 -> context.resources.getString(R.string.pendingRelease)
                3 -> context.resources.getString(R.string.withdrawalRejected)
                4 -> context.resources.getString(com.pelvirix.elife.withdrawalmanagement.R.string.issued)
                else -> ""
            }
            viewBinding.tvTimeContent.text = bean.examineTime
            // Copies the status text chosen above, so both views always match.
            viewBinding.tvApprovalStatus.text = viewBinding.tvWithdrawalStatus.text
            viewBinding.tvSendTime.text = bean.paymentTime

            val requestvalue = bean.requestvalue

            viewBinding.tvSQMoney.text = (requestvalue ?: 0.0).formatNumber()
            val newChargeRate: String =
                context.resources.getString(com.pelvirix.elife.withdrawalmanagement.R.string.handlingFee)
            // The rate goes through NumberFormat in the default locale before it fills the label;
            // a null rate shows 0.
            viewBinding.tvSXFTip.text = String.format(newChargeRate, NumberFormat.getInstance().format(bean.servicecharge?: 0))

            // servicecharge is a percentage rate, as in the handlingFee label above and in
            // WithdrawalApplyFragment: requestvalue 100.0 at 1 gives a fee of 1.0 before
            // formatting. A null in either gives 0.
            viewBinding.tvSXF.text = String.format(context.resources.getString(R.string.productPrice), ((requestvalue?: 0.0) * (bean.servicecharge?: 0.0) / 100).formatNumber())
            // A null tax shows as 0.0 formatted.
            viewBinding.tvDJiao.text = String.format(context.resources.getString(R.string.productPrice), (bean.taxation ?: 0.0).formatNumber())
            // Shows the same amountReceived value as tvWithdrawalDetails, wrapped in the price
            // format.
            viewBinding.tvDZMoney.text = String.format(context.resources.getString(R.string.productPrice), (myBalance ?: 0.0).formatNumber())

            // Pressing the button dismisses the dialog and clears the window field.
            viewBinding.baseDialogCommitBtn.setOnClickListener {
                dismissDialog()
            }


        } catch (e: Exception) {

        }
    }
}
