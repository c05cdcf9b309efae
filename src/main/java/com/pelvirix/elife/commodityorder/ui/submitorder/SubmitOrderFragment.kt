/*
 * Shows an order confirmation screen for one SKU and quantity taken from the arguments, lets the
 * user pick an address, vouchers, discount coupons, a wallet credit amount and invoice details,
 * and then submits the order. initViewModel fills the product section and starts the wallet,
 * coupon-count and address requests, and the results come back through the observeIntent handlers
 * set up in registerEvent. Each change to totalPrice, couponValue, discountValue, creditAmount or
 * freight redraws both total labels from all five terms, floored at zero. Submitting sends the
 * collected ids, credit amount and bill JSON to the view model, and a CreateOrder result opens the
 * pay screen with the returned order info.
 */
package com.pelvirix.elife.commodityorder.ui.submitorder

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.pelvirix.baselibrary.base.BaseFragment
import com.pelvirix.baselibrary.base.LoadUiState
import com.pelvirix.baselibrary.bean.Sku
import com.pelvirix.baselibrary.bus.LiveDataBus
import com.pelvirix.baselibrary.hideView
import com.pelvirix.baselibrary.navigation.findNavControllerForFragment
import com.pelvirix.baselibrary.navigation.navigateWithInterval
import com.pelvirix.baselibrary.showView
import com.pelvirix.baselibrary.themes.MyAppTheme
import com.pelvirix.baselibrary.utils.GsonUtils
import com.pelvirix.baselibrary.utils.formatNumber
import com.pelvirix.baselibrary.utils.animatedthememanager.AppTheme
import com.pelvirix.baselibrary.utils.toast.ToastUtils
import com.pelvirix.baselibrary.view.StatusViewOwner
import com.pelvirix.elife.commodityorder.R
import com.pelvirix.elife.commodityorder.bean.CreateOrderRequest
import com.pelvirix.elife.commodityorder.databinding.FragmentSubmitOrderBinding
import com.pelvirix.elife.commodityorder.ui.submitorder.vm.SubmitOrderIntent
import com.pelvirix.elife.commodityorder.ui.submitorder.vm.SubmitOrderViewModel
import com.pelvirix.elife.commodityorder.view.SubmitOrderAlertDialog
import com.pelvirix.elife.commodityorder.viewext.applySubmitOrderTheme
import com.pelvirix.elife.commodityorder.viewext.layoutSubmitOrder
import com.pelvirix.elife.personal.bean.AddressListResponseItem
import kotlinx.coroutines.launch

/**
 * Keeps the order's running price state in fields that every handler reads: a choice in any dialog
 * changes one term, then both total labels are recomputed from all terms.
 */
class SubmitOrderFragment : BaseFragment<FragmentSubmitOrderBinding>() {
    /**
     * Set only from the arguments; when null, the product section stays unfilled and each request
     * goes out with sku id 0.
     */
    private var sku: Sku?=null
    //票据信息
    private var billDetail:JsonObject?=null
    //数量
    private var quantity:Int =0

    /**
     * Last balance reported by GetWallet; a value of zero or less makes the credit row show a
     * toast instead of opening the dialog.
     */
    private var walletBalance:Double =0.0
    /**
     * Set once in initViewModel as sellingPrice times quantity, e.g. 12.5 × 3 gives 37.5.
     */
    private var totalPrice:Double =0.0
    /**
     * Voucher deduction, set either by the server suggestion in GetOrderCoupon or by the voucher
     * dialog, whichever reported last.
     */
    private var couponValue:Double =0.0
    private var discountValue:Double =0.0
    /**
     * Wallet amount the user chose; it is subtracted from the total and also sent as it stands in
     * CreateOrderRequest.
     */
    private var creditAmount:Double =0.0
    /**
     * Added after the deductions but before the floor at zero, so large deductions can cancel it:
     * total 20, deductions 30 and freight 5 give -5, shown as 0.
     */
    private var freight:Double =0.0
    //地址Id
    private var memberAddressId:Int =0
    //商品Id
    private var productId:Int=0

    //可用代金券
    private var couponAvailable:Int =0
    //不可用代金券
    private var couponNotAvailable:Int =0
    //可用优惠券
    private var discountAvailable:Int =0
    //不可用优惠券
    private var discountNotAvailable:Int =0

    /**
     * Null until a voucher choice exists; it is passed unchanged into the order request.
     */
    private var couponIds:List<Int> ?=null
    /**
     * Replaced by either the server suggestion or the discount dialog, whichever reported last.
     */
    private var discountIds:List<Int> ?=null

