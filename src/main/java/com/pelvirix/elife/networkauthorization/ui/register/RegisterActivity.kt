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
    private var codeTimer: NetworkAuthorizationTimeUtils? = null
    /**
     * The handler is bound to the looper of the creating thread, so the invitation lookup runs
     * there; myLooper() is null on a thread without a looper, which makes this line throw.
     */
    private val handler = Handler(Looper.myLooper()!!)

    // Looks up the inviting member once typing of the invitation code pauses
    private val inviteCodeTask = Runnable {
        viewModel.getMemberName(binding.f.trimEditText())
    }

    override fun initViews() {
        binding.applyRegisterLayout()
    }

    override fun initParams() {
        // Any extras at all pre-tick the agreement, even without "phoneNumber"; a missing key
        // leaves the field empty.
        intent.extras?.let {
            binding.g.setText(it.getString("phoneNumber"))
            binding.d.isChecked = true
        }
    }

    override fun operateView() {
        setStatusViewUtil(StatusViewOwner(this))
        binding.u.movementMethod = LinkMovementMethod.getInstance()
        binding.u.text = createAgreementText(
            resources.getString(R.string.iAgreeTheUser), this
        ) {
            binding.d.isChecked = !binding.d.isChecked
        }
    }

    override fun onDestroy() {
        // Stops the countdown so it no longer updates its view after the activity is gone.
        super.onDestroy()
        codeTimer?.cancelTimer()
    }

    override fun initListener() {
        binding.f.addTextChangedCallback {
            // Debounce: the pending lookup is dropped on each change, so it fires only 800 ms
            // after the last keystroke.
            handler.removeCallbacks(inviteCodeTask)
            handler.postDelayed(inviteCodeTask, 800)
        }
        binding.b.setOnClickListener {
            // Consent is checked before any field, so no field prompt appears until the agreement
            // is ticked.
            if (!binding.d.isChecked) {
                ToastUtils.showToast(context, resources.getString(R.string.agreeTheUser))
                return@setOnClickListener
            }
            // Checks run in order (phone, verification code, invitation code) and stop at the
            // first one that yields null.
            if (binding.g.getValidPhoneText(resources.getString(R.string.inputPhoneNumber)) == null) return@setOnClickListener
            if (binding.e.getNonBlankTextView(resources.getString(R.string.inputPhoneCode)) == null) return@setOnClickListener
            if (binding.f.getNonBlankTextView(resources.getString(R.string.inputInvitationCode)) == null) return@setOnClickListener
            // The arguments are positional: phone, then invitation code, then verification code.
            viewModel.phoneRegister(
                PhoneNetworkAuthorizationRequest(
                    binding.g.trimEditText(),
                    binding.f.trimEditText(),
                    binding.e.trimEditText()
                )
            )
        }
        binding.c.setOnClickListener {
            if (!binding.d.isChecked) {
                ToastUtils.showToast(context, resources.getString(R.string.agreeTheUser))
                return@setOnClickListener
            }
            // Sending a code needs only consent and a valid phone number.
            if (binding.g.getValidPhoneText(resources.getString(R.string.inputPhoneNumber)) == null) return@setOnClickListener
            viewModel.sendRegisterVerCode(SendPhoneVerCodeRequest(binding.g.trimEditText()))
        }
        binding.t.setOnClickListener {
            if (binding.f.getNonBlankTextView(resources.getString(R.string.inputInvitationCode)) == null) return@setOnClickListener
            viewModel.getMemberName(binding.f.trimEditText())
        }
        binding.s.setOnClickListener {
            finish()
        }
        binding.q.setOnClickListener {
            binding.d.isChecked = !binding.d.isChecked
        }
        registerEvent()
    }

    override fun initObservers() {
    }

    private fun registerEvent() {
        lifecycleScope.launch {
            // Collection pauses below STARTED and resumes on restart, so UI updates never reach a
            // stopped activity.
            viewModel.loadState()
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect {
                    when (it) {
                        is LoadUiState.Error -> statusViewUtil.showError(it.msg)
                        is LoadUiState.ShowMainView -> statusViewUtil.showMainView()
                        is LoadUiState.Loading -> statusViewUtil.showLoading(it.isShow)
                        is LoadUiState.ShowToast -> statusViewUtil.showToast(it.msg)
                        is LoadUiState.ShowEmpty -> statusViewUtil.showEmpty()
                    }
                }
        }
        viewModel.observeIntents(this) {
            if (it is RegisterIntent.SendRegisterVerCode) {
                ToastUtils.showToast(context, "发送成功")
                codeTimer = NetworkAuthorizationTimeUtils(binding.c).apply {
                    // 60 * 1000 = 60000 ms, a 60-second countdown.
                    startCountDown(60 * 1000)
                }
            } else if (it is RegisterIntent.PhoneRegister) {
                // A null response changes nothing: no session is stored and there is no
                // navigation.
                it.response?.let { response ->
                    lifecycleScope.launch {
                        // Writes run one after another in this coroutine. The session, including
                        // "IsLoggedIn", is stored before navigation, and null fields are stored as
                        // empty strings.
                        DataStoreUtils.putData(context, "userAccount", binding.g.trimEditText())
                        DataStoreUtils.putData(context, "userId", response.userId.orEmpty())
                        DataStoreUtils.putData(context, "token", response.token.orEmpty())
                        DataStoreUtils.putData(context, "memberId", response.memberId.orEmpty())
                        DataStoreUtils.putData(context, "IsLoggedIn", true)
                        DataStoreUtils.putData(context, "nickName", response.nickName.orEmpty())
                        DataStoreUtils.putData(context, "headPhoto", response.headPhoto.orEmpty())
                        DataStoreUtils.putData(context, "weChatQR", response.weChatQR.orEmpty())
                        DataStoreUtils.putData(context, "referrerNickName", response.referrerNickName.orEmpty())
                        DataStoreUtils.putData(context, "referrerHeadPhoto", response.referrerHeadPhoto.orEmpty())
                        DataStoreUtils.putData(context, "invitationCode", response.recommendationCode.orEmpty())
                        initActivityMessageCache(binding.g.trimEditText())
                        viewModel.resetNetwork()
                        ActivityManager.getInstance()
                            ?.backToActivity(context, Class.forName("com.pelvirix.elife.ui.main.MainActivity"))
                        LiveDataBus.getInstance().obtainEvent("checkMallHome", Int::class.java)
                            .postValue(0)
                    }
                }
            } else if (it is RegisterIntent.GetMemberName) {
                // A null or blank name resets the text to the placeholder and shows the no-member
                // toast.
                it.response?.takeIf(String::isNotBlank)?.let { name ->
                    binding.t.text = name
                } ?: run {
                    binding.t.text = resources.getString(com.pelvirix.baselibrary.R.string.memberName)
                    ToastUtils.showToast(context, resources.getString(R.string.noMemberTip))
                }
            }
        }
    }

    override fun currentTheme() = appTheme

    override fun applyTheme(appTheme: AppTheme) {
        // Throws ClassCastException for any theme that is not a MyAppTheme.
        val themes = appTheme as MyAppTheme
        binding.root.setBackgroundColor(themes.getMainBgColor(this, 1))
        binding.m.setBackgroundResource(
            if (themes is NightTheme) com.pelvirix.baselibrary.R.drawable.order_back_night
            else com.pelvirix.baselibrary.R.drawable.order_back_light
        )
        binding.s.setTextColor(themes.getTextColor(this, 4))
        binding.u.setTextColor(themes.getTextColor(this, 3))
    }
}
