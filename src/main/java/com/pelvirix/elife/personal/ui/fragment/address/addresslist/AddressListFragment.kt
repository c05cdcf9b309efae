/*
 * Shows the member's shipping addresses in a refreshable list and lets the user delete, edit, add
 * or mark one as default, or pick one and return it when opened in choose mode. Row taps go
 * through AddressListAdapter listeners to AddressListViewModel calls. Results come back two ways:
 * loadUiStateFlow drives the loading, error and empty views, and observeIntent delivers the list
 * or a success result. Every success result triggers getMemberAddress again. The adapter must
 * exist before initListener runs, or none of the row listeners are attached.
 */
package com.pelvirix.elife.personal.ui.fragment.address.addresslist

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import kotlinx.coroutines.launch
import com.pelvirix.baselibrary.resetRefreshState
import com.pelvirix.baselibrary.configureRefreshLayout
import com.pelvirix.baselibrary.base.BaseFragment
import com.pelvirix.baselibrary.base.LoadUiState
import com.pelvirix.baselibrary.bus.LiveDataBus
import com.pelvirix.baselibrary.navigation.findNavControllerForFragment
import com.pelvirix.baselibrary.navigation.navigateWithInterval
import com.pelvirix.baselibrary.themes.LightTheme
import com.pelvirix.baselibrary.themes.MyAppTheme
import com.pelvirix.baselibrary.themes.NightTheme
import com.pelvirix.baselibrary.utils.LinearDividingDecoration
import com.pelvirix.baselibrary.utils.UIUtils
import com.pelvirix.baselibrary.utils.animatedthememanager.AppTheme
import com.pelvirix.baselibrary.utils.toast.ToastUtils
import com.pelvirix.baselibrary.view.StatusViewOwner
import com.pelvirix.baselibrary.view.ToolAlertDialog
import com.pelvirix.baselibrary.viewbidninghelper.applyViewLayout
import com.pelvirix.baselibrary.viewbidninghelper.setTextViewSize
import com.pelvirix.elife.personal.R
import com.pelvirix.elife.personal.adapter.AddressListAdapter
import com.pelvirix.elife.personal.bean.AddressListResponseItem
import com.pelvirix.elife.personal.databinding.FragmentAddressListBinding
import com.pelvirix.elife.personal.ui.fragment.address.addresslist.vm.AddressListIntent
import com.pelvirix.elife.personal.ui.fragment.address.addresslist.vm.AddressListViewModel

/**
 * Screen for the address list, built on BaseFragment with FragmentAddressListBinding, which
 * supplies binding, mContext, mStatusViewUtil and the init hooks overridden below.
 */
class AddressListFragment : BaseFragment<FragmentAddressListBinding>() {
    /**
     * Kept across initData calls, so a recreated view reuses the same adapter and its listeners.
     */
    private var adapter: AddressListAdapter? = null
    private val viewModel: AddressListViewModel by viewModels()
    /**
     * Built on first use, so no dialog is created unless a delete is tapped.
     */
    private val toolAlertDialog: ToolAlertDialog by lazy {
        ToolAlertDialog(mContext)
    }

    //选择模式下，表示选择地址，需要选择地址之后，就返回
    private var checkMode = 0

    override fun parseArguments(argumentsBundle: Bundle?) {
        super.parseArguments(argumentsBundle)
        // A missing bundle or a missing "checkAddress" key both give 0, the normal list mode; only
        // 1 turns on choose mode.
        checkMode = argumentsBundle?.getInt("checkAddress", 0) ?: 0
    }

    override fun initView() {
        initTitleBar()
        // Only the title differs here; choose-mode behaviour itself lives in onItemClickListener.
        if (checkMode == 1) {
            titleBar_title_tv.text = resources.getString(R.string.chooseAddress)
        } else {
            titleBar_title_tv.text = resources.getString(R.string.shippingAddress)
        }
    }