    private val viewModel by viewModels<SubmitOrderViewModel>()

    /**
     * Shown as the product title in place of any name carried by the sku.
     */
    private var productName:String = ""

    override fun initView() {
        initTitleBar()
        titleBar_title_tv.text = resources.getString(R.string.submitOrder)
    }


    /**
     * Reads the keys the caller puts in the bundle; a missing int falls back to 0 and a missing
     * name to an empty string.
     */
    override fun parseArguments(bundle: Bundle?) {
        super.parseArguments(bundle)
        sku = bundle?.getParcelable<Sku>("sku")
        quantity = bundle?.getInt("quantity",0)?:0
        productId = bundle?.getInt("productId",0)?:0
        productName = bundle?.getString("productName","")?:""
    }

    /**
     * Wires two channels: load states from a flow, and per-request results through observeIntent,
     * each with its own branch below.
     */
    private fun registerEvent() {
        lifecycleScope.launch {
            // flowWithLifecycle stops collecting when the fragment drops below STARTED and
            // restarts on return, so status changes are not applied while it is in the background.
            viewModel.loadUiStateFlow.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect {
                    when (it) {
                        is LoadUiState.Loading -> {
                            mStatusViewUtil.showLoading(it.isShow)
                        }

                        is LoadUiState.ShowMainView -> {
                            mStatusViewUtil.showMainView()
                        }

                        is LoadUiState.ShowEmpty -> {
                            mStatusViewUtil.showEmpty()
                        }

                        is LoadUiState.Error -> {
                            mStatusViewUtil.showError(it.msg)
                        }

                        is LoadUiState.ShowToast -> {
                            mStatusViewUtil.showToast(it.msg)
                        }
                    }
                }
        }

        // Each intent carries one response; the branches update fields first and then redraw the
        // labels that depend on them.
        viewModel.observeIntent(this) {
            when (it) {

                is SubmitOrderIntent.GetWallet -> {
                    // A null balance counts as 0, which later blocks the credit dialog.
                    walletBalance = it.response?:0.0
                    // The label holds both the balance and the sku's maxUseBei cap, each passed
                    // through formatNumber.
                    val maxYibeiText = String.format(
                        resources.getString(R.string.maxYibeiUse),
                        (it.response?:0.0).formatNumber(),
                        (sku?.maxUseBei?:0.0).formatNumber()
                    )
                    binding.tvYibeiContent.setText(maxYibeiText)
                }

                is SubmitOrderIntent.GetOrderCouponDetailCount->{
                    // The response is read as a pair: index 0 holds the voucher counts and index 1
                    // the discount coupon counts.
                    it.response?.let {

                        couponAvailable = it[0].available
                        couponNotAvailable = it[0].notAvailable
                        discountAvailable = it[1].available
                        discountNotAvailable = it[1].notAvailable

                        // Zero available shows the notUsed text; otherwise the count fills the
                        // availableUsed string.
                        binding.tvCouponContent.setText(
                            if (couponAvailable== 0){
                                resources.getString(R.string.notUsed)
                            }else{
                                resources.getString(R.string.availableUsed,couponAvailable)
                            }
                        )
                        binding.tvDiscountCouponContent.setText(
                            if (discountAvailable== 0){
                                resources.getString(R.string.notUsed)
                            }else{
                                resources.getString(R.string.availableUsed,discountAvailable)
                            }
                        )

                        // The suggested coupon set is requested only after the counts arrive, so
                        // GetOrderCoupon later overwrites these count labels for whichever list
                        // comes back non-empty.
                        viewModel.getOrderCoupon(sku?.id ?:0, quantity )
                    }
                }

                is SubmitOrderIntent.GetOrderDiscountDetailList->{
                    // A new dialog is built each time the list arrives; here the flag is false and
                    // the limit is maxUseDiscountCount, where the voucher branch passes true and
                    // maxUseCouponCount.
                    val dialog = SubmitOrderAlertDialog(mContext)

                    dialog.showDialogDiscount(
                        this,
                        discountAvailable,
                        discountNotAvailable,
                        it.response?.get(0), it.response?.get(1),
                        false,
                        sku?.maxUseDiscountCount?:0,
                    ) {
                        // A null selection resets the discount to 0, so the total then drops this
                        // deduction.
                        discountValue = it?.creditPrice?:0.0
                        binding.tvDiscountCouponContent.setText(
                            String.format(
                                resources.getString(com.pelvirix.baselibrary.R.string.chooseCouponTip),
                                it?.selectedQuantity?:0,
                                resources.getString(com.pelvirix.baselibrary.R.string.disCoupon),
                                discountValue.formatNumber()
                            )
                        )

                        binding.tvDiscountContent.setText(
                            "-"+String.format(
                                resources.getString(com.pelvirix.baselibrary.R.string.productPrice),
                                discountValue.formatNumber()
                            )
                        )

                        // Stored as given, possibly null, replacing any ids from the server
                        // suggestion.
                        discountIds=it?.couponDisIdList

                        // Worked case: total 100, voucher 10, discount 5, credit 20 and freight 8
                        // give 73; deductions come off before freight is added, and the floor at
                        // zero is applied afterward.
                        var realPrice = (totalPrice - couponValue - discountValue - creditAmount) + freight

                        if (realPrice<0){
                           realPrice = 0.0
                        }
                        binding.tvHejiPrice.setText(String.format(resources.getString(com.pelvirix.baselibrary.R.string.productPrice),realPrice.formatNumber()))

                        binding.tvBottomPriceContent.setText(String.format(resources.getString(com.pelvirix.baselibrary.R.string.productPrice),realPrice.formatNumber()))
                    }
                }

                is SubmitOrderIntent.GetOrderCoupon->{

                    it.response?.let {
                        // Only a non-empty id list replaces the voucher state, so an empty
                        // suggestion keeps the count label and the current couponValue.
                        if (!it.couponId.isNullOrEmpty()){
                            couponIds = it.couponId
                            couponValue = it.couponValue?:0.0
                            binding.tvCouponLineContent.setText(
                                "-"+String.format(
                                    resources.getString(com.pelvirix.baselibrary.R.string.productPrice),
                                    couponValue.formatNumber()
                                )
                            )
                            binding.tvCouponContent.setText(
                                String.format(
                                    resources.getString(com.pelvirix.baselibrary.R.string.chooseCouponTip),
                                    it.couponId?.size?:0,
                                    resources.getString(com.pelvirix.baselibrary.R.string.coupon),
                                    couponValue.formatNumber()
                                )
                            )
                        }

                        // Same rule for discount coupons: an empty or null list leaves
                        // discountIds, discountValue and their labels as they were.
                        if (!it.discountId.isNullOrEmpty()){
                            discountIds = it.discountId
                            discountValue = it.discountValue?:0.0

                            binding.tvDiscountContent.setText("-" + String.format(resources.getString(com.pelvirix.baselibrary.R.string.productPrice),discountValue.formatNumber()))

                            binding.tvDiscountCouponContent.setText(
                                String.format(
                                    resources.getString(com.pelvirix.baselibrary.R.string.chooseCouponTip),
                                    it.discountId?.size?:0,
                                    resources.getString(com.pelvirix.baselibrary.R.string.disCoupon),
                                    discountValue.formatNumber()
                                )
                            )
                        }

                        // Runs even when neither list was non-empty, which still redraws both
                        // totals from the current fields.
                        var realPrice = (totalPrice - couponValue - discountValue - creditAmount) + freight

                        if (realPrice<0){
                            realPrice = 0.0
                        }
                        binding.tvHejiPrice.setText(String.format(resources.getString(com.pelvirix.baselibrary.R.string.productPrice),realPrice.formatNumber()))

                        binding.tvBottomPriceContent.setText(String.format(resources.getString(com.pelvirix.baselibrary.R.string.productPrice),realPrice.formatNumber()))
                    }
                }

                is SubmitOrderIntent.GetOrderCouponDetailList->{
                    val dialog = SubmitOrderAlertDialog(mContext)

                    dialog.showDialogDiscount(
                        this,
                        couponAvailable,
                        couponNotAvailable,
                        it.response?.get(0), it.response?.get(1),
                        true,
                        sku?.maxUseCouponCount?:0
                    ) {

                        // A null selection clears the voucher deduction to 0 before the labels and
                        // total are redrawn.
                        couponValue = it?.creditPrice?:0.0

                        binding.tvCouponLineContent.setText("-" + String.format(resources.getString(com.pelvirix.baselibrary.R.string.productPrice),couponValue.formatNumber()))

                        binding.tvCouponContent.setText(
                            String.format(
                                resources.getString(com.pelvirix.baselibrary.R.string.chooseCouponTip),
                                it?.selectedQuantity?:0,
                                resources.getString(com.pelvirix.baselibrary.R.string.coupon),
                                couponValue.formatNumber()
                            )
                        )

                        // Stored as given, possibly null, replacing the ids from the server
                        // suggestion.
                        couponIds=it?.couponDisIdList

                        var realPrice = (totalPrice - couponValue - discountValue - creditAmount) + freight

                        if (realPrice<0){
                            realPrice = 0.0
                        }
                        binding.tvHejiPrice.setText(String.format(resources.getString(com.pelvirix.baselibrary.R.string.productPrice),realPrice.formatNumber()))

                        binding.tvBottomPriceContent.setText(String.format(resources.getString(com.pelvirix.baselibrary.R.string.productPrice),realPrice.formatNumber()))
                    }
                }

                is SubmitOrderIntent.CreateOrder->{
                    // The created order goes to the pay screen under the orderInfo key.
                    val navController = findNavControllerForFragment()
                    val bundle = Bundle().apply {
                        putParcelable("orderInfo",it.response)
                    }
                    navController.navigateWithInterval(R.id.action_payOrderFragment,bundle)
                }
                is SubmitOrderIntent.GoPay->{
                    // no action needed
                }
                is SubmitOrderIntent.GetMemberAddress->{
                    // A null or empty list shows the add-address prompt and leaves memberAddressId
                    // as it was, which keeps submit blocked while it is 0.
                    if (it.response.isNullOrEmpty()){
                        binding.tvAddAddress.showView()
                    }else{
                        binding.tvAddAddress.hideView()
                        // Only the first address in the list is shown and used.
                        binding.tvName.setText(it.response[0].recName)
                        binding.tvPhone.setText(it.response[0].mobile)
                        binding.tvAddress.setText(
                            (it.response[0].fuzzyAddress ?: "")+(it.response[0].address ?: "")
                        )
                        // A non-zero id here lets the submit button pass its address check.
                        memberAddressId =it.response[0].memberAddressId
                    }
                }
            }
        }
    }


