package com.pelvirix.elife.commodityorder.ui.payorder

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.pelvirix.baselibrary.base.BaseFragment
import com.pelvirix.baselibrary.base.LoadUiState
import com.pelvirix.baselibrary.payWithAlipay
import com.pelvirix.baselibrary.themes.MyAppTheme
import com.pelvirix.baselibrary.utils.FragmentManager
import com.pelvirix.baselibrary.utils.animatedthememanager.AppTheme
import com.pelvirix.baselibrary.utils.formatMoney
import com.pelvirix.baselibrary.utils.toast.ToastUtils
import com.pelvirix.baselibrary.view.StatusViewOwner
import com.pelvirix.elife.commodityorder.R
import com.pelvirix.elife.commodityorder.bean.CreateOrderResponse
import com.pelvirix.elife.commodityorder.bean.GoPayRequest
import com.pelvirix.elife.commodityorder.databinding.FragmentPayOrderBinding
import com.pelvirix.elife.commodityorder.ui.commoditydetail.CommodityDetailFragment
import com.pelvirix.elife.commodityorder.ui.submitorder.vm.SubmitOrderIntent
import com.pelvirix.elife.commodityorder.ui.submitorder.vm.SubmitOrderViewModel
import com.pelvirix.elife.commodityorder.utils.OrderTimeUtils
import com.pelvirix.elife.commodityorder.viewext.applyPayOrderTheme
import com.pelvirix.elife.commodityorder.viewext.layoutPayOrder
import kotlinx.coroutines.launch

class PayOrderFragment : BaseFragment<FragmentPayOrderBinding>() {
    private val viewModel by viewModels<SubmitOrderViewModel>()
    private var orderTimeUtils: OrderTimeUtils? = null

    override fun initView() {
        initTitleBar()
        titleTitleTv.text = resources.getString(R.string.payOrder)
        titleBackTv.setOnClickListener(::openOrderManagement)
    }

