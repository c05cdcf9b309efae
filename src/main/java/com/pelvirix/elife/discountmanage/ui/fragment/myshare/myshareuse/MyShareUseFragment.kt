/*
 * Shows one tab of shared coupons and lets the user delete a coupon, open its details or share it
 * to WeChat. newInstance stores the tab index in the arguments, and parseArguments copies it into
 * tabType before the adapter and requestData use it. lazyLoad starts the first refresh. Results
 * come back through MyShareUseViewModel in two streams that registerEvent collects: load-state
 * events drive the status views, and intent results fill the adapter or confirm a deletion.
 * initListener wires the list and the refresh layout, and calls registerEvent last.
 */
package com.pelvirix.elife.discountmanage.ui.fragment.myshare.myshareuse

import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.galrirel.recycleview.swipe.SwipeMenuCreator
import com.galrirel.recycleview.swipe.SwipeMenuItem
import com.galrirel.recycleview.swipe.SwipeMenuItemClickListener
import com.pelvirix.baselibrary.R
import com.pelvirix.baselibrary.base.BaseLazyFragment
import com.pelvirix.baselibrary.base.ConstantObj
import com.pelvirix.baselibrary.base.LoadUiState
import com.pelvirix.baselibrary.bean.ShareDisCouponResponseItem
import com.pelvirix.baselibrary.navigation.findNavControllerForFragment
import com.pelvirix.baselibrary.navigation.navigateWithInterval
import com.pelvirix.baselibrary.resetRefreshState
import com.pelvirix.baselibrary.configureRefreshLayout
import com.pelvirix.baselibrary.themes.MyAppTheme
import com.pelvirix.baselibrary.utils.LinearDividingDecoration
import com.pelvirix.baselibrary.utils.UIUtils
import com.pelvirix.baselibrary.utils.WxShareUtils
import com.pelvirix.baselibrary.utils.animatedthememanager.AppTheme
import com.pelvirix.baselibrary.utils.formatNumber
import com.pelvirix.baselibrary.utils.toast.ToastUtils
import com.pelvirix.baselibrary.view.StatusViewOwner
import com.pelvirix.baselibrary.view.ToolAlertDialog
import com.pelvirix.elife.discountmanage.databinding.FragmentMyShareUseBinding
import com.pelvirix.elife.discountmanage.ui.fragment.adapter.MyShareDetailAdapter
import com.pelvirix.elife.discountmanage.ui.fragment.myshare.myshareuse.vm.MyShareUseIntent
import com.pelvirix.elife.discountmanage.ui.fragment.myshare.myshareuse.vm.MyShareUseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 分享使用----使用详情
 */
class MyShareUseFragment : BaseLazyFragment<FragmentMyShareUseBinding>() {
    //区分已使用和未使用的界面
    private var tabType = 0

    /**
     * The adapter reads tabType only when it is first accessed, so it keeps whatever tab value was
     * set at that moment. Later changes to tabType never reach it.
     */
    private val adapter by lazy {
        MyShareDetailAdapter(mContext, this.tabType)
    }

    private val viewModel by viewModels<MyShareUseViewModel>()
    /**
     * The dialog is built only when a row's share view is first clicked.
     */
    private val alertDialog: ToolAlertDialog by lazy {
        ToolAlertDialog(mContext)
    }

    companion object {
        const val ARG_INFO_ENTITY = "arg_info_entity"
        /**
         * The tab index is stored under ARG_INFO_ENTITY. That is the same key parseArguments reads
         * back.
         */
        fun newInstance(tabType: Int): MyShareUseFragment {
            val args = Bundle()
            val fragment = MyShareUseFragment()
            args.putInt(ARG_INFO_ENTITY, tabType)
            fragment.arguments = args
            return fragment
        }

    }

    override fun parseArguments(arguments: Bundle?) {
        super.parseArguments(arguments)
        // The !! throws if the fragment was created without an arguments bundle. A bundle that
        // lacks the key gives tab 0.
        this.tabType = arguments!!.getInt(ARG_INFO_ENTITY, 0)
    }


    override fun initData() {
        mStatusViewUtil = StatusViewOwner(requireActivity(), binding.smartRefresh)
        // This sets the first background from the phone theme: a dark grey when getPhoneTheme is
        // true, otherwise white. onThemeChanged later replaces it with the theme's colour.
        binding.root.run { setBackgroundColor(if (getPhoneTheme()) (Color.parseColor("#FA3C3C3C")) else (Color.parseColor("#ffffff"))) }
    }

