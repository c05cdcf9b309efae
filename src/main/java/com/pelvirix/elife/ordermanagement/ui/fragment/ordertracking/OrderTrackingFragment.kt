/*
 * Shows the tracking details for one logistics bill, using the order detail ViewModel as its data
 * source. The bill id comes from the arguments and is passed to the ViewModel to load. Two
 * collectors then drive the screen: one maps load states onto the status view, and one handles the
 * bill response. The response handler fills in the company and number, parses the JSON detail text
 * into a list, labels the current status and hands the list to the adapter. The copy button reads
 * the number stored by the last response, and theme changes recolour the views and the adapter.
 */
package com.pelvirix.elife.ordermanagement.ui.fragment.ordertracking

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonParseException
import com.google.gson.JsonSyntaxException
import com.pelvirix.baselibrary.base.BaseFragment
import com.pelvirix.baselibrary.base.LoadUiState
import com.pelvirix.baselibrary.setupRecyclerView
import com.pelvirix.baselibrary.themes.LightTheme
import com.pelvirix.baselibrary.themes.MyAppTheme
import com.pelvirix.baselibrary.themes.NightTheme
import com.pelvirix.baselibrary.utils.GsonUtils
import com.pelvirix.baselibrary.utils.TelephoneUtils
import com.pelvirix.baselibrary.utils.animatedthememanager.AppTheme
import com.pelvirix.baselibrary.utils.toast.ToastUtils
import com.pelvirix.baselibrary.view.StatusViewOwner
import com.pelvirix.elife.ordermanagement.R
import com.pelvirix.elife.ordermanagement.adapter.LogisticsDetailsAdapter
import com.pelvirix.elife.ordermanagement.bean.LogisticsBillDetail
import com.pelvirix.elife.ordermanagement.databinding.FragmentOrderTrackingBinding
import com.pelvirix.elife.ordermanagement.ui.fragment.orderdetail.vm.OrderDetailIntent
import com.pelvirix.elife.ordermanagement.ui.fragment.orderdetail.vm.OrderDetailViewModel
import com.pelvirix.elife.ordermanagement.viewext.applyOrderTrackingLayout
import kotlinx.coroutines.launch

class OrderTrackingFragment : BaseFragment<FragmentOrderTrackingBinding>() {

    /**
     * Only the GetLogisticsbill intent of this shared ViewModel is acted on here.
     */
    private val viewModel: OrderDetailViewModel by viewModels()

    /**
     * Empty until a response arrives, and overwritten by each later response.
     */
    private var logisticsNo = ""

    /**
     * Created in initData, and each ?. call on it before then does nothing.
     */
    private var adapter: LogisticsDetailsAdapter? = null

    private var billId: Int = 0
    override fun parseArguments(arguments: Bundle?) {
        super.parseArguments(arguments)
        // Falls back to 0 when there are no arguments or the key is missing, and 0 is still sent
        // to loadLogisticsBill.
        billId = arguments?.getInt("logisticsBillId") ?: 0
    }

    override fun initView() {
        initTitleBar()
        titleBar_title_tv.text = resources.getString(R.string.orderTracking)
    }

    private fun registerEvent() {

        // The collector runs only while the lifecycle is at least STARTED and restarts when it
        // returns there.
        lifecycleScope.launch {
            viewModel.loadUiStateFlow.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).collect { event ->
                when (event) {
                    is LoadUiState.ShowEmpty -> {
                        mStatusViewUtil.showEmpty()
                    }

                    is LoadUiState.Error -> {
                        mStatusViewUtil.showError(event.msg)
                    }

                    is LoadUiState.ShowMainView -> {
                        mStatusViewUtil.showMainView()
                    }

                    is LoadUiState.Loading -> {
                        // The same event both shows and hides the loader, depending on isShow.
                        mStatusViewUtil.showLoading(event.isShow)
                    }

                    is LoadUiState.ShowToast -> {
                        mStatusViewUtil.showToast(event.msg)
                    }

                }
            }
        }

