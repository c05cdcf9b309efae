/*
 * Builds the user's account page: profile header, wallet figures, member counts and order badges,
 * with taps routed to other screens. refreshData fires six MineViewModel requests, and each result
 * comes back as a MineIntent through observeIntent in registerEvent. There each branch fills its
 * own views, and the profile and qualification results are also saved through DataStoreUtils.
 * Loading, error, toast and empty states come on a separate flow and go to mStatusViewUtil.
 * Requests are sent from initViewModel, whenever the hidden fragment is shown again, and whenever
 * refreshPersonalData emits, so every handler must tolerate repeated delivery.
 */
package com.pelvirix.elife.ui.fragment.mine.home

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.pelvirix.baselibrary.base.BaseFragment
import com.pelvirix.baselibrary.base.ConstantObj
import com.pelvirix.baselibrary.base.refreshPersonalData
import com.pelvirix.baselibrary.navigation.findNavControllerForFragment
import com.pelvirix.baselibrary.navigation.navigateWithInterval
import com.pelvirix.baselibrary.showView
import com.pelvirix.baselibrary.themes.MyAppTheme
import com.pelvirix.baselibrary.utils.DataStoreUtils
import com.pelvirix.baselibrary.utils.GsonUtils
import com.pelvirix.baselibrary.utils.animatedthememanager.AppTheme
import com.pelvirix.baselibrary.utils.formatNumber
import com.pelvirix.baselibrary.utils.toast.ToastUtils
import com.pelvirix.baselibrary.base.LoadUiState
import com.pelvirix.baselibrary.view.StatusViewOwner
import com.pelvirix.baselibrary.view.ToolAlertDialog
import com.pelvirix.elife.R
import com.pelvirix.elife.bean.SignInInfoResponse
import com.pelvirix.elife.databinding.FragmentMineBinding
import com.pelvirix.elife.discountmanage.ui.home.DiscountManageActivity
import com.pelvirix.elife.integralmanage.ui.home.IntegralManageActivity
import com.pelvirix.elife.mycollection.ui.home.MyCollectionActivity
import com.pelvirix.elife.mymember.ui.home.MyMemberActivity
import com.pelvirix.elife.ordermanagement.ui.home.OrderManagementActivity
import com.pelvirix.elife.personal.ui.PersonalActivity
import com.pelvirix.elife.ui.fragment.mine.home.vm.MineIntent
import com.pelvirix.elife.ui.fragment.mine.home.vm.MineViewModel
import com.pelvirix.elife.ui.main.vm.MainViewModel
import com.pelvirix.elife.viewext.adaptMineLayout
import com.pelvirix.elife.viewext.applyMineTheme
import com.pelvirix.elife.withdrawalmanagement.ui.home.WithdrawalManagementActivity
import com.pelvirix.elife.yibeimanagement.ui.home.YibeiManagementActivity
import kotlinx.coroutines.launch

/**
 * Fragment for the account page; base-class hooks split the setup into view, view model, data,
 * theme and listener steps.
 */
class MineFragment : BaseFragment<FragmentMineBinding>() {
    companion object {
        fun newInstance() = MineFragment()
    }

    /**
     * Latest monthly sign-in response, handed to the sign-in screen as a parcelable. It stays null
     * until the first GetByMonth result arrives, so an early tap on sign-in passes null under the
     * bundle key.
     */
    var signInInfo: SignInInfoResponse? = null

    /**
     * Scoped to this fragment, so its requests and results belong to this page only; the
     * activity-scoped mainViewModel is declared at the end of the class.
     */
    val mineViewModel: MineViewModel by viewModels()
    /**
     * Created lazily on the first customer-service tap, so construction waits until mContext is in
     * use by a click handler.
     */
    private val alertDialog: ToolAlertDialog by lazy {
        ToolAlertDialog(mContext)
    }

    /**
     * Each call only starts a request. The results return separately through observeIntent in any
     * order, so no handler below may rely on another result having arrived first.
     */
    private fun refreshData() {
        mineViewModel.getWallet()
        mineViewModel.getBymonth()
        mineViewModel.getMemberNum()
        mineViewModel.getOrderCount()
        mineViewModel.getQualification()
        // A missing member id (stored as "") falls back to 0, so the profile request is still sent.
        mineViewModel.getMember(ConstantObj.getMemberId().toIntOrNull() ?: 0)
    }

    override fun onThemeChanged(appTheme: AppTheme) {
        // The unchecked cast throws if a theme other than MyAppTheme is delivered, and
        // context?.let skips styling while the fragment is detached.
        val theme = appTheme as MyAppTheme
        context?.let {
            binding.applyMineTheme(it, theme)
        }
    }