    /**
     * Fills the product section and starts the three requests; the sku block must run before the
     * total is drawn because it sets totalPrice and freight.
     */
    @SuppressLint("SetTextI18n")
    override fun initViewModel() {
        sku?.let {

            binding.commodityPic.loadImage(it.mainImage, com.pelvirix.baselibrary.R.mipmap.product_default)
            binding.tvCommodityName.setText(productName)
            binding.tvGuiGe.setText(it.chooseSpec)
            binding.tvPrice.setText(String.format(resources.getString(R.string.sellingPrice),it.sellingPrice.formatNumber()))
            binding.tvCount.setText(String.format(resources.getString(com.pelvirix.baselibrary.R.string.productCount),quantity))
            binding.tvSYContent.setText(String.format(resources.getString(com.pelvirix.baselibrary.R.string.productIntegral),it.userScore.formatNumber()))
            freight = it.freight
            // Example: sellingPrice 12.5 and quantity 3 give 37.5.
            totalPrice = it.sellingPrice*quantity
            binding.tvCommodityPriceContent.setText(String.format(resources.getString(com.pelvirix.baselibrary.R.string.productPrice),totalPrice.formatNumber()))

            // With no deduction picked yet, this is usually totalPrice plus freight.
            var realPrice = (totalPrice - couponValue - discountValue - creditAmount) + freight

            if (realPrice<0){
                realPrice = 0.0
            }
            binding.tvHejiPrice.setText(String.format(resources.getString(com.pelvirix.baselibrary.R.string.productPrice),realPrice.formatNumber()))

            binding.tvBottomPriceContent.setText(String.format(resources.getString(com.pelvirix.baselibrary.R.string.productPrice),realPrice.formatNumber()))
            binding.tvFreightContent.setText("+"+String.format(resources.getString(com.pelvirix.baselibrary.R.string.productPrice),freight.formatNumber()))
        }
        // These requests go out even with a null sku, using sku id 0.
        viewModel.getWallet()
        viewModel.getOrderCouponDetailCount(sku?.id ?:0,quantity)
        viewModel.getMemberAddress()
    }

