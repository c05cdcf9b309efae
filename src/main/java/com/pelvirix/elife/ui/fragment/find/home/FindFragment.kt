/*
 * Shows a refreshable material list with themed dividers, driven by a CommodityDetailViewModel.
 * Setup runs through the BaseFragment hooks: initData builds the list and both divider
 * decorations, initViewModel shows the loading tip and requests the first page, and initListener
 * wires refresh, load-more and item clicks before subscribing to the view model. Results arrive
 * two ways: loadUiStateFlow drives the loading, error, empty and toast status views, while
 * observeIntent delivers the material list that replaces the adapter items. Toggling a collection
 * or showing the fragment again triggers a full reload, and theme changes swap the attached
 * divider and the adapter theme.
 */
package com.pelvirix.elife.ui.fragment.find.home

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.pelvirix.baselibrary.base.BaseFragment
import com.pelvirix.baselibrary.base.LoadUiState
import com.pelvirix.baselibrary.navigation.findNavControllerForFragment
import com.pelvirix.baselibrary.navigation.navigateWithInterval
import com.pelvirix.baselibrary.resetRefreshState
import com.pelvirix.baselibrary.configureRefreshLayout
import com.pelvirix.baselibrary.themes.LightTheme
import com.pelvirix.baselibrary.themes.MyAppTheme
import com.pelvirix.baselibrary.themes.NightTheme
import com.pelvirix.baselibrary.utils.LinearDividingDecoration
import com.pelvirix.baselibrary.utils.UIUtils
import com.pelvirix.baselibrary.utils.animatedthememanager.AppTheme
import com.pelvirix.baselibrary.view.StatusViewOwner
import com.pelvirix.elife.R
import com.pelvirix.elife.adapter.FindAdapter
import com.pelvirix.elife.commodityorder.ui.commoditydetail.vm.CommodityDetailIntent
import com.pelvirix.elife.commodityorder.ui.commoditydetail.vm.CommodityDetailViewModel
import com.pelvirix.elife.databinding.FragmentFindBinding
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class FindFragment : BaseFragment<FragmentFindBinding>() {

    /**
     * Both dividers are built once in initData, so onThemeChanged can remove and re-add them by
     * reference and keep one attached at a time.
     */
    private var lightDecoration: RecyclerView.ItemDecoration? = null
    private var nightDecoration: RecyclerView.ItemDecoration? = null
    private var adapter: FindAdapter? = null
    private val viewModel by viewModels<CommodityDetailViewModel>()

    override fun initView() {

        initTitleBar()
        setTitleBackIcon(0)
        titleBar_title_tv.text = resources.getString(R.string.find)


    }

    override fun initData() {

        mStatusViewUtil = StatusViewOwner(requireActivity(), binding.smartRefresh)

        binding.recyclerView.let { rv ->
            (rv.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            rv.layoutManager = LinearLayoutManager(mContext)
            lightDecoration = LinearDividingDecoration(rv.context, 1, 0, 0).setDivider(
                R.color.color_F0F0F0, UIUtils.getInstance()!!.scaleWidth(2)
            )
            nightDecoration = LinearDividingDecoration(rv.context, 1, 0, 0).setDivider(
                R.color.color_333,
                UIUtils.getInstance()!!.scaleWidth(2)
            )
            // When getPhoneTheme() returns true, the night divider is attached first, matching the
            // adapter theme set below.
            rv.addItemDecoration(
                if (getPhoneTheme()) nightDecoration!! else lightDecoration!!
            )
            // The adapter field lives longer than the view, so a rebuilt view reuses the existing
            // adapter and its items.
            if (adapter == null) adapter = FindAdapter(mContext)
            rv.adapter = adapter
            adapter?.setTheme(if (getPhoneTheme()) NightTheme() else LightTheme())
        }

    }

    override fun onThemeChanged(appTheme: AppTheme) {
        val theme = appTheme as MyAppTheme
        context?.let {
            binding.root.setBackgroundColor(theme.getMainBgColor(it, 1))
            // Both dividers are removed first, whichever one was attached, so adding one
            // afterwards never stacks two.
            if (lightDecoration != null) binding.recyclerView.removeItemDecoration(lightDecoration!!)
            if (nightDecoration != null) binding.recyclerView.removeItemDecoration(nightDecoration!!)
            if (theme is NightTheme) binding.recyclerView.addItemDecoration(nightDecoration!!)
            else binding.recyclerView.addItemDecoration(lightDecoration!!)
            adapter?.setTheme(theme)
        }


    }

    private fun registerEvent() {

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view lifecycle is at least STARTED.
            viewModel.loadUiStateFlow.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED).collect { state ->
                when (state) {
                    is LoadUiState.Error -> {
                        // Error and empty both end any refresh or load-more in progress and hide
                        // the initial loading tip before showing their status view.
                        binding.smartRefresh.resetRefreshState()
                        binding.loadingTip.hideLoading()
                        mStatusViewUtil.showError(state.msg)
                    }
                    is LoadUiState.Loading -> mStatusViewUtil.showLoading(state.isShow)
                    is LoadUiState.ShowMainView -> mStatusViewUtil.showMainView()
                    is LoadUiState.ShowToast -> mStatusViewUtil.showToast(state.msg)
                    is LoadUiState.ShowEmpty -> {
                        binding.smartRefresh.resetRefreshState()
                        binding.loadingTip.hideLoading()
                        mStatusViewUtil.showEmpty()
                    }

                }
            }
        }
        viewModel.observeIntent(viewLifecycleOwner) { intent ->
            when (intent) {
                is CommodityDetailIntent.GetProductById -> {}
                is CommodityDetailIntent.GetProductByMaterialId -> {}
                is CommodityDetailIntent.GetMaterialArticles -> {}
                is CommodityDetailIntent.GetClientMaterialList -> {
                    // A list response ends the refresh, hides the loading tip and replaces every
                    // adapter item with the response.
                    binding.smartRefresh.resetRefreshState()
                    binding.loadingTip.hideLoading()
                    adapter?.replaceItems(intent.response)
                }
                is CommodityDetailIntent.GetProductvarList -> {}
                is CommodityDetailIntent.Collection -> requestData(true)
            }
        }

    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Each time the fragment becomes visible again, the list is reloaded from the start.
        if (!hidden) {
            requestData(true)
        }
    }


    override fun initViewModel() {
        // The loading tip stays visible until a list, error or empty result hides it.
        binding.loadingTip.showLoading()
        requestData(true)
    }

    override fun initListener() {
        binding.smartRefresh.run {
            setOnRefreshListener {
                requestData(true)
            }
            setOnLoadMoreListener {
                requestData(false)
            }
            configureRefreshLayout()
        }

        // If the adapter is still null at this point, no click listeners are attached.
        adapter?.run {
            onItemClickListener = { _, position ->
                findNavControllerForFragment().navigateWithInterval(
                    R.id.action_findDetailsFragment, Bundle().apply {
                        // The clicked item goes to the details destination as a Parcelable under
                        // the key FindResponseItem.
                        putParcelable("FindResponseItem", items[position])
                    }
                )
            }
            onItemCollectionViewClickListener = object : FindAdapter.OnItemCollectionClickListener{
                override fun onItemClick(position: Int) {
                    startActionIfLoggedIn(true) {
                        // collectionId falls back to 0 when it is null. The last argument is true
                        // only when isCollection is exactly 0, so 0 gives true and both 1 and null
                        // give false.
                        viewModel.collection(null, items[position].materialId, 2, items[position].collectionId ?:0, items[position].isCollection != null && items[position].isCollection ==0)
                    }
                }
            }
        }
        registerEvent()
    }

    override fun initTheme() {

    }

    private fun requestData(isRefresh: Boolean) {
        // true reloads the list through getClientMaterialList, and false, used by load-more, calls
        // getMoreCouponList.
        if (isRefresh) viewModel.getClientMaterialList() else viewModel.getMoreCouponList()
    }

    companion object {
        fun newInstance(): FindFragment {
            return FindFragment()
        }
    }
}
