/*
 * Shows the details of one order and lets the user act on it. parseArguments keeps the list item
 * passed in, and initViewModel asks the view model to load details for that item's orderId. Two
 * observers are registered from initListener. The first maps load states onto the status view. The
 * second handles view-model intents: it fills the binding from the loaded response and picks the
 * status text and action buttons by orderStatus. Cancel, delete and after-sales cancel first go
 * through a confirmation dialog, and payment goes through a pay-method dialog. Each success posts
 * true to "refreshOrderIndex" and navigates up.
 */
package com.pelvirix.elife.ordermanagement.ui.fragment.orderdetail

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.pelvirix.baselibrary.base.BaseFragment
import com.pelvirix.baselibrary.base.LoadUiState
import com.pelvirix.baselibrary.bus.LiveDataBus
import com.pelvirix.baselibrary.hideView
import com.pelvirix.baselibrary.navigation.findNavControllerForFragment
import com.pelvirix.baselibrary.navigation.navigateWithInterval
import com.pelvirix.baselibrary.payWithAlipay
import com.pelvirix.baselibrary.showView
import com.pelvirix.baselibrary.themes.MyAppTheme
import com.pelvirix.baselibrary.utils.animatedthememanager.AppTheme
import com.pelvirix.baselibrary.utils.formatNumber
import com.pelvirix.baselibrary.utils.toast.ToastUtils
import com.pelvirix.baselibrary.view.StatusViewOwner
import com.pelvirix.baselibrary.view.ToolAlertDialog
import com.pelvirix.elife.commodityorder.bean.GoPayRequest
import com.pelvirix.elife.commodityorder.ui.home.CommodityOrderActivity
import com.pelvirix.elife.ordermanagement.bean.OrderListResponseItem
import com.pelvirix.elife.ordermanagement.databinding.FragmentOrderDetailBinding
import com.pelvirix.elife.ordermanagement.ui.fragment.orderdetail.vm.OrderDetailIntent
import com.pelvirix.elife.ordermanagement.ui.fragment.orderdetail.vm.OrderDetailViewModel
import com.pelvirix.elife.ordermanagement.view.OrderManagementAlertDialog
import com.pelvirix.elife.ordermanagement.viewext.applyOrderDetailLayout
import com.pelvirix.elife.ordermanagement.viewext.applyOrderDetailTheme
import kotlinx.coroutines.launch

/**
 * Most ids and amounts sent back to the view model come from the passed-in list item (orderItem),
 * not from the loaded response; the loaded response only drives what is displayed.
 */
class OrderDetailFragment : BaseFragment<FragmentOrderDetailBinding>() {

    /**
     * Scoped to this fragment, so the view model lives as long as the fragment instance.
     */
    private val viewModel: OrderDetailViewModel by viewModels()

    /**
     * Null when the arguments lacked the item; every later use then falls back to 0, empty string
     * or 0.0 (for example orderId 0).
     */
    private var orderItem: OrderListResponseItem? = null

    /**
     * Built lazily so that mContext is only read on first use, after the fragment has a
     * context.
     */
    private val toolAlertDialog by lazy {
        ToolAlertDialog(mContext)
    }

    /**
     * Lazy like toolAlertDialog; it supplies the pay-method chooser used by onPayClick.
     */
    private val orderManagementDialog by lazy {
        OrderManagementAlertDialog(mContext)
    }

    override fun parseArguments(bundle: Bundle?) {
        super.parseArguments(bundle)
        // This key must match the one onBillDetailClick and onReturnGoodsClick use when they pass
        // the same item on to the next screen.
        orderItem = bundle?.getParcelable("OrderListResponseItem")
    }

    override fun initData() {
        // The status view owner must exist before the load-state collector in observeEvents uses
        // it.
        mStatusViewUtil = StatusViewOwner(requireActivity())
    }

    override fun initViewModel() {
        // Without an order item this requests orderId 0.
        viewModel.loadOrderDetails(orderItem?.orderId ?: 0)
    }

