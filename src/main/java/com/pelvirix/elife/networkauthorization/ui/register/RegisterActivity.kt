/*
 * Runs the phone-number registration screen: click listeners check the agreement box and the
 * phone, SMS code and invitation code fields, then pass requests to RegisterViewModel.
 * registerEvent collects the view model's load-state flow into mStatusViewUtil and dispatches its
 * intents. A sent code starts a countdown on the send button, and a successful registration stores
 * the session in DataStoreUtils before returning to the main activity. Typing an invitation code
 * schedules a delayed member-name lookup on the shared handler, and onDestroy cancels it along
 * with the countdown.
 */
package com.pelvirix.elife.networkauthorization.ui.register

import android.os.Handler
import android.os.Looper
import android.text.method.LinkMovementMethod
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.pelvirix.baselibrary.addTextChangedCallback
import com.pelvirix.baselibrary.getNonBlankTextView
import com.pelvirix.baselibrary.getValidPhoneText
import com.pelvirix.baselibrary.initActivityMessageCache
import com.pelvirix.baselibrary.trimEditText
import com.pelvirix.baselibrary.base.BaseActivity
import com.pelvirix.baselibrary.base.LoadUiState
import com.pelvirix.baselibrary.bus.LiveDataBus
import com.pelvirix.baselibrary.themes.MyAppTheme
import com.pelvirix.baselibrary.themes.NightTheme
import com.pelvirix.baselibrary.utils.ActivityManager
import com.pelvirix.baselibrary.utils.DataStoreUtils
import com.pelvirix.baselibrary.utils.animatedthememanager.AppTheme
import com.pelvirix.baselibrary.utils.toast.ToastUtils
import com.pelvirix.baselibrary.view.StatusViewOwner
import com.pelvirix.elife.networkauthorization.R
import com.pelvirix.elife.networkauthorization.bean.PhoneNetworkAuthorizationRequest
import com.pelvirix.elife.networkauthorization.bean.SendPhoneVerCodeRequest
import com.pelvirix.elife.networkauthorization.databinding.ActivityRegisterBinding
import com.pelvirix.elife.networkauthorization.ui.register.vm.RegisterIntent
import com.pelvirix.elife.networkauthorization.ui.register.vm.RegisterViewModel
import com.pelvirix.elife.networkauthorization.utils.NetworkAuthorizationTimeUtils
import com.pelvirix.elife.networkauthorization.viewext.applyRegisterLayout
import com.pelvirix.elife.networkauthorization.viewext.createAgreementText
import kotlinx.coroutines.launch

class RegisterActivity : BaseActivity<ActivityRegisterBinding>() {
    private val viewModel by viewModels<RegisterViewModel>()
    /**
     * Null until a verification code is sent, then replaced with a new countdown on each
     * successful send; onDestroy cancels whichever one it holds.
     */
    private var codeTimer: NetworkAuthorizationTimeUtils? = null
    /**
     * Bound to the looper of the thread that constructs the activity; the `!!` throws if that
     * thread has no looper.
     */
    private val handler = Handler(Looper.myLooper()!!)

    // Looks up the inviting member once typing of the invitation code pauses
    private val inviteCodeTask = Runnable {
        // The code is read when the task runs, not when it is posted, so the lookup uses the text
        // as it stands after the delay.
        viewModel.getMemberName(binding.etInvitationCode.trimEditText())
    }

    override fun initViews() {
        binding.applyRegisterLayout()
    }

    override fun initParams() {
        // Any extras bundle pre-ticks the agreement box, even one without a "phoneNumber" entry.
        intent.extras?.let {
            binding.etPhone.setText(it.getString("phoneNumber"))
            binding.checkBoxIcon.isChecked = true
        }
    }

