/*
 * Shows one tab of the order list, where the tab index picks the status filter sent to
 * OrderManagementViewModel. A refresh or lazy load asks for the first page, and load-more asks for
 * the next page. Two observers set up in registerEvent drive the UI: a lifecycle-bound flow of
 * LoadUiState updates the refresh layout and status views, and view-model intents fill the
 * adapter, confirm actions with a toast and reload, or start an Alipay payment. Row buttons from
 * the adapter open confirmation or pay-method dialogs that call the view model, or navigate with
 * the tapped item as a Parcelable. initData creates the adapter, and initListener only attaches
 * the row listeners if that adapter already exists.
 */
package com.pelvirix.elife.ordermanagement.ui.fragment.ordermanagementitem

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelvirix.baselibrary.base.BaseLazyFragment
import com.pelvirix.baselibrary.base.LoadUiState
import com.pelvirix.baselibrary.navigation.findNavControllerForFragment
import com.pelvirix.baselibrary.navigation.navigateWithInterval
import com.pelvirix.baselibrary.payWithAlipay
import com.pelvirix.baselibrary.resetRefreshState
import com.pelvirix.baselibrary.configureRefreshLayout
import com.pelvirix.baselibrary.setupRecyclerView
import com.pelvirix.baselibrary.themes.LightTheme
import com.pelvirix.baselibrary.themes.MyAppTheme
import com.pelvirix.baselibrary.themes.NightTheme
import com.pelvirix.baselibrary.utils.LinearDividingDecoration
import com.pelvirix.baselibrary.utils.UIUtils
import com.pelvirix.baselibrary.utils.animatedthememanager.AppTheme
import com.pelvirix.baselibrary.utils.toast.ToastUtils
import com.pelvirix.baselibrary.view.StatusViewOwner
import com.pelvirix.baselibrary.view.ToolAlertDialog
import com.pelvirix.elife.commodityorder.bean.GoPayRequest
import com.pelvirix.elife.commodityorder.ui.home.CommodityOrderActivity
import com.pelvirix.elife.ordermanagement.adapter.OrderManagementAdapter
import com.pelvirix.elife.ordermanagement.databinding.FragmentOrderManagementItemBinding
import com.pelvirix.elife.ordermanagement.ui.fragment.home.vm.OrderManagementIntent
import com.pelvirix.elife.ordermanagement.ui.fragment.home.vm.OrderManagementViewModel
import com.pelvirix.elife.ordermanagement.view.OrderManagementAlertDialog
import kotlinx.coroutines.launch

/**
 * Each tab is its own instance with its own tabIndex and view model, so tabs keep separate lists
 * and loading state.
 */
class OrderManagementItemFragment : BaseLazyFragment<FragmentOrderManagementItemBinding>() {

    /**
     * Scoped to this fragment through viewModels(), so the view model is not shared with sibling
     * tabs or the host.
     */
    private val viewModel: OrderManagementViewModel by viewModels()

    /**
     * Tab 0 means no filter, tab 5 is sent as status 12, and any other tab is sent as its own
     * number. The mapping is done in loadOrders.
     */
    private var tabIndex: Int = 0

    override fun parseArguments(bundle: Bundle?) {
        super.parseArguments(bundle)
        // newInstance is what puts this key into the arguments. A missing key falls back to 0,
        // which loads all orders.
        tabIndex = bundle!!.getInt(ARG_INFO_ENTITY, 0)
    }

    override fun initViewModel() {
    }

    override fun initData() {
        // Ties the status views to the refresh layout. The retry lambda reruns onLazyLoad, which
        // reloads page one.
        mStatusViewUtil = StatusViewOwner(
            requireActivity(),
            binding.smartRefresh
        ) {
            onLazyLoad()
        }

        // Initial background only: dark grey when getPhoneTheme() is true, light grey otherwise.
        // onThemeChanged later replaces it with the theme's own main colour.
        binding.root.setBackgroundColor(
            Color.parseColor(
                if (getPhoneTheme()) {
                    "#2C2C2C"
                } else {
                    "#f1f2f6"
                }
            )
        )
        binding.recyclerView.apply {
            // A transparent divider whose size is 34 scaled by UIUtils, so rows are separated by
            // blank space rather than a visible line.
            addItemDecoration(
                LinearDividingDecoration(mContext, 1, 0, 0)
                    .setDivider(
                        com.pelvirix.baselibrary.R.color.transparent,
                        UIUtils.getInstance()!!.scaleWidth(34)
                    )
            )

            // Reuses an existing adapter if there is one, so a rebuilt view keeps the same adapter
            // object. Only on first use is a new one created and stored.
            setupRecyclerView(
                LinearLayoutManager(mContext),
                this@OrderManagementItemFragment.adapter ?: OrderManagementAdapter(mContext).also {
                    this@OrderManagementItemFragment.adapter = it
                }
            )

            // Picks the adapter theme with the same getPhoneTheme() test as the background, so
            // rows and page start out matching.
            this@OrderManagementItemFragment.adapter?.setAppTheme(
                if (getPhoneTheme()) {
                    NightTheme()
                } else {
                    LightTheme()
                }
            )
        }
    }

