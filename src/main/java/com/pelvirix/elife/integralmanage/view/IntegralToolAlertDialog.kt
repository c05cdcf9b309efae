/*
 * Builds and shows a modal AlertDialog with the details of one GetScoreIntegralItem, such as the
 * points gained or spent, the source, the time, the order code and the amount paid.
 * showIntegralAlert creates and shows the dialog, then replaces its window content with the
 * inflated binding, sizes it and fills it. The alertDialog and window fields are shared state:
 * window is set only after show() and cleared by both dismiss methods. The size and margin helpers
 * dereference window with !!, so they work only while a dialog built here is open.
 */
package com.pelvirix.elife.integralmanage.view

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import com.pelvirix.baselibrary.R
import com.pelvirix.baselibrary.hideView
import com.pelvirix.baselibrary.showView
import com.pelvirix.baselibrary.utils.UIUtils
import com.pelvirix.baselibrary.utils.formatNumber
import com.pelvirix.elife.integralmanage.bean.GetScoreIntegralItem
import com.pelvirix.elife.integralmanage.databinding.ViewDialogIntegralAlertBaseBinding
import com.pelvirix.elife.integralmanage.viewext.setupIntegralAlertLayout

class IntegralToolAlertDialog(ctx: Context) {
    val context: Context
    val layoutInflater: LayoutInflater
    var window: Window? = null
    var dialog: Dialog? = null
    var alertDialog: AlertDialog? = null
    /**
     * Does nothing when no alert exists; otherwise it hides, dismisses and clears both fields, so
     * the next showIntegralAlert builds a new dialog.
     */
    fun dismissAlertDialog() {
        val tempDialog = alertDialog ?: return
        if (isAlertShowing) {
            tempDialog.hide()
        }
        tempDialog.dismiss()
        alertDialog = null
        window = null
    }

    /**
     * Runs the same teardown as dismissAlertDialog, but for the separate dialog field, and also
     * clears the shared window.
     */
    fun dismissDialog() {
        if (dialog == null) return
        if (dialog!!.isShowing) {
            dialog!!.hide()
        }
        dialog!!.dismiss()
        dialog = null
        window = null
    }

    val isAlertShowing: Boolean
        get() = if (alertDialog != null && alertDialog!!.isShowing) {
            true
        } else false

    /**
     * Reads metrics through the current dialog window, so this throws a NullPointerException when
     * no dialog has set window.
     */
    val screenHeight: Int
        get() {
            val outMetrics = DisplayMetrics()
            window!!.windowManager.defaultDisplay.getMetrics(outMetrics)
            return outMetrics.heightPixels
        }

    val screenWidth: Int
        get() {
            val outMetrics = DisplayMetrics()
            window!!.windowManager.defaultDisplay.getMetrics(outMetrics)
            return outMetrics.widthPixels
        }

    /**
     * verticalMargin is a fraction of the screen height. Writing the attributes back is what makes
     * the window apply the change.
     */
    fun applyVerticalMargin() {
        val attributes = window!!.attributes
        attributes.verticalMargin = 0.04f
        window!!.attributes = attributes
    }

    fun setWindowHeight(height: Int) {
        val attributes = window!!.attributes
        attributes.height = height
        window!!.attributes = attributes
    }

    fun setWindowWidth(width: Int) {
        val attributes = window!!.attributes
        attributes.width = width
        window!!.attributes = attributes
    }

    fun showIntegralAlert(bean: GetScoreIntegralItem) {
        // Keeps a second tap from stacking another alert on one already visible.
        if (alertDialog != null && alertDialog!!.isShowing) return
        try {
            alertDialog = AlertDialog.Builder(context, R.style.ActionSheetDialogStyle).create()
            // An Activity context that is finishing stops here before show(), while a non-Activity
            // context skips this check.
            if (alertDialog == null || (context as? Activity)?.isFinishing == true) return
            // window is read only after show(), and the following steps replace the stock alert
            // layout with the binding's root.
            alertDialog!!.show()
            window = alertDialog!!.window
            // The binding is created through its static inflate(LayoutInflater) method
            val binding: ViewDialogIntegralAlertBaseBinding = ViewDialogIntegralAlertBaseBinding::class.java
                .getMethod("inflate", LayoutInflater::class.java)
                .invoke(null, layoutInflater) as ViewDialogIntegralAlertBaseBinding
            window!!.setContentView(binding.root)
            // Clearing and then setting a transparent background leaves only the binding's own
            // background visible.
            window!!.setBackgroundDrawable(null)
            window!!.setBackgroundDrawableResource(R.color.transparent)
            // Only the width is fixed, scaled from 880 by UIUtils; the height keeps its default.
            val width = UIUtils.getInstance()!!
                .scaleWidth(880)
            setWindowWidth(width)
            window!!.setGravity(Gravity.CENTER)
            // Back presses and outside taps cannot close the alert, so it closes only through the
            // commit button or dismissAlertDialog.
            alertDialog!!.setCancelable(false)
            binding.setupIntegralAlertLayout()
            // A null score counts as 0. toInt truncates toward zero, so 12.7 shows "+12" and -5.3
            // shows "-5", while -0.5 shows "0" without a sign.
            if (bean.score?:0.0 >= 0) {
                binding.tvTitleYibei.text = "+${(bean.score?:0.0).toInt()}"
            } else {
                binding.tvTitleYibei.text = "${(bean.score?:0.0).toInt()}"
            }
            // rectype codes "1" to "5" map to labels, and any other code, including null, leaves
            // the source text empty. Code "2" uses the base library's string, while the rest use
            // this module's strings.
            val typeNameRes = when (bean.rectype) {
                "1" -> context.resources.getString(com.pelvirix.elife.integralmanage.R.string.referralReward)
                "2" -> context.resources.getString(R.string.signIn)
                "3" -> context.resources.getString(com.pelvirix.elife.integralmanage.R.string.shoppingRebate)
                "4" -> context.resources.getString(com.pelvirix.elife.integralmanage.R.string.activityConversion)
                "5" -> context.resources.getString(com.pelvirix.elife.integralmanage.R.string.invalid)
                else -> ""
            }
            binding.tvStyleContent.text = typeNameRes
            binding.tvTimeContent.text = bean.rectime

            // TextUtils.isEmpty treats null as empty, so the order row appears only for a
            // non-empty order code.
            if (TextUtils.isEmpty(bean.orderCode)) {
                binding.linOrderNumber.hideView()
            } else {
                binding.linOrderNumber.showView()
            }
            binding.tvOrderNumberContent.text = bean.orderCode

            // Only a positive amount shows the price row, but the text is always set, with a null
            // pay formatted as 0.
            if (bean.pay?:0.0 > 0) {
                binding.linOrderPrice.showView()
            } else {
                binding.linOrderPrice.hideView()
            }
            binding.tvOrderPriceContent.text = "¥${(bean.pay?:0.0).formatNumber()}"
            binding.baseDialogCommitBtn.setOnClickListener { v: View ->
                dismissAlertDialog()
            }
        } catch (ignored: Exception) {
            // Any exception while building tears down the partly built alert instead of leaving it
            // on screen.
            dismissAlertDialog()
        }
    }

    /**
     * The inflater comes from the application context, while the passed context is kept for
     * resources and the finishing check.
     */
    init {
        context = ctx
        layoutInflater =
            context.applicationContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    }
}