    @SuppressLint("SetTextI18n")
    override fun initTheme() {

        binding.linYibei.setOnClickListener{
            // A balance of zero or less ends the tap with a toast and no dialog.
            if (walletBalance<=0){
                ToastUtils.showToast(mContext,resources.getString(R.string.availableYibeiShort))
                return@setOnClickListener
            }
            val dialog = SubmitOrderAlertDialog(mContext)
             dialog.showDialogYiBei(walletBalance,sku?.maxUseBei?:0.0){ str->
                 binding
                     .tvYibeiContent
                     .setText("-"+str)
                 // The parsed amount becomes the credit deduction used in the total below and in
                 // the order request.
                 creditAmount =  str.toDouble()

                 binding.tvYibeiZKContent.setText("-" +String.format(resources.getString(com.pelvirix.baselibrary.R.string.productPrice),creditAmount.formatNumber()))

                 var realPrice = (totalPrice - couponValue - discountValue - creditAmount) + freight

                 if (realPrice<0){
                    realPrice = 0.0
                }
                 binding.tvHejiPrice.setText(String.format(resources.getString(com.pelvirix.baselibrary.R.string.productPrice),realPrice.formatNumber()))

                 binding.tvBottomPriceContent.setText(String.format(resources.getString(com.pelvirix.baselibrary.R.string.productPrice),realPrice.formatNumber()))
             }
        }

        binding.linFP.setOnClickListener{
            // The current bill is passed in serialized form; the callback's string is parsed back
            // into a JSON object, and a null result clears billDetail.
            SubmitOrderAlertDialog(mContext).showBillDialog(GsonUtils.gson.toJson(billDetail)){
                billDetail = if (it == null){
                    null
                }else{
                    JsonParser.parseString(it).asJsonObject
                }
                // The label only tells whether bill details exist, not what they are.
                if (billDetail!=null){
                    binding.tvFPContent.setText(resources.getString(R.string.isHaveBillDetail))
                }else{
                    binding.tvFPContent.setText(resources.getString(R.string.isNotBillDetail))
                }
            }
        }

        binding.lineCoupon.setOnClickListener {
            // The tap only requests the list; the dialog opens when GetOrderCouponDetailList
            // arrives.
            viewModel.getOrderCouponDetailList(sku?.id ?:0,quantity)
        }

        binding.linDiscountCoupon.setOnClickListener {
            viewModel.getOrderDiscountDetailList(sku?.id ?:0,quantity)
        }


        binding.btnSubmitOrder.setOnClickListener {
            // Id 0 means no address was set by the address request or the picker.
            if (memberAddressId==0){
                ToastUtils.showToast(mContext,resources.getString(R.string.pleaseChooseAddress))
                return@setOnClickListener
            }
            // Fields go in as they stand at tap time; null id lists and a null billDetail are
            // passed unchanged.
            viewModel.createOrder(
                CreateOrderRequest(
                    memberAddressId,
                    sku?.id ?:0,
                    productId,
                    quantity,
                    creditAmount,
                    couponIds,
                    discountIds,
                    billDetail
                )
            )
        }

        binding.conAddress.setOnClickListener {
            val navController = findNavControllerForFragment()
            val bundle = Bundle().apply {
                // checkAddress=1 is passed to the address list; the chosen address comes back
                // through the LiveDataBus event observed below.
                putInt("checkAddress",1)
            }
            navController.navigateWithInterval(R.id.action_addressListFragment,bundle)
        }

        // Observed with this fragment as owner, so delivery follows its lifecycle; a null address
        // leaves the add prompt shown and keeps the previous memberAddressId.
        LiveDataBus.getInstance().obtainEvent("checkAddress", AddressListResponseItem::class.java)
            .observe(
                this
            ) { address ->
                binding.tvAddAddress.showView()
                address?.let {
                    binding.tvAddAddress.hideView()
                    binding.tvName.setText(it.recName)
                    binding.tvPhone.setText(it.mobile)
                    binding.tvAddress.setText(
                        (it.fuzzyAddress ?: "") + (it.address ?: "")
                    )
                    memberAddressId = it.memberAddressId
                }
            }

        // Request results reach the handlers only after this call has registered them.
        registerEvent()
    }

    override fun initData() {
        // registerEvent's collectors call mStatusViewUtil, so it must exist before any load state
        // is emitted.
        mStatusViewUtil = StatusViewOwner(requireActivity())
    }

    override fun initListener() {
        binding.layoutSubmitOrder()
    }

    override fun onThemeChanged(appTheme: AppTheme) {
        // The theme is applied only while the fragment has a context.
        val theme = appTheme as MyAppTheme
        context?.let {
            binding.applySubmitOrderTheme(it, theme)
        }
    }
}
