/*
 * Builds and shows one bottom-anchored AlertDialog at a time for order submission: an invoice
 * form, a yibei amount entry, or a two-tab coupon picker. Each show method runs the same steps. It
 * returns early if a dialog is already showing, creates the dialog, stops if the hosting Activity
 * is finishing, shows it, then inflates a view binding into its window and sizes that window. The
 * user's choice goes back through a callback, followed by dismissDialog. The dialog and window
 * fields are shared by all three. The sizing helpers dereference window, so they only work between
 * show() and dismissDialog.
 */
package com.pelvirix.elife.commodityorder.view

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException
import com.pelvirix.baselibrary.R
import com.pelvirix.baselibrary.addDecimalLimitWatcher
import com.pelvirix.baselibrary.getNonBlankTextView
import com.pelvirix.baselibrary.getValidEmailText
import com.pelvirix.baselibrary.getValidPhoneText
import com.pelvirix.baselibrary.hideView
import com.pelvirix.baselibrary.setFragmentAdapter
import com.pelvirix.baselibrary.showView
import com.pelvirix.baselibrary.trimEditText
import com.pelvirix.baselibrary.trimTextViewText
import com.pelvirix.baselibrary.bean.InvoiceBillBean
import com.pelvirix.baselibrary.utils.GsonUtils
import com.pelvirix.baselibrary.utils.UIUtils
import com.pelvirix.baselibrary.utils.formatNumber
import com.pelvirix.baselibrary.utils.toast.ToastUtils
import com.pelvirix.baselibrary.view.magicindicator.ViewPager2Helper
import com.pelvirix.baselibrary.view.magicindicator.abs.CommonNavigatorAdapter
import com.pelvirix.baselibrary.view.magicindicator.abs.IPagerIndicator
import com.pelvirix.baselibrary.view.magicindicator.abs.IPagerTitleView
import com.pelvirix.baselibrary.view.magicindicator.indicators.LinePagerIndicator
import com.pelvirix.baselibrary.view.magicindicator.title.ColorFlipPagerTitleView
import com.pelvirix.baselibrary.view.magicindicator.title.CommonNavigator
import com.pelvirix.elife.commodityorder.bean.OrderCollDiscountBean
import com.pelvirix.elife.commodityorder.bean.OrderCouponDetailResponseItem
import com.pelvirix.elife.commodityorder.databinding.DialogBillBinding
import com.pelvirix.elife.commodityorder.databinding.DialogDiscountBinding
import com.pelvirix.elife.commodityorder.databinding.DialogYibeiBinding
import com.pelvirix.elife.commodityorder.ui.choosediscount.ChooseDiscountFragment
import com.pelvirix.elife.commodityorder.viewext.layoutBillDialog
import com.pelvirix.elife.commodityorder.viewext.layoutDiscountDialog
import com.pelvirix.elife.commodityorder.viewext.layoutYibeiDialog

/**
 * Holds at most one live dialog. The finishing check only applies when ctx is an Activity; any
 * other Context skips it.
 */
class SubmitOrderAlertDialog(private val ctx: Context) {

