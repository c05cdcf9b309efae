/*
 * Builds, sizes and shows a set of modal dialogs (message, input, share, policy, update, product
 * SKU, phone and area picker) on one reusable AlertDialog slot. Every show method follows the same
 * sequence: it returns if the current dialog is visible, creates and shows a new AlertDialog,
 * stores its window, replaces the window content with an inflated view binding, then sizes and
 * positions the window through setWindowWidth and setWindowHeight. The shared dialog and window
 * fields tie these steps together; the window-based helpers and the screen size getters only work
 * between a show call and dismissDialog, which clears both fields. The SKU dialog also keeps its
 * binding, product data and current selection in fields, so the quantity buttons, the SKU list
 * listener and the submit button read the same state.
 */
package com.pelvirix.baselibrary.view

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.ProgressBar
import android.widget.TextView
import com.pelvirix.baselibrary.R
import com.pelvirix.baselibrary.getNonBlankTextView
import com.pelvirix.baselibrary.hideView
import com.pelvirix.baselibrary.showView
import com.pelvirix.baselibrary.trimEditText
import com.pelvirix.baselibrary.bean.AddressBean
import com.pelvirix.baselibrary.bean.Attribute
import com.pelvirix.baselibrary.bean.Sku
import com.pelvirix.baselibrary.bean.SkuBean
import com.pelvirix.baselibrary.databinding.DialogProductSkuBinding
import com.pelvirix.baselibrary.databinding.ServiceRuleDialogBinding
import com.pelvirix.baselibrary.databinding.ViewDialog003AlertBaseBinding
import com.pelvirix.baselibrary.databinding.ViewDialog004AlertBaseBinding
import com.pelvirix.baselibrary.databinding.ViewDialog005AlertBaseBinding
import com.pelvirix.baselibrary.databinding.ViewDialog006AlertBaseBinding
import com.pelvirix.baselibrary.databinding.ViewDialogCallphoneAlertBaseBinding
import com.pelvirix.baselibrary.databinding.ViewDialogProcinceCityDistrictBinding
import com.pelvirix.baselibrary.databinding.ViewDialogSaveShareAlertBaseBinding
import com.pelvirix.baselibrary.databinding.ViewDialogShareAlertBaseBinding
import com.pelvirix.baselibrary.databinding.ViewDialogUpAppTipAlertBaseBinding
import com.pelvirix.baselibrary.utils.DensityUtil
import com.pelvirix.baselibrary.utils.NoUnderlineSpan
import com.pelvirix.baselibrary.utils.UIUtils
import com.pelvirix.baselibrary.utils.formatNumber
import com.pelvirix.baselibrary.utils.formatOriginPrice
import com.pelvirix.baselibrary.utils.property.PropertyUtils
import com.pelvirix.baselibrary.utils.toast.ToastUtils
import com.pelvirix.baselibrary.view.sku.view.OnSkuListener
import com.pelvirix.baselibrary.view.web.LoadWebViewActivity
import com.pelvirix.baselibrary.viewbidninghelper.applyViewLayout
import com.pelvirix.baselibrary.viewbidninghelper.setTextViewSize

/**
 * One instance drives one visible dialog at a time through the dialog and window fields. A second
 * show call made while a dialog is on screen returns without doing anything and never invokes its
 * callbacks.
 */
class ToolAlertDialog(ctx: Context) {
    /**
     * Used for string and style resources and for starting activities from the policy links. It is
     * cast to Activity only in the branch that checks isFinishing.
     */
    private val context: Context
    /**
     * Comes from the application context in init, not from ctx, so every binding in this class is
     * inflated through the application context's inflater.
     */
    private val layoutInflater: LayoutInflater
    /**
     * The single dialog slot. Each show method overwrites it, and dismissDialog resets it to null.
     * Its "non-null and showing" state is the guard at the top of every show method.
     */
    private var dialog: AlertDialog? = null
    /**
     * Window of the current dialog. setWindowWidth, setWindowHeight, setVerticalMargin,
     * screenWidth and screenHeight all dereference it with !!, so they must run after a show
     * method has assigned it and before dismissDialog or dismissSimpleDialog clears it.
     */
    private var window: Window? = null

    //// 简单的Dialog
    private var simpleDialog: Dialog? = null

    /**
     * Set by showProductSkuDialog before any SKU helper runs. updateQuantityButtons and
     * bindSkuInfo read it with !!.
     */
    private var skuBinding: DialogProductSkuBinding? = null
    /**
     * Product passed to showProductSkuDialog. bindSkuInfo reads skus[0] from it, so the list must
     * hold at least one entry.
     */
    private var skuBean: SkuBean? = null
    private var skuList: List<Sku>? = null
    /**
     * Receives the confirmed SKU and quantity from the submit button. It must be non-null by the
     * time a submit passes all its checks.
     */
    private var callback: Callback? = null
    /**
     * Null means no complete SKU is chosen. While it is null, the quantity controls are disabled,
     * and the plus and IME handlers do nothing.
     */
    private var selectedSku: Sku? = null
    private var priceFormat: String? = null
    /**
     * Format string taking the stock quantity. It is assigned in setupSkuData before bindSkuInfo
     * uses it.
     */
    private var stockFormat: String? = null

    /**
     * 更新加减按钮状态
     */
    private fun updateQuantityButtons(currentQuantity: Int) {
        // Copied into a local so the null check smart-casts; selectedSku is a mutable property and
        // cannot be smart-cast directly.
        val currentSku = selectedSku
        if (currentSku == null) {
            // 没有选中SKU，禁用所有按钮
            skuBinding!!.btnSkuQuantityMinus.isEnabled = false
            skuBinding!!.btnSkuQuantityPlus.isEnabled = false
            skuBinding!!.etSkuQuantityInput.isEnabled = false
            return
        }


        // 处理加减按钮状态
        if (currentQuantity <= 1) {
            skuBinding!!.btnSkuQuantityMinus.isEnabled = false
            skuBinding!!.btnSkuQuantityPlus.isEnabled = true
        } else if (currentQuantity >= currentSku.stockQuantity) {
            skuBinding!!.btnSkuQuantityMinus.isEnabled = true
            skuBinding!!.btnSkuQuantityPlus.isEnabled = false
        } else {
            skuBinding!!.btnSkuQuantityMinus.isEnabled = true
            skuBinding!!.btnSkuQuantityPlus.isEnabled = true
        }

        // 确保数量输入框可编辑
        skuBinding!!.etSkuQuantityInput.isEnabled = true
    }