    override fun initView() {}

    override fun initTheme() {}

    /**
     * The loadingTip spinner shown here is hidden again on a coupon list result, an Error or a
     * ShowEmpty event.
     */
    override fun lazyLoad() {
        binding.loadingTip.showLoading()
        requestData(true)
    }


    /**
     * 展示不同的主题色
     */
    override fun onThemeChanged(appTheme: AppTheme) {
        // The cast throws if the theme passed in is not a MyAppTheme. The context check skips
        // recolouring while the fragment is detached.
        appTheme as MyAppTheme
        context?.let { binding.root.run { setBackgroundColor(appTheme.getMainBgColor(it, 2)) } }
    }

    /**
     * Tabs map to fixed argument pairs: tab 0 gives (0, 0), tab 1 gives (0, 1), and any other
     * value gives (1, 0). isRefresh picks a first-page load or a load-more request with the same
     * pair.
     */
    fun requestData(isRefresh: Boolean) {
        when (tabType) {
            0 -> {
                if (isRefresh) {
                    viewModel.getCouponList(0, 0)
                } else {
                    viewModel.getMoreCouponList(0, 0)
                }
            }
            1 -> {
                if (isRefresh) {
                    viewModel.getCouponList(0, 1)
                } else {
                    viewModel.getMoreCouponList(0, 1)
                }
            }
            else -> {
                if (isRefresh) {
                    viewModel.getCouponList(1, 0)
                } else {
                    viewModel.getMoreCouponList(1, 0)
                }
            }
        }
    }

    private fun registerEvent() {

        // flowWithLifecycle stops collecting below STARTED and restarts when the fragment is
        // started again. This keeps view updates from running while the fragment is in the
        // background.
        lifecycleScope.launch {
            viewModel.loadUiStateFlow.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).collect {
                when (it) {
                    is LoadUiState.Loading -> {
                        mStatusViewUtil.showLoading(it.isShow)
                    }
                    is LoadUiState.Error -> {
                        // The refresh header or footer is reset here as well as on success.
                        // Otherwise a failed pull or load-more would leave its indicator spinning.
                        binding.smartRefresh.resetRefreshState()
                        binding.loadingTip.hideLoading()
                        mStatusViewUtil.showError(it.msg)
                    }
                    is LoadUiState.ShowMainView -> {
                        mStatusViewUtil.showMainView()
                    }
                    is LoadUiState.ShowToast -> {
                        mStatusViewUtil.showToast(it.msg)
                    }
                    is LoadUiState.ShowEmpty -> {
                        binding.smartRefresh.resetRefreshState()
                        binding.loadingTip.hideLoading()
                        mStatusViewUtil.showEmpty()
                    }
                    else -> Unit
                }
            }
        }

