/*
 * Shows the invoice details of one order, read from the fragment arguments, and lets the user
 * request an invoice, change it, or edit the email it is sent to. initViewModel fills the views
 * once from the order: its titleType decides between the no-invoice and invoice panels, and its
 * invoiceStatus and orderStatus pick which buttons, texts and ticks appear. The button listeners
 * open dialogs whose results go to OrderManagementViewModel. registerEvent, called at the end of
 * initListener, collects the view model's load states into the status view. It also handles the
 * view model's intents: it shows a toast, posts "refreshOrderIndex" on LiveDataBus, and after an
 * invoice request returns to OrderManagementFragment.
 */
package com.pelvirix.elife.ordermanagement.ui.fragment.billdetail

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.google.gson.JsonParser
import com.pelvirix.baselibrary.hideView
import com.pelvirix.baselibrary.showView
import com.pelvirix.baselibrary.base.BaseFragment
import com.pelvirix.baselibrary.base.LoadUiState
import com.pelvirix.baselibrary.bean.InvoiceBillBean
import com.pelvirix.baselibrary.bus.LiveDataBus
import com.pelvirix.baselibrary.themes.MyAppTheme
import com.pelvirix.baselibrary.utils.FragmentManager
import com.pelvirix.baselibrary.utils.GsonUtils
import com.pelvirix.baselibrary.utils.formatNumber
import com.pelvirix.baselibrary.utils.animatedthememanager.AppTheme
import com.pelvirix.baselibrary.utils.toast.ToastUtils
import com.pelvirix.baselibrary.view.StatusViewOwner
import com.pelvirix.elife.commodityorder.view.SubmitOrderAlertDialog
import com.pelvirix.elife.ordermanagement.R
import com.pelvirix.elife.ordermanagement.bean.OrderListResponseItem
import com.pelvirix.elife.ordermanagement.databinding.FragmentBillDetailBinding
import com.pelvirix.elife.ordermanagement.ui.fragment.home.OrderManagementFragment
import com.pelvirix.elife.ordermanagement.ui.fragment.home.vm.OrderManagementIntent
import com.pelvirix.elife.ordermanagement.ui.fragment.home.vm.OrderManagementViewModel
import com.pelvirix.elife.ordermanagement.view.OrderManagementAlertDialog
import com.pelvirix.elife.ordermanagement.viewext.applyBillDetailLayout
import com.pelvirix.elife.ordermanagement.viewext.applyBillDetailTheme
import kotlinx.coroutines.launch

class BillDetailFragment : BaseFragment<FragmentBillDetailBinding>() {
    /**
     * viewModels() scopes this view model to this fragment, so it is a separate instance from the
     * one used by the order list screen.
     */
    private val viewModel by viewModels<OrderManagementViewModel>()
    /**
     * Built on first use and then reused for each later email edit; it needs mContext, so it must
     * not be touched before the fragment has one.
     */
    private val billDetailAlterDialog by lazy {
        OrderManagementAlertDialog(mContext)
    }

    /**
     * Stays null if the arguments lack the parcel; views then show null text or the 0 fallbacks,
     * and calls use orderId 0.
     */
    var order: OrderListResponseItem? = null

    override fun initView() {
        initTitleBar()
        titleBar_title_tv.text = resources.getString(R.string.billDetails)

    }

    override fun parseArguments(bundle: Bundle?) {
        super.parseArguments(bundle)
        // The key must match the one the caller used when putting the parcelable into the bundle.
        order = bundle?.getParcelable("OrderListResponseItem")
    }

    override fun initData() {
        // registerEvent's handlers all call mStatusViewUtil, so this assignment has to happen
        // before any load state is collected.
        mStatusViewUtil = StatusViewOwner(requireActivity())

        // Only the invoice button starts selected here; initViewModel later sets all three to
        // selected.
        binding.tvMakingAnInvoice.isSelected = true
        binding.tvSwap.isSelected = false
        binding.tvSendEmail.isSelected = false
    }

    override fun onThemeChanged(appTheme: AppTheme) {
        // Throws ClassCastException if the app theme is any other AppTheme type.
        val theme = appTheme as MyAppTheme

        // Skipped while the fragment has no context, so a theme change during detachment is not
        // applied to the binding.
        context?.let {
            binding.applyBillDetailTheme(it, theme)
        }
    }


