/*
 * Builds and shows modal AlertDialogs for order management: a bottom sheet for choosing a pay
 * method, a centered return-reason picker, a centered email form and a bottom media chooser. Each
 * show method creates a new AlertDialog in the shared alertDialog field, shows it, then reads its
 * window, puts an inflated view binding in as the content and sizes the window with setWindowWidth
 * and setWindowHeight. Listeners pass the user's choice back through a callback and close the
 * dialog with dismissAlertDialog. The window helpers dereference window with !!, so they work only
 * after a show call has set it. Any exception while building a dialog is caught and ignored, and
 * no callback runs.
 */
package com.pelvirix.elife.ordermanagement.view

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.LinearLayout
import com.pelvirix.baselibrary.getValidEmailText
import com.pelvirix.baselibrary.trimTextViewText
import com.pelvirix.baselibrary.utils.UIUtils
import com.pelvirix.baselibrary.utils.toast.ToastUtils
import com.pelvirix.baselibrary.viewbidninghelper.applyViewLayout
import com.pelvirix.baselibrary.viewbidninghelper.setTextViewSize
import com.pelvirix.elife.ordermanagement.R
import com.pelvirix.elife.ordermanagement.databinding.DialogEmailBinding
import com.pelvirix.elife.ordermanagement.databinding.DialogReasonApplyBinding
import com.pelvirix.elife.ordermanagement.databinding.ViewDialog023AlertBaseBinding
import com.pelvirix.elife.ordermanagement.databinding.ViewDialogPayMethodAlertBaseBinding
import com.pelvirix.elife.ordermanagement.viewext.applyEmailDialogLayout
import com.pelvirix.elife.ordermanagement.viewext.applyReasonDialogLayout

class OrderManagementAlertDialog(val context: Context) {
    /**
     * Taken once from the application context in init and used by every show method to inflate its
     * binding.
     */
    val inflater: LayoutInflater
    /**
     * Holds the most recently created dialog. The show methods overwrite it, and
     * dismissAlertDialog sets it back to null.
     */
    var alertDialog: AlertDialog? = null
    /**
     * Window of the current alertDialog. It is set right after show(), and both dismiss methods
     * set it to null.
     */
    var window: Window? = null
    var dialog: Dialog? = null

    init {
        inflater =
            context.applicationContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    }

