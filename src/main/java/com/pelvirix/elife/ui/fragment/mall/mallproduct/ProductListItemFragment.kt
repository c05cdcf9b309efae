/*
 * Shows one tab of a store's product list and loads its pages through MallViewModel. Tab 1
 * requests Dataoke goods and opens a detail destination on click. Every other tab requests the
 * store's products and opens CommodityOrderActivity. lazyLoad and the load-more listener both go
 * through loadDataDelayed, which calls the view model after a short delay. Results come back on
 * two channels, both tied to the view lifecycle: loadUiStateFlow drives the status view, and
 * observeIntent delivers list data into the shared adapter. On every final outcome the code posts
 * to the "MallProductSmartDismiss" bus, resets the refresh layout and hides loadingTip, so none of
 * these stays in its busy state.
 */
package com.pelvirix.elife.ui.fragment.mall.mallproduct

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.pelvirix.baselibrary.navigation.findNavControllerForFragment
import com.pelvirix.baselibrary.navigation.navigateWithInterval
import com.pelvirix.baselibrary.base.BaseLazyFragment
import com.pelvirix.baselibrary.base.LoadUiState
import com.pelvirix.baselibrary.bus.LiveDataBus
import com.pelvirix.baselibrary.resetRefreshState
import com.pelvirix.baselibrary.configureRefreshLayout
import com.pelvirix.baselibrary.themes.LightTheme
import com.pelvirix.baselibrary.themes.MyAppTheme
import com.pelvirix.baselibrary.themes.NightTheme
import com.pelvirix.baselibrary.utils.animatedthememanager.AppTheme
import com.pelvirix.baselibrary.view.StatusViewOwner
import com.pelvirix.baselibrary.viewbidninghelper.applyViewLayout
import com.pelvirix.elife.R
import com.pelvirix.elife.adapter.MallAdapter
import com.pelvirix.elife.bean.MallProductResponseItem
import com.pelvirix.elife.commodityorder.ui.home.CommodityOrderActivity
import com.pelvirix.elife.databinding.FragmentProductListItemBinding
import com.pelvirix.elife.ui.fragment.mall.vm.MallIntent
import com.pelvirix.elife.ui.fragment.mall.vm.MallViewModel
import com.pelvirix.elife.viewext.setupRecyclerView
import kotlinx.coroutines.launch

class ProductListItemFragment : BaseLazyFragment<FragmentProductListItemBinding>() {

    private var storeId: Int = 0
    private var tabId: Int = 0
    private var adapter: MallAdapter? = null

    /**
     * The view model is scoped to this fragment, so each tab instance keeps its own list state.
     */
    private val viewModel: MallViewModel by viewModels()


    companion object {
        private const val argInfoEntityKey: String = "arg_info_entity"
        private const val argTabIdEntityKey: String = "arg_tabId_entity"
        // The store id is stored under argInfoEntityKey and the tab index under argTabIdEntityKey.
        fun newInstance(tabId: Int, storeId: Int): ProductListItemFragment {
            val fragment = ProductListItemFragment()
            val args = Bundle()
            args.putInt(argInfoEntityKey, storeId)
            args.putInt(argTabIdEntityKey, tabId)
            fragment.arguments = args
            return fragment
        }
    }


    override fun parseArguments(bundle: Bundle?) {
        super.parseArguments(bundle)
        // Missing keys or a null bundle give 0 for both values, so the fragment then acts as a
        // non-Dataoke tab for store 0.
        storeId = bundle?.getInt(argInfoEntityKey) ?: 0
        tabId = bundle?.getInt(argTabIdEntityKey) ?: 0
    }

    override fun initData() {
        // The status view wraps smartRefresh, so empty, error and main-view states replace the
        // refresh area.
        mStatusViewUtil = StatusViewOwner(requireActivity(), binding.smartRefresh)
        // The adapter is created only when the field is still null, and apply stores it in the
        // field. A recreated view therefore reuses the same adapter with its items and theme.
        binding.recycleView.setupRecyclerView(adapter?:MallAdapter(mContext,tabId).apply { adapter = this})
        adapter?.apply {
            // NightTheme is used when getPhoneTheme() returns true, otherwise LightTheme.
            setAppTheme(if (getPhoneTheme()) NightTheme() else LightTheme())
        }
    }

    override fun lazyLoad() {
        // The loading tip stays visible until a GetProductList or GetDataokeGoodsList result, an
        // empty page or a failed load hides it.
        binding.loadingTip.showLoading()
        loadDataDelayed(true)
    }

    override fun onThemeChanged(appTheme: AppTheme) {
        // The cast throws if the incoming theme is not a MyAppTheme.
        val theme = appTheme as MyAppTheme
        context?.let {
            adapter?.setAppTheme(theme)
        }
    }

    override fun initViewModel() {
        binding.smartRefresh.apply {
            // Loading more passes false, so the next page is requested instead of a reload.
            setOnLoadMoreListener { loadDataDelayed(false) }
            configureRefreshLayout(false)
        }
    }


