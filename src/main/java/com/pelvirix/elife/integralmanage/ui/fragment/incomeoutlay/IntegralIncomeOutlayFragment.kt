/*
 * Shows one tab's paged list of score records and loads it through a ViewModel when the fragment
 * first becomes visible. The tab id arrives in the arguments and goes to the ViewModel as a
 * filter, with 0 sent as null. Pull-to-refresh, load-more and the status view's retry all call
 * loadData. The ViewModel sends back two streams: load states, which drive the loading tip and
 * status view, and intent results, which replace the adapter's items. initListener expects
 * initData to have already created the adapter.
 */
package com.pelvirix.elife.integralmanage.ui.fragment.incomeoutlay

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.pelvirix.baselibrary.R
import com.pelvirix.baselibrary.base.BaseLazyFragment
import com.pelvirix.baselibrary.base.LoadUiState
import com.pelvirix.baselibrary.configureRefreshLayout
import com.pelvirix.baselibrary.resetRefreshState
import com.pelvirix.baselibrary.themes.LightTheme
import com.pelvirix.baselibrary.themes.MyAppTheme
import com.pelvirix.baselibrary.themes.NightTheme
import com.pelvirix.baselibrary.utils.LinearDividingDecoration
import com.pelvirix.baselibrary.utils.UIUtils
import com.pelvirix.baselibrary.utils.animatedthememanager.AppTheme
import com.pelvirix.baselibrary.view.StatusViewOwner
import com.pelvirix.elife.integralmanage.adapter.IntegralManageAdapter
import com.pelvirix.elife.integralmanage.bean.GetScoreIntegralItem
import com.pelvirix.elife.integralmanage.databinding.FragmentIntegralIncomeOutlayBinding
import com.pelvirix.elife.integralmanage.ui.fragment.incomeoutlay.vm.IntegralIncomeOutlayIntent
import com.pelvirix.elife.integralmanage.ui.fragment.incomeoutlay.vm.IntegralIncomeOutlayViewModel
import com.pelvirix.elife.integralmanage.view.IntegralToolAlertDialog
import kotlinx.coroutines.launch

class IntegralIncomeOutlayFragment : BaseLazyFragment<FragmentIntegralIncomeOutlayBinding>() {

    /**
     * Zero means all records and is sent to the ViewModel as a null filter, not as 0.
     */
    private var tabId: Int = 0 //0全部记录

    private var adapter: IntegralManageAdapter? = null

    /**
     * Lazy, so the dialog is only built on the first item click.
     */
    private val integralToolAlertDialog: IntegralToolAlertDialog by lazy {
        IntegralToolAlertDialog(mContext)
    }

    companion object {
        private const val ARG_INFO_ENTITY = "arg_info_entity"

        /**
         * The tab id is stored under ARG_INFO_ENTITY, and parseArguments reads it back with a
         * default of 0.
         */
        fun newInstance(tabId: Int): IntegralIncomeOutlayFragment {
            val fragment = IntegralIncomeOutlayFragment()
            val args = Bundle()
            args.putInt(ARG_INFO_ENTITY, tabId)
            fragment.arguments = args
            return fragment
        }
    }

    private val viewModel by viewModels<IntegralIncomeOutlayViewModel>()

    /**
     * Needs a non-null arguments bundle, as newInstance provides; the non-null assertion throws if
     * the fragment was created without one.
     */
    override fun parseArguments(bundle: Bundle?) {
        super.parseArguments(bundle)
        // 获取传入的数据
        tabId = bundle!!.getInt(ARG_INFO_ENTITY, 0)
    }

    override fun initViewModel() {
    }