    /**
     * commitPay gets 1 when the Alipay box is checked and 2 otherwise. A checked WeChat box stops
     * the submit.
     */
    fun showPayMethodDialog(commitPay: (Int) -> Unit) {
        try {
            alertDialog =
                AlertDialog.Builder(
                    context,
                    com.pelvirix.baselibrary.R.style.CommonBottomDialogStyle
                ).create()
            if (alertDialog == null) {
                if ((context as Activity).isFinishing) {
                    return
                }
            }
            // The dialog must be shown before its window is read and its content replaced.
            // Everything below depends on window being set here.
            alertDialog!!.show()
            window = alertDialog!!.window
            val baseBinding = ViewDialogPayMethodAlertBaseBinding.inflate(inflater)
            window!!.setContentView(baseBinding.root)
            window!!.setBackgroundDrawable(null)
            window!!.setBackgroundDrawableResource(com.pelvirix.baselibrary.R.color.transparent)
            window!!.setGravity(Gravity.BOTTOM)
            // Reads the full screen width through this dialog's own window manager, so it must
            // come after window is assigned.
            setWindowWidth(getScreenWidth())
            alertDialog!!.setCancelable(false)

            // The sizes and margins below are passed as-is to applyViewLayout and setTextViewSize.
            // They are tuned as a set, so change them together.
            baseBinding.choosePayMethod.payMethodLayout.applyViewLayout(height = 597)
            // -2 is wrap_content, 49 is top | center_horizontal
            baseBinding.choosePayMethod.payMethodText.applyViewLayout(
                width = -2,
                topMargin = 59,
                leftMargin = 44
            )
            (baseBinding.choosePayMethod.payMethodText.layoutParams as LinearLayout.LayoutParams).gravity = 49
            baseBinding.choosePayMethod.wechatLayout.applyViewLayout(height = 147)
            baseBinding.choosePayMethod.divider.applyViewLayout(
                leftMargin = 32,
                rightMargin = 32,
                height = 1
            )
            baseBinding.choosePayMethod.aliPayCheckLayout.applyViewLayout(height = 147)
            baseBinding.choosePayMethod.wechatIcon.applyViewLayout(
                height = 66,
                width = 74,
                leftMargin = 39,
                rightMargin = 15
            )
            baseBinding.choosePayMethod.aliPayIcon.applyViewLayout(
                height = 75,
                width = 75,
                leftMargin = 39,
                rightMargin = 13
            )
            baseBinding.choosePayMethod.payMethodText.setTextViewSize(40)
            baseBinding.choosePayMethod.wechatText.setTextViewSize(35)
            baseBinding.choosePayMethod.aliPayText.setTextViewSize(35)
            baseBinding.btnSubmit.setTextViewSize(40)
            baseBinding.choosePayMethod.wechatCheckBox.applyViewLayout(
                height = 38,
                width = 38,
                rightMargin = 69
            )
            baseBinding.choosePayMethod.aliPayCheckBox.applyViewLayout(
                height = 38,
                width = 38,
                rightMargin = 69
            )
            baseBinding.btnSubmit.applyViewLayout(
                height = 112,
                topMargin = 50,
                leftMargin = 135,
                rightMargin = 135
            )

            // The two row listeners make the checkboxes act like a radio pair: tapping a row
            // checks its box and clears the other.
            baseBinding.choosePayMethod.wechatLayout.setOnClickListener {
                baseBinding.choosePayMethod.wechatCheckBox.isChecked = true
                baseBinding.choosePayMethod.aliPayCheckBox.isChecked = false
            }
            baseBinding.choosePayMethod.aliPayCheckLayout.setOnClickListener {
                baseBinding.choosePayMethod.wechatCheckBox.isChecked = false
                baseBinding.choosePayMethod.aliPayCheckBox.isChecked = true
            }

            baseBinding.ibSkuClose.setOnClickListener { dismissAlertDialog() }

            baseBinding.btnSubmit.setOnClickListener {
                // Trace: if WeChat is checked, a toast says WeChat Pay is not yet supported and
                // the dialog stays open with no callback. If Alipay is checked, payMethod is 1. If
                // neither is checked, payMethod is 2.
                if (baseBinding.choosePayMethod.wechatCheckBox.isChecked) {
                    ToastUtils.showToast(context, "暂不支持微信支付")
                    return@setOnClickListener
                }
                // The dialog is dismissed before commitPay runs, so alertDialog is already null
                // inside the callback. The callback can then open another dialog from this helper.
                dismissAlertDialog()
                val payMethod: Int = if (baseBinding.choosePayMethod.aliPayCheckBox.isChecked) {
                    1
                } else {
                    2
                }
                commitPay(payMethod)
            }
        } catch (exception: Exception) {
        }
    }

