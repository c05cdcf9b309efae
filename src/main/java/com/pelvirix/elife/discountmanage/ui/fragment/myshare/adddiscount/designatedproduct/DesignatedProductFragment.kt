/*
 * Shows a searchable, pull-to-refresh list of products for the coupon type given in the arguments,
 * and lets the user check one row and return it to the previous screen. Every load sends the type
 * and the trimmed search text to the view model: first load, refresh and search ask for the first
 * page, and load-more asks for the next one. Lists come back through observeIntent and replace the
 * adapter's items. Loading, empty and error states come through loadUiStateFlow and drive the
 * status view. The click listener and the choose button share checkedItem, and the two dividers
 * are swapped on theme change.
 */
package com.pelvirix.elife.discountmanage.ui.fragment.myshare.adddiscount.designatedproduct

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.pelvirix.baselibrary.base.BaseFragment
import com.pelvirix.baselibrary.base.LoadUiState
import com.pelvirix.baselibrary.bus.LiveDataBus
import com.pelvirix.baselibrary.configureRefreshLayout
import com.pelvirix.baselibrary.navigation.findNavControllerForFragment
import com.pelvirix.baselibrary.resetRefreshState
import com.pelvirix.baselibrary.setSearchActionListener
import com.pelvirix.baselibrary.themes.LightTheme
import com.pelvirix.baselibrary.themes.MyAppTheme
import com.pelvirix.baselibrary.themes.NightTheme
import com.pelvirix.baselibrary.trimEditText
import com.pelvirix.baselibrary.utils.LinearDividingDecoration
import com.pelvirix.baselibrary.utils.UIUtils
import com.pelvirix.baselibrary.utils.animatedthememanager.AppTheme
import com.pelvirix.baselibrary.view.StatusViewOwner
import com.pelvirix.elife.discountmanage.R
import com.pelvirix.elife.discountmanage.bean.CouponProductVarResponseItem
import com.pelvirix.elife.discountmanage.databinding.FragmentDesignatedProductBinding
import com.pelvirix.elife.discountmanage.ui.fragment.adapter.DesignatedProductAdapter
import com.pelvirix.elife.discountmanage.ui.fragment.myshare.adddiscount.designatedproduct.vm.DesignatedProductIntent
import com.pelvirix.elife.discountmanage.ui.fragment.myshare.adddiscount.designatedproduct.vm.DesignatedProductViewModel
import com.pelvirix.elife.discountmanage.viewext.applyDesignatedProductLayout
import kotlinx.coroutines.launch