    /**
     * 显示通用弹窗
     *
     * @param messageText 消息文字
     * @param onClickAction 确定时的回调
     */
    fun showMessageDialog(
        messageText: String,
        showCancelBtn: Boolean = false,
        btnContent: String = context.getString(R.string.agree),
        onClickAction: (() -> Unit)
    ) {
        // Returns silently while another dialog from this instance is visible, so onClickAction is
        // never invoked for this request.
        if (dialog != null && dialog!!.isShowing) {
            return
        }
        // Any exception during setup is swallowed. Callers get no error, and a dialog that was
        // already shown is dismissed rather than left partly built.
        try {
            // The style resource only sets the dialog theme; the layout and sizes are applied
            // after show().
            dialog = AlertDialog.Builder(context, R.style.ActionSheetDialogStyle).create()
            if (dialog == null) {
                if ((context as Activity).isFinishing) {
                    return
                }
            }
            // show() comes first because it runs AlertDialog's own setup, which installs the
            // default layout. Replacing the window content afterwards keeps the custom binding
            // from being overwritten, and it also makes the window available for sizing.
            dialog!!.show()
            window = dialog!!.window
            val binding = ViewDialog005AlertBaseBinding.inflate(layoutInflater)
            window!!.setContentView(binding.root)
            // Clearing the background and then applying the transparent color leaves only the
            // inflated layout's own background visible.
            window!!.setBackgroundDrawable(null)
            window!!.setBackgroundDrawableResource(R.color.transparent)
            // Both the width and the height go through scaleWidth, so the height is scaled by the
            // width rule rather than by screen height.
            setWindowWidth(UIUtils.getInstance()!!.scaleWidth(898))
            setWindowHeight(UIUtils.getInstance()!!.scaleWidth(544))
            window!!.setGravity(Gravity.CENTER)
            // Back presses and outside touches do not close this dialog; only the commit button or
            // the optional cancel image do.
            dialog!!.setCancelable(false)

            // When showCancelBtn is false, the commit button is the only way to close the dialog.
            if (showCancelBtn) {
                binding.cancelImage.showView()
            } else {
                binding.cancelImage.hideView()
            }
            binding.commitButton.text = btnContent
            binding.messageText.text = messageText
            binding.messageText.applyViewLayout(topMargin = 156)
            binding.alterBackLayout.applyViewLayout(881, 509)
            binding.lineLayout.applyViewLayout(height = 509)
            binding.cancelImage.applyViewLayout(72, 72)
            binding.messageText.setTextViewSize(50)
            binding.commitButton.setTextViewSize(44)
            binding.commitButton.applyViewLayout(487, 89, 105, 111)

            // dismissDialog runs before onClickAction and sets dialog to null. This lets the
            // callback open another dialog from this same instance without hitting the isShowing
            // guard.
            binding.commitButton.setOnClickListener {
                dismissDialog()
                onClickAction()
            }

            // The cancel image closes the dialog without calling onClickAction.
            binding.cancelImage.setOnClickListener {
                dismissDialog()
            }
        } catch (e: Exception) {
            // Any failure during setup closes whatever was already shown; the caller gets no
            // error.
            dismissDialog()
        }
    }

    /**
     * Same sequence as showMessageDialog with a different layout and no cancel control. tipText
     * keeps the text from its layout; only its size is set here.
     */
    fun showSingleButtonDialog(messageText: String, onClickAction: (() -> Unit)) {
        if (dialog != null && dialog!!.isShowing) {
            return
        }
        try {
            dialog = AlertDialog.Builder(context, R.style.ActionSheetDialogStyle).create()
            if (dialog == null) {
                if ((context as Activity).isFinishing) {
                    return
                }
            }
            dialog!!.show()
            window = dialog!!.window
            val binding = ViewDialog006AlertBaseBinding.inflate(layoutInflater)
            window!!.setContentView(binding.root)
            window!!.setBackgroundDrawable(null)
            window!!.setBackgroundDrawableResource(R.color.transparent)
            setWindowWidth(UIUtils.getInstance()!!.scaleWidth(898))
            setWindowHeight(UIUtils.getInstance()!!.scaleWidth(544))
            window!!.setGravity(Gravity.CENTER)
            dialog!!.setCancelable(false)
            binding.messageText.text = messageText
            binding.messageText.applyViewLayout(topMargin = 97, bottomMargin = 40, leftMargin = 20, rightMargin = 20)
            binding.messageText.setTextViewSize(38)
            binding.tipText.setTextViewSize(34)
            binding.commitButton.applyViewLayout(487, 88, 61, 59)
            // The dialog is dismissed before the callback, so the callback may show another dialog
            // from this instance.
            binding.commitButton.setOnClickListener {
                dismissDialog()
                onClickAction()
            }
        } catch (e: Exception) {
            dismissDialog()
        }
    }


    /**
     * 显示通用弹窗
     *
     * @param messageText 消息文字
     * @param title 标题
     * @param confirmClick 确定时的回调
     */
    fun showTitleDialog(
        title: String,
        messageText: String?,
        cancelClick: View.OnClickListener? = null,
        confirmClick: View.OnClickListener?
    ) {
        // messageText may be null; TextView treats a null text as empty, so the dialog then shows
        // only the title and buttons.
        if (dialog != null && dialog!!.isShowing) {
            return
        }
        // This catch is empty and does not call dismissDialog, so a failure after show() leaves
        // the dialog on screen.
        try {
            dialog = AlertDialog.Builder(context, R.style.ActionSheetDialogStyle).create()
            if (dialog == null) {
                if ((context as Activity).isFinishing) {
                    return
                }
            }
            dialog!!.show()
            window = dialog!!.window
            val binding = ViewDialog003AlertBaseBinding.inflate(layoutInflater)
            window!!.setContentView(binding.root)
            binding.messageText.text = messageText
            binding.titleText.text = title
            binding.titleText.setTextViewSize(32)
            binding.messageText.setTextViewSize(28)
            binding.cancelButton.setTextViewSize(28)
            binding.confirmButton.setTextViewSize(28)
            binding.titleText.applyViewLayout(topMargin = 48, bottomMargin = 32)
            binding.messageText.applyViewLayout(bottomMargin = 48, leftMargin = 62, rightMargin = 62)
            binding.cancelButton.applyViewLayout(height = 80, bottomMargin = 48, leftMargin = 32, rightMargin = 16)
            binding.confirmButton.applyViewLayout(height = 80, bottomMargin = 48, leftMargin = 16, rightMargin = 32)
            // Here the optional listener runs before dismissDialog, while the dialog is still
            // showing. A show call made inside cancelClick therefore returns at the guard.
            binding.cancelButton.setOnClickListener { v: View ->
                if (cancelClick != null) {
                    cancelClick.onClick(v)
                }
                dismissDialog()
            }
            // The confirm listener also runs before dismissDialog, with the same effect on nested
            // show calls.
            binding.confirmButton.setOnClickListener { v: View ->
                if (confirmClick != null) {
                    confirmClick.onClick(v)
                }
                dismissDialog()
            }
            // Sets the same root view again. The sizing after it reads screenWidth from the window
            // stored a few lines above.
            window!!.setContentView(binding.root)
            window!!.setBackgroundDrawable(null)
            window!!.setBackgroundDrawableResource(R.color.transparent)
            // Width is 84% of the display width, truncated. For example, 1080 px gives (1080 *
            // 0.84).toInt() = 907.
            setWindowWidth((screenWidth * 0.84).toInt())
            window!!.setGravity(Gravity.CENTER)
            dialog!!.setCancelable(false)
        } catch (e: Exception) {
        }
    }

