/*
 * Shows the member's saved products in a list that supports swipe actions and pull-to-refresh,
 * with delete and WeChat share on each row. Loads go to MyCollectionViewModel through loadData.
 * Its loadUiStateFlow switches between the loading, error and empty views, and its intents either
 * replace the adapter's items or report a delete. Delete needs a fixed order: the confirm dialog
 * stores selectedPosition, and the Collection intent then uses that index to remove the row
 * locally and lower totalCount. totalCount was set earlier by totalEvent.
 */
package com.pelvirix.elife.mycollection.ui.fragment.home

import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.galrirel.recycleview.swipe.SwipeMenu
import com.galrirel.recycleview.swipe.SwipeMenuBridge
import com.galrirel.recycleview.swipe.SwipeMenuItem
import com.pelvirix.baselibrary.base.BaseFragment
import com.pelvirix.baselibrary.base.LoadUiState
import com.pelvirix.baselibrary.bus.LiveDataBus
import com.pelvirix.baselibrary.configureRefreshLayout
import com.pelvirix.baselibrary.resetRefreshState
import com.pelvirix.baselibrary.themes.LightTheme
import com.pelvirix.baselibrary.themes.MyAppTheme
import com.pelvirix.baselibrary.themes.NightTheme
import com.pelvirix.baselibrary.utils.LinearDividingDecoration
import com.pelvirix.baselibrary.utils.UIUtils
import com.pelvirix.baselibrary.utils.WxShareUtils
import com.pelvirix.baselibrary.utils.animatedthememanager.AppTheme
import com.pelvirix.baselibrary.utils.toast.ToastUtils
import com.pelvirix.baselibrary.view.StatusViewOwner
import com.pelvirix.baselibrary.view.ToolAlertDialog
import com.pelvirix.baselibrary.base.ConstantObj
import com.pelvirix.elife.commodityorder.ui.home.CommodityOrderActivity
import com.pelvirix.elife.mycollection.R
import com.pelvirix.elife.mycollection.adapter.MyCollectionAdapter
import com.pelvirix.elife.mycollection.bean.RecordCollection
import com.pelvirix.elife.mycollection.databinding.FragmentMyCollectionBinding
import com.pelvirix.elife.mycollection.ui.fragment.home.vm.MyCollectionIntent
import com.pelvirix.elife.mycollection.ui.fragment.home.vm.MyCollectionViewModel
import com.pelvirix.elife.mycollection.viewext.applyThemeColors
import com.pelvirix.elife.mycollection.viewext.styleFragmentLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 我的收藏
 */
class MyCollectionFragment : BaseFragment<FragmentMyCollectionBinding>() {
    /**
     * Adapter index of the row confirmed for deletion; when it is null at the time the delete
     * result arrives, the whole list is reloaded instead of removing one row.
     */
    private var selectedPosition: Int? = null

    /**
     * Built once in initTheme and kept, so the same adapter and its items are reused if initTheme
     * runs again.
     */
    private var adapter: MyCollectionAdapter? = null

    /**
     * Total reported by totalEvent, then lowered by one for each local delete and kept from going
     * below 0; reaching 0 shows the empty view.
     */
    private var totalCount = 0

    /**
     * Lazy, so mContext is read at first use; this one dialog serves both the delete confirmation
     * and the share chooser.
     */
    private val deleteDialog: ToolAlertDialog by lazy { ToolAlertDialog(mContext) }

    private val viewModel: MyCollectionViewModel by viewModels()

    /**
     * Gives every row the same menu: one delete item on the right, whose taps reach
     * onDeleteMenuClick through the listener set in initTheme.
     */
    private fun createSwipeMenu(
        leftMenu: SwipeMenu?,
        rightMenu: SwipeMenu,
        viewType: Int
    ) {
        val deleteItem = SwipeMenuItem(mContext).setText(getString(com.pelvirix.baselibrary.R.string.delete))
            .setTextColor(ContextCompat.getColor(mContext, com.pelvirix.baselibrary.R.color.white))
            .setWidth(
                UIUtils.getInstance()!!.scaleWidth(235)
            )
            .setBackgroundColor(Color.parseColor("#de3f81"))
            .setHeight(-1)
        rightMenu.addMenuItem(deleteItem)
    }

    /**
     * Sets up the title bar; back finishes the whole hosting activity.
     */
    override fun initView() {
        initTitleBar()
        titleBar_title_tv.text = resources.getString(R.string.myCollection)
        titleBar_back_tv.setOnClickListener { onBackClick(it) }
    }

    /**
     * Retry and the empty view's click callback both route here, so each of them reloads through
     * the refresh path.
     */
    override fun onLazyLoad() {
        super.onLazyLoad()
        loadData(true)
    }

    override fun initViewModel() {
        // The loading tip shown here is hidden again by the list intent or by the Error and
        // ShowEmpty states.
        binding.loadingTip.showLoading()

        loadData(true)
    }


