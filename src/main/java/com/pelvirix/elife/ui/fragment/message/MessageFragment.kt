package com.pelvirix.elife.ui.fragment.message

import android.graphics.Color
import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.pelvirix.baselibrary.initMessageCache
import com.pelvirix.baselibrary.loadMessageCache
import com.pelvirix.baselibrary.resetRefreshState
import com.pelvirix.baselibrary.saveMessageCache
import com.pelvirix.baselibrary.configureRefreshLayout
import com.pelvirix.baselibrary.base.BaseFragment
import com.pelvirix.baselibrary.base.ConstantObj
import com.pelvirix.baselibrary.base.LoadUiState
import com.pelvirix.baselibrary.bean.MessageCacheBean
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
import com.pelvirix.baselibrary.viewbidninghelper.setTextViewSize
import com.pelvirix.elife.R
import com.pelvirix.elife.adapter.MessageAdapter
import com.pelvirix.elife.bean.MessageResponseItem
import com.pelvirix.elife.databinding.FragmentMessageBinding
import com.pelvirix.elife.ui.fragment.message.vm.MessageIntent
import com.pelvirix.elife.ui.fragment.message.vm.MessageViewModel
import kotlinx.coroutines.launch

class MessageFragment : BaseFragment<FragmentMessageBinding>() {

    private val viewModel: MessageViewModel by viewModels()

    private var adapter: MessageAdapter? = null
    private var lightDecoration: RecyclerView.ItemDecoration? = null
    private var nightDecoration: RecyclerView.ItemDecoration? = null

    override fun initView() {
        initTitleBar()
        setTitleBackIcon(0)
        titleBar_back_tv.text = resources.getString(com.pelvirix.elife.R.string.messageCenter)
        titleBar_back_tv.setTextColor(Color.WHITE)
        titleBar_back_tv.setTextViewSize(50)
        // The title is display-only here, so its back-click handling is cleared.
        titleBar_back_tv.setOnClickListener(null)
    }