    //事件注册
    private fun registerEvent() {
        // flowWithLifecycle runs the collector only while the lifecycle is at least STARTED. It
        // cancels below that state and restarts collection when the fragment returns.
        lifecycleScope.launch {
            mineViewModel.loadUiStateFlow.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect { uiState ->
                    when (uiState) {
                        is LoadUiState.ShowMainView -> {
                            //主视图
                            mStatusViewUtil.showMainView()
                        }

                        is LoadUiState.Loading -> {
                            //加载loading
                            mStatusViewUtil.showLoading(uiState.isShow)
                        }

                        is LoadUiState.Error -> {
                            //加载失败弹框
                            mStatusViewUtil.showError(uiState.msg)
                        }

                        is LoadUiState.ShowToast -> {//Toast
                            mStatusViewUtil.showToast(uiState.msg)
                        }

                        is LoadUiState.ShowEmpty -> {//空视图
                            mStatusViewUtil.showEmpty()
                        }
                    }
                }
        }

        // Each branch reacts to one result type. A null response leaves the views as they were,
        // except GetByMonth, which assigns it directly.
        mineViewModel.observeIntent(this) { uiIntent ->
            when (uiIntent) {
                is MineIntent.GetWallet -> {
                    uiIntent.response?.let {
                        // All four wallet values go through formatNumber before display, so the
                        // text shown here is formatted rather than the raw number.
                        binding.tvIntegral.text = it.scorecount.formatNumber()
                        binding.tvYibeiContent.text = it.ybeicount.formatNumber()
                        binding.tvRequestValue.text = it.requestValue.formatNumber()
                        binding.tvProfit.text = it.profit.formatNumber()
                    }
                }

                is MineIntent.GetMemberNum -> {
                    uiIntent.response?.let {
                        // The total counts missing parts as zero: direct 3 with inDirect null
                        // gives 3 + 0 = 3 members.
                        var num = (it.direct ?: 0) + (it.inDirect ?: 0)
                        binding.tvMemberNum.text = num.toString()
                        binding.tvDirectNum.text = (it.direct ?: 0).toString()
                        // A null isAddNum displays as "0", so the field always shows a number
                        // after a non-null response.
                        binding.tvAddNum.text = (it.isAddNum ?: 0).toString()
                    }
                }

                is MineIntent.GetQualification -> {
                    uiIntent.response?.let {
                        // The whole qualification object is stored as one JSON string under
                        // "Qualification", and each later response replaces it.
                        lifecycleScope.launch {
                            DataStoreUtils.putData(
                                mContext,
                                "Qualification",
                                GsonUtils.gson.toJson(it)
                            )
                        }
                    }
                }

                is MineIntent.GetMember -> uiIntent.response?.let {
                    //默认图片资源
                    binding.toolbar.ivYiLifeLogo.loadImage(uiIntent.response?.headPhoto, 2131623944)
                    // These reads repeat the safe call on uiIntent.response even inside the let. A
                    // null nickname, phone or level text clears the TextView, since setText(null)
                    // shows nothing.
                    binding.toolbar.tvName.text = uiIntent.response?.nickName
                    binding.toolbar.tvPhone.text = uiIntent.response?.mobile
                    binding.tvLevelContent.text = uiIntent.response?.text
                    // The writes run one after another in a single coroutine. If one throws or the
                    // scope is cancelled, the later keys are not updated. A null response changes
                    // neither the views nor the stored keys.
                    lifecycleScope.launch {

                        DataStoreUtils.putData(
                            mContext,
                            "invitationCode",
                            uiIntent.response?.recommendationCode ?: ""
                        )
                        DataStoreUtils.putData(
                            mContext,
                            "headPhoto",
                            uiIntent.response?.headPhoto ?: ""
                        )
                        DataStoreUtils.putData(
                            mContext,
                            "nickName",
                            uiIntent.response?.nickName ?: ""
                        )
                        // A missing level is stored as 0, so the "userLevel" key always holds an
                        // integer.
                        DataStoreUtils.putData(
                            mContext,
                            "userLevel",
                            uiIntent.response?.microBusinessLevel ?: 0
                        )
                        DataStoreUtils.putData(
                            mContext,
                            "referrerNickName",
                            uiIntent.response?.referrerNickName ?: ""
                        )
                        // Push notifications count as on unless the server sends another value:
                        // null becomes 1, which yields true, while 0 or 2 yields false.
                        DataStoreUtils.putData(
                            mContext,
                            "notify",
                            (uiIntent.response?.pushSwitch ?: 1) == 1
                        )
                        DataStoreUtils.putData(
                            mContext,
                            "levelContent",
                            uiIntent.response?.text ?: ""
                        )
                    }

                }

                is MineIntent.GetOrderCount -> {
                    uiIntent.response?.let {
                        // Missing counters count as zero. For example, pendingCounter 0 hides the
                        // badge but still sets its text to "0", and pendingCounter 4 shows a badge
                        // reading "4".
                        val pendingCounter = it.pendingCounter ?: 0
                        val notShippedCounter = it.notShippedCounter ?: 0
                        val shippedCounter = it.shippedCounter ?: 0
                        val refundedCounter = it.refundedCounter ?: 0

                        binding.tvPendingCount.setVisibility(
                            if (pendingCounter == 0) View.GONE else View.VISIBLE
                        )
                        binding.tvPendingCount.text = pendingCounter.toString()

                        binding.tvNotShippedCount.setVisibility(
                            if (notShippedCounter == 0) View.GONE else View.VISIBLE
                        )
                        binding.tvNotShippedCount.text = notShippedCounter.toString()

                        binding.tvShippedCount.setVisibility(
                            if (shippedCounter == 0) View.GONE else View.VISIBLE
                        )
                        binding.tvShippedCount.text = shippedCounter.toString()

                        binding.tvRefundedCount.setVisibility(
                            if (refundedCounter == 0) View.GONE else View.VISIBLE
                        )
                        binding.tvRefundedCount.text = refundedCounter.toString()
                    }
                }

                is MineIntent.GetByMonth -> {
                    // This is the only branch that assigns without a null check, so a null
                    // response clears the stored sign-in info.
                    signInInfo = uiIntent.response
                }
            }
        }
    }