    /**
     * 输入弹窗
     *
     * @param messageText 显示文字
     * @param title 标题
     * @param confirmClick 确定时的回调
     */
    fun showInputDialog(
        title: String,
        messageText: String,
        hint: String = "",
        confirmClick: ((String) -> Unit)
    ) {
        // The EditText is prefilled with messageText, and hint shows only while it is empty. hint
        // is also passed to getNonBlankTextView when the commit button is tapped.
        if (dialog != null && dialog!!.isShowing) {
            return
        }
        try {
            dialog = AlertDialog.Builder(context, R.style.ActionSheetDialogStyle).create()
            if (dialog == null) {
                if ((context as Activity).isFinishing) {
                    return
                }
            }
            dialog!!.show()
            window = dialog!!.window
            // AlertDialog sets FLAG_ALT_FOCUSABLE_IM when its own content has no text input.
            // Clearing the flag lets the soft keyboard open for the EditText in this custom
            // layout.
            window!!.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
            val binding = ViewDialog004AlertBaseBinding.inflate(layoutInflater)
            window!!.setContentView(binding.root)
            setWindowWidth(UIUtils.getInstance()!!.scaleWidth(897))
            window!!.setGravity(Gravity.CENTER)
            // Not cancelable, so the dialog closes only through the cancel image or a successful
            // commit.
            dialog!!.setCancelable(false)
            binding.alterBackLayout.applyViewLayout(height = 545)
            binding.dividerLayout.applyViewLayout(880, 509)
            binding.cancelImage.applyViewLayout(70, 70)
            binding.titleText.applyViewLayout(topMargin = 76, bottomMargin = 74)
            binding.messageInput.applyViewLayout(height = 120)
            binding.firstDivider.applyViewLayout(height = 2)
            binding.secondDivider.applyViewLayout(height = 2, bottomMargin = 57)
            binding.commitButton.applyViewLayout(486, 87)
            binding.commitButton.setTextViewSize(44)
            binding.titleText.setTextViewSize(44)
            binding.titleText.text = title
            binding.messageInput.setText(messageText)
            binding.messageInput.hint = hint
            // The cancel image closes the dialog without calling confirmClick.
            binding.cancelImage.setOnClickListener { v: View? -> dismissDialog() }
            binding.commitButton.setOnClickListener { v: View? ->
                if (binding.messageInput.getNonBlankTextView(hint) == null) {
                    return@setOnClickListener
                }
                dismissDialog()
                // The binding is still reachable after dismissDialog, so the trimmed text is read
                // after the dialog closes and then passed to confirmClick.
                confirmClick(binding.messageInput.trimEditText())
            }
        } catch (e: Exception) {
            dismissDialog()
        }
    }


    /**
     * 微信分享
     *
     * @param shareWechatFriends 分享微信好友点击事件
     * @param shareCircleOfFriends 分享朋友圈点击事件
     */
    fun showWechatShareDialog(
        shareWechatFriends: () -> Unit,
        shareCircleOfFriends: () -> Unit
    ) {
        // A bottom sheet spanning the full screen width. It is cancelable, so the back key or an
        // outside touch closes it without calling either share callback.
        if (dialog != null && dialog!!.isShowing) {
            return
        }
        try {
            dialog = AlertDialog.Builder(context, R.style.CommonBottomDialogStyle).create()
            if (dialog == null) {
                if ((context as Activity).isFinishing) {
                    return
                }
            }
            dialog!!.show()
            window = dialog!!.window
            val binding = ViewDialogShareAlertBaseBinding.inflate(layoutInflater)
            window!!.setContentView(binding.root)
            window!!.setContentView(binding.root)
            window!!.setBackgroundDrawable(null)
            window!!.setBackgroundDrawableResource(R.color.transparent)
            // screenWidth reads the display through the window just stored, giving the full pixel
            // width.
            setWindowWidth(screenWidth)
            window!!.setGravity(Gravity.BOTTOM)
            dialog!!.setCancelable(true)
            binding.linShare.applyViewLayout(height = 420)
            binding.ivShareWechatFriends.applyViewLayout(width = 132, height = 132, bottomMargin = 37)
            binding.ivShareCircleOfFriends.applyViewLayout(width = 132, height = 132, bottomMargin = 37)
            // -2 and -1 are the values of ViewGroup.LayoutParams.WRAP_CONTENT and MATCH_PARENT.
            binding.lineWechatFriends.applyViewLayout(width = -2, height = -1, rightMargin = 224)
            // The cancel button's top margin of 420 equals the height given to linShare just
            // above.
            binding.btnCancel.applyViewLayout(height = 128, topMargin = 420)
            binding.tvWechatFriends.setTextViewSize(36)
            binding.tvCircleOfFriends.setTextViewSize(36)
            binding.btnCancel.setOnClickListener { v: View? -> dismissDialog() }
            // 微信
            binding.lineWechatFriends.setOnClickListener { v: View? ->
                shareWechatFriends()
                dismissDialog()
            }
            // 朋友圈
            binding.lineCircleOfFriends.setOnClickListener { v: View? ->
                shareCircleOfFriends()
                dismissDialog()
            }
        } catch (e: Exception) {
        }
    }