        // This second stream carries operation results, separate from the load-state events
        // collected above.
        viewModel.observeIntent(this) {
            when (it) {
                is MyShareUseIntent.GetCouponList -> {
                    binding.smartRefresh.resetRefreshState()
                    binding.loadingTip.hideLoading()
                    // Both refresh and load-more results pass through replaceItems. The adapter
                    // content becomes exactly it.response.
                    adapter.replaceItems(it.response)
                }
                is MyShareUseIntent.DeleteCoupon -> {
                    ToastUtils.showToast(
                        mContext,
                        resources.getString(R.string.deleteSuccess)
                    )
                    // After a successful delete, the first page is reloaded so the removed coupon
                    // drops out of the list.
                    requestData(true)
                }
                else -> Unit
            }
        }
    }

    override fun initViewModel() {

    }

    override fun initListener() {
        // Every row gets the same single right-swipe menu item, a delete button with white text on
        // a fixed background colour.
        val swipeMenuCreator = SwipeMenuCreator { _, swipeRightMenu, _ ->
            val smallIem1 =
                SwipeMenuItem(mContext).setText(resources.getString(R.string.delete)).setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.white
                    )
                )
            // A design width of 235 is scaled through UIUtils so the button keeps its proportion
            // on different screens.
            val itemWidth: Int =
                UIUtils.getInstance()!!.scaleWidth(235)
            swipeRightMenu.addMenuItem(
                smallIem1.setWidth(itemWidth).setBackgroundColor(Color.parseColor("#de3f81")).setHeight(
                    -1
                )
            )
        }
        val mItemClickListener = SwipeMenuItemClickListener { menuBridge ->
            menuBridge.closeMenu()
            // The menu is closed before the item is read. adapterPosition indexes straight into
            // adapter.items.
            val adapterPosition: Int = menuBridge.adapterPosition

            // The cast throws if the item at that position is not a ShareDisCouponResponseItem.
            val shareDisCouponResponseItem = adapter.items[adapterPosition] as ShareDisCouponResponseItem
            // A coupon without an id is sent for deletion as 0.
            viewModel.deleteCoupon(shareDisCouponResponseItem.couponId ?: 0)

        }
        binding.recyclerView.run {
            setSwipeMenuCreator(swipeMenuCreator)
            setSwipeMenuItemClickListener(mItemClickListener)
            (itemAnimator as (SimpleItemAnimator)).supportsChangeAnimations = false
            // The divider decoration below adds transparent spacing of a scaled width of 46
            // between rows.
            layoutManager = LinearLayoutManager(mContext)
            addItemDecoration(
                LinearDividingDecoration(context, 1, 0, 0).setDivider(
                    R.color.transparent,
                    UIUtils.getInstance()!!.scaleWidth(46)
                )
            )
            // The qualified reference is needed because, inside run, a bare adapter would refer to
            // the RecyclerView's own property.
            adapter = this@MyShareUseFragment.adapter
        }

        binding.smartRefresh.run {
            // A pull-to-refresh reloads the first page for the current tab.
            setOnRefreshListener {
                requestData(true)
            }
            // Loading more asks the view model for the next page with the same tab pair.
            setOnLoadMoreListener {
                requestData(false)
            }
            configureRefreshLayout()
        }
        // Tapping a row opens the details screen, throttled by navigateWithInterval, with the
        // row's item as an argument.
        adapter.onItemClickListener = { _, position ->
            this@MyShareUseFragment.findNavControllerForFragment().navigateWithInterval(
                com.pelvirix.elife.discountmanage.R.id.action_myShareUseDetailsFragment,
                Bundle().apply {
                    // The item must be Parcelable or the cast throws. The details screen must read
                    // it under this exact key.
                    putParcelable("ShareDisCouponResponseItem", adapter.items[position] as Parcelable)
                })
        }
        adapter.setOnItemViewClickListener(object :
            MyShareDetailAdapter.OnItemClickListener {
            override fun onItemClick(position: Int) {
                // The first callback runs the share. The second only shows the shareCircleFriends
                // toast text.
                alertDialog.showWechatShareDialog({
                    showLoadingDialog()
                    // The bitmap is fetched from a URL on the IO dispatcher; dismissLoadingDialog
                    // dismisses the loading dialog opened just before.
                    lifecycleScope.launch(Dispatchers.IO) {
                        // Fetching the bitmap runs on the IO dispatcher so the network read stays
                        // off the main thread. The link fills the shareDiscounts format with the
                        // coupon id (0 if null), the member id, and 2 for discount coupons or 1
                        // otherwise. The two text arguments always come out identical, because the
                        // negated condition just swaps the branch order. A null couponValue is
                        // formatted as 0.0.
                        WxShareUtils
                            .getImageBitmapByUrl(
                                adapter.mContext,
                                String.format(
                                    resources.getString(R.string.shareDiscounts),
                                    (adapter.items[position] as ShareDisCouponResponseItem).couponId
                                        ?: 0, ConstantObj.getMemberId(),
                                    if (ConstantObj.isDisCoupon()) 2 else 1
                                ),
                                "${((adapter.items[position] as ShareDisCouponResponseItem).couponValue ?: 0.0).formatNumber()}元${if (ConstantObj.isDisCoupon()) "打折券" else "优惠券"}",
                                "${((adapter.items[position] as ShareDisCouponResponseItem).couponValue ?: 0.0).formatNumber()}元${if (!ConstantObj.isDisCoupon()) "优惠券" else "打折券"}",
                                "",
                                dismissLoadingDialog = {
                                    dismissLoadingDialog()
                                }
                            )
                    }
                }, {
                    ToastUtils.showToast(
                        adapter.mContext,
                        resources.getString(R.string.shareCircleFriends)
                    )
                })
            }
        })


        // The observers are registered from initListener, so each call of initListener adds one
        // more pair of collectors.
        registerEvent()
    }


}