    fun registerEvent() {
        val statusFlow = viewModel.loadUiStateFlow

        // flowWithLifecycle collects only while the view is at least STARTED. It stops below that
        // and collects again when the view is restarted. Each call of registerEvent starts another
        // collector.
        lifecycleScope.launch {
            statusFlow.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect { value ->
                    when (value) {
                        is LoadUiState.Error -> {
                            mStatusViewUtil.showError(value.msg)
                        }

                        is LoadUiState.ShowMainView -> {
                            mStatusViewUtil.showMainView()
                        }

                        is LoadUiState.Loading -> {
                            mStatusViewUtil.showLoading(value.isShow)
                        }

                        is LoadUiState.ShowToast -> {
                            mStatusViewUtil.showToast(value.msg)
                        }

                        is LoadUiState.ShowEmpty -> {
                            mStatusViewUtil.showEmpty()
                        }
                    }
                }
        }

        viewModel.observeIntent(this) {
            // GetOrderList and GoPay intents reach this screen but are deliberately ignored.
            when (it) {
                is OrderManagementIntent.GetOrderList -> {

                }

                is OrderManagementIntent.GoPay -> {

                }


                is OrderManagementIntent.UpdateReceivedEmail -> {
                    // Only the in-memory order is updated, so the next email dialog pre-fills the
                    // new address; no view on this screen is redrawn.
                    order?.receivedEmail = it.response
                    ToastUtils.showToast(mContext, resources.getString(R.string.changeMailSuccess))
                    // Posting true lets whatever observes "refreshOrderIndex" reload the order
                    // list, which still holds the old email.
                    LiveDataBus.getInstance().obtainEvent("refreshOrderIndex", Boolean::class.java)
                        .postValue(true)
                }

                is OrderManagementIntent.Memberinvoice -> {
                    ToastUtils.showToast(mContext, resources.getString(com.pelvirix.baselibrary.R.string.operationSuccess))
                    // Returns to the order list after a successful invoice request; if
                    // getInstance() gives null the navigation is skipped but the refresh event is
                    // still posted.
                    FragmentManager.getInstance()?.backToFragment(OrderManagementFragment::class.java)
                    LiveDataBus.getInstance().obtainEvent("refreshOrderIndex", Boolean::class.java)
                        .postValue(true)
                }

                else -> {}
            }
        }
    }

    override fun initViewModel() {

        binding.tvMakingAnInvoice.isSelected = true
        binding.tvSwap.isSelected = true
        binding.tvSendEmail.isSelected = true

        // A null titleType is taken to mean no invoice details exist, so only the no-invoice panel
        // and the invoice button are shown.
        if (order?.titleType == null) {
            binding.constNoBill.showView()
            binding.constBill.hideView()
            binding.tvMakingAnInvoice.showView()
        } else {
            binding.constNoBill.hideView()
            binding.constBill.showView()
            // Statuses 0 and 1 show the bottom bar and swap button; 2 and 3 hide them. Any other
            // value, such as 4, changes no visibility. The send-email button is hidden in every
            // listed branch.
            when (order?.invoiceStatus) {
                2, 3 -> {
                    binding.tvSendEmail.hideView()
                    binding.tvSwap.hideView()
                    binding.linBillBottom.hideView()

                }

                1 -> {
                    binding.linBillBottom.showView()
                    binding.tvSwap.showView()
                    binding.tvSendEmail.hideView()
                }

                0 -> {
                    binding.linBillBottom.showView()
                    binding.tvSwap.showView()
                    binding.tvSendEmail.hideView()
                }
            }
            // Example: invoiceStatus 1 sets the invoicing text and the wait icon, while 2, 3 and 4
            // use the ok icon. Status 0 has no branch, so the label keeps its layout text.
            when (order?.invoiceStatus) {
                1 -> {
                    binding.tvBillWail.text = resources.getString(R.string.invoicing)
                    binding.ivBillTip.setBackgroundResource(R.mipmap.icon_bill_wait)
                }

                3 -> {
                    binding.tvBillWail.text = resources.getString(R.string.mailed)
                    binding.ivBillTip.setBackgroundResource(R.mipmap.icon_bill_ok)
                }

                2 -> {
                    binding.tvBillWail.text = resources.getString(R.string.billed)
                    binding.ivBillTip.setBackgroundResource(R.mipmap.icon_bill_ok)
                }

                4 -> {
                    binding.tvBillWail.text = resources.getString(R.string.outOfDate)
                    binding.ivBillTip.setBackgroundResource(R.mipmap.icon_bill_ok)
                }
            }
        }


        // Loads the cover image, falling back to product_default when needed; 8f is passed as the
        // last argument.
        binding.commodityPic.loadImage(
            order?.coverImage,
            com.pelvirix.baselibrary.R.mipmap.product_default,
            8f
        )
        binding.tvCommodityName.text = order?.productName
        // A null price becomes 0.0 before formatNumber, so the productPrice pattern always gets a
        // value.
        binding.tvPrice.text = String.format(
            resources.getString(com.pelvirix.baselibrary.R.string.productPrice), (order?.price
                ?: 0.0).formatNumber()
        )
        binding.tvGuiGe.text = order?.description
        // A null itemCount is shown as 0.
        binding.tvCount.text =
            String.format(resources.getString(com.pelvirix.baselibrary.R.string.productCount), order?.itemCount ?: 0)

        binding.tvOrderNumberContent.text = order?.orderCode
        binding.tvOrderTimeContent.text = order?.createTime

        // Only titleType 1 gives the geren label; every other value, including null, gives qiyedw.
        binding.tvBillTaiTouContent.text =
            if (order?.titleType == 1) resources.getString(com.pelvirix.baselibrary.R.string.geren) else resources.getString(
                com.pelvirix.baselibrary.R.string.qiyedw
            )
        binding.tvBillTaiTouNameContent.text =
            if (order?.titleType == 1) resources.getString(com.pelvirix.baselibrary.R.string.geren) else order?.title
        // The invoice amount comes from pay, not from the product price shown above.
        binding.tvBillPriceContent.text = String.format(
            resources.getString(com.pelvirix.baselibrary.R.string.productPrice), (order?.pay
                ?: 0.0).formatNumber()
        )
        binding.tvBillTimeContent.text = order?.invoiceTime
        binding.tvSQBillTimeContent.text = order?.switchTime

        // Only orderStatus 1 to 4 set a state label; other values leave the layout text.
        when (order?.orderStatus) {

            1 -> {
                binding.tvOrderStateContent.text =
                    resources.getString(com.pelvirix.baselibrary.R.string.pendingPayment)
            }

            2 -> {
                binding.tvOrderStateContent.text =
                    resources.getString(com.pelvirix.baselibrary.R.string.toBeDelivered)
            }

            3 -> {
                binding.tvOrderStateContent.text =
                    resources.getString(com.pelvirix.baselibrary.R.string.shipped)
            }

            4 -> {
                binding.tvOrderStateContent.text =
                    resources.getString(com.pelvirix.baselibrary.R.string.completed)
                binding.checkBoxIcon2.isChecked = true

                // The third tick and the completed-invoice text appear only when the order is
                // completed (4) and invoiceStatus is 2 or 3.
                when (order?.invoiceStatus) {

                    2 -> {
                        binding.checkBoxIcon3.isChecked = true
                        binding.tvBillStyContent.text = resources.getString(R.string.billedCompleted)
                    }

                    3 -> {
                        binding.checkBoxIcon3.isChecked = true
                        binding.tvBillStyContent.text = resources.getString(R.string.billedCompleted)
                    }

                }

            }
        }


    }