    /**
     * Stays null until initData runs. Every adapter?. call before that does nothing, including the
     * listener setup in initListener.
     */
    private var adapter: OrderManagementAdapter? = null

    override fun initView() {
    }

    /**
     * Created on first use. It needs an attached context, because mContext throws otherwise.
     */
    private val toolAlertDialog: ToolAlertDialog by lazy {
        ToolAlertDialog(mContext)
    }

    /**
     * Built on the first pay tap, so it needs the same attached context as toolAlertDialog.
     */
    private val orderManagementAlertDialog: OrderManagementAlertDialog by lazy {
        OrderManagementAlertDialog(mContext)
    }

    /**
     * Also the retry target of the status view, so retrying after an error or empty state reloads
     * from the first page.
     */
    override fun onLazyLoad() {
        super.onLazyLoad()
        loadOrders(true)
    }

    /**
     * The cast assumes every theme passed in is a MyAppTheme. The context check skips updates
     * while the fragment is detached.
     */
    override fun onThemeChanged(appTheme: AppTheme) {
        val theme = appTheme as MyAppTheme
        context?.run {
            binding.root.setBackgroundColor(theme.getMainBgColor(this, 1))
            adapter?.setAppTheme(theme)
        }
    }

    /**
     * isInit true asks for the first page, and false asks for the next page. Both use the same
     * status mapping: tab 0 gives null (all orders), tab 5 gives 12, and tab 3 gives 3.
     */
    fun loadOrders(isInit: Boolean) {
        if (isInit) {
            viewModel.getOrderList(
                when (tabIndex) {
                    0 -> {
                        null
                    }

                    5 -> {
                        12
                    }

                    else -> {
                        tabIndex
                    }
                }
            )
        } else {
            viewModel.getMoreOrderList(
                when (tabIndex) {
                    0 -> {
                        null
                    }

                    5 -> {
                        12
                    }

                    else -> {
                        tabIndex
                    }
                }
            )
        }
    }

    /**
     * Called once from initListener. Each call launches another collector and adds another intent
     * observer, so calling it again would handle every event twice.
     */
    private fun registerEvent() {
        lifecycleScope.launch {
            // Collection pauses when the lifecycle drops below STARTED and resumes on return, so
            // views are not touched while the fragment is stopped.
            viewModel.loadUiStateFlow
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect {

                    binding.run {
                        when (it) {
                            is LoadUiState.Error -> {
                                // Stops any pull-to-refresh or load-more spinner and hides the
                                // loading tip before showing the error text. Otherwise a spinner
                                // would stay visible behind the error.
                                smartRefresh.resetRefreshState()
                                loadingTip.hideLoading()
                                mStatusViewUtil.showError(it.msg)
                            }

                            is LoadUiState.ShowMainView -> {
                                mStatusViewUtil.showMainView()
                            }

                            is LoadUiState.Loading -> {
                                mStatusViewUtil.showLoading(it.isShow)
                            }

                            is LoadUiState.ShowToast -> {
                                // Only the refresh spinner is reset here, and the loading tip is
                                // left as it is.
                                smartRefresh.resetRefreshState()
                                mStatusViewUtil.showToast(it.msg)
                            }

                            is LoadUiState.ShowEmpty -> {
                                // An empty result also ends both indicators, then shows the empty
                                // view. Its retry goes back through onLazyLoad.
                                smartRefresh.resetRefreshState()
                                loadingTip.hideLoading()
                                mStatusViewUtil.showEmpty()
                            }

                            else -> {}
                        }
                    }
                }
        }

        // Receives the results of view-model calls, separate from the loading-state flow above.
        viewModel.observeIntent(this) {
            when (it) {
                is OrderManagementIntent.GetOrderList -> {
                    binding.run {
                        smartRefresh.resetRefreshState()
                        loadingTip.hideLoading()
                        // Indicators are cleared before the adapter gets the response, so the list
                        // and the spinners change together.
                        adapter?.replaceItems(it.response)
                    }
                }

                is OrderManagementIntent.CancelOrder -> {
                    ToastUtils.showToast(
                        mContext,
                        resources.getString(com.pelvirix.elife.ordermanagement.R.string.cancelOrderSuccess)
                    )
                    // After a successful cancel, the current tab reloads from page one so the row
                    // shows its new status or leaves the filtered tab.
                    loadOrders(true)
                }

                is OrderManagementIntent.DeleteOrder -> {
                    ToastUtils.showToast(
                        mContext,
                        resources.getString(com.pelvirix.elife.ordermanagement.R.string.deleteOrderSuccess)
                    )
                    loadOrders(true)
                }

                is OrderManagementIntent.CancelReturnGoods -> {
                    ToastUtils.showToast(
                        mContext,
                        resources.getString(com.pelvirix.elife.ordermanagement.R.string.cancelAfterSalesSuccess)
                    )
                    loadOrders(true)
                }

                is OrderManagementIntent.ReturnOrder -> {
                }

                is OrderManagementIntent.UpdateReceivedEmail -> {}
                is OrderManagementIntent.Memberinvoice -> {
                }

                is OrderManagementIntent.GoPay -> {
                    it.response?.let {
                        // The response is a pair of the pay response and the chosen pay type. Only
                        // type 1 is handled, through Alipay. A null body is passed as an empty
                        // string, and a successful payment reloads page one.
                        val (response, payType) = it
                        when (payType) {
                            1 -> {
                                this@OrderManagementItemFragment.payWithAlipay(
                                    payInfo = response.body ?: "",
                                    action = {
                                        loadOrders(true)
                                    },
                                    payFailed = {}
                                )
                            }

                            else -> {

                            }
                        }
                    }
                }

                else -> {}
            }
        }
    }

