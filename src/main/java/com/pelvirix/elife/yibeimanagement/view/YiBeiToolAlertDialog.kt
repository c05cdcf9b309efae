/*
 * Builds and shows a centered, non-cancelable dialog that describes one YibeiRecResponseItem
 * record. showDialog creates and shows the AlertDialog, keeps it and its window in fields,
 * replaces the window content with an inflated binding and fills and reveals rows by the record's
 * rectype. The window helpers dereference window with !!, so they work only between showDialog and
 * dismissDialog, which clears both fields. The coupon-details row closes the dialog and hands the
 * record's couponId to the caller's callback.
 */
package com.pelvirix.elife.yibeimanagement.view

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Window
import com.pelvirix.baselibrary.R
import com.pelvirix.baselibrary.showView
import com.pelvirix.baselibrary.utils.UIUtils
import com.pelvirix.baselibrary.utils.formatNumber
import com.pelvirix.elife.yibeimanagement.bean.YibeiRecResponseItem
import com.pelvirix.elife.yibeimanagement.databinding.ViewDialogYibeiAlertBaseBinding
import com.pelvirix.elife.yibeimanagement.viewext.setAlertBaseDialogLayout

class YiBeiToolAlertDialog(ctx: Context) {
    /**
     * Set in showDialog right after the dialog is shown and reset to null in dismissDialog.
     */
    private var window: Window? = null
    private var alertDialog: AlertDialog? = null
    private val context: Context = ctx
    private val inflater: LayoutInflater =
        context.applicationContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater


    /**屏幕宽高*/
    fun getScreenWidth(): Int {
        // Reads the display metrics through the dialog's window, so this throws when no dialog is
        // open.
        val outMetrics = DisplayMetrics()
        window!!.windowManager.defaultDisplay.getMetrics(outMetrics)
        return outMetrics.widthPixels
    }

    fun getScreenHeight(): Int {
        val outMetrics = DisplayMetrics()
        window!!.windowManager.defaultDisplay.getMetrics(outMetrics)
        return outMetrics.heightPixels
    }

    /**设置窗口垂直边距*/
    fun applyVerticalMargin() {
        val params = window!!.attributes
        // verticalMargin is a fraction of the container height, so 0.04 on a 2000 px tall screen
        // offsets the window by 80 px.
        params.verticalMargin = .04f
        // The attributes are assigned back because the window applies changes only when the object
        // is set again.
        window!!.attributes = params
    }

    /**设置窗口大小*/
    fun setWindowHeight(height: Int) {
        val attrs = window!!.attributes
        attrs.height = height
        window!!.attributes = attrs
    }

    fun setWindowWidth(width: Int) {
        val attrs = window!!.attributes
        attrs.width = width
        window!!.attributes = attrs
    }


    fun dismissDialog() {
        // Returns early when no dialog exists, so repeated calls do nothing.
        if (alertDialog == null) {
            return
        }
        if (isDialogShowing()) {
            alertDialog!!.hide()
        }
        alertDialog!!.dismiss()
        // Clearing both fields lets the next showDialog build a fresh dialog.
        alertDialog = null
        window = null
    }

    /**dialog是否显示*/
    fun isDialogShowing(): Boolean {
        return alertDialog != null && alertDialog?.isShowing == true
    }