    private fun observeEvents() {
        lifecycleScope.launch {
            // flowWithLifecycle collects only while the fragment is at least STARTED; collection
            // is cancelled below that state and restarts when it returns.
            viewModel.loadUiStateFlow.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).collect {
                // Each load state maps to one status-view call; any other LoadUiState subtype is
                // ignored.
                if (it is LoadUiState.Error) {
                    mStatusViewUtil.showError(it.msg)
                } else if (it is LoadUiState.ShowMainView) {
                    mStatusViewUtil.showMainView()
                } else if (it is LoadUiState.Loading) {
                    mStatusViewUtil.showLoading(it.isShow)
                } else if (it is LoadUiState.ShowToast) {
                    mStatusViewUtil.showToast(it.msg)
                } else if (it is LoadUiState.ShowEmpty) {
                    mStatusViewUtil.showEmpty()
                }
            }
        }

        // Receives each intent the view model dispatches, for the lifetime tied to this fragment.
        viewModel.observeIntent(this) {
            when (it) {
                is OrderDetailIntent.GetOrderDetails -> {
                    // The response may be null; every field below then falls back to an empty
                    // string, 0 or 0.0, so the views are still filled.
                    val response = it.response
                    //商品图片
                    binding.commodityPic.loadImage(
                        response?.coverImage,
                        com.pelvirix.baselibrary.R.mipmap.product_default,
                        8f
                    )
                    //商品名称
                    binding.tvCommodityName.text = response?.productName
                    //商品规格
                    binding.tvGuiGe.text = response?.description
                    //商品价格
                    val formattedPrice = String.format(
                        resources.getString(com.pelvirix.baselibrary.R.string.productPrice),
                        (response?.price ?: 0.0).formatNumber()
                    )
                    // The productPrice template receives the value already formatted by
                    // formatNumber, so the template fills in a string, not a raw double.
                    binding.tvPrice.text = formattedPrice
                    //商品数量
                    val formattedCount = String.format(
                        resources.getString(com.pelvirix.baselibrary.R.string.productCount),
                        response?.itemCount ?: 0
                    )
                    binding.tvCount.text = formattedCount
                    //订单合计
                    val formattedAllPrice = String.format(
                        resources.getString(com.pelvirix.baselibrary.R.string.productPrice),
                        (response?.sumPrice ?: 0.0).formatNumber()
                    )
                    // The order total reuses the same productPrice template as the unit price.
                    binding.tvOrderAllPriceContent.text = formattedAllPrice
                    //运费
                    val formattedFreightContent = "+" + String.format(
                        resources.getString(com.pelvirix.baselibrary.R.string.productPrice),
                        (response?.freight ?: 0.0).formatNumber()
                    )
                    // The sign is prepended outside the template, so a freight of 0.0 still shows
                    // "+" before the formatted zero.
                    binding.tvOrderFreightContent.text = formattedFreightContent
                    //优惠券
                    val formattedCouponContent = "-" + String.format(
                        resources.getString(com.pelvirix.baselibrary.R.string.productPrice),
                        (response?.couponValue ?: 0.0).formatNumber()
                    )
                    // The coupon, discount and deduction amounts are all shown with a leading "-"
                    // added the same way as the freight sign.
                    binding.tvOrderCouponContent.text = formattedCouponContent
                    //折扣
                    val formattedDiscountContent = "-" + String.format(
                        resources.getString(com.pelvirix.baselibrary.R.string.productPrice),
                        (response?.discountValue ?: 0.0).formatNumber()
                    )
                    binding.tvOrderDiscountContent.text = formattedDiscountContent
                    //抵扣
                    val formattedYiBeiContent = "-" + String.format(
                        resources.getString(com.pelvirix.baselibrary.R.string.productPrice),
                        (response?.payBei ?: 0.0).formatNumber()
                    )
                    binding.tvOrderYibeiContent.text = formattedYiBeiContent
                    //实付款
                    val formattedActualPaymentContent = String.format(
                        resources.getString(com.pelvirix.baselibrary.R.string.productPrice),
                        (response?.pay ?: 0.0).formatNumber()
                    )
                    // The actual payment has no sign prefix, unlike the adjustments above it.
                    binding.tvOrderActualPaymentContent.text = formattedActualPaymentContent
                    //预计积分
                    val formattedShouYiContent = String.format(
                        resources.getString(com.pelvirix.baselibrary.R.string.productIntegral),
                        (response?.estimateScopeL0 ?: 0.0).formatNumber()
                    )
                    // The estimate uses the productIntegral template instead of the price
                    // template.
                    binding.tvShouYiContent.text = formattedShouYiContent
                    //订单编号
                    binding.tvOrderNumberContent.text = response?.orderCode
                    //申请时间
                    binding.tvOrderApplyTimeContent.text = response?.createdtime
                    //付款时间
                    binding.tvPayTimeContent.text = response?.payTime
                    //收件人
                    binding.tvName.text = response?.recName
                    //手机号码
                    binding.tvPhone.text = response?.mobile
                    //地址
                    binding.tvAddress.text = response?.fuzzyAddress
                    //支付方式：1 是支付宝（与支付弹窗、GoPayRequest.type 一致），2 是微信
                    binding.tvPayMethodContent.text = when (response?.payType?.toInt()) {
                        // A null payType shows nothing; any value other than 1 (including 0 or 3)
                        // shows the WeChat label.
                        null -> ""
                        1 -> resources.getString(com.pelvirix.baselibrary.R.string.alipay)
                        else -> resources.getString(com.pelvirix.baselibrary.R.string.weChat)
                    }

                    // Shown before the status switch so that statuses 5 and 6 can hide it again;
                    // every other status leaves it visible.
                    binding.tvSQBill.showView()
                    // The label depends on titleType from the passed-in list item, not from the
                    // loaded response.
                    if (orderItem?.titleType == null) {
                        binding.tvSQBill.text =
                            resources.getString(com.pelvirix.elife.ordermanagement.R.string.applyBill)
                    } else {
                        binding.tvSQBill.text =
                            resources.getString(com.pelvirix.elife.ordermanagement.R.string.billDetails)
                    }

                    // This default label is set before the switch; only status 2 replaces it with
                    // the refund label.
                    binding.tvReturnGoods.text = resources.getString(com.pelvirix.elife.ordermanagement.R.string.applyReturnGoods)
                    // 根据订单状态显示不同UI
                    when (response?.orderStatus) {
                        1 -> { // 待支付
                            binding.tvOrderTrackingState.text =
                                resources.getString(com.pelvirix.baselibrary.R.string.pendingPayment)
                            // Disabling consRoot stops its click listener from opening tracking;
                            // statuses 1, 2 and 6 do this, and the others leave its enabled state
                            // unchanged.
                            binding.consRoot.isEnabled = false
                            binding.tvLatestArrival.text =
                                resources.getString(com.pelvirix.elife.ordermanagement.R.string.waitingForBuyersPayment)
                            binding.tvLatestTime.text = ""
                            binding.tvOrderActualPayment.text =
                                resources.getString(com.pelvirix.elife.ordermanagement.R.string.payable)
                            //取消订单
                            binding.tvCancelOrder.showView()
                            binding.tvToPay.showView()
                        }

                        2 -> { // 待发货
                            binding.tvOrderTrackingState.text =
                                resources.getString(com.pelvirix.baselibrary.R.string.toBeDelivered)
                            binding.consRoot.isEnabled = false
                            binding.tvLatestArrival.text =
                                resources.getString(com.pelvirix.elife.ordermanagement.R.string.waitingForSellerToShip)
                            binding.tvLatestTime.text = ""
                            binding.tvReturnGoods.text =
                                resources.getString(com.pelvirix.elife.ordermanagement.R.string.applyReturnMoney)
                            binding.tvReturnGoods.showView()
                        }

                        3 -> { // 配送中
                            binding.tvOrderTrackingState.text =
                                resources.getString(com.pelvirix.baselibrary.R.string.shipped)
                            // response is non-null here because its orderStatus matched 3;
                            // logisticsDetail itself may be null, which leaves both texts null.
                            val logisticsDetail = response.logisticsDetail
                            binding.tvLatestArrival.text = logisticsDetail?.context
                            binding.tvLatestTime.text = logisticsDetail?.ftime
                            //申请退货
                            binding.tvReturnGoods.showView()
                            binding.tvViewLogistics.showView()
                            binding.tvBuyAgain.showView()
                        }

                        4 -> { // 已完成
                            binding.tvOrderTrackingState.text =
                                resources.getString(com.pelvirix.baselibrary.R.string.completed)
                            val logisticsDetail = response.logisticsDetail
                            binding.tvLatestArrival.text = logisticsDetail?.context
                            binding.tvLatestTime.text = logisticsDetail?.ftime
                            //再次购买
                            binding.tvBuyAgain.showView()
                            //删除订单
                            binding.tvDeleteOrder.showView()

                            (orderItem?.logisticsBillId ?: 0).let {
                                if (it == 0) {
                                    binding.tvViewLogistics.hideView()
                                } else {
                                    binding.tvViewLogistics.showView()
                                }
                            }
                            // Only completed orders relabel the estimate row as profit.
                            binding.tvShouYi.text =
                                resources.getString(com.pelvirix.baselibrary.R.string.orderProfit)
                        }

                        5 -> { // 交易关闭
                            binding.tvOrderTrackingState.text =
                                resources.getString(com.pelvirix.baselibrary.R.string.tradingClosed)
                            val logisticsDetail = response.logisticsDetail
                            binding.tvLatestArrival.text = logisticsDetail?.context
                            binding.tvLatestTime.text = logisticsDetail?.ftime
                            //再次购买
                            binding.tvBuyAgain.showView()
                            //删除订单
                            binding.tvDeleteOrder.showView()
                            binding.tvSQBill.hideView()
                        }

                        6 -> { // 已取消
                            binding.tvOrderTrackingState.text =
                                resources.getString(com.pelvirix.baselibrary.R.string.cancelled)
                            binding.tvLatestArrival.text =
                                resources.getString(com.pelvirix.elife.ordermanagement.R.string.buyerHasCancelledOrder)
                            binding.tvLatestTime.text = ""

                            binding.consRoot.isEnabled = false
                            //再次购买
                            binding.tvBuyAgain.showView()
                            //删除订单
                            binding.tvDeleteOrder.showView()
                            binding.tvSQBill.hideView()
                        }

                        7 -> { // 退货待审
                            binding.tvOrderTrackingState.text =
                                resources.getString(com.pelvirix.baselibrary.R.string.returnPendingReview)
                            val logisticsDetail = response.logisticsDetail
                            binding.tvLatestArrival.text = logisticsDetail?.context
                            binding.tvLatestTime.text = logisticsDetail?.ftime
                            //取消售后
                            binding.tvCancelAfterSales.showView()
                        }

                        8 -> { // 待退货
                            binding.tvOrderTrackingState.text =
                                resources.getString(com.pelvirix.baselibrary.R.string.pendingReturn)
                            val logisticsDetail = response.logisticsDetail
                            binding.tvLatestArrival.text = logisticsDetail?.context
                            binding.tvLatestTime.text = logisticsDetail?.ftime
                            // Statuses 8 and 9 reuse tvBuFaOrder as a status note with different
                            // texts.
                            binding.tvBuFaOrder.showView()
                            binding.tvBuFaOrder.text =
                                resources.getString(com.pelvirix.baselibrary.R.string.waitingForBuyerToReturn)
                        }

                        9 -> { // 待退款
                            binding.tvOrderTrackingState.text =
                                resources.getString(com.pelvirix.baselibrary.R.string.pendingRefund)
                            val logisticsDetail = response.logisticsDetail
                            binding.tvLatestArrival.text = logisticsDetail?.context
                            binding.tvLatestTime.text = logisticsDetail?.ftime
                            //退货单退款待审
                            binding.tvBuFaOrder.showView()
                            binding.tvBuFaOrder.text =
                                resources.getString(com.pelvirix.baselibrary.R.string.pendingRefund)
                        }

                        10 -> { // 已退款
                            binding.tvOrderTrackingState.text =
                                resources.getString(com.pelvirix.baselibrary.R.string.refunded)
                            val logisticsDetail = response.logisticsDetail
                            binding.tvLatestArrival.text = logisticsDetail?.context
                            binding.tvLatestTime.text = logisticsDetail?.ftime
                            //删除订单
                            binding.tvDeleteOrder.showView()
                        }

                        11 -> { // 已拒绝
                            binding.tvOrderTrackingState.text =
                                resources.getString(com.pelvirix.baselibrary.R.string.rejected)
                            val logisticsDetail = response.logisticsDetail
                            binding.tvLatestArrival.text = logisticsDetail?.context
                            binding.tvLatestTime.text = logisticsDetail?.ftime
                            //删除订单
                            binding.tvDeleteOrder.showView()
                        }
                    }
                }

                is OrderDetailIntent.GetLogisticsbill -> {

                }

                is OrderDetailIntent.CancelOrder -> {
                    // Each success shows a toast and posts true on "refreshOrderIndex" so
                    // observers of that event can reload. It then leaves this screen, which no
                    // longer reflects the order.
                    ToastUtils.showToast(
                        mContext,
                        resources.getString(com.pelvirix.elife.ordermanagement.R.string.cancelOrderSuccess)
                    )
                    LiveDataBus.getInstance().obtainEvent("refreshOrderIndex", Boolean::class.java)
                        .postValue(true)
                    findNavControllerForFragment().navigateUp()
                }

                is OrderDetailIntent.DeleteOrder -> {
                    // Follows the same toast, refresh and navigate-up sequence as a successful
                    // cancel.
                    ToastUtils.showToast(
                        mContext,
                        resources.getString(com.pelvirix.elife.ordermanagement.R.string.deleteOrderSuccess)
                    )
                    LiveDataBus.getInstance().obtainEvent("refreshOrderIndex", Boolean::class.java)
                        .postValue(true)
                    findNavControllerForFragment().navigateUp()
                }

                is OrderDetailIntent.CancelReturnGoods -> {
                    // Follows the same sequence again, after the after-sales request is cancelled.
                    ToastUtils.showToast(
                        mContext,
                        resources.getString(com.pelvirix.elife.ordermanagement.R.string.cancelAfterSalesSuccess)
                    )
                    LiveDataBus.getInstance().obtainEvent("refreshOrderIndex", Boolean::class.java)
                        .postValue(true)
                    findNavControllerForFragment().navigateUp()
                }

                is OrderDetailIntent.GoPay -> {
                    // The pair holds the pay response and the type chosen in the pay-method
                    // dialog; only type 1 is handled, so any other type does nothing here.
                    it.response?.let { pair ->
                        val response = pair.first
                        val payType = pair.second
                        if (payType == 1) {
                            // A null body is passed as an empty string. The success callback
                            // refreshes the order list and navigates up; the failure callback does
                            // nothing.
                            payWithAlipay(response.body ?: "", {
                                LiveDataBus.getInstance()
                                    .obtainEvent("refreshOrderIndex", Boolean::class.java)
                                    .postValue(true)
                                findNavControllerForFragment().navigateUp()
                            }, {})
                        }
                    }
                }
            }
        }
    }

    override fun initView() {
        initTitleBar()
        // The title text is set only after initTitleBar has run.
        titleBar_title_tv.text = resources.getString(com.pelvirix.elife.ordermanagement.R.string.orderDetails)
    }

    @SuppressLint("SetTextI18n")
    override fun initListener() {
        binding.apply {
            // Every button gets a listener whether or not it is visible; visibility is decided
            // later by the order status.
            tvSQBill.setOnClickListener { onBillDetailClick(it) }
            tvCancelOrder.setOnClickListener { onCancelOrderClick(it) }
            tvDeleteOrder.setOnClickListener { onDeleteOrderClick(it) }
            tvReturnGoods.setOnClickListener { onReturnGoodsClick(it) }
            // consRoot and tvViewLogistics open the same tracking destination with the same
            // bundle.
            consRoot.setOnClickListener { onLogisticsClick(it) }
            tvViewLogistics.setOnClickListener { onViewLogisticsClick(it) }
            tvBuyAgain.setOnClickListener { onBuyAgainClick(it) }
            tvCancelAfterSales.setOnClickListener { onCancelAfterSalesClick(it) }
            tvToPay.setOnClickListener { onPayClick(it) }
        }
        // Both observers are registered here, so the loaded details and action results are handled
        // only once initListener has run.
        observeEvents()
    }

    override fun initTheme() {
        // Only layout is applied here; colours come from onThemeChanged.
        binding.applyOrderDetailLayout()
    }

    override fun onThemeChanged(appTheme: AppTheme) {
        // The cast throws ClassCastException if a theme other than MyAppTheme is delivered.
        val theme = appTheme as MyAppTheme
        // When the fragment has no context, the theme update is skipped.
        context?.let { context ->
            binding.applyOrderDetailTheme(context, theme)
        }
    }

    private fun onBillDetailClick(view: View?) {
        val navController = findNavControllerForFragment()
        // The whole list item is forwarded under the key that parseArguments reads.
        val bundle = Bundle().apply {
            putParcelable("OrderListResponseItem", orderItem)
        }
        navController.navigateWithInterval(
            com.pelvirix.elife.ordermanagement.R.id.action_billDetailFragment,
            bundle
        )
    }

    private fun onReturnGoodsClick(view: View?) {
        val navController = findNavControllerForFragment()
        val bundle = Bundle().apply {
            putParcelable("OrderListResponseItem", orderItem)
        }
        navController.navigateWithInterval(
            com.pelvirix.elife.ordermanagement.R.id.action_returnGoodsFragment,
            bundle
        )
    }

    private fun onPayClick(view: View?) {
        // The dialog's chosen type is sent as GoPayRequest.type and comes back in the GoPay
        // intent, where only 1 leads to payment. The order code and amount come from the list
        // item, defaulting to "" and 0.0.
        orderManagementDialog.showPayMethodDialog {
            viewModel.goPay(
                content = GoPayRequest(
                    wx_trade_no = orderItem?.orderCode ?: "",
                    totalDouble = orderItem?.pay ?: 0.0,
                    type = it
                )
            )
        }
    }

    private fun onLogisticsClick(view: View?) {
        val navController = findNavControllerForFragment()
        val bundle = Bundle().apply {
            // Sends 0 when the list item or its logisticsBillId is null.
            putInt("logisticsBillId", orderItem?.logisticsBillId ?: 0)
        }
        navController.navigateWithInterval(
            com.pelvirix.elife.ordermanagement.R.id.action_orderTrackingFragment,
            bundle
        )
    }

    private fun onViewLogisticsClick(view: View?) {
        val navController = findNavControllerForFragment()
        val bundle = Bundle().apply {
            // The bundle is identical to the one onLogisticsClick builds.
            putInt("logisticsBillId", orderItem?.logisticsBillId ?: 0)
        }
        navController.navigateWithInterval(
            com.pelvirix.elife.ordermanagement.R.id.action_orderTrackingFragment,
            bundle
        )
    }

    private fun onDeleteOrderClick(view: View?) {
        toolAlertDialog.showMessageDialog(
            resources.getString(com.pelvirix.elife.ordermanagement.R.string.areYouSureWantToDeleteThisOrder),
            true
        ) {
            // Runs only on confirmation; the result arrives as a DeleteOrder intent.
            viewModel.deleteOrder(orderItem?.orderId ?: 0)
        }
    }

    private fun onCancelOrderClick(view: View?) {
        toolAlertDialog.showMessageDialog(
            resources.getString(com.pelvirix.elife.ordermanagement.R.string.areYouSureWantToCancelThisOrder),
            true
        ) {
            // The result of the cancel arrives as a CancelOrder intent, which then refreshes and
            // navigates up.
            viewModel.cancelOrder(orderItem?.orderId ?: 0)
        }
    }

    private fun onCancelAfterSalesClick(view: View?) {
        toolAlertDialog.showMessageDialog(
            resources.getString(com.pelvirix.elife.ordermanagement.R.string.areYouSureWantToCancelAfterSales),
            true
        ) {
            // After-sales cancellation is keyed by returnOrderId, not orderId, defaulting to 0.
            viewModel.cancelReturnGoods(orderItem?.returnOrderId ?: 0)
        }
    }

    private fun onBuyAgainClick(view: View?) {
        val intent = Intent(mContext, CommodityOrderActivity::class.java).apply {
            // The product id comes from the list item.
            putExtra("productId", orderItem?.productId)
        }
        // Opens the ordering screen while keeping the current activity.
        startActivityWithoutFinish(intent)
    }

}