    override fun initData() {
        // The load-state collector in registerEvent calls into mStatusViewUtil.
        mStatusViewUtil = StatusViewOwner(this)
        binding.tvXieyi.movementMethod = LinkMovementMethod.getInstance()
        // Tapping the agreement text toggles the checkbox, as tapping relaLayout does.
        binding.tvXieyi.text = resources.getString(R.string.iAgreeTheUser).createAgreementText(this) {
            binding.checkBoxIcon.isChecked = !binding.checkBoxIcon.isChecked
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        codeTimer?.cancelTimer()
        // Drops a pending lookup so it cannot run against this activity's views after destroy.
        handler.removeCallbacks(inviteCodeTask)
    }

    override fun initListeners() {
        binding.etInvitationCode.addTextChangedCallback {
            // Debounce: each edit cancels the pending lookup and reschedules it, so typing four
            // characters quickly yields one lookup 800 ms after the last one.
            handler.removeCallbacks(inviteCodeTask)
            handler.postDelayed(inviteCodeTask, 800)
        }
        binding.btnRegister.setOnClickListener {
            // Checks run in a fixed order: agreement, phone, SMS code, then invitation code. The
            // first helper that returns null stops the click, and the request is built from
            // freshly trimmed field text.
            if (!binding.checkBoxIcon.isChecked) {
                ToastUtils.showToast(mContext, resources.getString(R.string.agreeTheUser))
                return@setOnClickListener
            }
            if (binding.etPhone.getValidPhoneText(resources.getString(R.string.inputPhoneNumber)) == null) return@setOnClickListener
            if (binding.etCode.getNonBlankTextView(resources.getString(R.string.inputPhoneCode)) == null) return@setOnClickListener
            if (binding.etInvitationCode.getNonBlankTextView(resources.getString(R.string.inputInvitationCode)) == null) return@setOnClickListener
            viewModel.phoneRegister(
                PhoneNetworkAuthorizationRequest(
                    binding.etPhone.trimEditText(),
                    binding.etInvitationCode.trimEditText(),
                    binding.etCode.trimEditText()
                )
            )
        }
        // Sending a code needs only the agreement and a valid phone number, not the other two
        // fields.
        binding.btnSendCode.setOnClickListener {
            if (!binding.checkBoxIcon.isChecked) {
                ToastUtils.showToast(mContext, resources.getString(R.string.agreeTheUser))
                return@setOnClickListener
            }
            if (binding.etPhone.getValidPhoneText(resources.getString(R.string.inputPhoneNumber)) == null) return@setOnClickListener
            viewModel.sendRegisterVerCode(SendPhoneVerCodeRequest(binding.etPhone.trimEditText()))
        }
        // Manual lookup skips the debounce but refuses a blank invitation code.
        binding.tvMemberName.setOnClickListener {
            if (binding.etInvitationCode.getNonBlankTextView(resources.getString(R.string.inputInvitationCode)) == null) return@setOnClickListener
            viewModel.getMemberName(binding.etInvitationCode.trimEditText())
        }
        binding.tvLogin.setOnClickListener {
            finish()
        }
        binding.relaLayout.setOnClickListener {
            binding.checkBoxIcon.isChecked = !binding.checkBoxIcon.isChecked
        }
        registerEvent()
    }

    override fun initObservers() {
    }

    private fun registerEvent() {
        // flowWithLifecycle collects only while the activity is at least STARTED, and resumes
        // collecting when it returns to that state.
        lifecycleScope.launch {
            viewModel.loadUiStateFlow
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect {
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
            if (it is RegisterIntent.SendRegisterVerCode) {
                ToastUtils.showToast(mContext, "发送成功")
                // 60 * 1000 gives a 60000 ms countdown driven on the send button.
                codeTimer = NetworkAuthorizationTimeUtils(binding.btnSendCode).apply {
                    startCountDown(60 * 1000)
                }
            } else if (it is RegisterIntent.PhoneRegister) {
                // A null response is ignored, so nothing is stored and the screen stays open.
                it.response?.let { response ->
                    lifecycleScope.launch {
                        // The writes are sequential suspend calls in this coroutine, so navigation
                        // happens only after all of them. Each null response field is stored as an
                        // empty string, and "IsLoggedIn" is set to true.
                        DataStoreUtils.putData(mContext, "userAccount", binding.etPhone.trimEditText())
                        DataStoreUtils.putData(mContext, "userId", response.userId.orEmpty())
                        DataStoreUtils.putData(mContext, "token", response.token.orEmpty())
                        DataStoreUtils.putData(mContext, "memberId", response.memberId.orEmpty())
                        DataStoreUtils.putData(mContext, "IsLoggedIn", true)
                        DataStoreUtils.putData(mContext, "nickName", response.nickName.orEmpty())
                        DataStoreUtils.putData(mContext, "headPhoto", response.headPhoto.orEmpty())
                        DataStoreUtils.putData(mContext, "weChatQR", response.weChatQR.orEmpty())
                        DataStoreUtils.putData(mContext, "referrerNickName", response.referrerNickName.orEmpty())
                        DataStoreUtils.putData(mContext, "referrerHeadPhoto", response.referrerHeadPhoto.orEmpty())
                        DataStoreUtils.putData(mContext, "invitationCode", response.recommendationCode.orEmpty())
                        initActivityMessageCache(binding.etPhone.trimEditText())
                        viewModel.resetNetwork()
                        // The main activity is resolved by class name at runtime; Class.forName
                        // throws ClassNotFoundException if that class is not present.
                        ActivityManager.getInstance()
                            ?.backToActivity(mContext, Class.forName("com.pelvirix.elife.ui.main.MainActivity"))
                        // Posts 0 on the "checkMallHome" event once the activity stack is back at
                        // the main screen.
                        LiveDataBus.getInstance().obtainEvent("checkMallHome", Int::class.java)
                            .postValue(0)
                    }
                }
            } else if (it is RegisterIntent.GetMemberName) {
                // A null or blank name takes the run branch: the label is reset to the default
                // member-name string and a tip toast is shown.
                it.response?.takeIf(String::isNotBlank)?.let { name ->
                    binding.tvMemberName.text = name
                } ?: run {
                    binding.tvMemberName.text = resources.getString(com.pelvirix.baselibrary.R.string.memberName)
                    ToastUtils.showToast(mContext, resources.getString(R.string.noMemberTip))
                }
            }
        }
    }

    override fun getInitialTheme() = getAppTheme()

    override fun onAppThemeChanged(appTheme: AppTheme) {
        // The cast throws ClassCastException for any theme that is not a MyAppTheme.
        val themes = appTheme as MyAppTheme
        binding.root.setBackgroundColor(themes.getMainBgColor(this, 1))
        binding.linLoginView.setBackgroundResource(
            if (themes is NightTheme) com.pelvirix.baselibrary.R.drawable.order_back_night
            else com.pelvirix.baselibrary.R.drawable.order_back_light
        )
        binding.tvLogin.setTextColor(themes.getTextColor(this, 4))
        binding.tvXieyi.setTextColor(themes.getTextColor(this, 3))
    }
}