        // Every intent except GetLogisticsbill has an empty branch, so it is ignored on this
        // screen.
        viewModel.observeIntent(this) { event ->
            when (event) {
                is OrderDetailIntent.GetOrderDetails -> {}
                is OrderDetailIntent.CancelOrder -> {}
                is OrderDetailIntent.DeleteOrder -> {}
                is OrderDetailIntent.CancelReturnGoods -> {}
                is OrderDetailIntent.GoPay -> {}
                is OrderDetailIntent.GetLogisticsbill -> {


                    // A null response leaves the company text null and formats the number with an
                    // empty string.
                    val logisticsInfoBean = event.response
                    //物流公司
                    binding.tvLogisticsCompany.text = logisticsInfoBean?.providerName
                    //物流单号
                    binding.tvLogisticsNumber.text = String.format(
                        resources.getString(R.string.logisticsOrderNumber),
                        logisticsInfoBean?.logisticsNo ?: ""
                    )
                    // Kept so the copy click copies the most recently received number.
                    logisticsNo = logisticsInfoBean?.logisticsNo ?: ""

                    val logisticsDetail = logisticsInfoBean?.logisticsDetail
                    // Parses first with UPPER_CAMEL_CASE naming so capitalised JSON keys map onto
                    // fields; on a syntax error it retries with the shared GsonUtils parser, and
                    // gives null if that also fails.
                    val logisticsDetails: LogisticsBillDetail? = try {
                        // A new parser is built for every response event, not cached.
                        val gson: Gson = GsonBuilder()
                            .setFieldNamingPolicy(FieldNamingPolicy.UPPER_CAMEL_CASE)
                            .create()
                        gson.fromJson(logisticsDetail, LogisticsBillDetail::class.java)
                    } catch (e: JsonSyntaxException) {
                        try {
                            // JsonSyntaxException is a JsonParseException, so this inner catch
                            // also covers a second syntax failure.
                            GsonUtils.gson.fromJson(
                                logisticsDetail,
                                LogisticsBillDetail::class.java
                            )
                        } catch (e2: JsonParseException) {
                            null
                        }
                    }

                    // Null comes from null, empty or unparsable JSON, and then the previous status text
                    // and list stay as they were.
                    if (logisticsDetails == null) {
                        return@observeIntent
                    }

                    // An empty list keeps the old status text, but the adapter still receives the
                    // empty list below.
                    if (logisticsDetails.isNotEmpty()) {
                        //物流状态
                        binding.tvOrderTrackingState.text = if (logisticsDetails[0].context?.contains("已签收") == true) {
                            "已签收"
                        } else if (logisticsDetails[0].context?.contains("代收点") == true) {
                            "暂存代收点"
                        } else if (logisticsDetails[0].context?.contains("派送") == true) {
                            "派送中"
                        } else {
                            "运输中"
                        }
                    }
                    // Replaces the whole list instead of appending, so each response fully redraws
                    // it.
                    adapter?.replaceItems(logisticsDetails)
                }

            }
        }

    }

    override fun initData() {

        mStatusViewUtil = StatusViewOwner(requireActivity())
        // Reuses an existing adapter if initData runs again, so its theme and items carry over.
        binding.rvLogistics.setupRecyclerView(
            LinearLayoutManager(mContext),
            adapter ?: LogisticsDetailsAdapter(mContext).also { adapter = it }
        )
        // This only themes the adapter, and the other views get their colours in onThemeChanged.
        val theme = if (getPhoneTheme()) {
            NightTheme()
        } else {
            LightTheme()
        }
        adapter?.updateTheme(theme)
    }

    override fun initTheme() {
        // Reads logisticsNo when clicked, so before any response it copies an empty string.
        binding.tvCopyLogisticsNumber.setOnClickListener {
            //复制
            TelephoneUtils.copyToClipboard(logisticsNo)
            // The success toast is shown whether or not there was a number to copy.
            ToastUtils.showToast(
                mContext,
                resources.getString(com.pelvirix.baselibrary.R.string.copySuccessfully)
            )
        }
        // 注册观察者
        registerEvent()
    }

    override fun initListener() {

        binding.applyOrderTrackingLayout()
    }


    override fun initViewModel() {
        // Starts the load whose result arrives through the GetLogisticsbill intent handled above.
        viewModel.loadLogisticsBill(billId)
    }

    override fun onThemeChanged(appTheme: AppTheme) {
        // Throws ClassCastException if the theme passed in is not a MyAppTheme.
        val theme = appTheme as MyAppTheme
        // Skips recolouring when the fragment has no context, such as while detached.
        context?.let {
            // The numbers select entries from the theme's palette for each view.
            binding.root.setBackgroundColor(theme.getMainBgColor(it, 2))
            binding.tvTG.setTextColor(theme.getTextColor(it, 4))
            binding.tvWLFWY.setTextColor(theme.getTextColor(it, 4))
            binding.tvLogisticsNumber.setTextColor(theme.getTextColor(it, 4))
            binding.tvCopyLogisticsNumber.setTextColor(theme.getTextColor(it, 3))
            // Keeps the list items in step with the new theme, just as initData does on first
            // setup.
            adapter?.updateTheme(theme)
        }
    }
}
