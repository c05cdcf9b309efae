/*
 * Shows a pull-to-refresh, pageable list of member product descriptions and lets the user share an
 * item to WeChat, open its order screen, or edit it. Loading starts in initViewModel and
 * onLazyLoad, which both ask the view model for the first page. Results come back two ways:
 * loadUiStateFlow drives the StatusViewOwner overlay and stops the refresh animations, and
 * observeIntent hands the fetched list to the adapter. initData must create the adapter before
 * initListener runs, because the item listeners are attached only to an adapter that already
 * exists.
 */
package com.pelvirix.elife.ui.fragment.mine.productshare

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.pelvirix.baselibrary.base.BaseFragment
import com.pelvirix.baselibrary.base.ConstantObj
import com.pelvirix.baselibrary.base.LoadUiState
import com.pelvirix.baselibrary.bus.LiveDataBus
import com.pelvirix.baselibrary.configureRefreshLayout
import com.pelvirix.baselibrary.navigation.findNavControllerForFragment
import com.pelvirix.baselibrary.navigation.navigateWithInterval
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
import com.pelvirix.elife.R
import com.pelvirix.elife.adapter.ProductShareAdapter
import com.pelvirix.elife.commodityorder.ui.home.CommodityOrderActivity
import com.pelvirix.elife.databinding.FragmentProductShareBinding
import com.pelvirix.elife.ui.fragment.mine.productshare.vm.ProductShareIntent
import com.pelvirix.elife.ui.fragment.mine.productshare.vm.ProductShareViewModel
import com.pelvirix.elife.viewext.adaptProductShareLayout
import com.pelvirix.elife.viewext.applyProductShareTheme
import com.scwang.smartrefresh.layout.api.RefreshLayout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ProductShareFragment : BaseFragment<FragmentProductShareBinding>() {
    /**
     * Scoped to this fragment, so the view model and its paging state survive view recreation but
     * not removal of the fragment.
     */
    private val viewModel: ProductShareViewModel by viewModels()
    /**
     * Kept across view recreation. initData reuses it instead of building a new one, so the list
     * and its theme carry over.
     */
    private var adapter: ProductShareAdapter? = null

    /**
     * Built on the first share tap and reused for every later share.
     */
    private val alertDialog: ToolAlertDialog by lazy {
        ToolAlertDialog(mContext)
    }

    /**
     * A null count shows as 0. A count of 12 fills the placeholder in the totalOfItems string.
     */
    private fun updateTotalCount(integer: Int?) {
        binding.tvProductCount.text =
            String.format(
                resources.getString(R.string.totalOfItems),
                integer ?: 0
            )
    }

    override fun initView() {
        initTitleBar()
        titleBar_title_tv.text = resources.getString(R.string.productShare)
    }

    override fun initData() {
        // The status overlay wraps the refresh layout, and its retry button reruns onLazyLoad.
        mStatusViewUtil = StatusViewOwner(
            requireActivity(),
            binding.smartRefresh
        ) { view ->
            onRetryClick(view)
        }
        binding.recyclerView.apply {
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            layoutManager = LinearLayoutManager(mContext)
            // Items are spaced by a transparent divider whose thickness is scaleWidth(27).
            addItemDecoration(
                LinearDividingDecoration(context, 1, 0, 0).setDivider(
                    com.galrirel.android.imagepickerlibrary.R.color.transparent,
                    UIUtils.getInstance()!!.scaleWidth(27),
                ),
            )
            val productAdapter = this@ProductShareFragment.adapter ?: run {
                ProductShareAdapter(mContext).also {
                    this@ProductShareFragment.adapter = it
                }
            }
            setAdapter(productAdapter)
            // getPhoneTheme returning true picks the night theme, and false picks the light theme.
            this@ProductShareFragment.adapter?.setTheme(if (getPhoneTheme()) NightTheme() else LightTheme())
        }
    }

    override fun onLazyLoad() {
        super.onLazyLoad()
        // Also runs on retry, so a failed load shows the spinner again and refetches the first
        // page.
        binding.loadingTip.showLoading()
        viewModel.getMemberProductDescription()
    }

    override fun onThemeChanged(appTheme: AppTheme) {
        // Every AppTheme passed in must be a MyAppTheme, or this cast throws.
        val theme = appTheme as MyAppTheme
        // When the fragment is detached there is no context, and the theme change is skipped.
        context?.let { safeContext ->
            binding.applyProductShareTheme(safeContext, theme)
            adapter?.setTheme(theme)
        }
    }

    fun registerEvent() {
        lifecycleScope.launch {
            // Collection pauses when the lifecycle drops below STARTED and resumes when it
            // returns, so UI states are not applied while the view is in the background.
            viewModel.loadUiStateFlow.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect {
                    when (it) {
                        is LoadUiState.Loading -> {
                            mStatusViewUtil.showLoading(it.isShow)
                        }

                        is LoadUiState.Error -> {
                            // Error and empty states both stop the spinner and any refresh or
                            // load-more animation before the overlay changes. Loading and
                            // ShowMainView leave them as they are.
                            binding.loadingTip.hideLoading()
                            binding.smartRefresh.resetRefreshState()
                            mStatusViewUtil.showError(it.msg)
                        }

                        is LoadUiState.ShowEmpty -> {
                            binding.loadingTip.hideLoading()
                            binding.smartRefresh.resetRefreshState()
                            mStatusViewUtil.showEmpty()
                        }

                        is LoadUiState.ShowMainView -> {
                            mStatusViewUtil.showMainView()
                        }

                        is LoadUiState.ShowToast -> {
                            mStatusViewUtil.showToast(it.msg)
                        }
                    }
                }
        }

        // Only the description result is handled. It clears the spinners and replaces the
        // adapter's whole list with the response.
        viewModel.observeIntent(this) { intent ->
            if (intent is ProductShareIntent.GetMemberProductDescription) {
                binding.loadingTip.hideLoading()
                binding.smartRefresh.resetRefreshState()
                adapter?.replaceItems(intent.response)
            }
        }
    }

    override fun initViewModel() {
        // Issues the same first-page request as onLazyLoad.
        binding.loadingTip.showLoading()
        viewModel.getMemberProductDescription()
    }

    override fun initListener() {
        binding.smartRefresh.apply {
            // Pulling down reloads the first page, and pulling up asks the view model for the next
            // page.
            setOnRefreshListener { handleRefresh(it) }
            setOnLoadMoreListener { handleLoadMore(it) }
            configureRefreshLayout()
        }
        // Nothing is attached if the adapter has not been created yet.
        adapter?.apply {
            //分享
            this.onItemShareClickListener = object : ProductShareAdapter.OnItemShareClickListener {
                override fun onItemShare(position: Int) {
                    // Sharing to friends formats the shareGoods string with the product id, the
                    // member id and the description id, using 0 for a null id. It then fetches the
                    // cover image off the main thread and closes the loading dialog in the
                    // callback. Sharing to the friends' circle only shows a toast.
                    alertDialog.showWechatShareDialog(
                        shareWechatFriends = {
                            showLoadingDialog()
                            lifecycleScope.launch(Dispatchers.IO) {
                                WxShareUtils.getImageBitmapByUrl(
                                    mContext,
                                    String.format(
                                        resources.getString(R.string.shareGoods),
                                        adapter!!.items[position].productId ?: 0,
                                        ConstantObj.getMemberId(),
                                        adapter!!.items[position].productdescriptionId ?: 0
                                    ),
                                    adapter!!.items[position].productName.toString(),
                                    adapter!!.items[position].productName.toString(),
                                    adapter!!.items[position].coverImage.toString()
                                ) {
                                    dismissLoadingDialog()
                                }
                            }
                        },
                        shareCircleOfFriends = {
                            ToastUtils.showToast(context, resources.getString(R.string.cancelDesc))
                        })
                }
            }
            //查看详情
            this.onItemClickListener = { _, position ->
                val intent = Intent(context, CommodityOrderActivity::class.java)
                intent.putExtra("productId", adapter!!.items[position].productId)
                startActivityWithoutFinish(intent)
            }
            //编辑商品
            this.onItemEditProductClickListener = object :
                ProductShareAdapter.OnItemEditProductClickListener {
                override fun onItemEditProduct(position: Int) {
                    val options = this@ProductShareFragment.findNavControllerForFragment()
                    val bundle = Bundle().apply {
                        putParcelable(
                            "MemberProductDescriptionResponseItem",
                            adapter!!.items[position] as Parcelable,
                        )
                    }
                    // The edit screen receives the selected item under the
                    // MemberProductDescriptionResponseItem key.
                    options.navigateWithInterval(
                        R.id.action_editProductFragment,
                        bundle,
                    )
                }
            }
        }
        // The view model publishes the total number of items, and it updates the header count.
        viewModel.totalEvent.observe(this) {
            updateTotalCount(it)
        }
        // Any refreshDescription event on the bus reloads the first page. The Int payload is not
        // used.
        LiveDataBus.getInstance().obtainEvent("refreshDescription", Int::class.java)
            .observe(this) {
                onRefreshDescription(it)
            }
        registerEvent()
    }

    private fun handleRefresh(layout: RefreshLayout) {
        viewModel.getMemberProductDescription()
    }

    private fun handleLoadMore(layout: RefreshLayout) {
        viewModel.getMoreMemberProductDescription()
    }

    private fun onRefreshDescription(integer: Int?) {
        viewModel.getMemberProductDescription()
    }

    private fun onRetryClick(view: View) {
        onLazyLoad()
    }

    /**
     * Applies the layout adjustments from the viewext helper.
     */
    override fun initTheme() {
        binding.adaptProductShareLayout()
    }
}