    override fun initListener() {
        binding.tvSendEmail.setOnClickListener {
            // The dialog is pre-filled with the current email; the entered value is sent with
            // orderId 0 when the order or its id is null.
            billDetailAlterDialog.showEmailDialog(order?.receivedEmail) {
                viewModel.updateReceivedEmail(order?.orderId ?: 0, it)
            }

        }
        binding.tvMakingAnInvoice.setOnClickListener {
            val submitOrderAlertDialog = SubmitOrderAlertDialog(mContext)
            // The dialog receives the order's current invoice fields as a JSON string built from
            // InvoiceBillBean, the receiving phone pre-filled with the delivery phone. A null
            // response is ignored. A response that is not valid JSON makes Gson throw, and so does
            // valid JSON that is not an object.
            submitOrderAlertDialog.showBillDialog(
                current =
                GsonUtils.gson
                    .toJson(
                        InvoiceBillBean(
                            order?.invoiceType,
                            order?.receivedEmail,
                            order?.mobile,
                            order?.taxNo,
                            order?.title,
                            order?.titleType
                        )
                    )
            ) { responseBody ->
                if (responseBody != null) viewModel.memberinvoice(
                    order?.orderId ?: 0,
                    JsonParser.parseString(responseBody).asJsonObject
                )
            }
        }
        // Swap uses the same dialog, the same fields and the same memberinvoice call as making an
        // invoice.
        binding.tvSwap.setOnClickListener {
            val submitOrderAlertDialog = SubmitOrderAlertDialog(mContext)
            submitOrderAlertDialog.showBillDialog(
                current =
                GsonUtils.gson
                    .toJson(
                        InvoiceBillBean(
                            order?.invoiceType,
                            order?.receivedEmail,
                            order?.mobile,
                            order?.taxNo,
                            order?.title,
                            order?.titleType
                        )
                    )
            ) { responseBody ->
                if (responseBody != null) viewModel.memberinvoice(
                    order?.orderId ?: 0,
                    JsonParser.parseString(responseBody).asJsonObject
                )
            }
        }
        // Observers are set up here, so every call to initListener adds another state collector
        // and intent observer.
        registerEvent()
    }

    override fun initTheme() {
        // Applies layout adjustments to the whole binding, separate from the colors set in
        // onThemeChanged.
        binding.applyBillDetailLayout()
    }

}