    /**
     * Besides theming, this wires the list, refresh callbacks, adapter listeners and all
     * observers. The adapter must exist before registerEvent, because intents write to it.
     */
    override fun initTheme() {
        val mRecyclerView = binding.recyclerView
        mRecyclerView.setSwipeMenuCreator { leftMenu, rightMenu, viewType ->
            createSwipeMenu(leftMenu, rightMenu, viewType)
        }
        mRecyclerView.setSwipeMenuItemClickListener { onDeleteMenuClick(it) }
        val animator: SimpleItemAnimator = mRecyclerView.itemAnimator as SimpleItemAnimator
        // With change animations off, the notifyItemRangeChanged after a delete rebinds the
        // following rows without a cross-fade.
        animator.supportsChangeAnimations = false
        mRecyclerView.layoutManager = LinearLayoutManager(mContext)
        mRecyclerView.addItemDecoration(
            LinearDividingDecoration(
                mRecyclerView.context,
                DividerItemDecoration.VERTICAL,
                0,
                0
            )
                .setDivider(com.pelvirix.baselibrary.R.color.transparent, UIUtils.getInstance()!!.scaleWidth(27))
        )
        if (adapter == null) {
            adapter = MyCollectionAdapter(mContext)
        }
        mRecyclerView.adapter = adapter
        // The first theme comes from getPhoneTheme; later switches arrive through onThemeChanged.
        adapter?.setAppTheme(if (getPhoneTheme()) NightTheme() else LightTheme())
        binding.smartRefresh.apply {
            setOnRefreshListener { onRefresh(it) }
            setOnLoadMoreListener { onLoadMore(it) }
            configureRefreshLayout()
        }


        adapter?.apply {
            onItemShareClickListener = object :MyCollectionAdapter.OnItemShareClickListener{
                override fun onItemShareClick(position: Int) {
                    // Friends share: the loading dialog is shown first, then the item at the
                    // tapped position is read on the IO dispatcher.
                    deleteDialog.showWechatShareDialog(
                        shareWechatFriends = {

                            showLoadingDialog()

                            lifecycleScope.launch(Dispatchers.IO) {

                                // The share URL is the resource format filled with productId (0
                                // when null), the member id and a literal 0.
                                val url = String.format(
                                    resources.getString(com.pelvirix.baselibrary.R.string.shareGoods),
                                    (this@MyCollectionFragment.adapter!!.items[position] as RecordCollection).productId
                                        ?: 0,
                                    ConstantObj.getMemberId(),
                                    0
                                )

                                val title =
                                    "${(this@MyCollectionFragment.adapter!!.items[position] as RecordCollection).productName}"
                                val des =
                                    "${(this@MyCollectionFragment.adapter!!.items[position] as RecordCollection).productName}"
                                val pic =
                                    "${(this@MyCollectionFragment.adapter!!.items[position] as RecordCollection).coverImage}"
                                // Gets the cover image and shares the URL with the title,
                                // description and picture; the completion lambda is the only place
                                // the loading dialog is dismissed.
                                WxShareUtils.getImageBitmapByUrl(
                                    this@apply.mContext,
                                    url,
                                    title,
                                    des,
                                    pic
                                ) {
                                    dismissLoadingDialog()
                                }
                            }

                        },
                        shareCircleOfFriends = {
                            ToastUtils.showToast(
                                this@apply.mContext,
                                getString(com.pelvirix.baselibrary.R.string.shareCircleFriends)
                            )
                        }
                    )
                }
            }

            // Opens CommodityOrderActivity for the tapped row and puts its productId under the key
            // "productId".
            onItemClickListener = { _, i ->
                val intent = Intent(this@apply.mContext, CommodityOrderActivity::class.java)
                val productId =
                    (this@MyCollectionFragment.adapter?.items?.get(i) as RecordCollection?)?.productId
                intent.putExtra("productId", productId)
                startActivityWithoutFinish(intent)

            }
        }
        // The header count and totalCount come from here; deletes then adjust them locally without
        // asking the server.
        viewModel.totalEvent.observe(this) { updateTotalCount(it) }

        // Any publisher of this bus key makes the list reload while this fragment's lifecycle is
        // active.
        LiveDataBus.getInstance().obtainEvent("refreshDatCollection", Boolean::class.java)
            .observe(this) { onRefreshEvent(it) }

        registerEvent()
    }

    /**
     * A null total is stored and shown as 0; for example, 12 gives totalCount 12 and the header
     * formatted with 12.
     */
    private fun updateTotalCount(totalCount: Int?) {
        this.totalCount = totalCount ?: 0
        binding.tvProductCount.text =
            String.format(resources.getString(com.pelvirix.baselibrary.R.string.totalOfItems), totalCount ?: 0)

    }