    /**
     * 分享保存图片
     *
     * @param shareSaveImage 保存图片点击事件
     * @param shareWechatFriends 分享微信好友点击事件
     */
    fun showSaveShareDialog(shareSaveImage: () -> Unit, shareWechatFriends: () -> Unit) {
        // Same bottom-sheet setup as showWechatShareDialog. The left target passes shareSaveImage
        // and the other passes shareWechatFriends, and each callback runs before dismissDialog.
        if (dialog != null && dialog!!.isShowing) {
            return
        }
        try {
            dialog = AlertDialog.Builder(context, R.style.CommonBottomDialogStyle).create()
            if (dialog == null) {
                if ((context as Activity).isFinishing) {
                    return
                }
            }
            dialog!!.show()
            window = dialog!!.window
            val binding = ViewDialogSaveShareAlertBaseBinding.inflate(layoutInflater)
            window!!.setContentView(binding.root)
            window!!.setContentView(binding.root)
            window!!.setBackgroundDrawable(null)
            window!!.setBackgroundDrawableResource(R.color.transparent)
            setWindowWidth(screenWidth)
            window!!.setGravity(Gravity.BOTTOM)
            // Cancelable, so back or an outside touch closes the sheet without calling either
            // callback.
            dialog!!.setCancelable(true)
            binding.linShare.applyViewLayout(height = 420)
            binding.ivShareWechatFriends.applyViewLayout(width = 132, height = 132, bottomMargin = 37)
            binding.ivSaveImage.applyViewLayout(width = 132, height = 132, bottomMargin = 37)
            binding.lineWechatFriends.applyViewLayout(-2, -1)
            binding.lineSaveImage.applyViewLayout(width = -2, height = -1, rightMargin = 224)
            binding.btnCancel.applyViewLayout(height = 128, topMargin = 420)
            binding.tvWechatFriends.setTextViewSize(36)
            binding.tvSaveImage.setTextViewSize(36)
            binding.btnCancel.setOnClickListener { v: View? -> dismissDialog() }
            // 微信
            binding.lineWechatFriends.setOnClickListener { v: View? ->
                shareWechatFriends()
                dismissDialog()
            }
            // 保存图片
            binding.lineSaveImage.setOnClickListener { v: View? ->
                shareSaveImage()
                dismissDialog()
            }
        } catch (e: Exception) {
        }
    }

    /**
     * 隐私政策弹窗
     *
     * @param cancelClick 取消时的回调
     * @param confirmClick 确定时的回调
     */
    fun showServiceRuleDialog(
        cancelClick: View.OnClickListener? = null,
        confirmClick: View.OnClickListener?
    ) {
        // The policy dialog is not cancelable. It closes only through its two buttons, and each
        // button runs its optional listener before dismissDialog.
        if (dialog != null && dialog!!.isShowing) {
            return
        }
        try {
            dialog = AlertDialog.Builder(context, R.style.ActionSheetDialogStyle).create()
            if (dialog == null) {
                if ((context as Activity).isFinishing) {
                    return
                }
            }
            dialog!!.show()
            window = dialog!!.window
            val binding = ServiceRuleDialogBinding.inflate(layoutInflater)
            window!!.setContentView(binding.root)
            // Caps the main policy text at one third of the screen height reported by DensityUtil.
            binding.alertContent.maxHeight = DensityUtil.getScreenHeight(context) / 3
            // Both texts go through buildPolicySpannable, so each one gets the same two
            // highlighted, clickable phrases wherever they appear in that text.
            binding.alertContent.text =
                buildPolicySpannable(context.resources.getString(R.string.privacyPolicyContent))
            binding.alertLookCau.text =
                buildPolicySpannable(context.resources.getString(R.string.privacyPolicyContentOne))
            // LinkMovementMethod dispatches taps to clickable spans. Without it, the onClick
            // handlers built in buildPolicySpannable would not fire.
            binding.alertContent.movementMethod = LinkMovementMethod.getInstance()
            binding.alertLookCau.movementMethod = LinkMovementMethod.getInstance()
            binding.cancelButton.applyViewLayout(height = 120, leftMargin = 32, rightMargin = 16)
            binding.confirmButton.applyViewLayout(height = 120, leftMargin = 16, rightMargin = 32)
            binding.cancelButton.setTextViewSize(40)
            binding.confirmButton.setTextViewSize(40)
            binding.cancelButton.setOnClickListener { v: View ->
                if (cancelClick != null) {
                    cancelClick.onClick(v)
                }
                dismissDialog()
            }
            binding.confirmButton.setOnClickListener { v: View ->
                if (confirmClick != null) {
                    confirmClick.onClick(v)
                }
                dismissDialog()
            }
            window!!.setContentView(binding.root)
            window!!.setBackgroundDrawable(null)
            window!!.setBackgroundDrawableResource(R.color.transparent)
            // 90% of the screen width and 65% of the screen height. For example, a 1080 x 2340
            // display gives 972 x 1521.
            setWindowWidth((screenWidth * 0.9).toInt())
            setWindowHeight((screenHeight * 0.65).toInt())
            window!!.setGravity(Gravity.CENTER)
            dialog!!.setCancelable(false)
        } catch (e: Exception) {
        }
    }