    override fun initTheme() {
    }

    override fun initListener() {
        binding.run {
            // Pull-to-refresh restarts at page one, and pulling up at the list end asks for the
            // next page.
            smartRefresh.setOnRefreshListener {
                loadOrders(true)
            }
            smartRefresh.setOnLoadMoreListener {
                loadOrders(false)
            }
            smartRefresh.configureRefreshLayout()

            // If the adapter does not exist yet, none of the row listeners below are attached.
            adapter?.run {
                // 设置删除视图点击监听
                setOnItemDeleteViewClickListener(object :
                    OrderManagementAdapter.OnItemDeleteClickListener {
                    override fun onDeleteClick(position: Int) {
                        // The order id is read when the button is tapped, before the dialog opens.
                        // A confirmation after a reload still deletes the order the user saw. A
                        // missing row gives 0.
                        val orderId = adapter?.items?.get(position)?.orderId ?: 0
                        toolAlertDialog.run {
                            showMessageDialog(
                                resources.getString(com.pelvirix.elife.ordermanagement.R.string.areYouSureWantToDeleteThisOrder),
                                showCancelBtn = true,
                                onClickAction = {
                                    viewModel.deleteOrder(orderId)
                                }
                            )
                        }
                    }
                })
                // 设置缴费视图点击监听
                setOnItemPayViewClickListener(object :
                    OrderManagementAdapter.OnItemPayClickListener {
                    override fun onPayClick(position: Int) {
                        // The row item is captured at tap time. The dialog's chosen pay method is
                        // passed as the third GoPayRequest field, with "" and 0.0 as fallbacks for
                        // a missing code or amount.
                        val item = adapter?.items?.get(position)
                        orderManagementAlertDialog.run {
                            showPayMethodDialog(
                                commitPay = { it ->
                                    viewModel.goPay(
                                        GoPayRequest(
                                            item?.orderCode ?: "",
                                            item?.pay ?: 0.0,
                                            it
                                        )
                                    )
                                }
                            )
                        }
                    }
                })
                // 设置账单视图点击监听
                setOnItemBillViewClickListener(object : OrderManagementAdapter.OnItemBillClickListener {
                    override fun onBillClick(position: Int) {
                        // Opens the bill detail screen and hands over the whole row item under the
                        // key "OrderListResponseItem".
                        findNavControllerForFragment().navigateWithInterval(
                            com.pelvirix.elife.ordermanagement.R.id.action_billDetailFragment,
                            Bundle().apply {
                                // 使用 Parcelable 传递对象
                                putParcelable(
                                    "OrderListResponseItem",
                                    adapter!!.items[position]
                                )
                            }                        )
                    }
                })

                // 设置取消订单视图点击监听
                setOnItemCancelOrderViewClickListener(object :
                    OrderManagementAdapter.OnItemCancelOrderClickListener {
                    override fun onCancelOrderClick(position: Int) {
                        // Same pattern as delete: the id is read before the confirmation and falls
                        // back to 0. Only the view-model call differs.
                        val orderId = adapter?.items?.get(position)?.orderId ?: 0
                        toolAlertDialog.run {
                            showMessageDialog(
                                resources.getString(com.pelvirix.elife.ordermanagement.R.string.areYouSureWantToCancelThisOrder),
                                showCancelBtn = true,
                                onClickAction = {
                                    viewModel.cancelOrder(orderId)
                                }
                            )
                        }
                    }
                })

                // 设置重新购买视图点击监听
                setOnItemBuyAgainViewClickListener(object :
                    OrderManagementAdapter.OnItemBuyAgainClickListener {
                    override fun onBuyAgainClick(position: Int) {
                        // productId may be null when the row is missing, and the extra is still
                        // put in that case.
                        val intent =
                            Intent(context, CommodityOrderActivity::class.java)
                        intent.putExtra("productId", adapter?.items?.get(position)?.productId)
                        startActivityWithoutFinish(intent)
                    }
                })

                // 设置物流视图点击监听
                setOnItemViewLogisticsViewClickListener(object :
                    OrderManagementAdapter.OnItemViewLogisticsClickListener {
                    override fun onViewLogisticsClick(position: Int) {
                        findNavControllerForFragment().navigateWithInterval(
                            com.pelvirix.elife.ordermanagement.R.id.action_orderTrackingFragment,
                            Bundle().apply {
                                // The tracking screen gets only the logistics bill id, with 0 when
                                // the row or id is absent.
                                putInt(
                                    "logisticsBillId",
                                    adapter?.items?.get(position)?.logisticsBillId ?: 0
                                )
                            }
                        )
                    }
                })

                // 设置退货视图点击监听
                setOnItemReturnGoodsViewClickListener(object :
                    OrderManagementAdapter.OnItemReturnGoodsClickListener {
                    override fun onReturnGoodsClick(position: Int) {
                        // The return-goods screen gets the whole row item under the same key the
                        // detail screens use.
                        findNavControllerForFragment().navigateWithInterval(
                            com.pelvirix.elife.ordermanagement.R.id.action_returnGoodsFragment,
                            Bundle().apply {
                                // 使用 Parcelable 传递对象
                                putParcelable(
                                    "OrderListResponseItem",
                                    adapter?.items?.get(position)
                                )
                            }
                        )
                    }
                })

                setOnItemCancelAfterSalesViewClickListener(object :
                    OrderManagementAdapter.OnItemCancelAfterSalesClickListener {
                    override fun onCancelAfterSalesClick(position: Int) {
                        // Cancelling after-sales uses the row's returnOrderId, not its orderId. As
                        // in the other dialogs, the value is read before confirmation.
                        val returnOrderId = adapter?.items?.get(position)?.returnOrderId ?: 0
                        toolAlertDialog.run {
                            showMessageDialog(
                                resources.getString(com.pelvirix.elife.ordermanagement.R.string.areYouSureWantToCancelAfterSales),
                                showCancelBtn = true,
                                onClickAction = {
                                    viewModel.cancelReturnGoods(returnOrderId)
                                }
                            )
                        }
                    }
                })

                // Example: a row with orderStatus 9 opens the return order details, and a row with
                // status 3 or 12 opens the normal order details. Both screens receive the item
                // under the same key.
                onItemClickListener = { _, position ->
                    // 状态 7~11 进入退货订单详情，其余进入订单详情
                    when (adapter!!.items[position].orderStatus) {
                        in arrayOf(7, 8, 9, 10, 11) -> {
                            findNavControllerForFragment().navigateWithInterval(
                                com.pelvirix.elife.ordermanagement.R.id.action_returnOrderDetailsFragment,
                                Bundle().apply {
                                    // 使用 Parcelable 传递对象
                                    putParcelable(
                                        "OrderListResponseItem",
                                        adapter!!.items[position]
                                    )
                                }
                            )

                        }

                        else -> {
                            // 使用 findNavController 进行导航
                            findNavControllerForFragment().navigateWithInterval(
                                com.pelvirix.elife.ordermanagement.R.id.action_orderDetailFragment,
                                Bundle().apply {
                                    // 使用 Parcelable 传递对象
                                    putParcelable(
                                        "OrderListResponseItem",
                                        adapter!!.items[position]
                                    )
                                }
                            )
                        }
                    }
                }
            }
        }
        // Observers are registered after the listeners, at the end of initListener.
        registerEvent()
    }

    /**
     * Loads page one, like onLazyLoad does.
     */
    override fun lazyLoad() {
        loadOrders(true)
    }

    companion object {
        const val ARG_INFO_ENTITY: String = "arg_info_entity" // 定义传递参数的键

        /**
         * Keeps the tab index in the fragment arguments, so it is available again to
         * parseArguments after the fragment is recreated.
         */
        fun newInstance(
            tabIndex: Int
        ): OrderManagementItemFragment {
            return OrderManagementItemFragment().apply {
                arguments = Bundle()
                    .apply {
                        putInt(ARG_INFO_ENTITY, tabIndex)
                    }
            }
        }
    }
}
