/*
 * Shows a member total, direct and indirect counts, and a paged list of direct members that can be
 * filtered by a date range and a nickname. The lifecycle hooks onLazyLoad and initViewModel each
 * request the counts and a first page through the view model. registerEvent then routes the
 * results back: status states go to mStatusViewUtil, counts go to setMemberCounts and list pages
 * go to mAdapter. The date pickers write startTime/endTime and startTimeText/endTimeText, and
 * loadList reads only the text fields. The header is built once in initData and placed at the top
 * of llParent, with its right-hand scroll area tied to recycleView.
 */
package com.pelvirix.elife.mymember.ui.fragment.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.pelvirix.baselibrary.base.BaseFragment
import com.pelvirix.baselibrary.base.LoadUiState
import com.pelvirix.baselibrary.navigation.findNavControllerForFragment
import com.pelvirix.baselibrary.navigation.navigateWithInterval
import com.pelvirix.baselibrary.resetRefreshState
import com.pelvirix.baselibrary.configureRefreshLayout
import com.pelvirix.baselibrary.setSearchActionListener
import com.pelvirix.baselibrary.themes.MyAppTheme
import com.pelvirix.baselibrary.trimEditText
import com.pelvirix.baselibrary.utils.DataUtils
import com.pelvirix.baselibrary.utils.animatedthememanager.AppTheme
import com.pelvirix.baselibrary.utils.toRelativeSizeSpan
import com.pelvirix.baselibrary.utils.toast.ToastUtils
import com.pelvirix.baselibrary.view.StatusViewOwner
import com.pelvirix.baselibrary.view.funrank.FundRankRecycleView
import com.pelvirix.elife.mymember.R
import com.pelvirix.elife.mymember.adapter.MyMemberAdapter
import com.pelvirix.elife.mymember.databinding.FragmentMyMemberHomeBinding
import com.pelvirix.elife.mymember.databinding.ItemHeaderMymemberBinding
import com.pelvirix.elife.mymember.ui.fragment.home.vm.MyMemberHomeIntent
import com.pelvirix.elife.mymember.ui.fragment.home.vm.MyMemberHomeViewModel
import com.pelvirix.elife.mymember.viewext.applyThemeHeader
import com.pelvirix.elife.mymember.viewext.applyThemeHome
import com.pelvirix.elife.mymember.viewext.layoutHeaderItem
import com.pelvirix.elife.mymember.viewext.layoutHomeFragment
import kotlinx.coroutines.launch

class MyMemberHomeFragment : BaseFragment<FragmentMyMemberHomeBinding>() {

    /**
     * Scoped to this fragment by viewModels(), so the state and intent streams collected in
     * registerEvent belong to this fragment instance.
     */
    private val viewModel: MyMemberHomeViewModel by viewModels()
    /**
     * Built on first use with mContext, so the first access must happen while the fragment
     * is attached.
     */
    private val mAdapter: MyMemberAdapter by lazy { MyMemberAdapter(mContext) }
    /**
     * Picked dates in millis, used only to compare start against end; they are never sent to the
     * view model.
     */
    private var startTime: Long = 0L
    private var endTime: Long = 0L
    /**
     * The dates sent to loadList; null means that bound has not been chosen or was rejected by the
     * order check.
     */
    private var startTimeText: String? = null
    private var endTimeText: String? = null
    /**
     * Also used as the retry action of StatusViewOwner in initData, so a retry re-requests the
     * counts and reloads the list from the first page.
     */
    override fun onLazyLoad() {
        super.onLazyLoad()
        viewModel.getMemberNum()
        binding.loadingTip.showLoading()
        loadList(true)
    }