    /**
     * Null until a show method runs, and null again after dismissDialog. A non-null dialog that is
     * not showing does not block a new show call.
     */
    private var dialog: AlertDialog? = null
    /**
     * Captured right after show(). getScreenWidth, setDialogWidth and setDialogHeight all read it
     * with !!, so they must run while it is set.
     */
    private var window: Window? = null
    /**
     * Taken from the application context, so bindings inflated with it are themed by the
     * application rather than by ctx.
     */
    private val inflater: LayoutInflater =
        ctx.applicationContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    /**
     * 发票弹窗
     */
    fun showBillDialog(
        current: String?,
        chooseBill: (json: String?) -> Unit
    ) {
        // A call made while any of the three dialogs is visible is ignored, so only one can be on
        // screen at a time.
        if (dialog != null && dialog!!.isShowing) {
            return
        }
        try {
            // The dialog is assigned before the finishing check. If that check returns, the field
            // keeps an unshown dialog, and the guard above lets the next call replace it.
            dialog = AlertDialog.Builder(ctx, R.style.CommonBottomDialogStyle).create()
            if ((ctx as? Activity)?.isFinishing == true) {
                return
            }
            dialog!!.show()
            window = dialog!!.window
            // 清除 FLAG_ALT_FOCUSABLE_IM，以便弹出键盘
            window!!.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
            // 反射调用inflate方法
            val binding = DialogBillBinding::class.java.getMethod(
                "inflate",
                LayoutInflater::class.java
            ).invoke(
                null,
                inflater
            ) as DialogBillBinding

            // 设置dialog对应的视图源
            window!!.setContentView(binding.root)

            //设置大小
            setDialogWidth(getScreenWidth())
            // Height is 2087 passed through UIUtils.scaleWidth, so it scales with screen width.
            // Width is the full display width from getScreenWidth.
            setDialogHeight(
                UIUtils.getInstance()!!.scaleWidth(2087)
            )
            //设置显示在底部
            window!!.setGravity(Gravity.BOTTOM)
            //设置用户无法取消弹窗
            dialog!!.setCancelable(false)
            binding.layoutBillDialog()
            // These are the defaults before current is read: no invoice, form hidden, and the
            // personal title selected with the company-name and tax-number rows hidden.
            binding.tvProductDetails.isSelected = true
            binding.tvChooseNOBill.isSelected = true
            binding.tvChooseEGIBill.isSelected = false
            binding.lineBillAllView.hideView()
            binding.tvPersonal.isSelected = true
            binding.tvUnit.isSelected = false
            binding.linUnit.hideView()
            binding.lineTIdenti.hideView()
            // The literal text "null" counts as absent, so a serialized null from the caller also
            // opens the dialog with no invoice chosen.
            if (current.isNullOrEmpty() || current == "null") {
                binding.tvChooseNOBill.isSelected = true
                binding.tvChooseEGIBill.isSelected = false
                binding.lineBillAllView.hideView()
            } else {
                binding.lineBillAllView.showView()
                // 先按首字母大写的字段名解析，失败时改用默认Gson解析
                val bean = try {
                    // The first parse uses Gson with upper-camel-case field naming. On a
                    // JsonSyntaxException the same text is parsed again with the shared GsonUtils
                    // instance. If that second parse also throws, the outer catch dismisses the
                    // dialog.
                    GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.UPPER_CAMEL_CASE).create()
                        .fromJson(current, InvoiceBillBean::class.java)
                } catch (e: JsonSyntaxException) {
                    e.message!!
                    GsonUtils.gson.fromJson(current, InvoiceBillBean::class.java)
                }
                // A parsable saved invoice reopens with the invoice option selected and the form
                // visible.
                binding.tvChooseEGIBill.isSelected = true
                binding.tvChooseNOBill.isSelected = false
                binding.lineBillAllView.showView()
                // titleType 1 selects the personal title. Any other value, such as 2, selects the
                // unit title and reveals the company-name and tax-number rows.
                if (bean.titleType == 1) {
                    binding.tvPersonal.isSelected = true
                    binding.tvUnit.isSelected = false
                    binding.linUnit.hideView()
                    binding.lineTIdenti.hideView()
                } else {
                    binding.tvUnit.isSelected = true
                    binding.tvPersonal.isSelected = false
                    binding.linUnit.showView()
                    binding.lineTIdenti.showView()
                }
                // All four fields are filled whatever titleType is, so a personal-title invoice
                // still puts its saved title and taxNo into the hidden unit fields.
                binding.etCompanyNameContent.setText(bean.title)
                binding.etTIdentiNumberContent.setText(bean.taxNo)
                binding.etPayeePhoneNumber.setText(bean.receivedMobile)
                binding.etPayeeEmailContent.setText(bean.receivedEmail)
            }
            // The four listeners keep each pair of options mutually exclusive by toggling
            // isSelected. btnCommit later reads isSelected to decide what to send.
            binding.tvChooseNOBill.setOnClickListener {
                binding.tvChooseNOBill.isSelected = true
                binding.tvChooseEGIBill.isSelected = false
                binding.lineBillAllView.hideView()
            }
            binding.tvChooseEGIBill.setOnClickListener {
                binding.tvChooseEGIBill.isSelected = true
                binding.tvChooseNOBill.isSelected = false
                binding.lineBillAllView.showView()
            }
            binding.tvPersonal.setOnClickListener {
                binding.tvPersonal.isSelected = true
                binding.tvUnit.isSelected = false
                binding.linUnit.hideView()
                binding.lineTIdenti.hideView()
            }
            binding.tvUnit.setOnClickListener {
                binding.tvUnit.isSelected = true
                binding.tvPersonal.isSelected = false
                binding.linUnit.showView()
                binding.lineTIdenti.showView()
            }
            binding.ibSkuClose.setOnClickListener {
                dismissDialog()
            }
            // With no invoice selected the callback gets null. Otherwise each validator returns
            // null on bad input, the listener returns early, and the dialog stays open for
            // correction.
            binding.btnCommit.setOnClickListener {
                if (binding.tvChooseNOBill.isSelected) {
                    chooseBill(null)
                } else {
                    // Company name and tax number are required only when the unit title is
                    // selected. Phone and email are checked for both titles.
                    if (binding.tvUnit.isSelected) {
                        binding.etCompanyNameContent.getNonBlankTextView(
                            "请填写单位名称"
                        ) ?: return@setOnClickListener
                        binding.etTIdentiNumberContent.getNonBlankTextView(
                            "请填写纳税人识别号"
                        ) ?: return@setOnClickListener
                    }
                    binding.etPayeePhoneNumber.getValidPhoneText(
                        "请输入手机号"
                    ) ?: return@setOnClickListener
                    binding.etPayeeEmailContent.getValidEmailText(
                        "请输入收票人邮箱"
                    ) ?: return@setOnClickListener
                    // invoiceType is always 1. taxNo and title are read even for a personal title, so
                    // they carry whatever text the hidden fields still hold.
                    chooseBill(
                        GsonUtils
                            .gson.toJson(
                                InvoiceBillBean(
                                    invoiceType = 1,
                                    receivedEmail = binding.etPayeeEmailContent.trimEditText(),
                                    receivedMobile = binding.etPayeePhoneNumber.trimEditText(),
                                    taxNo = binding.etTIdentiNumberContent.trimEditText(),
                                    title = binding.etCompanyNameContent.trimEditText(),
                                    titleType = if (binding.tvPersonal.isSelected) {
                                        1
                                    } else {
                                        2
                                    }
                                )
                            )
                    )
                }
                // Reached after either callback branch; a failed validation returns before this
                // point.
                dismissDialog()
            }
        } catch (e: Exception) {
            // An exception during setup, including reflection, a cast or a failed parse, tears the
            // dialog down through dismissDialog.
            dismissDialog()

        }
    }


    /**
     * useNum 输入易贝数量
     * maxUseCount 单中可用易贝
     * yibei 账户总额
     * 易贝弹窗
     */
    fun showDialogYiBei(
        yibei: Double,
        maxUseCount: Double,
        chooseYibei: (useNum: String) -> Unit
    ) {
        // Uses the same single-dialog guard and setup sequence as showBillDialog, with a height
        // scaled from 1749.
        if (dialog != null && dialog!!.isShowing) {
            return
        }

        try {
            dialog = AlertDialog.Builder(ctx, R.style.CommonBottomDialogStyle).create()
            if ((ctx as? Activity)?.isFinishing == true) {
                return
            }
            dialog!!.show()
            window = dialog!!.window
            // 清除 FLAG_ALT_FOCUSABLE_IM，以便弹出键盘
            window!!.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
            // 反射调用inflate方法
            val binding = DialogYibeiBinding::class.java.getMethod(
                "inflate",
                LayoutInflater::class.java
            ).invoke(
                null,
                inflater
            ) as DialogYibeiBinding

            // 设置dialog对应的视图源
            window!!.setContentView(binding.root)

            //设置大小
            setDialogWidth(getScreenWidth())
            setDialogHeight(
                UIUtils.getInstance()!!.scaleWidth(1749)
            )
            //设置显示在底部
            window!!.setGravity(Gravity.BOTTOM)
            //设置用户无法取消弹窗
            dialog!!.setCancelable(false)
            binding.layoutYibeiDialog()
            // Both amounts are shown with a ¥ prefix via formatNumber: yibei is the account total
            // and maxUseCount the limit for this order.
            binding.tvAccountBalanceContent.text = "¥${yibei.formatNumber()}"
            binding.tvOrderAvailableContent.text = "¥${maxUseCount.formatNumber()}"
            // The watcher is attached with an empty callback, so nothing here reacts to edits.
            binding.etInputAccountBalanceContent.addDecimalLimitWatcher {

            }
            binding.btnCommit.setOnClickListener {
                // Blank input becomes "0", so committing an empty field passes "0" to chooseYibei.
                var useCount = binding.etInputAccountBalanceContent.trimTextViewText()
                if (useCount.isEmpty()) {
                    useCount = "0"
                }
                // The parsed value is checked first against the account total, then against the
                // per-order limit. For example, with yibei 50 and maxUseCount 20, entering 30
                // passes the first check, fails the second, shows the per-order toast and keeps
                // the dialog open.
                if (useCount.toDouble() > yibei) {
                    ToastUtils.showToast(ctx, "输入的怡呗数量超过了账户总额")
                    return@setOnClickListener
                }
                if (useCount.toDouble() > maxUseCount) {
                    ToastUtils.showToast(ctx, "输入的怡呗数量超过了本单可用数量")
                    return@setOnClickListener
                }
                // The callback receives the trimmed text as typed, not a reformatted number.
                chooseYibei(useCount)
                dismissDialog()
            }
            binding.ibSkuClose.setOnClickListener {
                dismissDialog()
            }
        } catch (e: Exception) {
            dismissDialog()

        }
    }

    /**
     * 可用优惠券
     * mListAvailable 可用优惠券列表
     * mListNotAvailable 不可用优惠券列表
     * couponsAvailable 可用优惠券数量
     * couponNotAvailable 无可用优惠券数量
     */
    fun showDialogDiscount(
        fragment: Fragment,
        couponsAvailable: Int,
        couponNotAvailable: Int,
        mListAvailable: MutableList<OrderCouponDetailResponseItem>?,
        mListNotAvailable: MutableList<OrderCouponDetailResponseItem>?,
        isCollection: Boolean,
        maxUseCount: Int,
        chooseDiscount: (orderCouponList: OrderCollDiscountBean?) -> Unit
    ) {
        // Uses the same guard and setup as the other dialogs, with a height scaled from 1830.
        if (dialog != null && dialog!!.isShowing) {
            return
        }
        try {
            dialog = AlertDialog.Builder(ctx, R.style.CommonBottomDialogStyle).create()
            if ((ctx as? Activity)?.isFinishing == true) {
                return
            }
            dialog!!.show()
            window = dialog!!.window
            // 清除 FLAG_ALT_FOCUSABLE_IM，以便弹出键盘
            window!!.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
            // 反射调用inflate方法
            val binding = DialogDiscountBinding::class.java.getMethod(
                "inflate",
                LayoutInflater::class.java
            ).invoke(
                null,
                inflater
            ) as DialogDiscountBinding

            // 设置dialog对应的视图源
            window!!.setContentView(binding.root)

            //设置大小
            setDialogWidth(getScreenWidth())
            setDialogHeight(
                UIUtils.getInstance()!!.scaleWidth(1830)
            )
            //设置显示在底部
            window!!.setGravity(Gravity.BOTTOM)
            //设置用户无法取消弹窗
            dialog!!.setCancelable(false)

            // Holds the latest selection reported by the first tab's fragment. If the user commits
            // without choosing, it is still null and is passed as null.
            var orderCollDis: OrderCollDiscountBean? = null
            binding.layoutDiscountDialog()
            // isCollection picks between the coupon and disCoupon wording for the title, the tip
            // and both tab labels.
            binding.tvTitle.text =
                if (isCollection) {
                    ctx.resources.getString(R.string.coupon)
                } else {
                    ctx.resources.getString(R.string.disCoupon)
                }
            // The first tip reports zero selected and 0.00 formatted. onDiscountSelected later
            // rebuilds the same text with the real count and creditPrice.
            binding.tvTip.text =
                "${
                    (ctx.resources.getString(R.string.maxUseCoupon).format(maxUseCount) + ",")
                }${
                    (ctx.resources.getString(R.string.chooseCouponTip)
                        .format(
                            0, if (isCollection) {
                                ctx.resources.getString(R.string.coupon)
                            } else {
                                ctx.resources.getString(R.string.disCoupon)
                            }, 0.00.formatNumber()
                        ))
                }"
            binding.ibSkuClose.setOnClickListener {
                dismissDialog()
            }
            binding.btnCommit.setOnClickListener {
                // The dialog is dismissed before chooseDiscount runs, so the callback runs with
                // dialog and window already cleared.
                dismissDialog()
                chooseDiscount(orderCollDis)
            }
            // titles and fragments share indexes: 0 is the available list and 1 the unavailable
            // list. getTitleView reads titles[index] for each tab.
            val titles = ArrayList<String>()
            val fragments = mutableListOf<Fragment>()
            titles.also {
                it.add(
                    String.format(
                        ctx.resources.getString(R.string.availableCoupons),
                        if (isCollection) {
                            ctx.resources.getString(R.string.coupon)
                        } else {
                            ctx.resources.getString(R.string.disCoupon)
                        }, couponsAvailable
                    )
                )
                it.add(
                    String.format(
                        ctx.resources.getString(R.string.notAvailableCoupons),
                        if (isCollection) {
                            ctx.resources.getString(R.string.coupon)
                        } else {
                            ctx.resources.getString(R.string.disCoupon)
                        }, couponNotAvailable
                    )
                )
            }
            // Only the type-1 fragment, which holds the available list, gets a listener, so
            // selections can only come from tab 0. A null list is replaced by an empty ArrayList.
            fragments.add(
                ChooseDiscountFragment.newInstance(
                    1,
                    (mListAvailable ?: arrayListOf()) as ArrayList<OrderCouponDetailResponseItem>,
                    isCollection,
                    maxUseCount
                ).also { disFra ->
                    disFra.listener = object :
                        ChooseDiscountFragment.OnItemRefreshConDis {
                        // Each selection replaces orderCollDis and refreshes the tip. For example,
                        // selectedQuantity 2 and creditPrice 15.0 fill the chooseCouponTip
                        // placeholders with 2, the coupon word, and 15.0 formatted.
                        override fun onDiscountSelected(disCount: OrderCollDiscountBean) {
                            orderCollDis = disCount
                            binding.tvTip.text = "${
                                (ctx.resources.getString(R.string.maxUseCoupon)
                                    .format(maxUseCount) + ",")
                            }${
                                (ctx.resources.getString(R.string.chooseCouponTip)
                                    .format(
                                        disCount.selectedQuantity,
                                        if (isCollection) {
                                            ctx.resources.getString(R.string.coupon)
                                        } else {
                                            ctx.resources.getString(R.string.disCoupon)
                                        },
                                        disCount.creditPrice.formatNumber()
                                    ))
                            }"
                        }

                    }
                })
            // The type-2 fragment shows the unavailable list and has no listener, so it never
            // changes orderCollDis.
            fragments.add(
                ChooseDiscountFragment.newInstance(
                    2,
                    (mListNotAvailable ?: arrayListOf()) as ArrayList<OrderCouponDetailResponseItem>,
                    isCollection,
                    maxUseCount
                )
            )

            // A limit of 2 keeps both pages alive, so the first fragment and its listener stay in
            // place while the user switches tabs.
            binding.viewPager2.offscreenPageLimit = 2
            binding.viewPager2.setFragmentAdapter(fragment, fragments)
            val commonNavigator = object : CommonNavigator(ctx) {
                override fun onSelected(index: Int, total: Int) {
                    super.onSelected(index, total)
                    // The commit button is visible only on tab 0, so a commit can only come from
                    // the available list.
                    binding.btnCommit.isVisible = index == 0
                }
            }

            commonNavigator.scrollPivotX = 0.65f
            // With the two fragments built here, this is always true.
            commonNavigator.isAdjustMode = fragments.size <= 4
            commonNavigator.adapter = object : CommonNavigatorAdapter() {
                override fun getCount(): Int {
                    return fragments.size
                }

                // The indicator is a white line of exact width scaled from 45 and height scaled
                // from 6. It accelerates at the start of a move and decelerates with factor 2 at
                // the end.
                override fun getIndicator(context: Context?): IPagerIndicator {
                    val indicator = LinePagerIndicator(context)
                    indicator.mode = LinePagerIndicator.MODE_EXACTLY
                    indicator.lineHeight = UIUtils.getInstance()!!.scaleWidth(6).toFloat()
                    indicator.lineWidth = UIUtils.getInstance()!!.scaleWidth(45).toFloat()
                    indicator.roundRadius = 0f
                    indicator.startInterpolator = AccelerateInterpolator()
                    indicator.endInterpolator = DecelerateInterpolator(2.0f)
                    indicator.setColors(Color.WHITE)
                    return indicator
                }

                // Selected and normal sizes and colors are identical, so the tab state shows only
                // through the indicator. Tapping a title moves the pager to that index.
                override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
                    val clipPagerTitleView = ColorFlipPagerTitleView(context)
                    clipPagerTitleView.text = titles[index]
                    clipPagerTitleView.selectedTextSize = UIUtils.getInstance()!!.scaleHeight(40).toFloat()
                    clipPagerTitleView.normalTextSize = UIUtils.getInstance()!!.scaleHeight(40).toFloat()
                    clipPagerTitleView.normalColor = Color.parseColor("#262626")
                    clipPagerTitleView.selectedColor = Color.parseColor("#262626")
                    clipPagerTitleView.setOnClickListener { binding.viewPager2.currentItem = index }
                    return clipPagerTitleView
                }
            }
            binding.magicIndicator.navigator = commonNavigator
            ViewPager2Helper.bind(binding.magicIndicator, binding.viewPager2)
        } catch (e: Exception) {
            dismissDialog()

        }
    }

    /**
     * 隐藏弹窗
     */
    fun dismissDialog() {
        // Returns at once when no dialog exists, so calling it again after a dismiss has no
        // further effect.
        if (dialog == null) {
            return
        }
        if (isDialogShowing()) {
            // hide() runs only while the dialog is showing, but dismiss() always runs. Both fields
            // are then cleared so the next show call starts fresh and the helpers cannot reach the
            // old window.
            dialog!!.hide()
        }
        dialog!!.dismiss()
        dialog = null
        window = null
    }

    /**
     * 是否显示
     */
    private fun isDialogShowing(): Boolean {
        return dialog?.isShowing == true
    }

    /**
     * 获取屏幕宽度
     */
    private fun getScreenWidth(): Int {
        // Reads the default display's metrics through the current window, so window must be set.
        // The result is the full display width in pixels.
        val dm = DisplayMetrics()
        window!!.windowManager.defaultDisplay.getMetrics(dm)
        return dm.widthPixels
    }

    /**
     * 获取屏幕高度
     */
    private fun getScreenHeight(): Int {
        // Reads the default display's metrics through the current window, so window must be set.
        // The result is the full display height in pixels.
        val dm = DisplayMetrics()
        window!!.windowManager.defaultDisplay.getMetrics(dm)
        return dm.heightPixels
    }

    /**
     * 设置弹窗垂直间距
     */
    private fun applyVerticalMargin() {
        // verticalMargin is a fraction of the container height, so 0.04 offsets the window by 4%
        // of it. Reassigning attributes is what applies the change.
        val lp = window!!.attributes
        lp.verticalMargin = 0.04f
        window!!.attributes = lp
    }

    /**
     * 设置宽高
     */
    private fun setDialogWidth(width: Int) {
        // Only width is changed on the window's attributes. Assigning them back to the window is
        // what applies the new size.
        val lp = window!!.attributes
        lp.width = width
        window!!.attributes = lp
    }

    /**
     * Mirrors setDialogWidth for height, changing only that field and reassigning the attributes
     * so the new height takes effect.
     */
    private fun setDialogHeight(height: Int) {
        val lp = window!!.attributes
        lp.height = height
        window!!.attributes = lp
    }

}
