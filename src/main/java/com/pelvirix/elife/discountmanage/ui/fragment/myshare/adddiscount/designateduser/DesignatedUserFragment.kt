/*
 * A fragment that lists direct members with search and paging, lets the user pick at most one of
 * them, and hands that pick back over LiveDataBus before going up. The search action,
 * pull-to-refresh and load-more all go through loadData, which asks the view model for the first
 * or next page using the trimmed search text. Loading, empty and error states come back on
 * loadUiStateFlow. Page results come back as GetDirectMemberList intents, which replace the
 * adapter items. The choice is held twice, as the item checked flags and as selectedMember, and
 * the click handler keeps the two in step.
 */
package com.pelvirix.elife.discountmanage.ui.fragment.myshare.adddiscount.designateduser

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
import com.pelvirix.baselibrary.bean.DirectMemberListResponseItem
import com.pelvirix.baselibrary.bus.LiveDataBus
import com.pelvirix.baselibrary.navigation.findNavControllerForFragment
import com.pelvirix.baselibrary.resetRefreshState
import com.pelvirix.baselibrary.setSearchActionListener
import com.pelvirix.baselibrary.configureRefreshLayout
import com.pelvirix.baselibrary.themes.LightTheme
import com.pelvirix.baselibrary.themes.MyAppTheme
import com.pelvirix.baselibrary.themes.NightTheme
import com.pelvirix.baselibrary.trimEditText
import com.pelvirix.baselibrary.utils.LinearDividingDecoration
import com.pelvirix.baselibrary.utils.UIUtils
import com.pelvirix.baselibrary.utils.animatedthememanager.AppTheme
import com.pelvirix.baselibrary.view.StatusViewOwner
import com.pelvirix.elife.discountmanage.R
import com.pelvirix.elife.discountmanage.databinding.FragmentDesignatedUserBinding
import com.pelvirix.elife.discountmanage.ui.fragment.adapter.DesignatedUserAdapter
import com.pelvirix.elife.discountmanage.ui.fragment.myshare.adddiscount.designateduser.vm.DesignatedUserIntent
import com.pelvirix.elife.discountmanage.ui.fragment.myshare.adddiscount.designateduser.vm.DesignatedUserViewModel
import com.pelvirix.elife.discountmanage.viewext.applyDesignatedUserLayout
import kotlinx.coroutines.launch

class DesignatedUserFragment : BaseFragment<FragmentDesignatedUserBinding>() {

    /**
     * The member posted on confirm; it stays null when no row is checked, and then null is posted.
     */
    private var selectedMember: DirectMemberListResponseItem? = null

    private val viewModel by viewModels<DesignatedUserViewModel>()

    private var adapter :DesignatedUserAdapter? = null

    /**
     * Suffix of the bus event key: type 2 posts on "checkPersonal2", so each caller type has its
     * own channel; defaults to 1.
     */
    private var  type = 1

    private var lightDecoration: RecyclerView.ItemDecoration? = null
    private var nightDecoration: RecyclerView.ItemDecoration? = null

    override fun initView() {
        initTitleBar()
        titleBar_title_tv.text = resources.getString(R.string.designatedUser)
    }

    override fun parseArguments(arguments: Bundle?) {
        super.parseArguments(arguments)
        // The !! throws if the fragment was opened without arguments; a missing "type" key falls
        // back to 1.
        type = arguments!!.getInt("type", 1)
    }

    override fun initData() {
        // The retry callback reruns onLazyLoad, which reloads from the first page with the current
        // search text.
        mStatusViewUtil = StatusViewOwner(requireActivity(), binding.smartRefresh) {
            onLazyLoad()
        }
        binding.recyclerView.apply {
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            layoutManager = LinearLayoutManager(mContext)
            // Both decorations are built once, so that onThemeChanged can swap between them; each
            // draws a 2-unit divider scaled by UIUtils.
            lightDecoration = LinearDividingDecoration(
                context,
                LinearLayoutManager.VERTICAL,
                0,
                0
            ).setDivider(com.pelvirix.baselibrary.R.color.light_division_line, UIUtils.getInstance()!!.scaleWidth(2))
            nightDecoration = LinearDividingDecoration(
                context,
                LinearLayoutManager.VERTICAL,
                0,
                0
            ).setDivider(com.pelvirix.baselibrary.R.color.night_division_line, UIUtils.getInstance()!!.scaleWidth(2))
            addItemDecoration(if (getPhoneTheme()) nightDecoration!! else lightDecoration!!)
            // Reuses the adapter held in the field when the view is rebuilt; otherwise it creates
            // one and stores it there.
            adapter = this@DesignatedUserFragment.adapter
                ?: DesignatedUserAdapter(mContext).also { this@DesignatedUserFragment.adapter = it }
        }

        // getPhoneTheme() being true selects the night theme, matching the decoration chosen
        // above.
        adapter?.setAppTheme(if (getPhoneTheme()) NightTheme() else LightTheme())

    }