    /**
     * This runs on show and hide transactions, not on the first add. Refreshing only when becoming
     * visible updates the page each time the user switches back to it.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            refreshData()
        }
    }

    override fun initView() {
    }

    override fun initViewModel() {
        // These cached values show at once. A later GetMember result overwrites the image,
        // nickname and phone.
        with(binding.toolbar) {
            //默认图片资源
            ivYiLifeLogo.loadImage(ConstantObj.getHeadPhoto(), 2131623944)
            tvName.text = ConstantObj.getNickName()
            tvPhone.text = ConstantObj.getUserAccount()
        }
        refreshData()
    }

    override fun initData() {
        // The uiState collector in registerEvent uses mStatusViewUtil, so it must be assigned
        // before the first state is handled.
        mStatusViewUtil = StatusViewOwner(requireActivity())
    }

    @SuppressLint("SetTextI18n")
    override fun initTheme() {
        //签到
        binding.toolbar.tvSignIn.setOnClickListener {
            // The current signInInfo is read at tap time, so the sign-in screen gets whatever the
            // last GetByMonth result was.
            findNavControllerForFragment().navigateWithInterval(
                R.id.action_signInFragment,
                Bundle().apply {
                    putParcelable("signInInfoResponse", signInInfo)
                })
        }
        // The avatar, the name and phone row, and the personal-info entry all open the same
        // PersonalActivity with no extras.
        binding.toolbar.ivYiLifeLogo.setOnClickListener {
            val intent = Intent(mContext, PersonalActivity::class.java)
            mContext.startActivity(intent)
        }
        //显示用户名称和手机号
        binding.toolbar.lineLoginPersonal.setOnClickListener {
            val intent = Intent(mContext, PersonalActivity::class.java)
            mContext.startActivity(intent)
        }
        //进入personalActivity
        binding.personalInfo.setOnClickListener {
            val intent = Intent(mContext, PersonalActivity::class.java)
            mContext.startActivity(intent)
        }
        binding.setting.setOnClickListener {
            findNavControllerForFragment().navigateWithInterval(R.id.action_settingFragment)
        }
        //客服
        binding.customerService.setOnClickListener {
            // The dialog passes the chosen number as it. ACTION_DIAL with a tel: URI opens the
            // dialer with the number filled in but does not place the call, so the CALL_PHONE
            // permission is not needed.
            alertDialog.showCallPhoneDialog {
                val intent = Intent(Intent.ACTION_DIAL)
                intent.setData(Uri.parse("tel:$it"))
                startActivity(intent)
            }
        }
        //易贝
        binding.yibeiLayout.setOnClickListener {
            // Three views open the same YibeiManagementActivity with no extras.
            val intent = Intent(mContext, YibeiManagementActivity::class.java)
            mContext.startActivity(intent)
        }
        //易贝
        binding.yibeiText.setOnClickListener {
            val intent = Intent(mContext, YibeiManagementActivity::class.java)
            mContext.startActivity(intent)
        }
        binding.yibeiEntry.setOnClickListener {
            val intent = Intent(mContext, YibeiManagementActivity::class.java)
            mContext.startActivity(intent)
        }

        //积分
        binding.integralLayout.setOnClickListener {
            val intent = Intent(mContext, IntegralManageActivity::class.java)
            // The extra carries the text already shown in tvIntegral, which is the formatNumber
            // output, not the raw score. Before the wallet loads it carries whatever the layout
            // initially shows.
            intent.putExtra("Integral", binding.tvIntegral.text.toString())
            startActivityWithoutFinish(intent)
        }

        binding.integralEntry.setOnClickListener {
            val intent = Intent(mContext, IntegralManageActivity::class.java)
            intent.putExtra("Integral", binding.tvIntegral.text.toString())
            startActivityWithoutFinish(intent)
        }

        //提现
        binding.withdrawal.setOnClickListener {
            // Both withdrawal entries open the same activity with no extra, so they land on the
            // same starting page.
            val intent = Intent(mContext, WithdrawalManagementActivity::class.java)
            mContext.startActivity(intent)

        }
        //提现记录
        binding.withdrawalRecord.setOnClickListener {
            val intent = Intent(mContext, WithdrawalManagementActivity::class.java)
            mContext.startActivity(intent)
        }
        binding.myMember.setOnClickListener {
            val intent = Intent(mContext, MyMemberActivity::class.java)
            mContext.startActivity(intent)
        }

        binding.myCollection.setOnClickListener {
            val intent = Intent(mContext, MyCollectionActivity::class.java)
            mContext.startActivity(intent)
        }
        binding.discount.setOnClickListener {
            val intent = Intent(mContext, DiscountManageActivity::class.java)
            mContext.startActivity(intent)
        }
        binding.pendingOrders.setOnClickListener {
            val intent = Intent(mContext, OrderManagementActivity::class.java)
            // "orderManageChangePage" picks the tab to open: 1 pending, 2 not shipped, 3 shipped
            // and 5 refunded, as set by these four listeners.
            intent.putExtra("orderManageChangePage", 1)
            startActivityWithoutFinish(intent)
        }
        binding.notShippedOrders.setOnClickListener {
            val intent = Intent(mContext, OrderManagementActivity::class.java)
            intent.putExtra("orderManageChangePage", 2)
            startActivityWithoutFinish(intent)
        }
        binding.shippedOrders.setOnClickListener {
            val intent = Intent(mContext, OrderManagementActivity::class.java)
            intent.putExtra("orderManageChangePage", 3)
            startActivityWithoutFinish(intent)
        }
        binding.refundedOrders.setOnClickListener {
            val intent = Intent(mContext, OrderManagementActivity::class.java)
            intent.putExtra("orderManageChangePage", 5)
            startActivityWithoutFinish(intent)
        }
        binding.allOrders.setOnClickListener {
            // allOrders and moreOrders pass no page extra, so OrderManagementActivity starts on
            // whatever page it uses when the extra is absent.
            val intent = Intent(mContext, OrderManagementActivity::class.java)
            mContext.startActivity(intent)
        }
        binding.moreOrders.setOnClickListener {
            val intent = Intent(mContext, OrderManagementActivity::class.java)
            mContext.startActivity(intent)
        }

        binding.productShare.setOnClickListener {
            findNavControllerForFragment().navigateWithInterval(R.id.action_productShareFragment)
        }
        binding.comingSoon.setOnClickListener {
            // The string comes from the base library's resources, not this module's R.
            ToastUtils.showToast(mContext, resources.getString(com.pelvirix.baselibrary.R.string.stayTuned))
        }

        // Any version-upgrade event from the activity-scoped view model shows the red tip. Nothing
        // in this fragment hides it again.
        mainViewModel.versionUpgradeLiveEvent.observe(this) {
            binding.ivRedTip.showView()
        }
        //个人信息修改后刷新数据
        refreshPersonalData.observe(this) {
            refreshData()
        }

        // Called last, after the click listeners and other observers are set, so result handling
        // is registered once per initTheme call.
        registerEvent()
    }

    override fun initListener() {
        // Layout adjustments live in the adaptMineLayout extension on the binding.
        binding.adaptMineLayout()
    }

    /**
     * Activity-scoped, so this fragment shares the instance, and versionUpgradeLiveEvent, with the
     * hosting activity.
     */
    val mainViewModel: MainViewModel by activityViewModels()

}