    fun showDialog(bean: YibeiRecResponseItem,couponAction: (Int)->Unit) {
        // Only a visible dialog blocks a new one; a dialog that exists but is not showing gets
        // replaced.
        if (alertDialog?.isShowing == true) {
            return
        }

        try {
            alertDialog = AlertDialog.Builder(context, R.style.ActionSheetDialogStyle).create()
            if (alertDialog == null) {
                if ((context as Activity).isFinishing) {
                    return
                }
            }
            // The dialog is shown before its window is configured, and the window's content is
            // then replaced with the custom layout below.
            alertDialog!!.show()
            window = alertDialog!!.window
            // Calls the generated binding's static inflate(LayoutInflater) through reflection.
            val viewBinding =
                ViewDialogYibeiAlertBaseBinding::class.java.getMethod(
                    "inflate",
                    LayoutInflater::class.java
                )
                    .invoke(null, inflater) as ViewDialogYibeiAlertBaseBinding
            window!!.setContentView(viewBinding.root)
            window!!.setBackgroundDrawable(null)
            window!!.setBackgroundDrawableResource(R.color.transparent)
            val uiUtils: UIUtils? = UIUtils.getInstance()
            // The width of 880 is scaled to the current screen by UIUtils.
            setWindowWidth(uiUtils!!.scaleWidth(880))  //设置宽度
            window!!.setGravity(Gravity.CENTER) //设置弹窗居中
            // Back presses and outside touches don't close it, so only the buttons below dismiss
            // it.
            alertDialog!!.setCancelable(false) //设置dialog不可关闭

            viewBinding.setAlertBaseDialogLayout()

            //设置弹窗标题内容
            if ((bean.yibei ?: 0.0) >= 0.0) {
                viewBinding.tvTitleYibei.setText(context.resources.getString(R.string.yibei) + "${if (bean.rectype == "10") "-" else "+"}${((bean.yibei) ?: 0.0).formatNumber()}")
            } else {
                viewBinding.tvTitleYibei.setText(context.resources.getString(R.string.yibei) + "${((bean.yibei) ?: 0.0).formatNumber()}")
            }

            //获取类型
            val stringArray = context.resources.getStringArray(com.pelvirix.elife.yibeimanagement.R.array.rectype)
            // Each rectype "n" from "1" to "12" picks array entry n-1; any other or null type
            // gives an empty string.
            val strType = when (bean.rectype) {
                "1" -> stringArray[0]
                "2" -> stringArray[1]
                "3" -> stringArray[2]
                "4" -> stringArray[3]
                "5" -> stringArray[4]
                "6" -> stringArray[5]
                "7" -> stringArray[6]
                "8" -> stringArray[7]
                "9" -> stringArray[8]
                "10" -> stringArray[9]
                "11" -> stringArray[10]
                "12" -> stringArray[11]
                else -> ""
            }

            viewBinding.tvStyleContent.setText(strType.toString())
            viewBinding.tvTimeContent.setText(bean.rectime)
            viewBinding.tvAccountContent.setText(bean.mobile)
            viewBinding.tvOrderNumberContent.setText(bean.orderCode)
            // The productPrice string is used as a format pattern for the formatted pay, with null
            // pay shown as 0.0.
            viewBinding.tvOrderPriceContent.setText(
                context.resources.getString(R.string.productPrice).format(
                    (bean.pay
                            ?: 0.0).formatNumber()
                )
            )
            viewBinding.tvCashOutContent.setText(((bean.requestValue) ?: 0.0).formatNumber())
            //按记录类型显示对应的信息行
            when (bean.rectype) {
                "1" -> {}
                "2" -> {
                    viewBinding.linOrderNumber.showView()
                }
                "3" -> {
                    viewBinding.linAccount.showView()
                    viewBinding.linOrderNumber.showView()
                }
                "4" -> {}
                "5" -> {
                    viewBinding.linAccount.showView()
                }
                "6" -> {}
                "7" -> {
                    viewBinding.linAccount.showView()

                }
                "8" -> {
                    viewBinding.linOrderNumber.showView()
                }
                "9" -> {
                    viewBinding.linCashOut.showView()

                }
                "10" -> {
                    viewBinding.linOrderNumber.showView()
                    viewBinding.linOrderPrice.showView()

                }
                "11" -> {
                    viewBinding.linAccount.showView()
                    viewBinding.lineCouponUsageDetails.showView()

                }
                "12" -> {
                    viewBinding.linAccount.showView()

                }
            }

            //点击事件 优惠券使用明细
            viewBinding.lineCouponUsageDetails.setOnClickListener {
                // The dialog is closed before the callback runs, and a null couponId is passed as
                // 0.
                dismissDialog()
                couponAction(bean.couponId ?: 0)
            }

            //取消按钮
            viewBinding.baseDialogCommitBtn.setOnClickListener {
                dismissDialog()
            }
        } catch (e: Exception) {
        }
    }


}