    override fun initData() {
        // 初始化 StatusViewOwner
        mStatusViewUtil = StatusViewOwner(requireActivity(), binding.smartRefresh) {

            onLazyLoad() // 加载数据
        }
        // 初始化头部
        inflateHeader()

        // Each label starts as R.string.wei formatted with 0, so the layout shows the formatted
        // zero until a GetMemberNum result replaces it.
        val wei = R.string.wei
        // 使用 string.format 生成带占位符的字符串
        val memberCount = resources.getString(wei).format(0)
        val zTMember = resources.getString(wei).format(0)
        val jJMember = resources.getString(wei).format(0)

        setMemberCounts(memberCount, zTMember, jJMember)
    }

    /**
     * Shrinks only the last character of each string to half size, using the span range length-1
     * to length; for a 4-character string that is index 3 to 4. Each string must be non-empty for
     * that range to be valid.
     */
    private fun setMemberCounts(
        memberCount: String,
        zTMember: String,
        jJMember: String
    ) {
        binding.toolbar.tvMemberCount.text = memberCount.toRelativeSizeSpan(
            0.5f,
            memberCount.length - 1,
            memberCount.length
        )

        binding.toolbar.tvZTMember.text = zTMember.toRelativeSizeSpan(
            0.5f,
            zTMember.length - 1,
            zTMember.length
        )

        binding.toolbar.tvJJMember.text = jJMember.toRelativeSizeSpan(
            0.5f,
            jJMember.length - 1,
            jJMember.length
        )
    }