class DesignatedProductFragment :
    BaseFragment<FragmentDesignatedProductBinding>() {

    /**
     * Kept as a field so initData reuses an existing adapter, and so the theme handler and the
     * click listener reach the same instance.
     */
    private var adapter: DesignatedProductAdapter? = null
    private val viewModel by viewModels<DesignatedProductViewModel>()
    private var lightDivider: RecyclerView.ItemDecoration? = null
    private var nightDivider: RecyclerView.ItemDecoration? = null
    /**
     * The row the user has checked, or null; the choose button posts this value as it is, so null
     * is posted when nothing is checked.
     */
    private var checkedItem: CouponProductVarResponseItem? = null
    /**
     * Coupon type from the arguments, default 1; it goes with every load and ends the bus key,
     * e.g. type 2 posts on "checkProduct2".
     */
    private var type = 1

    override fun initView() {
        initTitleBar()
        titleBar_title_tv.text = resources.getString(R.string.designatedProduct)
    }

    override fun parseArguments(bundle: Bundle?) {
        super.parseArguments(bundle)
        // A bundle must be present; only the "type" key may be missing, and then 1 is used.
        type = bundle!!.getInt("type", 1)
    }

    override fun initData() {
        mStatusViewUtil = StatusViewOwner(requireActivity(),
            binding.smartRefresh,
            View.OnClickListener { onLazyLoad() }
        )
        with(binding.recyclerView) {
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            layoutManager = LinearLayoutManager(mContext)

            val offsetH = LinearDividingDecoration(context, LinearLayout.VERTICAL, 0, 0)
                .setDivider(
                    com.pelvirix.baselibrary.R.color.light_division_line,
                    UIUtils.getInstance()!!.scaleWidth(2),
                )

            // Both dividers are kept in fields so onThemeChanged can remove whichever one is
            // attached.
            lightDivider = offsetH

            val offsetHN = LinearDividingDecoration(context, LinearLayout.VERTICAL, 0, 0)
                .setDivider(
                    com.pelvirix.baselibrary.R.color.night_division_line,
                    UIUtils.getInstance()!!.scaleWidth(2),
                )

            nightDivider = offsetHN

            // A true result from getPhoneTheme picks the night divider, matching the adapter theme
            // chosen below.
            val decoration = if (getPhoneTheme()) nightDivider else lightDivider
            addItemDecoration(decoration!!)

            val productAdapter = this@DesignatedProductFragment.adapter
                ?: DesignatedProductAdapter(mContext, type).also {
                    this@DesignatedProductFragment.adapter = it
                }
            this.adapter = productAdapter

            this@DesignatedProductFragment.adapter?.setAppTheme(if (getPhoneTheme()) NightTheme() else LightTheme())
        }
    }

    override fun onLazyLoad() {
        super.onLazyLoad()
        loadData(true)
    }

    override fun onThemeChanged(appTheme: AppTheme) {
        // Themes given here must be MyAppTheme; the cast throws otherwise.
        appTheme as MyAppTheme
        context?.let {
            binding.root.setBackgroundColor(appTheme.getMainBgColor(it, 2))
            binding.etSearchProduct.setTextColor(appTheme.getTextColor(it, 4))
            binding.etSearchProduct.setHintTextColor(appTheme.getTextColor(it, 3))

            // Both dividers are removed before one is added, so repeated theme changes never stack
            // two dividers.
            lightDivider?.let {
                binding.recyclerView.removeItemDecoration(it)
            }
            nightDivider?.let {
                binding.recyclerView.removeItemDecoration(it)
            }

            if (appTheme is NightTheme) {
                binding.recyclerView.addItemDecoration(nightDivider!!)
            } else {
                binding.recyclerView.addItemDecoration(lightDivider!!)
            }

            adapter?.setAppTheme(appTheme)
        }
    }


    /**
     * isRefresh chooses between a first-page load and a next-page load; both use the current
     * search text, so paging continues the same query.
     */
    private fun loadData(isRefresh: Boolean) {
        if (isRefresh) {
            viewModel.getCouponProductVar(
                type,
                binding.etSearchProduct.trimEditText()
            )
        } else {
            viewModel.getMoreCouponProductVar(
                type,
                binding.etSearchProduct.trimEditText()
            )
        }
    }

    private fun registerEvent() {
        val uiStateFlow = viewModel.loadUiStateFlow
        lifecycleScope.launch {
            // Collection runs only while the fragment is at least STARTED and restarts when it is
            // started again.
            uiStateFlow.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).collect { uiState ->
                when (uiState) {
                    is LoadUiState.Error -> {
                        // Error and empty results send no intent, so these branches end the
                        // refresh animation and hide the loading tip themselves.
                        binding.smartRefresh.resetRefreshState()
                        binding.loadingTip.hideLoading()
                        mStatusViewUtil.showError(uiState.msg)
                    }
                    is LoadUiState.ShowEmpty -> {
                        binding.smartRefresh.resetRefreshState()
                        binding.loadingTip.hideLoading()
                        mStatusViewUtil.showEmpty()
                    }
                    is LoadUiState.ShowToast -> {
                        mStatusViewUtil.showToast(uiState.msg)
                    }
                    is LoadUiState.Loading -> {
                        mStatusViewUtil.showLoading(uiState.isShow)
                    }
                    is LoadUiState.ShowMainView -> {
                        mStatusViewUtil.showMainView()
                    }
                }
            }
        }
        // A successful load arrives here; replaceItems puts intent.response in place of the
        // current items, so this response is what the list shows.
        viewModel.observeIntent(this) { intent ->
            when (intent) {
                is DesignatedProductIntent.GetCouponProductVar -> {
                    binding.smartRefresh.resetRefreshState()
                    binding.loadingTip.hideLoading()
                    adapter?.replaceItems(intent.response)
                }
            }
        }
    }

    override fun initViewModel() {
        // The tip stays visible until an intent, an error or an empty result hides it.
        binding.loadingTip.showLoading()
        loadData(true)
    }

    override fun initTheme() {
        // A search from the keyboard starts again from the first page with the new text.
        binding.etSearchProduct.setSearchActionListener {
            loadData(true)
        }

        binding.smartRefresh.apply {
            setOnRefreshListener {
                loadData(true)
            }
            setOnLoadMoreListener {
                loadData(false)
            }
            this.configureRefreshLayout()
        }


        binding.btnChooseProduct.setOnClickListener {
            // The key carries the type, so the pick is posted only on the event for this type.
            LiveDataBus.getInstance().obtainEvent(
                "checkProduct$type",
                CouponProductVarResponseItem::class.java
            ).postValue(checkedItem)
            // The event is posted first, so the value is already set when this screen leaves.
            findNavControllerForFragment().navigateUp()
        }


        registerEvent()
    }

    override fun initListener() {
        binding.applyDesignatedProductLayout()
        // Attached here, after initData has created the adapter, so rows can be picked on the
        // first show.
        adapter?.apply {
            // The tapped row is toggled and every other row is unchecked. Example: with row 0
            // checked, tapping row 2 leaves only row 2 checked and sets checkedItem to it; tapping
            // row 2 again unchecks it and sets checkedItem to null.
            onItemClickListener = { _, position ->
                this@DesignatedProductFragment.adapter!!.items.forEachIndexed { index, item ->
                    if (position == index) {
                        item.checked = !item.checked
                        checkedItem = if (item.checked) {
                            item
                        } else {
                            null
                        }
                    } else {
                        item.checked = false
                    }
                }
                notifyDataSetChanged()
            }
        }
    }

}