    override fun initListener() {
        adapter?.apply {
            // Nothing is registered unless initData has already created the adapter.
            onItemClickListener = { _, position ->
                if (this@apply.tabId!=1){
                    val intent = Intent(this@apply.context, CommodityOrderActivity::class.java)
                    // The item may be null after the cast, and then no productId extra value is
                    // sent.
                    val item = this@ProductListItemFragment.adapter?.items?.get(position) as MallProductResponseItem?
                    intent.putExtra("productId", item?.productId)
                    startActivityWithoutFinish(intent)
                }else{
                    findNavControllerForFragment()
                        .navigateWithInterval(R.id.action_dataokeGoodsDetailsFragment, Bundle().apply {
                            // A null Dataoke id is sent as 0L.
                            putLong("dataokeId", (this@ProductListItemFragment.adapter!!.items[position] as MallProductResponseItem).id ?: 0L)
                            putString("goodsSign", (this@ProductListItemFragment.adapter!!.items[position] as MallProductResponseItem).goodsSign)
                        })
                }
            }
        }
        // Both observers are registered from here against viewLifecycleOwner.
        registerEvent()
    }


    private fun registerEvent() {

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection pauses below STARTED and is cancelled with the view, so UI states never
            // reach a destroyed binding.
            viewModel.loadUiStateFlow.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect {
                    when (it) {
                        is LoadUiState.Loading -> {
                            mStatusViewUtil.showLoading(it.isShow)
                        }

                        is LoadUiState.Error -> mStatusViewUtil.showError(it.msg)
                        is LoadUiState.ShowEmpty -> {
                            // ShowEmpty and ShowToast run the same busy-state cleanup as a
                            // successful result. That cleanup hides loadingTip, which lazyLoad
                            // showed.
                            LiveDataBus.getInstance().obtainEvent("MallProductSmartDismiss", Int::class.java).postValue(0)
                            binding.smartRefresh.apply { resetRefreshState() }
                            binding.loadingTip.hideLoading()
                            mStatusViewUtil.showEmpty()
                        }
                        is LoadUiState.ShowMainView -> mStatusViewUtil.showMainView()
                        is LoadUiState.ShowToast -> {
                            LiveDataBus.getInstance().obtainEvent("MallProductSmartDismiss", Int::class.java).postValue(0)
                            binding.smartRefresh.apply { resetRefreshState() }
                            binding.loadingTip.hideLoading()
                            mStatusViewUtil.showToast(it.msg)
                        }
                    }
                }
        }


        // Only the GetProductList and GetDataokeGoodsList branches act; the other intents are
        // ignored here.
        viewModel.observeIntent(viewLifecycleOwner) {
            when (it) {

                is MallIntent.GetTkcidsList -> {}
                is MallIntent.GetProductList-> {
                    LiveDataBus.getInstance().obtainEvent("MallProductSmartDismiss", Int::class.java).postValue(0)
                    binding.smartRefresh.apply { resetRefreshState() }
                    binding.loadingTip.hideLoading()
                    // The adapter's items are replaced with the response, not appended to.
                    adapter?.replaceItems(it.response)

                }

                is MallIntent.GetStoreList -> {
                }

                is MallIntent.GtDataokeGoodsDetails -> {}

                is MallIntent.GetAdmaterialList -> {

                }
                is MallIntent.GetDataokeGoodsList -> {
                    LiveDataBus.getInstance().obtainEvent("MallProductSmartDismiss", Int::class.java).postValue(0)
                    binding.smartRefresh.apply { resetRefreshState() }
                    binding.loadingTip.hideLoading()
                    // Convert the Dataoke goods into the mall's list items
                    val list= ArrayList<MallProductResponseItem>()
                    // A null response leaves the list empty, so replaceItems then clears the
                    // adapter.
                    it.response?.forEach {item->
                        list.add(MallProductResponseItem(
                            coverImage = item.mainPic,
                            productName = item.title,
                            minPrice = item.actualPrice,
                            scribingPrice = item.originalPrice,
                            shortDescription = item.desc,
                            couponPrice = item.couponPrice,
                            goodsSign = item.goodsSign,
                            id = item.id
                        ))
                    }
                    adapter?.replaceItems(list)

                }
                is MallIntent.GetDaTaokePrivilegeLink -> {}
            }

        }
    }

    fun loadDataDelayed(isRefresh: Boolean) {
        // This must run on a thread with a Looper, normally the main thread. myLooper() returns
        // null otherwise, and the !! then throws.
        Handler(Looper.myLooper()!!).postDelayed({
            // Tab 1 lists Dataoke goods, the other tabs the store's products
            if (tabId == 1){
                // The request is chosen by tab and by refresh. For example, tab 1 with isRefresh
                // false calls loadMoreDataokeGoodsList(storeId), while tab 0 with isRefresh true
                // calls loadProductList(storeId).
                if (isRefresh){
                    viewModel.loadDataokeGoodsList(storeId)
                }else{
                    viewModel.loadMoreDataokeGoodsList(storeId)
                }
            }else{
                if (isRefresh){
                    viewModel.loadProductList(storeId)
                }else{
                    viewModel.loadMoreProductList(storeId)
                }
            }

        }, 100)
    }

    override fun initView() {

    }

    override fun initTheme() {
        binding.run {
            loadingTip.applyViewLayout(topMargin = 1000)
        }

    }


}