    private fun registerEvent() {
        // flowWithLifecycle with STARTED stops collecting when the view stops and resumes on
        // restart, so no UI is touched while the view is stopped.
        val state = viewModel.loadUiStateFlow

        viewLifecycleOwner.lifecycleScope.launch {
            state.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED).collect {
                when (it) {
                    is LoadUiState.Error -> {
                        // Error and ShowEmpty end the pull or load-more animation and hide
                        // loadingTip before showing their status. ShowToast ends the refresh but
                        // leaves loadingTip as it is.
                        binding.smartRefresh.resetRefreshState()
                        binding.loadingTip.hideLoading()
                        mStatusViewUtil.showError(it.msg)
                    }

                    is LoadUiState.ShowMainView -> {
                        // 显示主体内容
                        mStatusViewUtil.showMainView()
                    }

                    is LoadUiState.Loading -> {
                        mStatusViewUtil.showLoading(it.isShow)
                    }

                    is LoadUiState.ShowToast -> {
                        binding.smartRefresh.resetRefreshState()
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
        // Results arrive per request type; GetProductsharerecList has an empty branch and changes
        // nothing on this screen.
        viewModel.observeIntent(viewLifecycleOwner) {
            when (it) {
                is MyMemberHomeIntent.GetProductsharerecList -> {
                }

                is MyMemberHomeIntent.GetDirectMemberList -> {
                    binding.smartRefresh.resetRefreshState()
                    binding.loadingTip.hideLoading()
                    // Replaces the adapter contents with the response on both the refresh path and
                    // the load-more path, since both come back as GetDirectMemberList.
                    mAdapter.replaceItems(it.response)
                }

                is MyMemberHomeIntent.GetMemberNum -> {
                   // A null response leaves the labels unchanged. Null direct or inDirect counts
                   // as 0, and the total is their sum: direct 3 and inDirect 5 give 8, 3 and 5.
                   it.response?.let { resp->
                       val memberCount =
                           resources.getString(R.string.wei).format((resp.direct ?: 0) + (resp.inDirect ?: 0))
                       val zTMember =
                           resources.getString(R.string.wei).format((resp.direct ?: 0))
                       val jJMember =
                           resources.getString(R.string.wei).format((resp.inDirect ?: 0))

                       setMemberCounts(memberCount, zTMember, jJMember)
                   }
                }
            }
        }
    }


    override fun initViewModel() {
        // 获取会员数量
        viewModel.getMemberNum()
        // The adapter is attached to recycleView here, before the first page is requested.
        binding.recycleView.adapter = mAdapter
        binding.loadingTip.showLoading()
        loadList(true)
    }

    override fun initListener() {
        binding.smartRefresh.apply {
            // Pull-to-refresh reloads from the start and load-more asks for the next page; both
            // use the current filters.
            setOnRefreshListener {
                loadList(true)
            }
            setOnLoadMoreListener {
                loadList(false)
            }
            configureRefreshLayout()
            binding.toolbar.apply {
                tvStartTime.setOnClickListener {
                    hideKeyboard()
                    showDatePickerDialog("yyyy-MM-dd", listOf(true, true, true, false, false, false)) { selectedDate ->
                        // 更新选择的日期到文本框
                        startTime = DataUtils.parseDateToMillis("yyyy-MM-dd", selectedDate)

                        // A null endTimeText means no end date yet; copying startTime lets every
                        // start pick before an end pick pass the order check. Only the millis are
                        // set here, so endTimeText and the end label stay as they were.
                        if (endTimeText == null) {
                            endTime = startTime
                        }
                        // If the pick is later than the end, the label goes back to the
                        // chooseStartTime text and startTimeText is cleared. startTime keeps the
                        // rejected millis, so later end picks are still compared against it.
                        if (startTime > endTime) {
                            tvStartTime.text = resources.getString(R.string.chooseStartTime)
                            startTimeText = null
                        } else {
                            tvStartTime.text = selectedDate
                            startTimeText = selectedDate
                        }
                    }
                }
                // An end pick is always accepted and labelled. It only clears the start date when
                // the stored start is later than the new end.
                tvEndTime.setOnClickListener {
                    hideKeyboard()
                    showDatePickerDialog("yyyy-MM-dd", listOf(true, true, true, false, false, false)) { selectedDate ->
                        endTime = DataUtils.parseDateToMillis("yyyy-MM-dd", selectedDate)
                        tvEndTime.text = selectedDate
                        endTimeText = selectedDate
                        // 开始时间晚于结束时间时，重置开始时间
                        if (startTime > endTime) {
                            tvStartTime.text = resources.getString(R.string.chooseStartTime)
                            startTimeText = null
                        }
                    }
                }
                etInputNickName.setSearchActionListener {
                    // 在这里处理搜索动作

                    if (tvStartTime.text.toString() == resources.getString(R.string.chooseStartTime)) {
                        ToastUtils.showToast(
                            mContext,
                            resources.getString(R.string.chooseStartTime)
                        )
                        return@setSearchActionListener
                    }
                    if (tvEndTime.text.toString() == resources.getString(R.string.chooseEndTime)) {
                        ToastUtils.showToast(
                            mContext,
                            resources.getString(R.string.chooseEndTime)
                        )
                        return@setSearchActionListener
                    }
                    loadList(true)
                }
                btnInquire.setOnClickListener {
                    if (tvStartTime.text.toString() == resources.getString(R.string.chooseStartTime)) {
                        ToastUtils.showToast(
                            mContext,
                            resources.getString(R.string.chooseStartTime)
                        )
                        return@setOnClickListener
                    }
                    if (tvEndTime.text.toString() == resources.getString(R.string.chooseEndTime)) {
                        ToastUtils.showToast(
                            mContext,
                            resources.getString(R.string.chooseEndTime)
                        )
                        return@setOnClickListener
                    }
                    loadList(true)
                }
            }
            // The second callback argument is used as a position into mAdapter.items, and that
            // item is passed to the detail destination under the key
            // "DirectMemberZTListResponseItem".
            mAdapter.onItemClickListener = { _, task ->
                findNavControllerForFragment().navigateWithInterval(
                    R.id.action_promotionDetailsFragment, Bundle().apply {
                        this.putParcelable(
                            "DirectMemberZTListResponseItem",
                            mAdapter.items[task]
                        )
                    }
                )
            }
            // The state and intent observers are attached here, inside initListener, using
            // viewLifecycleOwner, so they end with the view.
            registerEvent()
        }
    }

    override fun initView() {
        binding.toolbar.apply {
            titleBarBackTv.setOnClickListener {
                // Finishes the host activity instead of popping the navigation stack.
                requireActivity().finish()
            }
        }
    }

    override fun initTheme() {
        binding.layoutHomeFragment()
    }

    override fun onThemeChanged(appTheme: AppTheme) {
        // The cast throws ClassCastException for any AppTheme that is not a MyAppTheme. With no
        // context attached, nothing is restyled.
        appTheme as MyAppTheme
        this.context?.let { ctx ->
            binding.applyThemeHome(ctx, appTheme)
            // 同步更新头部样式

            headerBinding?.applyThemeHeader(ctx, appTheme)
            mAdapter.setAppTheme(appTheme)

        }
    }

    private var headerBinding: ItemHeaderMymemberBinding? = null
    private fun inflateHeader() = with(binding) {
        // 通过反射调用 ItemHeaderMymemberBinding.inflate 创建头部
        val inflater = LayoutInflater.from(recycleView.context)
        // Calls the binding's static inflate(LayoutInflater, ViewGroup, boolean) by reflection.
        // Kotlin's Boolean::class.java is the primitive boolean type, which matches that
        // signature. With attachToParent false, recycleView only supplies layout params, and the
        // root is not added to it.
        val binding = ItemHeaderMymemberBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
            .invoke(null, inflater, recycleView, false) as ItemHeaderMymemberBinding
        headerBinding = binding
        binding.root.parent?.let {
            (it as? ViewGroup)?.removeView(binding.root)
        }
        binding.layoutHeaderItem()
        // This check makes the wrap happen once: if rightScroll already sits inside a
        // RankHorizontalScrollView, it is not moved or wrapped again.
        if (binding.rightScroll.parent !is FundRankRecycleView.RankHorizontalScrollView) {
            // 获取当前布局的父容器
            val parent = binding.rightScroll.parent as ViewGroup
            // The same WRAP_CONTENT by MATCH_PARENT params are used for both addView calls below.
            // addView without an index appends the wrapper as the last child of the old parent,
            // not at rightScroll's former position.
            val layoutParams =
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
            // 创建一个HorizontalScrollView
            val horizontalScrollView = FundRankRecycleView.RankHorizontalScrollView(
                recycleView,
                mContext
            )
            // 移除原始布局
            parent.removeView(binding.rightScroll)
            // 将原始布局添加到HorizontalScrollView中
            horizontalScrollView.addView(binding.rightScroll, layoutParams)
            // 将HorizontalScrollView添加到父布局中
            parent.addView(horizontalScrollView, layoutParams)
        }
        // 获得父容器并关联列表
        (binding.rightScroll.parent as? FundRankRecycleView.RankHorizontalScrollView)?.setRecycleView(recycleView)
        // 为 binding.root 设置 LayoutParams
        val layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // addView throws if the view already has a parent, so the root is detached again before
        // being put at index 0 of llParent.
        binding.root.parent?.let {
            (it as? ViewGroup)?.removeView(binding.root)
        }
        // Index 0 places the header above every other child of llParent.
        binding.root.let {
            llParent.addView(
                it,
                0,
                layoutParams
            ) // 将 binding.root 添加到 llParent 的顶部
        }
    }

    /**
     * Both modes send the same three filters: the two date texts, which may be null, and the
     * trimmed nickname. Only the view model call differs, a first page versus the next page.
     */
    private fun loadList(isRefresh: Boolean) {
        if (isRefresh) {
            // 处于下拉刷新模式
            viewModel.getDirectMemberList(
                startTimeText,
                endTimeText,
                binding.toolbar.etInputNickName.trimEditText()
            )
        } else {
            // 处于上拉加载模式
            viewModel.getMoreDirectMemberList(
                startTimeText,
                endTimeText,
                binding.toolbar.etInputNickName.trimEditText()
            )
        }
    }

}