    override fun initData() {
        // The retry lambda calls onLazyLoad, so retrying from an error view requests the list
        // again.
        mStatusViewUtil =
            binding.smartRefresh.let {
                StatusViewOwner(requireActivity(), it) {
                    onLazyLoad()
                }
            }
        binding.recyclerView.let {
            (it.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            it.layoutManager = LinearLayoutManager(mContext)
            it.addItemDecoration(LinearDividingDecoration(it.context, 1, 0, 0).setDivider(
                com.pelvirix.baselibrary.R.color.transparent,
                UIUtils.getInstance()!!.scaleWidth(17)
            ))
            // The adapter is created only once; later calls only reattach it to the RecyclerView.
            if (adapter == null) {
                adapter = AddressListAdapter(mContext)
            }
            it.adapter = adapter
            // Picks the starting theme from getPhoneTheme(): true gives NightTheme, false gives
            // LightTheme. onThemeChanged replaces it later.
            adapter?.setAppTheme(if (getPhoneTheme()) {
                NightTheme()
            } else {
                LightTheme()
            })
        }
    }

    override fun onLazyLoad() {
        super.onLazyLoad()
        //加载内容数据
        viewModel.getMemberAddress()
    }

    override fun initTheme() {
        // Applies fixed layout values through applyViewLayout and setTextViewSize to the
        // add-address row, its icon and its label.
        binding.apply {
            lineAddAddress.applyViewLayout(
                845, 98, 50, 90
            )
            ivAddAddress.applyViewLayout(
                48, 48,
                rightMargin = 23
            )
            tvAddAddress.setTextViewSize( 44)
        }
    }

    override fun onThemeChanged(appTheme: AppTheme) {
        // The cast assumes every theme passed in is a MyAppTheme; any other AppTheme throws
        // ClassCastException.
        val theme = appTheme as MyAppTheme

        // Skipped while the fragment has no context, so a theme change after detach does nothing.
        context?.let { context ->
            binding.root.setBackgroundColor(theme.getMainBgColor(context, 1))
            adapter?.setAppTheme(theme)
        }
    }

    override fun initViewModel() {
        //先开启动画，然后请求数据
        binding.loadingTip.showLoading()
        viewModel.getMemberAddress()
    }

    override fun initListener() {
        binding.smartRefresh.apply {
            // Pull-to-refresh and load-more both end in handlers that call resetRefreshState,
            // which stops the refresh layout's indicator.
            setOnRefreshListener {
                viewModel.getMemberAddress()
            }
            setOnLoadMoreListener {
                viewModel.getMoreMemberAddress()
            }
            configureRefreshLayout()
        }
        // Nothing in this block runs when adapter is null, so these listeners depend on initData
        // having created it.
        adapter?.let { listAdapter ->
            listAdapter.onItemDeleteClickListener = object : AddressListAdapter.OnItemDeleteClickListener {
                override fun onItemDelete(position: Int) {
                    // The position must be a valid index into items at the moment of the tap.
                    val memberAddressId = adapter!!.items[position].memberAddressId
                    toolAlertDialog.showMessageDialog(resources.getString(R.string.areYouSureDeleteAddress), true) {
                        // The address id is read when the row is tapped, so a reload before the
                        // user confirms still deletes the tapped address.
                        viewModel.deleteAddress(memberAddressId)
                    }
                }
            }
            listAdapter.onItemMorenClickListener = object : AddressListAdapter.OnItemMorenClickListener {
                override fun onItemDefault(position: Int) {
                    // A success comes back as EditIsDefault, which shows a toast and reloads the
                    // list.
                    viewModel.editIsDefault(adapter!!.items[position].memberAddressId)
                }
            }
            listAdapter.onItemEditClickListener = object :AddressListAdapter.OnItemEditClickListener{
                override fun onItemEdit(position: Int) {
                    // Uses the same action as the add button below, but passes the tapped item
                    // under the key "address".
                    findNavControllerForFragment().navigateWithInterval(
                        R.id.action_addAddressFragment,
                        Bundle().apply {
                            putParcelable("address",adapter!!.items[position])
                        })
                }

            }

            // Posts the tapped address on the "checkAddress" event and leaves the screen. This
            // runs only when checkMode is 1.
            listAdapter.onItemClickListener={_,position->
                if (checkMode == 1) {
                    LiveDataBus.getInstance()
                        .obtainEvent(
                            "checkAddress",
                            AddressListResponseItem::class.java
                        )
                        .postValue(adapter!!.items[position])
                    // The item is posted before leaving, so whoever observes "checkAddress"
                    // receives it even though this screen closes.
                    findNavControllerForFragment().navigateUp()
                }
            }
        }
        binding.lineAddAddress.setOnClickListener {
            findNavControllerForFragment().navigateWithInterval(R.id.action_addAddressFragment)
        }

        //新加的地址刷新
        LiveDataBus.getInstance()
            .obtainEvent("refreshAddressList", String::class.java)
            .observe(this) {
                viewModel.getMemberAddress()
            }
        // Collection of the ViewModel's state and intent streams starts here.
        registerEvent()
    }

    //注册监听
    private fun registerEvent() {
        viewModel.apply {
            // flowWithLifecycle stops collecting when the fragment drops below STARTED and starts
            // again when it returns, so state changes are not applied to a stopped screen.
            lifecycleScope.launch {
                //加载加载过程
                loadUiStateFlow
                    .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                    .collect { loadUiState ->
                        when (loadUiState) {
                            //加载异常
                            is LoadUiState.Error -> {
                                // Every error stops both the refresh indicator and the loading tip
                                // before the error view appears, so no spinner is left running.
                                binding.smartRefresh.resetRefreshState()
                                binding.loadingTip.hideLoading()
                                mStatusViewUtil.showError(loadUiState.msg)
                            }
                            is LoadUiState.ShowMainView -> {
                                // Only switches the status view; list contents change only through
                                // the GetMemberAddress intent.
                                mStatusViewUtil.showMainView()
                            }
                            is LoadUiState.Loading -> {
                                // isShow is passed through unchanged to the status view.
                                mStatusViewUtil.showLoading(loadUiState.isShow)
                            }
                            is LoadUiState.ShowToast -> {
                                // A toast ends the refresh gesture but leaves the loading tip and
                                // status view as they were.
                                binding.smartRefresh.resetRefreshState()
                                mStatusViewUtil.showToast(loadUiState.msg)
                            }
                            is LoadUiState.ShowEmpty -> {
                                binding.smartRefresh.resetRefreshState()
                                binding.loadingTip.hideLoading()
                                mStatusViewUtil.showEmpty()
                            }
                        }
                    }
            }
            //处理点击等事件结果
            observeIntent(this@AddressListFragment) {
                when (it) {
                    is AddressListIntent.GetMemberAddress -> {
                        // The whole adapter list is replaced with the response, not appended to.
                        binding.loadingTip.hideLoading()
                        binding.smartRefresh.resetRefreshState()
                        adapter?.replaceItems(it.response)
                    }
                    is AddressListIntent.DeleteAddress -> {
                        // Delete success, like the two cases below, shows the same toast and then
                        // requests the list again, so the rows come from a fresh load rather than
                        // a local edit.
                        ToastUtils.showToast(mContext, resources.getString(R.string.successfulOperation))
                        viewModel.getMemberAddress()
                    }
                    is AddressListIntent.EditMemberAddress -> {
                        ToastUtils.showToast(mContext, resources.getString(R.string.successfulOperation))
                        viewModel.getMemberAddress()
                    }
                    is AddressListIntent.EditIsDefault -> {
                        ToastUtils.showToast(mContext, resources.getString(R.string.successfulOperation))
                        viewModel.getMemberAddress()
                    }
                }
            }
        }
    }
}
