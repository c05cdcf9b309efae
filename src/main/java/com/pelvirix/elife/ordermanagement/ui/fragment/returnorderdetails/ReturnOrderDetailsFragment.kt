/*
 * Shows one return (after-sales) order. The order item passed in the arguments fills the product
 * and price rows. A view model request for the return order then fills the codes, times, state
 * texts and which action buttons are visible. parseArguments must set orderItem before initData
 * and initViewModel read it; initListener wires the buttons and calls registerEvent, which
 * subscribes to load states and to intents. Delete and cancel run only after a confirmation
 * dialog, and their success intents post a refresh event and leave the screen.
 */
package com.pelvirix.elife.ordermanagement.ui.fragment.returnorderdetails

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.pelvirix.baselibrary.R
import com.pelvirix.baselibrary.base.BaseFragment
import com.pelvirix.baselibrary.base.ConstantObj
import com.pelvirix.baselibrary.base.LoadUiState
import com.pelvirix.baselibrary.bus.LiveDataBus
import com.pelvirix.baselibrary.navigation.findNavControllerForFragment
import com.pelvirix.baselibrary.navigation.navigateWithInterval
import com.pelvirix.baselibrary.showView
import com.pelvirix.baselibrary.themes.MyAppTheme
import com.pelvirix.baselibrary.utils.TelephoneUtils
import com.pelvirix.baselibrary.utils.formatNumber
import com.pelvirix.baselibrary.utils.animatedthememanager.AppTheme
import com.pelvirix.baselibrary.utils.toast.ToastUtils
import com.pelvirix.baselibrary.view.StatusViewOwner
import com.pelvirix.baselibrary.view.ToolAlertDialog
import com.pelvirix.elife.ordermanagement.R as OrderR
import com.pelvirix.elife.ordermanagement.bean.OrderListResponseItem
import com.pelvirix.elife.ordermanagement.databinding.FragmentReturnOrderDetailsBinding
import com.pelvirix.elife.ordermanagement.ui.fragment.home.vm.OrderManagementIntent
import com.pelvirix.elife.ordermanagement.ui.fragment.home.vm.OrderManagementViewModel
import com.pelvirix.elife.ordermanagement.viewext.applyReturnOrderDetailsLayout
import com.pelvirix.elife.ordermanagement.viewext.applyReturnOrderDetailsTheme
import kotlinx.coroutines.launch

