/*
 * Shows the account cancellation screen, restyles it for night or light themes, and asks for
 * confirmation before calling the view model to cancel the account. Load UI states from the view
 * model's flow go to a StatusViewOwner, which initData assigns and the collector reads. A
 * CancellationIntent.CancelAccount result shows a toast and returns to MainFragment. It then signs
 * off analytics, runs the ConstantObj clearing lambda, resets RetrofitManager and posts 0 on the
 * "checkMallHome" bus event.
 */
package com.pelvirix.elife.ui.fragment.setting.accountsecurity.cancellation

import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.pelvirix.baselibrary.base.BaseFragment
import com.pelvirix.baselibrary.base.ConstantObj
import com.pelvirix.baselibrary.base.LoadUiState
import com.pelvirix.baselibrary.bus.LiveDataBus
import com.pelvirix.baselibrary.themes.MyAppTheme
import com.pelvirix.baselibrary.themes.NightTheme
import com.pelvirix.baselibrary.utils.FragmentManager
import com.pelvirix.baselibrary.utils.animatedthememanager.AppTheme
import com.pelvirix.baselibrary.utils.toast.ToastUtils
import com.pelvirix.baselibrary.view.StatusViewOwner
import com.pelvirix.baselibrary.view.ToolAlertDialog
import com.pelvirix.elife.R
import com.pelvirix.elife.databinding.FragmentCancellationBinding
import com.pelvirix.elife.ui.fragment.MainFragment
import com.pelvirix.elife.ui.fragment.setting.accountsecurity.cancellation.vm.CancellationIntent
import com.pelvirix.elife.ui.fragment.setting.accountsecurity.cancellation.vm.CancellationViewModel
import com.pelvirix.elife.viewext.adaptCancellationLayout
import com.pelvirix.networklibrary.http.RetrofitManager
import com.umeng.analytics.MobclickAgent
import kotlinx.coroutines.launch

/**
 * @Describe:账号注销界面
 */
class CancellationFragment : BaseFragment<FragmentCancellationBinding>() {
    /**
     * Lazy, so mContext is read only on first use, after the fragment has a context.
     */
    private val toolAlertDialog by lazy { ToolAlertDialog(mContext) }
    /**
     * Scoped to this fragment and created on first access, which is the first cancel confirmation
     * or the first read in registerEvent.
     */
    private val viewModel by viewModels<CancellationViewModel>()
    override fun initView() {
        initTitleBar()
        titleBar_title_tv.text = resources.getString(R.string.accountCancellation)
    }

    /**
     * The theme is cast to MyAppTheme, so any other AppTheme would throw here. When the fragment
     * has no context, for example after it is detached, the method returns early and nothing is
     * restyled.
     */
    override fun onThemeChanged(appTheme: AppTheme) {
        val theme = appTheme as MyAppTheme
        val context = context ?: return
        binding.root.setBackgroundColor(theme.getMainBgColor(context, 2))
        binding.conAccountQY.setBackgroundResource(if (theme is NightTheme) R.drawable.shap_canceliation_night else R.drawable.shap_canceliation_light)
        binding.conCondition.setBackgroundResource(if (theme is NightTheme) R.drawable.shap_canceliation_night else R.drawable.shap_canceliation_light)
        binding.tvReturnRegisterContent.setBackgroundResource(if (theme is NightTheme) R.drawable.shap_canceliation_night else R.drawable.shap_canceliation_light)
        binding.tvAccountQY.setTextColor(theme.getTextColor(context, 4))
        binding.tvTipOne.setTextColor(theme.getTextColor(context, 4))
        binding.tvTipTwo.setTextColor(theme.getTextColor(context, 4))
        binding.tvCondition.setTextColor(theme.getTextColor(context, 4))
        binding.tvConditionOne.setTextColor(theme.getTextColor(context, 4))
        binding.tvConditionTwo.setTextColor(theme.getTextColor(context, 4))
        binding.tvConditionThree.setTextColor(theme.getTextColor(context, 4))
        binding.tvReturnRegisterContent.setTextColor(theme.getTextColor(context, 4))

    }


    override fun initData() {
        // requireActivity throws if the fragment is not attached to an activity when this runs.
        mStatusViewUtil = StatusViewOwner(requireActivity())
    }

    override fun initListener() {
       binding.adaptCancellationLayout()
    }

    override fun initTheme() {
        // The cancel button's click listener is set here rather than in initListener.
        // cancelAccount is called only from the dialog's confirm lambda, so a dismissed dialog
        // sends no request.
        binding.btnCancellation.setOnClickListener{
            toolAlertDialog.showMessageDialog(resources.getString(R.string.areYouSureCancelThisAccount),true){
                viewModel.cancelAccount()
            }
        }
        registerEvent();
    }

    private fun registerEvent(){
        val flow = viewModel.loadUiStateFlow
        lifecycleScope.launch {
            // Collection pauses when the lifecycle drops below STARTED and restarts on the next
            // start, so states are not shown while the screen is stopped. The coroutine is
            // cancelled when lifecycleScope ends.
            flow.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).collect {
                when (it) {
                    is LoadUiState.Error -> mStatusViewUtil.showError(it.msg)
                    is LoadUiState.ShowMainView -> mStatusViewUtil.showMainView()
                    is LoadUiState.Loading -> mStatusViewUtil.showLoading(it.isShow)
                    is LoadUiState.ShowToast -> mStatusViewUtil.showToast(it.msg)
                    is LoadUiState.ShowEmpty -> mStatusViewUtil.showEmpty()
                }
            }
        }
        // Intents are observed with this fragment as the owner, so delivery follows the fragment's
        // lifecycle.
        viewModel.observeIntent(this@CancellationFragment){
            when(it){
                is CancellationIntent.CancelAccount -> {
                    // The toast reads mContext first, while this fragment is still on the
                    // back stack.
                    ToastUtils.showToast(mContext, resources.getString(R.string.cancelAccountSuccess))
                    // getInstance may return null. In that case the safe call skips navigation,
                    // but the sign-off and reset steps below still run.
                    val fm = FragmentManager.getInstance()
                    fm?.backToFragment(MainFragment::class.java)
                    MobclickAgent.onProfileSignOff()
                    ConstantObj.clearWithNotFirstLogin.invoke()
                    RetrofitManager.reset()
                    // postValue can be called from any thread, and the 0 reaches observers on the
                    // main thread.
                    LiveDataBus.getInstance().obtainEvent("checkMallHome",Int::class.java).postValue(0)
                }
            }
        }
    }

    /**
     * Left empty because the view model is obtained through the viewModels delegate above.
     */
    override fun initViewModel() {

    }
}