    /**
     * 为文字中的协议名称添加可点击的链接样式
     */
    private fun buildPolicySpannable(contentText: String): SpannableString {
        // Finds the first occurrence of each of two phrases from string resources. Each match gets
        // three spans: a click span that opens LoadWebViewActivity, a fixed highlight color and a
        // 1.1x size. Each styled range is exactly six characters from the match start, whatever
        // the phrase length. For example, a match at index 12 styles characters 12 through 17 (end
        // 18, exclusive). Only the first occurrence of each phrase is styled.
        val spannableString = SpannableString(contentText)
        val clauseStart = contentText.indexOf(context.resources.getString(R.string.privacyPolicyContentTwo))
        val clauseSpan = object : NoUnderlineSpan() {
            override fun onClick(widget: View) {
                // The web activity receives a title under "titleName" and an address under
                // "webUrl", built from PropertyUtils.getApiResourceUrl() plus a relative page
                // path.
                val intent = Intent(context, LoadWebViewActivity::class.java)
                val bundle = Bundle()
                bundle.putString("titleName", context.resources.getString(R.string.privacyPolicy))
                bundle.putString("webUrl", PropertyUtils.getApiResourceUrl() + "agreement/clause.html")
                intent.putExtras(bundle)
                context.startActivity(intent)
            }
        }
        // The fixed offset of 6 sets the span end independently of the phrase's actual length.
        val clauseEnd = clauseStart + 6
        spannableString.setSpan(clauseSpan, clauseStart, clauseEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(
            ForegroundColorSpan(Color.parseColor("#e34b69")),
            clauseStart,
            clauseEnd,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(RelativeSizeSpan(1.1f), clauseStart, clauseEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // The second phrase is located and styled the same way as the first, with its own link
        // target.
        val treatyStart = contentText.indexOf(context.resources.getString(R.string.privacyPolicyContentThree))
        val treatySpan = object : NoUnderlineSpan() {
            override fun onClick(widget: View) {
                val intent = Intent(context, LoadWebViewActivity::class.java)
                val bundle = Bundle()
                val treatyTitle = context.resources.getString(R.string.privacyPolicyContentThree)
                // The page title is the phrase itself with the 《 and 》 brackets removed.
                bundle.putString("titleName", treatyTitle.replace("《", "").replace("》", ""))
                bundle.putString("webUrl", PropertyUtils.getApiResourceUrl() + "agreement/treaty.html")
                intent.putExtras(bundle)
                context.startActivity(intent)
            }
        }
        val treatyEnd = treatyStart + 6
        spannableString.setSpan(treatySpan, treatyStart, treatyEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(
            ForegroundColorSpan(Color.parseColor("#e34b69")),
            treatyStart,
            treatyEnd,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(RelativeSizeSpan(1.1f), treatyStart, treatyEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannableString
    }


    /**
     * 显示更新弹窗
     *
     * @param content 更新内容
     * @param versionName 版本号
     * @param flag 1=强制 其他=非强制
     * @param callbackBehavior 点击升级时的回调
     * @param cancelClick 点击取消时的回调
     */
    fun showUpdateDialog(
        content: String,
        versionName: String,
        flag: Int,
        callbackBehavior: () -> Unit,
        cancelClick: () -> Unit
    ) {
        // When flag is 1, the cancel button is hidden, and tapping upgrade keeps the dialog open
        // while it switches to the progress views. For any other flag, both buttons close the
        // dialog before their callback.
        if (dialog != null && dialog!!.isShowing) {
            return
        }
        try {
            dialog = AlertDialog.Builder(context, R.style.ActionSheetDialogStyle).create()
            if (dialog == null) {
                if ((context as Activity).isFinishing) {
                    return
                }
            }
            dialog!!.show()
            window = dialog!!.window
            val binding = ViewDialogUpAppTipAlertBaseBinding.inflate(layoutInflater)
            window!!.setContentView(binding.root)
            window!!.setBackgroundDrawable(null)
            window!!.setBackgroundDrawableResource(R.color.transparent)
            setWindowWidth((screenWidth * 0.9).toInt())
            window!!.setGravity(Gravity.CENTER)
            dialog!!.setCancelable(false)
            // Member extension defined below; it applies the fixed sizes to this binding's views.
            binding.applyUpdateLayout()
            // Each full-width period in content becomes a line break, so "A。B" is displayed as
            // "A\nB".
            binding.tvMyInviteTip.text =
                if (content.contains("。")) content.replace("。", "\n") else content
            // A blank versionName formats as an empty string; otherwise it gets a "V" prefix, so
            // "2.3.1" becomes "V2.3.1".
            binding.baseDialogMessage.text =
                String.format(
                    context.resources.getString(R.string.findNewVersionContent),
                    (if (versionName.isBlank()) "" else "V$versionName")
                )
            window!!.setContentView(binding.root)
            window!!.setBackgroundDrawable(null)
            window!!.setBackgroundDrawableResource(R.color.transparent)
            setWindowWidth((screenWidth * 0.9).toInt())
            window!!.setGravity(Gravity.CENTER)
            dialog!!.setCancelable(false)
            // Published through the public read-only properties so code holding this instance can
            // update download progress. dismissDialog does not clear them.
            progressBar = binding.pbProgress
            progressText = binding.tvProgress
            if (flag == 1) {
                binding.tvCancel.visibility = View.GONE
            } else {
                binding.tvCancel.visibility = View.VISIBLE
            }
            binding.tvCancel.setOnClickListener {
                // Calls dialog.dismiss() directly instead of dismissDialog, so the dialog and
                // window fields keep their values. The next show call still passes the guard
                // because isShowing is then false.
                dialog!!.dismiss()
                cancelClick()
            }
            binding.tvUp.setOnClickListener {
                // In forced mode, the upgrade button is replaced by the progress bar and text, and
                // the dialog stays up while callbackBehavior runs.
                if (flag == 1) {
                    binding.tvUp.visibility = View.GONE
                    binding.pbProgress.visibility = View.VISIBLE
                    binding.tvProgress.visibility = View.VISIBLE
                } else {
                    // In non-forced mode, the dialog is closed directly before callbackBehavior
                    // runs, again leaving the fields set.
                    dialog!!.dismiss()
                }
                callbackBehavior()
            }
        } catch (e: Exception) {
            dismissDialog()
        }
    }

    //// sku单件头部
    fun bindSkuInfo() {
        // Fills the price, bonus, stock and selection labels from the first SKU. It needs
        // skuBinding, skuBean and stockFormat set, which setupSkuData does before calling it. If
        // the first SKU has stock, it becomes selectedSku and is marked in the list. Otherwise its
        // values are shown but selectedSku is left as it is, and the label asks for the first
        // attribute key of the first SKU.
        skuBinding!!.let { binding ->
            // 设置sku列表
            binding.scrollSkuList.setSkuList(skuBean!!.skus)
            // 设置第一个Sku选中
            val firstSelectedSku = skuBean!!.skus[0]
            if (firstSelectedSku.stockQuantity > 0) {
                selectedSku = firstSelectedSku
                binding.scrollSkuList.setSelectedSku(selectedSku!!)
                binding.tvSkuSellingPrice.text =
                    selectedSku!!.sellingPrice.formatNumber()
                binding.tvSkuSellingPriceUnit.text =
                    formatOriginPrice(selectedSku!!.originPrice.formatNumber())
                binding.tvXHYiDiKou.text =
                    String.format(
                        context.resources.getString(R.string.maxYibeiDK), selectedSku!!.maxUseBei.formatNumber()
                    )
                binding.tvHDYiDiKou.text =
                    String.format(
                        context.resources.getString(R.string.orderFinishDeYibei), selectedSku!!.userBei.formatNumber()
                    )
                binding.tvSkuQuantity.text =
                    String.format(
                        stockFormat!!,
                        selectedSku!!.stockQuantity
                    )
                val attributes: List<Attribute> = selectedSku!!.attributes
                val stringBuilder: StringBuilder = StringBuilder()
                var i = 0
                val len = attributes.size
                while (i < len) {
                    if (i != 0) {
                        stringBuilder.append("　")
                    }
                    stringBuilder.append("\"" + attributes[i].value + "\"")
                    i++
                }
                binding.tvSkuInfo.text = String.format(
                    context.resources.getString(R.string.selected),
                    stringBuilder.toString()
                )
            } else {
                binding.tvSkuSellingPrice.text =
                    firstSelectedSku.sellingPrice.formatNumber()
                binding.tvSkuSellingPriceUnit.text =
                    formatOriginPrice(firstSelectedSku.originPrice.formatNumber())
                binding.tvSkuQuantity.text =
                    String.format(stockFormat!!, firstSelectedSku.stockQuantity)
                binding.tvXHYiDiKou.text =
                    String.format(
                        context.resources.getString(R.string.maxYibeiDK), firstSelectedSku.maxUseBei.formatNumber()
                    )
                binding.tvHDYiDiKou.text =
                    String.format(
                        context.resources.getString(R.string.orderFinishDeYibei), firstSelectedSku.userBei.formatNumber()
                    )
                // This prompt uses the first attribute key of the first SKU in skuList. The submit
                // button later detects this state by searching the label for
                // R.string.pleaseChoose.
                binding.tvSkuInfo.text =
                    String.format(
                        context.resources.getString(R.string.pleaseChooseAny),
                        skuList!![0].attributes[0].key
                    )
            }
        }
    }

    /**
     * 设置SKU数据
     */
    private fun setupSkuData(product: SkuBean, callback: Callback?) {
        // The order is required: the fields and format strings must be set before bindSkuInfo
        // reads them. The button state is then set for the starting quantity of 1.
        skuBean = product
        skuList = product.skus
        this.callback = callback

        // 初始化格式
        priceFormat = context.getString(R.string.comm_price_format)
        stockFormat = context.getString(R.string.product_detail_sku_stock)
        bindSkuInfo()
        // 初始化按钮状态
        updateQuantityButtons(1)
    }

    /**
     * 显示SKU底部弹窗
     */
    fun showProductSkuDialog(product: SkuBean, callback: Callback?) {
        // Bottom sheet at full screen width. The binding is kept in skuBinding because the helper
        // methods and the listeners below share it. All listeners are attached before setupSkuData
        // fills the initial values.
        if (dialog != null && dialog!!.isShowing) {
            return
        }
        try {
            dialog = AlertDialog.Builder(context, R.style.CommonBottomDialogStyle).create()
            if (dialog == null) {
                if ((context as Activity).isFinishing) {
                    return
                }
            }
            dialog!!.show()
            window = dialog!!.window
            // Stored in the field, not a local, because updateQuantityButtons and bindSkuInfo read
            // skuBinding.
            skuBinding = DialogProductSkuBinding.inflate(layoutInflater)
            window!!.setContentView(skuBinding!!.root)
            window!!.setBackgroundDrawable(null)
            window!!.setBackgroundDrawableResource(R.color.transparent)
            setWindowWidth(screenWidth)
            setWindowHeight(UIUtils.getInstance()!!.scaleWidth(1661))
            window!!.setGravity(Gravity.BOTTOM)
            // Not cancelable; the dialog closes only through the close button or a successful
            // submit.
            dialog!!.setCancelable(false)
            skuBinding?.let { binding ->
                binding.relaPrice.applyViewLayout(height = 306)
                binding.tvSkuSellingPrice.applyViewLayout(width = -2, topMargin = 50, leftMargin = 49, rightMargin = 29)
                binding.tvSkuSellingPrice.setTextViewSize(59)
                binding.tvSkuPriceUnit.applyViewLayout(width = -2, topMargin = 50)
                binding.tvSkuPriceUnit.setTextViewSize(39)
                binding.tvSkuSellingPriceUnit.applyViewLayout(width = -2, topMargin = 50)
                binding.lineYibei.applyViewLayout(topMargin = 49, leftMargin = 49)
                binding.tvXHYiDiKou.applyViewLayout(width = 438, height = 50, rightMargin = 22)
                binding.tvHDYiDiKou.applyViewLayout(438, 50)
                binding.tvXHYiDiKou.setTextViewSize(29)
                binding.tvHDYiDiKou.setTextViewSize(29)
                binding.tvSkuInfo.setTextViewSize(36)
                binding.btnSubmit.setTextViewSize(40)
                binding.tvSkuInfo.applyViewLayout(bottomMargin = 30, leftMargin = 48)
                binding.btnSubmit.applyViewLayout(
                    height = 112,
                    topMargin = 30,
                    bottomMargin = 30,
                    leftMargin = 135,
                    rightMargin = 135
                )
                // 关闭按钮
                binding.ibSkuClose.setOnClickListener { v: View? -> dismissDialog() }
                // 数量减法按钮
                binding.btnSkuQuantityMinus.setOnClickListener { v: View? ->
                    val qtyStr: String = binding.etSkuQuantityInput.text.toString()
                    if (TextUtils.isEmpty(qtyStr)) return@setOnClickListener
                    val qty: Int = qtyStr.toInt()
                    if (qty > 1) {
                        val newQty = qty - 1
                        binding.etSkuQuantityInput.setText(newQty.toString())
                        updateQuantityButtons(newQty) // 更新按钮状态
                    }
                }
                // 加法按钮
                binding.btnSkuQuantityPlus.setOnClickListener { v: View? ->
                    val qtyStr: String = binding.etSkuQuantityInput.text.toString()
                    // Incrementing needs a selected SKU and stops at its stock. With stock 3,
                    // quantity 2 becomes 3, and then updateQuantityButtons disables plus.
                    if (TextUtils.isEmpty(qtyStr) || selectedSku == null) return@setOnClickListener
                    val qty: Int = qtyStr.toInt()
                    if (qty < selectedSku!!.stockQuantity) {
                        val newQty = qty + 1
                        binding.etSkuQuantityInput.setText(newQty.toString())
                        updateQuantityButtons(newQty) // 更新按钮状态
                    }
                }
                // 手动输入数量
                binding.etSkuQuantityInput.setOnEditorActionListener { v: TextView?, actionId: Int, event: KeyEvent? ->
                    if (actionId == EditorInfo.IME_ACTION_DONE && selectedSku != null) {
                        val qtyStr: String = binding.etSkuQuantityInput.text.toString()
                        if (TextUtils.isEmpty(qtyStr)) return@setOnEditorActionListener false
                        var qty: Int = qtyStr.toInt()
                        if (qty <= 1) {
                            binding.etSkuQuantityInput.setText("1")
                            updateQuantityButtons(1) // 更新按钮状态
                        } else if (qty >= selectedSku!!.stockQuantity) {
                            qty = selectedSku!!.stockQuantity
                            binding.etSkuQuantityInput.setText(qty.toString())
                            updateQuantityButtons(qty) // 更新按钮状态
                        } else {
                            updateQuantityButtons(qty) // 更新按钮状态
                        }
                    }
                    false
                }
                // Selection changes in the SKU list drive the labels and selectedSku. A complete
                // choice sets a SKU, unselecting an attribute clears it, and selecting an
                // attribute only updates the prompt.
                binding.scrollSkuList.setListener(object : OnSkuListener {
                    override fun onSkuSelected(sku: Sku) {
                        // Every label is refreshed from the new SKU. The quantity field is kept,
                        // and the button state is recomputed against the new stock.
                        selectedSku = sku
                        val attributes: List<Attribute> = selectedSku!!.attributes
                        val stringBuilder: StringBuilder = StringBuilder()
                        var i = 0
                        val len = attributes.size
                        while (i < len) {
                            if (i != 0) {
                                stringBuilder.append("　")
                            }
                            stringBuilder.append("\"" + attributes[i].value + "\"")
                            i++
                        }
                        binding.tvSkuInfo.text = String.format(
                            context.resources.getString(R.string.selected),
                            stringBuilder.toString()
                        )
                        binding.tvSkuSellingPrice.text =
                            selectedSku!!.sellingPrice.formatNumber()

                        binding.tvSkuSellingPriceUnit.text =
                            formatOriginPrice(selectedSku!!.originPrice.formatNumber())
                        binding.tvXHYiDiKou.text =
                            String.format(
                                context.resources.getString(R.string.maxYibeiDK), selectedSku!!.maxUseBei.formatNumber()
                            )
                        binding.tvHDYiDiKou.text =
                            String.format(
                                context.resources.getString(R.string.orderFinishDeYibei), selectedSku!!.userBei.formatNumber()
                            )
                        binding.tvSkuQuantity.text =
                            String.format(stockFormat!!, (selectedSku!!.stockQuantity))
                        val qtyStr: String = binding.etSkuQuantityInput.text.toString()
                        if (!TextUtils.isEmpty(qtyStr)) {
                            val qty: Int = qtyStr.toInt()
                            updateQuantityButtons(qty) // 更新按钮状态
                        } else {
                            // An empty quantity is treated as 0, which falls into the first branch
                            // of updateQuantityButtons.
                            updateQuantityButtons(0) // 更新按钮状态
                        }
                    }

                    override fun onAttributeUnselected(unselectedAttribute: Attribute) {
                        // Clearing the selection disables the quantity controls and makes the
                        // submit button refuse until a full choice is made again.
                        selectedSku = null
                        val firstUnelectedAttributeName: String =
                            binding.scrollSkuList.getFirstUnelectedAttributeName()
                        binding.tvSkuInfo.text = String.format(
                            context.resources.getString(R.string.pleaseChooseAny),
                            firstUnelectedAttributeName
                        )
                        val qtyStr: String = binding.etSkuQuantityInput.text.toString()
                        if (!TextUtils.isEmpty(qtyStr)) {
                            val qty: Int = qtyStr.toInt()
                            updateQuantityButtons(qty) // 更新按钮状态
                        } else {
                            updateQuantityButtons(0) // 更新按钮状态
                        }
                    }

                    // selectedSku is not changed here, because one more attribute may still be
                    // needed. Only the prompt naming the first unselected attribute is updated.
                    override fun onAttributeSelected(selectAttribute: Attribute) {
                        val name: String =
                            binding.scrollSkuList.getFirstUnelectedAttributeName()
                        binding.tvSkuInfo.text = String.format(
                            context.resources.getString(R.string.pleaseChooseAny),
                            name
                        )
                    }
                })
                // 确定按钮
                binding.btnSubmit.setOnClickListener { v: View? ->
                    val qtyStr: String = binding.etSkuQuantityInput.text.toString()
                    if (TextUtils.isEmpty(qtyStr)) {
                        ToastUtils.showToast(
                            context,
                            context.resources.getString(R.string.inputQGCount)
                        )
                        return@setOnClickListener
                    }
                    // Selection completeness is read from the displayed label text, so this check
                    // depends on the prompt strings containing R.string.pleaseChoose.
                    if (skuBinding!!.tvSkuInfo.text.contains(
                            context.resources.getString(R.string.pleaseChoose)
                        )
                    ) {
                        ToastUtils.showToast(
                            context,
                            context.resources.getString(R.string.selectSpecification)
                        )
                        return@setOnClickListener
                    }
                    val quantity: Int = qtyStr.toInt()
                    if (quantity > 0 && quantity <= selectedSku!!.stockQuantity) {
                        // chooseSpec joins the attribute values with "|". For example, Red and XL
                        // give "Red|XL".
                        val attributes: List<Attribute> = selectedSku!!.attributes
                        val stringBuilder: StringBuilder = StringBuilder()
                        var i = 0
                        val len = attributes.size
                        while (i < len) {
                            if (i != 0) {
                                stringBuilder.append("|")
                            }
                            stringBuilder.append(attributes[i].value)
                            i++
                        }
                        selectedSku!!.chooseSpec = stringBuilder.toString()
                        // The callback runs before the dialog closes, so a show call from inside
                        // it returns at the guard.
                        callback!!.onQuantityConfirmed(selectedSku, quantity)
                        dismissDialog()
                    } else {
                        ToastUtils.showToast(
                            context,
                            context.resources.getString(R.string.outOfStockChangeQuantity)
                        )
                    }
                }
            }
            // Runs last, after all listeners are attached, so the first selection and button
            // states apply to the fully wired views.
            setupSkuData(product, callback)
        } catch (e: Exception) {
            dismissDialog()
        }
    }


    /**
     * True only while a dialog object exists and is on screen. A dialog closed with dismiss() but
     * not cleared reads as false.
     */
    val isDialogShowing: Boolean
        get() = dialog != null && dialog!!.isShowing


    /**
     * A member extension, so it can only be called where a ToolAlertDialog is the receiver, as in
     * showUpdateDialog.
     */
    fun ViewDialogUpAppTipAlertBaseBinding.applyUpdateLayout() {
        line.applyViewLayout(height = 600)
        baseDialogMessage.applyViewLayout(height = 150)
        line1.applyViewLayout(height = 120, leftMargin = 20, rightMargin = 20)

        tvCancel.applyViewLayout(140, -1)
        tvUp.applyViewLayout(140, -1)
        baseDialogMessage.setTextViewSize(40)
        tvCancel.setTextViewSize(46)
        tvUp.setTextViewSize(46)
        tvMyInviteTip.setTextViewSize(40)
    }

    /**
     * Set only by showUpdateDialog and never reset by dismissDialog, so it can still refer to the
     * views of a closed dialog.
     */
    var progressBar: ProgressBar? = null
        private set
    var progressText: TextView? = null
        private set


    /**
     * 关闭dialog
     */
    fun dismissDialog() {
        // Does nothing when no dialog is held, so a second call does nothing. Listeners call it
        // before their callbacks, so clearing dialog here lets a callback open the next dialog.
        if (null == dialog) {
            return
        }
        // Hides the dialog first when visible, then dismisses it, and finally drops the dialog and
        // window references.
        if (isDialogShowing) {
            dialog!!.hide()
        }
        dialog!!.dismiss()
        dialog = null
        window = null
    }

    /**
     * 关闭dialog
     */
    fun dismissSimpleDialog() {
        // Same pattern for simpleDialog. It also resets the shared window field, which the sizing
        // helpers and screen getters read.
        if (simpleDialog == null) {
            return
        }
        if (simpleDialog!!.isShowing) {
            simpleDialog!!.hide()
        }
        simpleDialog!!.dismiss()
        simpleDialog = null
        window = null
    }

    /**
     * 获取屏幕宽度
     */
    val screenWidth: Int
        get() {
            // Reads the display through the current dialog's window, so this property needs an
            // active window.
            val metrics = DisplayMetrics()
            window!!.windowManager.defaultDisplay.getMetrics(metrics)
            return metrics.widthPixels
        }

    /**
     * 获取屏幕高度
     */
    val screenHeight: Int
        get() {
            // Same lookup as screenWidth, returning the height in pixels.
            val metrics = DisplayMetrics()
            window!!.windowManager.defaultDisplay.getMetrics(metrics)
            return metrics.heightPixels
        }

    /**
     * 设置弹出框垂直边距
     */
    fun setVerticalMargin() {
        // verticalMargin is a fraction of the container height. For example, 0.04 on a 2000 px
        // tall screen offsets the window by about 80 px from its gravity edge.
        val params = window!!.attributes
        params.verticalMargin = 0.04f
        window!!.attributes = params
    }

    /**
     * 设置高度 dialog高度
     *
     * @param height
     */
    fun setWindowHeight(height: Int) {
        // Reads, modifies and writes back the window attributes; assigning them back applies the
        // new height to the window.
        val params = window!!.attributes
        params.height = height
        window!!.attributes = params
    }

    /**
     * 设置宽度 dialog宽度
     *
     * @param width
     */
    fun setWindowWidth(width: Int) {
        // Same read-modify-write as setWindowHeight, applied to the width.
        val params = window!!.attributes
        params.width = width
        window!!.attributes = params
    }

    /**
     * 显示 拨打电话dialog
     *
     * @param phoneNumber 拨打电话回调
     */
    fun showCallPhoneDialog(phoneNumber: ((String) -> Unit)) {
        // The commit button passes the text currently in tvPhone to the callback but does not
        // dismiss. The dialog closes only through the cancel image.
        if (dialog != null && dialog!!.isShowing) {
            return
        }
        try {
            dialog = AlertDialog.Builder(context, R.style.ActionSheetDialogStyle).create()
            if (dialog == null) {
                if ((context as Activity).isFinishing) {
                    return
                }
            }
            dialog!!.show()
            window = dialog!!.window
            // Cleared for the same reason as in showInputDialog: so the soft keyboard can open for
            // input views in the custom layout.
            window!!.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
            val binding = ViewDialogCallphoneAlertBaseBinding.inflate(layoutInflater)
            window!!.setContentView(binding.root)
            setWindowWidth(UIUtils.getInstance()!!.scaleWidth(897))
            window!!.setGravity(Gravity.CENTER)
            dialog!!.setCancelable(false)
            binding.relaAlterBack.applyViewLayout(height = 545)
            binding.line1.applyViewLayout(880, 509)
            binding.ivCancel.applyViewLayout(70, 70)
            binding.tvTitle.applyViewLayout(topMargin = 92, bottomMargin = 55)
            binding.ivCallPhone.applyViewLayout(width = 86, height = 87, rightMargin = 24)
            binding.baseDialogCommitBtn.applyViewLayout(486, 87, 66)
            binding.baseDialogCommitBtn.setTextViewSize(44)
            binding.tvTitle.setTextViewSize(44)
            binding.tvPhone.setTextViewSize(44)
            // 事件
            binding.ivCancel.setOnClickListener { v: View? -> dismissDialog() }
            // The phone text is not set in this method, so it is whatever the layout holds.
            binding.baseDialogCommitBtn.setOnClickListener { v: View? -> phoneNumber(binding.tvPhone.text.toString()) }
        } catch (e: Exception) {
            dismissDialog()
        }
    }

    /**
     * 省市区选择弹窗
     * @param addressList 地址数据源
     * @param provinceCityDistrict 确定选择
     * @param provinceCityCoding 省市code
     */
    fun showAreaPickerDialog(
        addressList: List<AddressBean>?,
        provinceCityDistrict: ((String) -> Unit),
        provinceCityCoding: ((String) -> Unit)
    ) {
        // Full-width bottom sheet hosting the area picker. Closing happens through closeDialog or
        // through the callback object, which receives this instance.
        if (dialog != null && dialog!!.isShowing) {
            return
        }
        try {
            dialog = AlertDialog.Builder(context, R.style.CommonBottomDialogStyle).create()
            if (dialog == null) {
                if ((context as Activity).isFinishing) {
                    return
                }
            }
            dialog!!.show()
            window = dialog!!.window
            val binding = ViewDialogProcinceCityDistrictBinding.inflate(layoutInflater)
            window!!.setContentView(binding.root)
            window!!.setBackgroundDrawable(null)
            window!!.setBackgroundDrawableResource(R.color.transparent)
            setWindowWidth(screenWidth)
            setWindowHeight(UIUtils.getInstance()!!.scaleWidth(1688))
            window!!.setGravity(Gravity.BOTTOM)
            dialog!!.setCancelable(false)
            val picker = binding.areaPickerView
            // initViews runs before updateProvinceList, so the province list is loaded into a
            // picker whose views are already initialized.
            picker.initViews(context)
            picker.updateProvinceList(addressList)
            // ProvinceCityDistrictCallback receives both caller callbacks, the picker and this
            // dialog instance.
            picker.areaPickerViewCallback =
                ProvinceCityDistrictCallback(
                    provinceCityDistrict,
                    picker,
                    provinceCityCoding,
                    this
                )
            binding.closeDialog.setOnClickListener { dismissDialog() }
        } catch (e: Exception) {
            dismissDialog()
        }
    }

    /**
     * sku规格选择回调
     */
    interface Callback {
        /**
         * Declared with a nullable Sku. At the only call shown, selectedSku has already been read
         * with !!, so it is non-null there.
         */
        fun onQuantityConfirmed(sku: Sku?, quantity: Int)
    }

    /**
     * Runs after the property initializers and assigns the two vals. The inflater is taken from
     * the application context, not from ctx.
     */
    init {
        context = ctx
        layoutInflater = ctx.applicationContext.getSystemService(
            Context.LAYOUT_INFLATER_SERVICE
        ) as LayoutInflater
    }
}