    override fun initData() {
        mStatusViewUtil = StatusViewOwner(
            requireActivity(),
            binding.smartRefresh
        ) { onLazyLoad() }

        (binding.recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        binding.recyclerView.layoutManager = LinearLayoutManager(mContext)
        val lightItemDeco = LinearDividingDecoration(
            binding.recyclerView.context,
            LinearLayoutManager.VERTICAL,
            0,
            0
        )
        lightDecoration = lightItemDeco.setDivider(R.color.grayF2, UIUtils.getInstance()!!.scaleWidth(2))
        val nightItemDeco = LinearDividingDecoration(
            binding.recyclerView.context,
            LinearLayoutManager.VERTICAL,
            0,
            0
        )
        nightDecoration = nightItemDeco.setDivider(R.color.color_6C6C6C, UIUtils.getInstance()!!.scaleWidth(2))
        // Only one of the two dividers is attached at a time. onThemeChanged swaps them later.
        binding.recyclerView.addItemDecoration(if (getPhoneTheme()) nightDecoration!! else lightDecoration!!)
        // The adapter is kept when the view is rebuilt, so its items and listeners survive.
        adapter = adapter ?: MessageAdapter(mContext)
        binding.recyclerView.adapter = adapter
        if (getPhoneTheme()) {
            adapter?.setTheme(NightTheme())
        } else {
            adapter?.setTheme(LightTheme())
        }
    }

    override fun onLazyLoad() {
        super.onLazyLoad()
        LiveDataBus.getInstance().obtainEvent("showHideActionBar", Int::class.java)
            .postValue(0)
        fetchMessages(true)
    }

    override fun onThemeChanged(appTheme: AppTheme) {
        val theme = appTheme as MyAppTheme
        context?.let { ctxNonNull ->
            binding.root.setBackgroundColor(
                theme.getMainBgColor(ctxNonNull, 1)
            )
            // Both dividers are removed before one is re-added, so repeated theme changes never
            // stack dividers. Both must already exist from initData.
            if (lightDecoration != null) {
                binding.recyclerView.removeItemDecoration(lightDecoration!!)
            }
            if (nightDecoration != null) {
                binding.recyclerView.removeItemDecoration(nightDecoration!!)
            }
            if (theme is NightTheme) {
                binding.recyclerView.addItemDecoration(nightDecoration!!)
            } else {
                binding.recyclerView.addItemDecoration(lightDecoration!!)
            }
            adapter?.setTheme(theme)
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            // The list refetches from the first page each time the fragment becomes visible again,
            // so read state reflects the cache.
            fetchMessages(true)
        }
    }

    override fun initViewModel() {
        // The cache is set up for the current account before the first load compares timestamps
        // against it.
        initMessageCache(ConstantObj.getUserAccount())
        binding.loadingTip.showLoading()
        fetchMessages(true)
    }

    override fun initListener() {
        binding.smartRefresh.setOnRefreshListener {
            fetchMessages(true)
        }
        binding.smartRefresh.setOnLoadMoreListener {
            fetchMessages(false)
        }
        binding.smartRefresh.configureRefreshLayout()
        adapter?.let { messageAdapter ->
            messageAdapter.setOnItemLongViewClickListener(object : MessageAdapter.OnItemLongClickListener {
                override fun onItemLongClick(id: Int) {
                    // A long press puts every row into edit mode, not just the pressed one.
                    // Posting 1 shows the action bar, and 0 elsewhere hides it.
                    adapter!!.items.forEach { (it as MessageResponseItem).isEdit = true }
                    adapter!!.notifyDataSetChanged()
                    LiveDataBus.getInstance().obtainEvent("showHideActionBar", Int::class.java)
                        .postValue(1)
                }
            })
            messageAdapter.onItemClickListener = { _, position ->
                val item = adapter!!.items[position] as MessageResponseItem
                // In edit mode a tap only toggles selection and never opens the detail screen.
                if (item.isEdit) {
                    item.isChecked = !item.isChecked
                    messageAdapter.notifyItemChanged(position)
                } else {
                    if (!item.isRead) {
                        // Remember the newest opened timestamp per message type
                        val bean: MessageCacheBean = loadMessageCache()
                        when (item.messagetype) {
                            1 -> bean.welcomeMessage = item.timestamp
                            2 -> bean.orderMessage = item.timestamp
                            3 -> bean.pointsMessage = item.timestamp
                            4 -> bean.yibeiWithdrawMessage = item.timestamp
                            5 -> bean.membershipProgressMessage = item.timestamp
                            6 -> bean.activityMessage = item.timestamp
                            else -> {}
                        }
                        saveMessageCache(bean)
                        // Setting the flag here updates the row immediately, without waiting for a
                        // reload.
                        item.isRead = true
                        messageAdapter.notifyItemChanged(position)
                    }
                    val bundle = Bundle()
                    // The detail screen receives the whole item under this key.
                    bundle.putParcelable("MessageResponseItem", item)
                    findNavControllerForFragment()
                        .navigateWithInterval(R.id.action_messageDetailsFragment, bundle)
                }
            }
        }
        LiveDataBus.getInstance().obtainEvent("cancelActionBar", String::class.java)
            .observe(this) {
                val messageAdapter = adapter!!
                // Cancelling leaves isChecked as it was and only leaves edit mode.
                messageAdapter.items.forEach { (it as MessageResponseItem).isEdit = false }
                adapter!!.notifyDataSetChanged()
            }
        LiveDataBus.getInstance().obtainEvent("commitActionBar", String::class.java)
            .observe(this) {
                val checkedItems = adapter!!.items
                    .filter { (it as MessageResponseItem).isChecked }
                if (checkedItems.isNotEmpty()) {
                    // Selected ids are sent as one comma-separated string. For example, messageids
                    // 3 and 7 become "3,7".
                    val ids = checkedItems
                        .map { (it as MessageResponseItem).messageid }
                        .joinToString(",")
                    viewModel.deleteByIds(ids)
                } else {
                    ToastUtils.showToast(mContext
                        , resources.getString(R.string.chooseDeleteMessage)
                    )
                }
            }
        registerEvent()
    }

    private fun registerEvent() {
        lifecycleScope.launch {
            viewModel.loadUiStateFlow
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect { uiState ->
                    when (uiState) {
                        is LoadUiState.Error -> {
                            // The refresh and load-more indicators are stopped on error and empty,
                            // or they would keep spinning.
                            binding.smartRefresh.resetRefreshState()
                            binding.loadingTip.hideLoading()
                            mStatusViewUtil.showError(uiState.msg)
                        }
                        is LoadUiState.ShowMainView -> {
                            mStatusViewUtil.showMainView()
                        }
                        is LoadUiState.Loading -> {
                            mStatusViewUtil.showLoading(uiState.isShow)
                        }
                        is LoadUiState.ShowToast -> {
                            mStatusViewUtil.showToast(uiState.msg)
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

        viewModel.observeIntent(this) { intent ->
            when (intent) {
                is MessageIntent.GetMessageList -> {
                    binding.loadingTip.hideLoading()
                    binding.smartRefresh.resetRefreshState()
                    val response: List<MessageResponseItem>? = intent.response
                    val bean: MessageCacheBean = loadMessageCache()
                    // A message counts as read if its type's cached timestamp is not older
                    response?.forEach { item ->
                        when (item.messagetype) {
                            // A message is read when its type's cached timestamp is at or after
                            // its own. A null on either side counts as 0. For example, cache 1700
                            // and message 1650 gives read, but message 1800 gives unread. A
                            // message with a null timestamp is always read. Types outside 1..6
                            // keep the isRead they arrived with.
                            1 -> item.isRead = (bean.welcomeMessage ?: 0L) >= (item.timestamp ?: 0L)
                            2 -> item.isRead = (bean.orderMessage ?: 0L) >= (item.timestamp ?: 0L)
                            3 -> item.isRead = (bean.pointsMessage ?: 0L) >= (item.timestamp ?: 0L)
                            4 -> item.isRead = (bean.yibeiWithdrawMessage ?: 0L) >= (item.timestamp ?: 0L)
                            5 -> item.isRead = (bean.membershipProgressMessage ?: 0L) >= (item.timestamp ?: 0L)
                            6 -> item.isRead = (bean.activityMessage ?: 0L) >= (item.timestamp ?: 0L)
                            else -> {}
                        }
                    }
                    adapter?.replaceItems(response)
                }
                is MessageIntent.DeleteMessageByIds -> {
                    ToastUtils.showToast(mContext
                        , resources.getString(R.string.deleteMessageSuccess)
                    )
                    LiveDataBus.getInstance().obtainEvent("showHideActionBar", Int::class.java)
                        .postValue(0)
                    // After a delete the list reloads from the first page and the action bar is
                    // hidden.
                    fetchMessages(true)
                }
                else -> {}
            }
        }
    }

    override fun initTheme() {
    }

    /**
     * true reloads the first page, false fetches the next page for load-more.
     */
    private fun fetchMessages(isRefresh: Boolean) {
        if (isRefresh) {
            viewModel.loadMessageList()
        } else {
            viewModel.loadMoreMessageList()
        }
    }

    companion object {
        fun newInstance(): MessageFragment = MessageFragment()
    }
}