    fun showReasonDialog(content: (String) -> Unit) {
        try {
            alertDialog =
                AlertDialog.Builder(
                    context,
                    com.pelvirix.baselibrary.R.style.ActionSheetDialogStyle
                ).create()
            if (alertDialog == null) {
                if ((context as Activity).isFinishing) {
                    return
                }
            }
            alertDialog!!.show()
            window = alertDialog!!.window
            val baseBinding = DialogReasonApplyBinding.inflate(inflater)
            window!!.setContentView(baseBinding.root)
            window!!.setBackgroundDrawable(null)
            window!!.setBackgroundDrawableResource(com.pelvirix.baselibrary.R.color.transparent)
            window!!.setGravity(Gravity.CENTER)
            // The width comes from UIUtils.scaleWidth(1019), not from the screen width as in the
            // bottom sheets.
            setWindowWidth(UIUtils.getInstance()!!.scaleWidth(1019))
            alertDialog!!.setCancelable(false)

            baseBinding.applyReasonDialogLayout()

            // An empty group means no reason has been chosen yet. The listener replaces it with
            // the localized string for the checked button. Any other id leaves it unchanged.
            var group = ""
            baseBinding.radiogroup1.setOnCheckedChangeListener { _, checkedId ->
                when(checkedId){
                    R.id.radiobutton1 ->{
                        group = context.resources.getString(R.string.productDamage)
                    }
                    R.id.radiobutton2 ->{
                        group = context.resources.getString(R.string.wrongProduct)
                    }
                    R.id.radiobutton3 ->{
                        group = context.resources.getString(R.string.descriptionNotMatch)
                    }
                    R.id.radiobutton4 ->{
                        group = context.resources.getString(R.string.qualityIssues)
                    }
                    R.id.radiobutton5 ->{
                        group = context.resources.getString(R.string.buyTheWrong)
                    }
                    R.id.radiobutton6 ->{
                        group = context.resources.getString(R.string.dontWant)
                    }
                }
            }



            baseBinding.ivCancel.setOnClickListener{
                dismissAlertDialog()
            }

            baseBinding.baseDialogCommitBtn.setOnClickListener{
                // The commit button does nothing but show a toast until a radio button has set
                // group. The dialog stays open.
                if (group.isEmpty()){
                    ToastUtils.showToast(context, context.resources.getString(R.string.chooseSqyy))
                    return@setOnClickListener
                }
                // The callback gets the localized reason text, not a button id.
                content(group)
                dismissAlertDialog()
            }
        } catch (exception: Exception) {
        }
    }

    fun showEmailDialog(email: String?,  chooseEmail: (String) -> Unit) {
        // Unlike the other show methods, this one returns without doing anything while a dialog
        // from this helper is still showing.
        if (alertDialog != null && alertDialog!!.isShowing) {
            return
        }
        try {
            alertDialog =
                AlertDialog.Builder(
                    context,
                    com.pelvirix.baselibrary.R.style.ActionSheetDialogStyle
                ).create()
            if (alertDialog == null) {
                if ((context as Activity).isFinishing) {
                    return
                }
            }
            alertDialog!!.show()
            window = alertDialog!!.window
            // Clearing FLAG_ALT_FOCUSABLE_IM lets the soft keyboard open for the email field in
            // the replaced content.
            window!!.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
            val baseBinding = DialogEmailBinding.inflate(inflater)
            window!!.setContentView(baseBinding.root)
            setWindowWidth(UIUtils.getInstance()!!.scaleWidth(885))
            // The height is also scaled with scaleWidth, so 512 grows with the width factor, not
            // the height.
            setWindowHeight(UIUtils.getInstance()!!.scaleWidth(512))
            window!!.setGravity(Gravity.CENTER)
            alertDialog!!.setCancelable(false)
            baseBinding.applyEmailDialogLayout()
            // A null email pre-fills an empty field.
            baseBinding.etEmail.setText(email ?: "")
            baseBinding.btnCancel.setOnClickListener {
                dismissAlertDialog()
            }

            baseBinding.btnSendEmail.setOnClickListener {
                // A null result means the text did not pass getValidEmailText, so the dialog stays
                // open. Its argument is the prompt meaning "please enter an email address".
                val emailText = baseBinding.etEmail.getValidEmailText("请输入邮箱地址")
                if (emailText == null) return@setOnClickListener
                // The callback gets the trimmed field text, not emailText.
                chooseEmail.invoke(baseBinding.etEmail.trimTextViewText())
                dismissAlertDialog()
            }
        } catch (e: Exception) {

        }
    }

    fun isAlertDialogShowing(): Boolean {
        if (alertDialog != null && alertDialog!!.isShowing) {
            return true
        }
        return false
    }