    override fun initData() {
        // 核心：用 StatusViewOwner 托管状态视图
        mStatusViewUtil = StatusViewOwner(requireActivity(), binding.smartRefresh) {
            // The retry action from an error or empty status view runs the same lazy load, so it
            // shows the loading tip and refetches from the first page.
            onLazyLoad()
        }
        // RV 基础配置
        binding.recyclerView.apply {
            // 动画
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            // 布局管理器
            layoutManager = LinearLayoutManager(mContext)
            // The divider is transparent and acts only as a 49-unit spacer between rows, scaled to
            // the screen width.
            addItemDecoration(
                LinearDividingDecoration(
                    this.context,
                    orientation = RecyclerView.VERTICAL,
                    startHeight = 0,
                    endHeight = 0
                ).setDivider(
                    dividingColor = R.color.transparent, dividingHeight = UIUtils.getInstance()!!.scaleWidth(49)
                )
            )

        }

        // Adapter 只创建一次
        if (adapter == null) {
            // The adapter outlives the view and is reattached to each new RecyclerView, so its
            // items and theme carry over.
            adapter = IntegralManageAdapter(mContext)
        }
        binding.recyclerView.adapter = adapter
        // The starting theme follows the phone's night setting; onThemeChanged replaces it later.
        adapter?.setTheme(
            if (getPhoneTheme()) NightTheme() else LightTheme()
        )
        // 下拉 & 加载更多
        binding.smartRefresh.apply {
            setOnRefreshListener {
                // A refresh fetches the first page again, and load-more asks for the next page
                // with the same tab filter.
                loadData(true)
            }
            setOnLoadMoreListener {
                loadData(false)
            }
            this.configureRefreshLayout()
        }
    }

    override fun onLazyLoad() {
        super.onLazyLoad()
        binding.loadingTip.showLoading()
        //ViewModel请求数据
        loadData(true)
    }

    /**
     * Does the same work as onLazyLoad, so either hook starts a first-page load behind the loading
     * tip.
     */
    override fun lazyLoad() {
        binding.loadingTip.showLoading()
        //ViewModel请求数据
        loadData(true)
    }


    override fun onThemeChanged(appTheme: AppTheme) {
        val theme = appTheme as MyAppTheme
        adapter?.setTheme(theme)
    }

    /**
     * For example, tabId 2 calls getScoreRec(2), while tabId 0 calls getScoreRec(null).
     */
    private fun loadData(isRefresh: Boolean) {
        if (isRefresh) {
            viewModel.getScoreRec(if (tabId == 0) null else tabId)
        } else {
            viewModel.getMoreScoreRec(if (tabId == 0) null else tabId)
        }
    }


    // 注册事件
    private fun registerEvent() {
        // 收集页面加载状态
        val loadUiStateFlow = viewModel.loadUiStateFlow
        // Collection only runs while the fragment is at least STARTED and restarts when it returns
        // there.
        lifecycleScope.launch {
            loadUiStateFlow.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).collect {
                when (it) {
                    is LoadUiState.Error -> {
                        // Error and empty results must end both the pull indicator and the loading
                        // tip, or they would keep spinning.
                        binding.smartRefresh.resetRefreshState()
                        binding.loadingTip.hideLoading()
                        mStatusViewUtil.showError(it.msg)
                    }

                    is LoadUiState.ShowMainView -> {
                        mStatusViewUtil.showMainView()
                    }

                    is LoadUiState.Loading -> {
                        mStatusViewUtil.showLoading(it.isShow)
                    }

                    is LoadUiState.ShowToast -> {
                        mStatusViewUtil.showToast(it.msg)
                    }

                    is LoadUiState.ShowEmpty -> {
                        binding.smartRefresh.resetRefreshState()
                        binding.loadingTip.hideLoading()
                        mStatusViewUtil.showEmpty()
                    }
                }
            }
        }

        // On a successful result, both loading indicators are ended and the adapter's whole list
        // is replaced with the response, for refreshes and load-more alike.
        viewModel.observeIntent(this) {
            when (it) {
                is IntegralIncomeOutlayIntent.GetScoreRec -> {
                    binding.smartRefresh.resetRefreshState()
                    binding.loadingTip.hideLoading()
                    adapter?.replaceItems(it.response)
                }

                else -> {
                    // 无需处理的消息
                }
            }
        }
    }


    override fun initView() {
    }

    override fun initListener() {
        // The position indexes straight into the adapter's items, and each one is cast to
        // GetScoreIntegralItem for the dialog.
        adapter?.onItemClickListener = { _, position ->
            integralToolAlertDialog.showIntegralAlert(adapter!!.items[position] as GetScoreIntegralItem)
        }
        registerEvent()
    }

    override fun initTheme() {}
}