    override fun initData() {
        orderTimeUtils = OrderTimeUtils(binding.tvPaymentCountdown).apply {
            // 30 * 60 * 1000 = 1,800,000 ms, a 30-minute payment window. When it runs out,
            // CommodityDetailFragment opens.
            startTimer(30 * 60 * 1000L) {
                FragmentManager.instance?.openFragment(CommodityDetailFragment::class.java)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The timer writes to a view in this binding, so it is destroyed together with the view.
        orderTimeUtils?.destroy()
    }

    private var createOrderResponse: CreateOrderResponse? = null

    override fun parseArguments(intent: Bundle?) {
        super.parseArguments(intent)
        // Stays null without "orderInfo"; the price then shows 0.0, and payment sends an empty
        // trade number and a zero amount.
        createOrderResponse = intent?.getParcelable("orderInfo")
    }

    override fun initViewModel() {
        statusViewOwner = StatusViewOwner(requireActivity())
        val priceContent = resources.getString(com.pelvirix.baselibrary.R.string.productPrice).format(
            (createOrderResponse?.totalDouble ?: 0.0).formatMoney()
        )
        binding.tvOrderPriceContent.text = priceContent
    }

    private fun registerEvent() {
        lifecycleScope.launch {
            // Collection pauses below STARTED, so state changes are not applied to a stopped
            // screen.
            viewModel.uiState.flowWithLifecycle(
                lifecycle, Lifecycle.State.STARTED
            ).collect {
                when (it) {
                    is LoadUiState.Error -> statusViewOwner.showError(it.msg)
                    is LoadUiState.ShowMainView -> statusViewOwner.showMainView()
                    is LoadUiState.Loading -> statusViewOwner.showLoading(it.isShow)
                    is LoadUiState.ShowToast -> statusViewOwner.showToast(it.msg)
                    is LoadUiState.ShowEmpty -> statusViewOwner.showEmpty()
                    else -> {}
                }
            }
        }
        // Only GoPay is acted on; the other intents belong to the shared order view model.
        viewModel.observeIntent(this) {
            when (it) {
                is SubmitOrderIntent.GetMemberAddress -> {
                }

                is SubmitOrderIntent.GetWallet, is SubmitOrderIntent.GetOrderCouponDetailCount, is SubmitOrderIntent.GetOrderDiscountDetailList, is SubmitOrderIntent.GetOrderCouponDetailList, is SubmitOrderIntent.CreateOrder, is SubmitOrderIntent.GetOrderCoupon -> {

                }

                is SubmitOrderIntent.GoPay -> {
                    // Only position 1 starts Alipay; a null body is passed as "".
                    it.response?.let { (response, position) ->
                        if (position == 1) {
                            payWithAlipay(response.body ?: "", {
                                // The first callback opens order management on page 2, the second
                                // on page 1.
                                startActivityWithoutFinish(
                                    Intent(
                                        contextOrThrow,
                                        Class.forName("com.pelvirix.elife.ordermanagement.ui.home.OrderManagementActivity")
                                    ).also {
                                        it.putExtra(
                                            "orderManageChangePage", 2
                                        )
                                    })
                            }, {
                                startActivityWithoutFinish(Intent(
                                    contextOrThrow,
                                    Class.forName("com.pelvirix.elife.ordermanagement.ui.home.OrderManagementActivity")
                                ).also {
                                    it.putExtra("orderManageChangePage", 1)
                                })
                            })
                        }
                    }
                }
            }
        }
    }

    override fun onThemeChanged(appTheme: AppTheme) {
        // The cast throws for any theme that is not a MyAppTheme.
        val myAppTheme = appTheme as MyAppTheme
        context?.let {
            binding.applyPayOrderTheme(it, myAppTheme)
        }
    }

    override fun initTheme() {
        // Back always opens order management on page 1 rather than popping this screen. The
        // callback is tied to this fragment and is removed when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object: OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    startActivityWithoutFinish(
                        Intent(
                            contextOrThrow,
                            Class.forName("com.pelvirix.elife.ordermanagement.ui.home.OrderManagementActivity")
                        ).also {
                            it.putExtra(
                                "orderManageChangePage", 1
                            )
                        })
                }
            }
        )
        binding.choosePayMethod.wechatItem.setOnClickListener { binding.selectWeChat() }
        binding.choosePayMethod.alipayItem.setOnClickListener { binding.selectAlipay() }
        binding.btnCommit.setOnClickListener { submitPayment() }
        // Event observers are registered here, after the click handlers.
        registerEvent()
    }

    override fun initListener() {
        binding.layoutPayOrder()
    }

    /**
     * The two radios are kept mutually exclusive by hand, so both must be set on every switch.
     */
    private fun FragmentPayOrderBinding.selectWeChat() {
        choosePayMethod.wechatRadio.isChecked = true
        choosePayMethod.alipayRadio.isChecked = false
    }

    private fun FragmentPayOrderBinding.selectAlipay() {
        choosePayMethod.wechatRadio.isChecked = false
        choosePayMethod.alipayRadio.isChecked = true
    }

    private fun submitPayment() {
        // WeChat is refused before any request is made.
        if (binding.choosePayMethod.wechatRadio.isChecked) {
            ToastUtils.showToast(contextOrThrow, "暂不支持微信支付")
            return
        }
        viewModel.goPay(
            GoPayRequest(
                wxTradeNo = createOrderResponse?.wxTradeNo ?: "",
                amount = createOrderResponse?.totalDouble ?: 0.0,
                method = if (binding.choosePayMethod.alipayRadio.isChecked) 1 else 2
            )
        )
    }

    private fun openOrderManagement(it: View) {
        startActivityWithoutFinish(
            Intent(
                contextOrThrow, Class.forName("com.pelvirix.elife.ordermanagement.ui.home.OrderManagementActivity")
            ).also {
                it.putExtra(
                    "orderManageChangePage", 1
                )
            })
    }
}
