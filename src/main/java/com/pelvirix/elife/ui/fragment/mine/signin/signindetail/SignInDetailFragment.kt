/*
 * Shows the user's sign-in detail records as a list with pull-to-refresh and load-more. A view
 * model supplies two streams: a UI-state flow, which drives the loading, error, empty and toast
 * views, and intents, which carry the records into the adapter. Refresh, the lazy load and
 * status-view retry all call loadData(true), while load-more calls loadData(false). registerEvent
 * hooks up both streams and is called from initTheme, guarded so they are hooked up only once.
 */
package com.pelvirix.elife.ui.fragment.mine.signin.signindetail

import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.pelvirix.baselibrary.base.BaseFragment
import com.pelvirix.baselibrary.base.LoadUiState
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
import com.pelvirix.elife.adapter.SignInDetailAdapter
import com.pelvirix.elife.databinding.FragmentSignInDetailBinding
import com.pelvirix.elife.ui.fragment.mine.signin.signindetail.vm.SignInDetailIntent
import com.pelvirix.elife.ui.fragment.mine.signin.signindetail.vm.SignInDetailViewModel
import kotlinx.coroutines.launch

/**
 * @Description:签到明细
 */
class SignInDetailFragment : BaseFragment<FragmentSignInDetailBinding>() {

    val viewModel: SignInDetailViewModel by viewModels()
    /**
     * Created only when null, so a repeat initData keeps the same adapter and its current items.
     */
    private var adapter: SignInDetailAdapter? = null
    /**
     * Guards registerEvent so the collector and the observer are added at most once. Without it,
     * each call would add another subscriber, and each state or intent would be handled more than
     * once.
     */
    private var eventsRegistered = false

    override fun initView() {
        initTitleBar()
        titleBar_title_tv.text=resources.getString(R.string.signDetails)
    }

    override fun initData() {
        // The status views wrap smartRefresh, and their click listener calls onLazyLoad, which
        // reloads from the start.
        mStatusViewUtil = StatusViewOwner(
            requireActivity(),
            binding.smartRefresh,
            View.OnClickListener { onLazyLoad() }
        )
        binding.recyclerView.run {
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            layoutManager = LinearLayoutManager(mContext)
            // The transparent divider only adds a gap between rows, sized by
            // UIUtils.scaleWidth(43).
            addItemDecoration(
                LinearDividingDecoration(context, LinearLayoutManager.VERTICAL, 0, 0)
                    .setDivider(
                        com.galrirel.android.imagepickerlibrary.R.color.transparent,
                        UIUtils.getInstance()!!.scaleWidth(43)
                    )
            )
            if (this@SignInDetailFragment.adapter == null) {
                this@SignInDetailFragment.adapter = SignInDetailAdapter(mContext)
            }
            adapter = this@SignInDetailFragment.adapter
            // getPhoneTheme() returning true picks NightTheme, and false picks LightTheme.
            this@SignInDetailFragment.adapter?.setTheme(if (getPhoneTheme()) NightTheme() else LightTheme())
        }
    }

    override fun onLazyLoad() {
        super.onLazyLoad()
        // The lazy load always refreshes rather than appending.
        loadData(true)
    }

    override fun onThemeChanged(appTheme: AppTheme) {
        // The cast throws ClassCastException for any AppTheme that is not a MyAppTheme.
        appTheme as MyAppTheme
        // The theme callback may arrive while detached, where mContext would throw.
        if (context != null) {
            binding.root.setBackgroundColor(appTheme.getMainBgColor(mContext,1))
            binding.smartRefresh.setBackgroundColor(appTheme.getMainBgColor(mContext,1))
        }
    }

    fun registerEvent() {
        if (eventsRegistered) return
        eventsRegistered = true
        val flow = viewModel.loadUiStateFlow
        lifecycleScope.launch {
            // Collects only while the lifecycle is at least STARTED, and stops collecting when the
            // fragment falls below that state.
            flow.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect { uiState ->
                    when (uiState) {
                        is LoadUiState.Error -> {
                            // Error and ShowEmpty both end the refresh or load-more spinner and
                            // hide loadingTip before the status view changes. ShowToast only ends
                            // the spinner, and Loading and ShowMainView change only the status
                            // view.
                            binding.smartRefresh.resetRefreshState()
                            binding.loadingTip.hideLoading()
                            mStatusViewUtil.showError(uiState.msg)
                        }
                        is LoadUiState.Loading -> {
                            mStatusViewUtil.showLoading(uiState.isShow)
                        }
                        is LoadUiState.ShowToast -> {
                            binding.smartRefresh.resetRefreshState()
                            mStatusViewUtil.showToast(uiState.msg)
                        }
                        is LoadUiState.ShowEmpty -> {
                            binding.smartRefresh.resetRefreshState()
                            binding.loadingTip.hideLoading()
                            mStatusViewUtil.showEmpty()
                        }
                        is LoadUiState.ShowMainView -> {
                            mStatusViewUtil.showMainView()
                        }

                    }
                }
        }

        viewModel.observeIntent(this){
            when(it){
                is SignInDetailIntent.GetSignInRec ->{
                    binding.smartRefresh.resetRefreshState()
                    binding.loadingTip.hideLoading()
                    // Replaces the whole adapter list with the response rather than appending to
                    // it.
                    adapter?.replaceItems(it.response)
                }
                else ->{
                }
            }
        }
    }

    override fun initViewModel() {
        binding.loadingTip.run {
            // This is the first fetch of the records, separate from the lazy load and the
            // pull-to-refresh.
            viewModel.loadSignInRec()
        }

    }

    override fun initTheme() {
        binding.smartRefresh.run {
            // A pull-down refresh reloads from the start, and a pull-up load-more asks the view
            // model for more records.
            setOnRefreshListener {
                loadData(true)
            }
            setOnLoadMoreListener {
                loadData(false)
            }
            configureRefreshLayout()
        }
        // Registered after the refresh listeners. The collector and observer are started only once.
        registerEvent()
    }

    override fun initListener() {
    }

    /**
     * When isRefresh is true it reloads through loadSignInRec. When it is false it asks for the
     * next records through loadMoreSignInRec.
     */
    fun loadData(isRefresh: Boolean) {
        if (isRefresh) {
            viewModel.loadSignInRec()
        } else {
            viewModel.loadMoreSignInRec()
        }
    }

}