    private fun registerEvent() {
        // flowWithLifecycle collects only while the view is at least STARTED, and starts
        // collecting again on return. Error, ShowToast and ShowEmpty reset the refresh header and
        // footer so they stop spinning; ShowMainView and Loading leave them as they are.
        lifecycleScope.launch {
            viewModel.loadUiStateFlow.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect { state ->
                    when (state) {
                        is LoadUiState.Error -> {
                            binding.smartRefresh.resetRefreshState()
                            binding.loadingTip.hideLoading()
                            mStatusViewUtil.showError(state.msg)
                        }

                        is LoadUiState.ShowMainView -> {
                            mStatusViewUtil.showMainView()
                        }

                        is LoadUiState.Loading -> {
                            mStatusViewUtil.showLoading(state.isShow)
                        }

                        is LoadUiState.ShowToast -> {
                            binding.smartRefresh.resetRefreshState()
                            mStatusViewUtil.showToast(state.msg)
                        }

                        is LoadUiState.ShowEmpty -> {
                            binding.smartRefresh.resetRefreshState()
                            binding.loadingTip.hideLoading()
                            mStatusViewUtil.showEmpty()
                        }

                        else -> {}
                    }
                }
        }

        // Intents carry results: a list response replaces all adapter items, on both the refresh
        // and the load-more path, and Collection reports that the delete call returned.
        viewModel.observeIntent(this) { intent ->
            when (intent) {
                is MyCollectionIntent.GetMemberProductDescription -> {
                    binding.loadingTip.hideLoading()
                    binding.smartRefresh.resetRefreshState()
                    adapter?.replaceItems(intent.response)
                }

                is MyCollectionIntent.Collection -> {
                    ToastUtils.showToast(
                        mContext,
                        resources.getString(R.string.deleteFavoritesSuccess)
                    )
                    // The local removal depends on selectedPosition still pointing at the same
                    // row. The item is removed, then rows from that index to the end are rebound
                    // so their stored positions shift. For example, deleting index 2 of 5 leaves 4
                    // items and rebinds indexes 2 and 3.
                    selectedPosition?.let {
                        adapter!!.items.removeAt(it)
                        adapter!!.notifyItemRemoved(it)
                        adapter!!.notifyItemRangeChanged(it, adapter!!.items.size - it)
                        if (totalCount > 0) {
                            totalCount--
                        }

                        if (totalCount == 0) {
                            // Clicking the empty view calls onLazyLoad; the refresh action shows
                            // the loading tip and reloads.
                            binding.loadingTip.showEmpty { onLazyLoad() }
                            binding.loadingTip.setEmptyToRefresh {
                                binding.loadingTip.showLoading()
                                loadData(true)
                            }
                        }

                        // The header shows the local count, e.g. 3 becomes 2 after one delete.
                        binding.tvProductCount.text =
                            String.format(resources.getString(com.pelvirix.baselibrary.R.string.totalOfItems), totalCount)

                    } ?: run {
                        loadData(isRefresh = true)
                    }
                }

                else -> {}
            }
        }
    }

    /**
     * Any theme that is not a MyAppTheme throws ClassCastException here; colors are only applied
     * while a context is attached.
     */
    override fun onThemeChanged(appTheme: AppTheme) {
        val theme = appTheme as MyAppTheme
        context?.let { ctx ->
            binding.applyThemeColors(ctx, theme)
            adapter?.setAppTheme(theme)
        }
    }

    override fun initListener() {
        binding.styleFragmentLayout()
    }

    /**
     * The status view wraps smartRefresh; its retry button goes through onRetryClick to
     * onLazyLoad.
     */
    override fun initData() {
        mStatusViewUtil = StatusViewOwner(requireActivity(), binding.smartRefresh) { onRetryClick(it) }
    }


    /**
     * true requests the list afresh and false asks the view model for the next part.
     */
    private fun loadData(isRefresh: Boolean) {
        if (isRefresh)
            viewModel.loadMemberProductDescription()
        else
            viewModel.loadMoreMemberProductDescription()
    }

    /**
     * The confirmation callback runs only if the user accepts; the result comes back as the
     * Collection intent handled in registerEvent.
     */
    private fun onDeleteMenuClick(menuBridge: SwipeMenuBridge) {
        val model = adapter!!.items[menuBridge.adapterPosition] as RecordCollection
        deleteDialog.showMessageDialog(
            resources.getString(R.string.areYouSureDeleteCollection),
            true
        ) {
            // The menu is closed before the position is stored, so the row is not left open while
            // the request runs.
            menuBridge.closeMenu()
            selectedPosition = menuBridge.adapterPosition
            // The row is read when the menu is tapped; the stored value indexes adapter items
            // again when the delete result arrives.
            // A null productId or collectionId is sent as 0.
            viewModel.updateCollection(
                model.productId ?: 0,
                null,
                1,
                model.collectionId ?: 0,
                false
            )

        }
    }


    /**
     * Pull-down reloads through the same path as the first load.
     */
    private fun onRefresh(it: RefreshLayout) {
        loadData(true)
    }

    /**
     * Pull-up asks for more; the list intent still replaces every item.
     */
    private fun onLoadMore(it: RefreshLayout) {
        loadData(false)
    }

    private fun onBackClick(it: View) {
        requireActivity().finish()
    }

    /** 重试 */
    private fun onRetryClick(it: View) {
        onLazyLoad()
    }

    /** 刷新 */
    private fun onRefreshEvent(it: Boolean?) {
        loadData(true)
    }

}