    /**
     * A second call returns at the null check. Both fields are cleared here, so the window helpers
     * fail until the next show call.
     */
    fun dismissAlertDialog() {
        if (alertDialog == null) {
            return
        }
        // hide() runs only when the dialog is showing. dismiss() always runs afterwards.
        if (isAlertDialogShowing()) {
            alertDialog!!.hide()
        }
        alertDialog!!.dismiss()
        alertDialog = null
        window = null
    }

    /**
     * Same steps as dismissAlertDialog, but for the dialog field. It also clears the shared
     * window, which the alertDialog paths use.
     */
    fun dismissDialog() {
        if (dialog == null) {
            return
        }
        if (dialog!!.isShowing()) {
            dialog!!.hide()
        }
        dialog!!.dismiss()
        dialog = null
        window = null
    }

    /**
     * Needs window to be set. It reads the metrics of that window's default display.
     */
    fun getScreenHeight(): Int {
        val dm = DisplayMetrics()
        window!!.windowManager.defaultDisplay.getMetrics(dm)
        return dm.heightPixels
    }

    fun getScreenWidth(): Int {
        val dm = DisplayMetrics()
        window!!.windowManager.defaultDisplay.getMetrics(dm)
        return dm.widthPixels
    }

    /**
     * verticalMargin is a fraction of the container height, so 0.04f moves the window off the edge
     * it is aligned to by 4% of the height. Assigning attributes back to the window is what
     * applies the change.
     */
    fun applyVerticalMargin() {
        val layoutParams = window!!.attributes
        layoutParams.verticalMargin = 0.04f;
        window!!.attributes = layoutParams
    }

    /**
     * Changing the attributes object has no effect until it is assigned back to window.attributes.
     * setWindowHeight works the same way.
     */
    fun setWindowWidth(width: Int) {
        val layoutParams: WindowManager.LayoutParams = window!!.attributes
        layoutParams.width = width
        window!!.attributes = layoutParams
    }

    fun setWindowHeight(height: Int) {
        val layoutParams: WindowManager.LayoutParams = window!!.attributes
        layoutParams.height = height
        window!!.attributes = layoutParams
    }

    /**
     * The make-video button is shown only when isHaveMp4 is true. Each choice runs its listener
     * first and then dismisses the dialog.
     */
    fun showMediaDialog(isHaveMp4: Boolean, makeDVListener: () -> Unit, chooseImageListener: () -> Unit) {
        try {
            alertDialog =
                AlertDialog.Builder(
                    context,
                    com.pelvirix.baselibrary.R.style.CommonBottomDialogStyle
                ).create()
            if (alertDialog == null) {
                if ((context as Activity).isFinishing) {
                    return
                }
            }
            alertDialog!!.show()
            window = alertDialog!!.window
            val baseBinding = ViewDialog023AlertBaseBinding.inflate(inflater)
            window!!.setContentView(baseBinding.root)
            window!!.setBackgroundDrawable(null)
            window!!.setBackgroundDrawableResource(com.pelvirix.baselibrary.R.color.transparent)
            window!!.setGravity(Gravity.BOTTOM)
            setWindowWidth(getScreenWidth())
            alertDialog!!.setCancelable(false)
            //设置按钮的显示与隐藏
            baseBinding.baseDialogMakeDV.visibility = if (isHaveMp4) View.VISIBLE else View.GONE
            baseBinding.baseDialogMakeDV.setOnClickListener {
                makeDVListener()
                dismissAlertDialog()
            }
            baseBinding.baseDialogChooseImage.setOnClickListener {
                chooseImageListener()
                dismissAlertDialog()
            }
            baseBinding.baseDialogCancel.setOnClickListener {
                // This calls dismiss directly, so alertDialog and window still refer to the closed
                // dialog. isAlertDialogShowing then returns false until the next show call
                // replaces them.
                alertDialog!!.dismiss()
            }
        } catch (e: Exception) {

        }
    }

}
