/*
 * Shows a settings page with one push-notification switch. When the page starts, the switch takes
 * the stored "notify" boolean, which is off when the key is missing. Flipping the switch sends 1
 * or 0 to the view model. When an UpdatePushSwitch intent comes back with a non-null response,
 * that response sets the switch, is saved under "notify" and resets refreshPersonalData. Page
 * states from loadUiStateFlow are shown through mStatusViewUtil, which initData creates.
 */
package com.pelvirix.elife.ui.fragment.setting.notification

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.pelvirix.baselibrary.base.BaseFragment
import com.pelvirix.baselibrary.base.LoadUiState
import com.pelvirix.baselibrary.base.refreshPersonalData
import com.pelvirix.baselibrary.themes.MyAppTheme
import com.pelvirix.baselibrary.utils.DataStoreUtils
import com.pelvirix.baselibrary.utils.dataStore
import com.pelvirix.baselibrary.utils.animatedthememanager.AppTheme
import com.pelvirix.baselibrary.view.StatusViewOwner
import com.pelvirix.baselibrary.view.SwitchView
import com.pelvirix.elife.R
import com.pelvirix.elife.databinding.FragmentNotificationBinding
import com.pelvirix.elife.ui.fragment.setting.notification.vm.NotificationIntent
import com.pelvirix.elife.ui.fragment.setting.notification.vm.NotificationViewModel
import com.pelvirix.elife.viewext.adaptNotificationLayout
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class NotificationFragment : BaseFragment<FragmentNotificationBinding>() {

    /**
     * The fragment-scoped view model is created on first access through the getter below and then
     * reused.
     */
    private val viewModelLazy: Lazy<NotificationViewModel> = viewModels()

    private val viewModel: NotificationViewModel
        get() = viewModelLazy.value

    override fun initView() {
        this.initTitleBar()
        titleBar_title_tv.text= resources.getString(R.string.messageNotify)
    }

    override fun initViewModel() {}

    override fun onThemeChanged(appTheme: AppTheme) {
        // Throws ClassCastException if the AppTheme passed in is not a MyAppTheme.
        val theme = appTheme as MyAppTheme
        // When the fragment is detached there is no context, so the colours are not applied.
        this.context?.let {
            binding.root.setBackgroundColor(theme.getMainBgColor(it, 1))
            binding.linNotification.setBackgroundColor(theme.getMainBgColor(it, 2))
            binding.tvNotification.setTextColor(theme.getTextColor(it, 4))
            binding.divider.setBackgroundColor(theme.getDivisionLineColor(it))
        }
    }

    private fun registerEvent() {
        // Collect UI states only while the fragment is at least STARTED
        this.lifecycleScope.launch {
            // Collection pauses below STARTED and restarts when the fragment returns, so states
            // are never shown on a hidden page.
            viewModel.loadUiStateFlow.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).collect {
                when (it) {
                    is LoadUiState.Error -> mStatusViewUtil.showError(it.msg)
                    is LoadUiState.ShowMainView -> mStatusViewUtil.showMainView()
                    is LoadUiState.Loading -> mStatusViewUtil.showLoading(it.isShow)
                    is LoadUiState.ShowToast -> mStatusViewUtil.showToast(it.msg)
                    is LoadUiState.ShowEmpty -> mStatusViewUtil.showEmpty()
                }
            }
        }

        viewModel.observeIntent(this) {
            when (it) {
                is NotificationIntent.UpdatePushSwitch -> {
                    // A null response changes nothing: no switch update, no stored value and no
                    // refresh.
                    it.response?.let { it1->
                        binding.switchView.setState(it1)
                        lifecycleScope.launch {
                            // Written under the same "notify" key that initData reads, so the next
                            // visit shows this value.
                            DataStoreUtils.putData(mContext, "notify", it1)
                        }
                        // Reset after every applied response, whatever the new switch value is.
                        refreshPersonalData.value = 0
                    }
                }
            }
        }
    }

    override fun initTheme() {
        // Off sends 0 and on sends 1. The switch and the stored value are finally set from the
        // intent's response.
        binding.switchView.setOnStateChangedListener(object : SwitchView.OnStateChangedListener {
            override fun onTurnedOff() {
                viewModel.updatePushSwitch(0)
            }

            override fun onTurnedOn() {
                viewModel.updatePushSwitch(1)
            }
        })

        registerEvent()
    }

    override fun initData() {
        // The page states collected in registerEvent go to this owner (toasts, loading).
        mStatusViewUtil = StatusViewOwner(requireActivity())
        this.lifecycleScope.launch{
            // first() takes one snapshot of DataStore and stops collecting, so later writes do not
            // move the switch.
            binding.switchView.setState(mContext.dataStore.data.map { it[booleanPreferencesKey("notify")] ?: false}.first())
        }
    }

    override fun initListener() {
        binding.adaptNotificationLayout()
    }

}
