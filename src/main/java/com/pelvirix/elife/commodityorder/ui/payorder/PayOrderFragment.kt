/*
 * Shows the payment page for one order, read from the "orderInfo" argument, and sends the payment
 * through SubmitOrderViewModel. `parseArguments` must run before `initViewModel`, because the
 * price label and the later GoPayRequest both read the stored CreateOrderResponse. `initTheme`
 * wires the pay-method toggles, the submit button and the back handler, then calls
 * `registerEvent`. That method collects load states into the status view and reacts only to the
 * GoPay result, which hands the body to Alipay. The title back button, the system back press and
 * both Alipay callbacks all open OrderManagementActivity without finishing this screen, differing
 * only in the "orderManageChangePage" extra.
 */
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
import com.pelvirix.baselibrary.utils.formatNumber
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
    /**
     * Created in initData and released in onDestroyView, so it is null before the view exists and
     * after it is gone.
     */
    private var orderTimeUtils: OrderTimeUtils? = null

    override fun initView() {
        initTitleBar()
        titleBar_title_tv.text = resources.getString(R.string.payOrder)
        titleBar_back_tv.setOnClickListener(::openOrderManagement)
    }

    override fun initData() {
        orderTimeUtils = OrderTimeUtils(binding.tvPaymentCountdown).apply {
            // 30 × 60 × 1000 = 1,800,000 ms, a 30-minute window; when it runs out the fragment
            // stack is unwound back to CommodityDetailFragment.
            startTimer(30 * 60 * 1000L) {
                FragmentManager.getInstance()?.backToFragment(CommodityDetailFragment::class.java)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Released here rather than in onDestroy, because the helper was built around
        // tvPaymentCountdown from this view's binding.
        orderTimeUtils?.destroy()
    }

    private var createOrderResponse: CreateOrderResponse? = null

    override fun parseArguments(intent: Bundle?) {
        super.parseArguments(intent)
        // A null bundle or a missing "orderInfo" leaves this null, after which the price shows 0.0
        // and submitPayment sends an empty trade number with a total of 0.0.
        createOrderResponse = intent?.getParcelable("orderInfo")
    }

    override fun initViewModel() {
        mStatusViewUtil = StatusViewOwner(requireActivity())
        // The base-library productPrice template is filled with the formatted total, so a null
        // order is formatted from 0.0.
        val priceContent = resources.getString(com.pelvirix.baselibrary.R.string.productPrice).format(
            (createOrderResponse?.totalDouble ?: 0.0).formatNumber()
        )
        binding.tvOrderPriceContent.text = priceContent
    }

    private fun registerEvent() {
        lifecycleScope.launch {
            // With flowWithLifecycle at STARTED, states are only collected while the fragment is
            // started, and collection resumes on the next start, so status views are never updated
            // on a stopped screen.
            viewModel.loadUiStateFlow.flowWithLifecycle(
                lifecycle, Lifecycle.State.STARTED
            ).collect {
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
        // Every intent other than GoPay is matched and ignored, so only the payment result leads
        // to any action.
        viewModel.observeIntent(this) {
            when (it) {
                is SubmitOrderIntent.GetMemberAddress -> {
                }

                is SubmitOrderIntent.GetWallet, is SubmitOrderIntent.GetOrderCouponDetailCount, is SubmitOrderIntent.GetOrderDiscountDetailList, is SubmitOrderIntent.GetOrderCouponDetailList, is SubmitOrderIntent.CreateOrder, is SubmitOrderIntent.GetOrderCoupon -> {

                }

                is SubmitOrderIntent.GoPay -> {
                    // The result is destructured into the response and a position. Alipay is
                    // started only when position is 1; any other position does nothing, and a null
                    // body is passed on as an empty string.
                    it.response?.let { (response, position) ->
                        if (position == 1) {
                            payWithAlipay(response.body ?: "", {
                                // The first callback opens order management on page 2 and the
                                // second on page 1, and neither finishes this fragment's activity.
                                startActivityWithoutFinish(
                                    Intent(
                                        mContext,
                                        Class.forName("com.pelvirix.elife.ordermanagement.ui.home.OrderManagementActivity")
                                    ).also {
                                        it.putExtra(
                                            "orderManageChangePage", 2
                                        )
                                    })
                            }, {
                                startActivityWithoutFinish(Intent(
                                    mContext,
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
        // The unchecked cast throws if the theme passed in is not a MyAppTheme.
        val myAppTheme = appTheme as MyAppTheme
        context?.let {
            binding.applyPayOrderTheme(it, myAppTheme)
        }
    }

    override fun initTheme() {
        // Because it is registered with the fragment as owner and added after the activity's own
        // callback, it takes back presses first while the fragment is started, so back opens order
        // management instead of going up the nav graph.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object: OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    startActivityWithoutFinish(
                        Intent(
                            mContext,
                            Class.forName("com.pelvirix.elife.ordermanagement.ui.home.OrderManagementActivity")
                        ).also {
                            it.putExtra(
                                "orderManageChangePage", 1
                            )
                        })
                }
            }
        )
        binding.choosePayMethod.wechatLayout.setOnClickListener { binding.selectWeChat() }
        binding.choosePayMethod.aliPayCheckLayout.setOnClickListener { binding.selectAlipay() }
        binding.btnCommit.setOnClickListener { submitPayment() }
        // Observers are registered here, once per view setup, after the controls they drive are
        // wired.
        registerEvent()
    }

    override fun initListener() {
        binding.layoutPayOrder()
    }

    /**
     * The two toggles keep exactly one of the two check boxes checked once the user has tapped
     * either.
     */
    private fun FragmentPayOrderBinding.selectWeChat() {
        choosePayMethod.wechatCheckBox.isChecked = true
        choosePayMethod.aliPayCheckBox.isChecked = false
    }

    private fun FragmentPayOrderBinding.selectAlipay() {
        choosePayMethod.wechatCheckBox.isChecked = false
        choosePayMethod.aliPayCheckBox.isChecked = true
    }

    private fun submitPayment() {
        // The WeChat choice only shows a toast and returns, so no request is sent for it.
        if (binding.choosePayMethod.wechatCheckBox.isChecked) {
            ToastUtils.showToast(mContext, "暂不支持微信支付")
            return
        }
        viewModel.goPay(
            GoPayRequest(
                wx_trade_no = createOrderResponse?.wxTradeNo ?: "",
                totalDouble = createOrderResponse?.totalDouble ?: 0.0,
                type = if (binding.choosePayMethod.aliPayCheckBox.isChecked) 1 else 2
            )
        )
    }

    /**
     * The View parameter is unused; it is there so the method fits as a click-listener reference
     * for the title back button.
     */
    private fun openOrderManagement(it: View) {
        startActivityWithoutFinish(
            Intent(
                mContext, Class.forName("com.pelvirix.elife.ordermanagement.ui.home.OrderManagementActivity")
            ).also {
                it.putExtra(
                    "orderManageChangePage", 1
                )
            })
    }
}