    override fun onLazyLoad() {
        super.onLazyLoad()
        loadData(true)
    }

    override fun onThemeChanged(currentAppTheme: AppTheme) {
        currentAppTheme as MyAppTheme
        // The context is null while the fragment is not attached.
        context?.let {context ->
            binding.root.setBackgroundColor(currentAppTheme.getMainBgColor(context, 2))
            binding.etSearchProduct.setTextColor(currentAppTheme.getTextColor(context, 4))
            binding.etSearchProduct.setHintTextColor(currentAppTheme.getTextColor(context, 3))

            // Both are removed before exactly one is added, so the list never shows two dividers,
            // whichever one was attached before.
            if (lightDecoration != null) binding.recyclerView.removeItemDecoration(lightDecoration!!)
            if (nightDecoration != null) binding.recyclerView.removeItemDecoration(nightDecoration!!)

            if (currentAppTheme is NightTheme) binding.recyclerView.addItemDecoration(
                nightDecoration!!
            )
            else binding.recyclerView.addItemDecoration(lightDecoration!!)

            adapter?.setAppTheme(currentAppTheme)
        }
    }


    override fun initViewModel() {
        // This spinner is hidden again when a list, an empty result or an error arrives.
        binding.loadingTip.showLoading()
        loadData(true)
    }

    /**
     * true asks for the first page and false for the next one; both read the current search text,
     * so paging continues the same query.
     */
    private fun loadData(isRefresh: Boolean) {
        if (isRefresh) {
            viewModel.getDirectMemberList(binding.etSearchProduct.trimEditText())
        } else viewModel.getMoreDirectMemberList(binding.etSearchProduct.trimEditText())
    }

    private fun registerEvent() {

        lifecycleScope.launch {
            // Collection pauses while the fragment is below STARTED and resumes when it returns.
            viewModel.loadUiStateFlow.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).collect {
                when (it) {
                    is LoadUiState.Loading -> mStatusViewUtil.showLoading(it.isShow)

                    is LoadUiState.ShowMainView -> mStatusViewUtil.showMainView()
                    is LoadUiState.ShowToast -> mStatusViewUtil.showToast(it.msg)
                    is LoadUiState.ShowEmpty -> {
                        // Ends any refresh or load-more spinner, so the layout is not left stuck
                        // when nothing comes back.
                        binding.smartRefresh.resetRefreshState()
                        binding.loadingTip.hideLoading()
                        mStatusViewUtil.showEmpty()
                    }

                    is LoadUiState.Error -> {
                        binding.smartRefresh.resetRefreshState()
                        binding.loadingTip.hideLoading()
                        mStatusViewUtil.showError(it.msg)
                    }
                }
            }
        }

        viewModel.observeIntent(this) {
            when (it) {
              is DesignatedUserIntent.GetDirectMemberList->{
                  binding.smartRefresh.resetRefreshState()
                  binding.loadingTip.hideLoading()
                  // Rebuilt from the first checked item of each new page, so a preselected member
                  // survives a refresh; null if the response is null or nothing is checked.
                  selectedMember = it.response?.firstOrNull { member -> member.checked }
                  adapter?.replaceItems(it.response)
              }

                else -> {}
            }
        }
    }

    override fun initTheme() {
        binding.etSearchProduct.setSearchActionListener { loadData(true) }

        binding.smartRefresh.apply {
            setOnRefreshListener {
                loadData(true)
            }
            setOnLoadMoreListener {
                loadData(false)
            }
            configureRefreshLayout()
        }



        binding.btnChooseProduct.setOnClickListener {
            // Posts the choice, possibly null, on the typed channel before navigateUp, so the
            // previous screen can read it when it returns.
            LiveDataBus.getInstance().obtainEvent("checkPersonal$type", DirectMemberListResponseItem::class.java).postValue(selectedMember)
            findNavControllerForFragment().navigateUp()
        }
        registerEvent()
    }

    override fun initListener() {
        binding.applyDesignatedUserLayout()
        // Attached here, after initData has created the adapter, so rows can be picked on the
        // first show.
        adapter?.apply {
            // Single choice: the tapped row toggles and every other row is cleared. With row 1
            // checked, tapping row 3 leaves only row 3 checked and sets selectedMember to it.
            // Tapping row 3 again clears it and sets selectedMember to null. notifyDataSetChanged
            // redraws all rows because up to two can change.
            onItemClickListener = { _, pos ->

                items.forEachIndexed { index, item ->
                    item as DirectMemberListResponseItem
                    if (pos == index) {
                        item.checked = !item.checked
                        selectedMember = if (item.checked) item else null
                    } else item.checked = false
                }
                notifyDataSetChanged()
            }
        }
    }
}