class ReturnOrderDetailsFragment :
    BaseFragment<FragmentReturnOrderDetailsBinding>() {
    /**
     * Stays null when the argument is missing, which leaves the initData fields untouched and
     * makes every request use id 0.
     */
    private var orderItem: OrderListResponseItem? = null
    private val viewModel: OrderManagementViewModel by viewModels()
    /**
     * Filled only by the ReturnOrder intent and read by the copy buttons, so a copy before the
     * response arrives copies the initial value.
     */
    private var returnOrderCode = ""
    private var orderCode = ""
    /**
     * One dialog instance serves the call, delete and cancel flows; it is built on first use with
     * mContext.
     */
    private val dialog: ToolAlertDialog by lazy {
        ToolAlertDialog(mContext)
    }

    override fun parseArguments(bundle: Bundle?) {
        super.parseArguments(bundle)
        // Read under the key "OrderListResponseItem"; a null bundle or an absent key leaves
        // orderItem null.
        orderItem = bundle?.getParcelable("OrderListResponseItem")
    }

    override fun initView() {
        initTitleBar()
        titleBar_title_tv.text = resources.getString(OrderR.string.returnGoodsOrderDetails)
    }

    @SuppressLint("SetTextI18n")
    override fun initData() {
        // registerEvent's collector calls into mStatusViewUtil, so it has to exist before any load
        // state is collected.
        mStatusViewUtil = StatusViewOwner(requireActivity())
        binding.apply {
            orderItem?.apply {
                commodityPic.loadImage(coverImage, R.mipmap.product_default, 8f)
                tvCommodityName.text = productName
                // A null price falls back to 0.0 before formatNumber, so the row still shows the
                // productPrice template filled with a zero amount.
                tvPrice.text = String.format(resources.getString(R.string.productPrice), (price ?: 0.0).formatNumber())
                tvGuiGe.text = description
                tvCount.text = String.format(resources.getString(R.string.productCount), itemCount ?: 0)
                tvOrderAllPriceContent.text = String.format(resources.getString(R.string.productPrice), (price ?: 0.0).formatNumber())
                // Freight is prefixed with a plus sign, while coupon, discount and payBei below
                // are prefixed with a minus sign; each one defaults to 0.0 when null.
                tvOrderFreightContent.text = "+" + String.format(resources.getString(R.string.productPrice), (freight ?: 0.0).formatNumber())
                tvOrderCouponContent.text = "-" + String.format(resources.getString(R.string.productPrice), (couponValue ?: 0.0).formatNumber())
                tvOrderDiscountContent.text = "-" + String.format(resources.getString(R.string.productPrice), (discountValue ?: 0.0).formatNumber())
                tvOrderYibeiContent.text = "-" + String.format(resources.getString(R.string.productPrice), (payBei ?: 0.0).formatNumber())
                // The actual payment row uses pay, not the total built from the rows above.
                tvOrderActualPaymentContent.text = String.format(resources.getString(R.string.productPrice), (pay ?: 0.0).formatNumber())
            }
        }

    }

    override fun onThemeChanged(appTheme: AppTheme) {
        // The cast throws if the theme passed in is not a MyAppTheme.
        val theme = appTheme as MyAppTheme
        //设置主题色
        context?.let { binding.applyReturnOrderDetailsTheme(it, theme) }
    }

    override fun initTheme() {
        binding.applyReturnOrderDetailsLayout()
    }

    override fun initViewModel() {
        viewModel.apply {
            // Uses 0 when the item or its returnOrderId is null; the result comes back as a
            // ReturnOrder intent handled in registerEvent.
            returnOrder(orderItem?.returnOrderId ?: 0)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initListener() {
        binding.apply {
            tvCopyOrderNumber.setOnClickListener {
                onCopyReturnOrderCodeClick(it)
            }
            tvCopyOrderNumber1.setOnClickListener {
                onCopyOrderCodeClick(it)
            }
            tvDeleteOrder.setOnClickListener {
                onDeleteClick(it)
            }
            tvCancelAfterSales.setOnClickListener {
                onCancelReturnClick(it)
            }
            tvContactTheMerchant.setOnClickListener {
                onCallClick(it)
            }
        }
        registerEvent()
    }

    private fun onCopyReturnOrderCodeClick(view: View) {
        // Copies whatever returnOrderCode holds at click time.
        TelephoneUtils.copyToClipboard(returnOrderCode)
        ToastUtils.showToast(mContext, resources.getString(R.string.copySuccessfully))
    }

    private fun onCopyOrderCodeClick(view: View) {
        TelephoneUtils.copyToClipboard(orderCode)
        ToastUtils.showToast(mContext, resources.getString(R.string.copySuccessfully))
    }

    private fun onCallClick(it: View) {
        // Without a configured value the service phone is dialled, otherwise the shopkeeper page opens
        if (ConstantObj.getWeChatQR().isNullOrEmpty()) {
            // The dialog hands the chosen number to this callback; ACTION_DIAL only opens the
            // dialer with the number filled in and places no call.
            dialog.showCallPhoneDialog { phoneNum ->
                val intent = Intent(Intent.ACTION_DIAL)
                intent.data = Uri.parse("tel:$phoneNum")
                startActivity(intent)
            }
        } else findNavControllerForFragment().navigateWithInterval(OrderR.id.action_shopkeeperFragment)
    }

    private fun onDeleteClick(it: View) {
        dialog
            .apply {
                this.showMessageDialog(
                    resources.getString(OrderR.string.areYouSureWantToDeleteThisOrder),
                    true
                ) {
                    // Runs only from the dialog's confirm callback and deletes by orderId; success
                    // is handled by the DeleteOrder intent.
                    viewModel.apply {
                        deleteOrder(orderItem?.orderId ?: 0)
                    }
                }
            }
    }

    private fun onCancelReturnClick(it: View) {
        dialog
            .apply {
                this.showMessageDialog(
                    resources.getString(OrderR.string.areYouSureWantToCancelAfterSales),
                    true
                ) {
                    viewModel.apply {
                        // Cancels by returnOrderId, not orderId; success is handled by the
                        // CancelReturnGoods intent.
                        cancelReturnGoods(orderItem?.returnOrderId ?: 0)
                    }
                }
            }
    }

    fun registerEvent() {
        val flow = viewModel.loadUiStateFlow
        lifecycleScope.launch {
                // flowWithLifecycle stops collecting when the lifecycle drops below STARTED and
                // restarts when it reaches STARTED again, so status views are not touched while
                // the fragment is stopped.
                flow.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).collect {
                    // Each known load state maps to one status view call; any other state is
                    // ignored.
                    when (it) {
                        is LoadUiState.Error -> mStatusViewUtil.showError(it.msg)
                        is LoadUiState.ShowMainView -> mStatusViewUtil.showMainView()
                        is LoadUiState.Loading -> mStatusViewUtil.showLoading(it.isShow)
                        is LoadUiState.ShowToast -> mStatusViewUtil.showToast(it.msg)
                        is LoadUiState.ShowEmpty -> mStatusViewUtil.showEmpty()
                        else -> {}
                    }
                }
            }
        // Intents are observed with this fragment as owner; only delete, cancel and ReturnOrder
        // change the screen here.
        viewModel.observeIntent(this) {
            when (it) {
                is OrderManagementIntent.GetOrderList -> {}
                is OrderManagementIntent.CancelOrder -> {}
                is OrderManagementIntent.DeleteOrder -> {
                    ToastUtils.showToast(mContext, resources.getString(OrderR.string.deleteOrderSuccess))
                    // Posts true on the "refreshOrderIndex" event so its observers can reload;
                    // postValue hands the value to the main thread.
                    LiveDataBus.getInstance().obtainEvent("refreshOrderIndex", Boolean::class.java)
                        .postValue(true)
                    // Navigates up right after the toast, so this screen is left once the delete
                    // succeeds.
                    findNavControllerForFragment().navigateUp()
                }
                is OrderManagementIntent.CancelReturnGoods -> {
                    ToastUtils.showToast(mContext, resources.getString(OrderR.string.cancelAfterSalesSuccess))
                    LiveDataBus.getInstance().obtainEvent("refreshOrderIndex", Boolean::class.java)
                        .postValue(true)
                    findNavControllerForFragment().navigateUp()
                }
                is OrderManagementIntent.ReturnOrder -> {
                    binding.apply {
                        // The delete button shows only for status 6, 10 or 11, which the mapping
                        // below labels cancelled, refunded and rejected.
                        tvDeleteOrder.visibility =
                            if (orderItem?.orderStatus == 6 || orderItem?.orderStatus == 10 || orderItem?.orderStatus == 11) {
                                View.VISIBLE
                            } else {
                                View.GONE
                            }
                        // Cancel after-sales shows only for status 7 or 8, pending review or
                        // pending return.
                        tvCancelAfterSales.visibility = if (orderItem?.orderStatus == 7 || orderItem?.orderStatus == 8) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }
                        // A null response stores empty codes, and the copy buttons then copy empty
                        // text.
                        returnOrderCode =
                            it.response?.returnOrderCode ?: ""
                        orderCode = it.response?.orderCode ?: ""
                        tvOrderNumberContent.text = it.response?.returnOrderCode
                        tvOrderApplyTimeContent.text = it.response?.returnOrderTime
                        tvCorrespondingOrderContent.text = it.response?.orderCode
                        tvOrderPrice.text = String.format(resources.getString(R.string.productPrice), (it.response?.pay ?: 0.0).formatNumber())
                        // The state text comes from the passed orderItem's status, not from the
                        // response; a null or unlisted status shows an empty string.
                        tvOrderState.text =
                            when (orderItem?.orderStatus) {
                                1 -> resources.getString(R.string.pendingPayment)
                                2 -> resources.getString(R.string.toBeDelivered)
                                3 -> resources.getString(R.string.shipped)
                                4 -> resources.getString(R.string.completed)
                                5 -> resources.getString(R.string.tradingClosed)
                                6 -> resources.getString(R.string.cancelled)
                                7 -> resources.getString(R.string.returnPendingReview)
                                8 -> resources.getString(R.string.pendingReturn)
                                9 -> resources.getString(R.string.pendingRefund)
                                10 -> resources.getString(R.string.refunded)
                                11 -> resources.getString(R.string.rejected)
                                else -> ""
                            }
                        // Status 1 means pending review: only that text is set, and the processing
                        // text and refund-time row are skipped.
                        if (it.response?.status == 1) {
                            tvOrderHowHandleContent.text = resources.getString(R.string.pendingReview)
                        } else {
                            tvOrderHowHandleContent.text =
                                when (it.response?.processing) {
                                    1 -> resources.getString(R.string.notYetProcessed)
                                    2 -> resources.getString(R.string.returnGoods)
                                    3 -> resources.getString(R.string.refund)
                                    4 -> resources.getString(R.string.bufa)
                                    5 -> resources.getString(R.string.huanGoods)
                                    6 -> resources.getString(R.string.reject)
                                    else -> ""
                                }

                            // The refund-time row is only ever made visible here, never hidden,
                            // and only for order status 10.
                            if (orderItem?.orderStatus == 10) {
                                tvOrderMoneyBackTime.showView()
                                // Joins processingTime, a space and the yi and goBackPay strings;
                                // a null processingTime leaves the text starting with a space.
                                tvOrderMoneyBackTime.text =
                                    "${it.response?.processingTime ?: ""} ${resources.getString(OrderR.string.yi)}${resources.getString(OrderR.string.goBackPay)}"
                            }
                        }
                    }
                }

                is OrderManagementIntent.UpdateReceivedEmail -> {}
                is OrderManagementIntent.Memberinvoice -> {}

                is OrderManagementIntent.GoPay ->{
                }else -> {}
            }
        }
    }
}
