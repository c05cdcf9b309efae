/*
 * Runs the phone-number plus SMS-code login screen and routes its results through LoginViewModel.
 * Button clicks validate the agreement checkbox and the input fields, then call
 * sendFastLoginVerCode or login on the view model. observeEvents feeds loadUiStateFlow into the
 * status view and handles each LoginIntent. A send-code result starts a button countdown. A login
 * result stores the account data in DataStore and then leaves the page. A register result offers a
 * jump to RegisterActivity. timeUtils and mStatusViewUtil are the state shared between the click
 * handlers, the observers and the lifecycle callbacks.
 */
package com.pelvirix.elife.networkauthorization.ui.login

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.method.LinkMovementMethod
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.pelvirix.baselibrary.base.BaseActivity
import com.pelvirix.baselibrary.base.LoadUiState
import com.pelvirix.baselibrary.bus.LiveDataBus
import com.pelvirix.baselibrary.getNonBlankTextView
import com.pelvirix.baselibrary.getValidPhoneText
import com.pelvirix.baselibrary.initActivityMessageCache
import com.pelvirix.baselibrary.themes.MyAppTheme
import com.pelvirix.baselibrary.themes.NightTheme
import com.pelvirix.baselibrary.trimEditText
import com.pelvirix.baselibrary.utils.ActivityManager
import com.pelvirix.baselibrary.utils.DebugLog
import com.pelvirix.baselibrary.utils.DataStoreUtils
import com.pelvirix.baselibrary.utils.animatedthememanager.AppTheme
import com.pelvirix.baselibrary.utils.toast.ToastUtils
import com.pelvirix.baselibrary.view.StatusViewOwner
import com.pelvirix.baselibrary.view.ToolAlertDialog
import com.pelvirix.elife.networkauthorization.R
import com.pelvirix.elife.networkauthorization.bean.PhoneNetworkAuthorizationRequest
import com.pelvirix.elife.networkauthorization.bean.SendPhoneVerCodeRequest
import com.pelvirix.elife.networkauthorization.databinding.ActivityLoginBinding
import com.pelvirix.elife.networkauthorization.ui.login.vm.LoginIntent
import com.pelvirix.elife.networkauthorization.ui.login.vm.LoginViewModel
import com.pelvirix.elife.networkauthorization.ui.register.RegisterActivity
import com.pelvirix.elife.networkauthorization.utils.NetworkAuthorizationTimeUtils
import com.pelvirix.elife.networkauthorization.viewext.applyLoginLayout
import com.pelvirix.elife.networkauthorization.viewext.createAgreementText
import com.umeng.umlink.MobclickLink
import com.umeng.umlink.UMLinkListener
import kotlinx.coroutines.launch

// 登录页面Activity类，继承自BaseActivity并使用ActivityLoginBinding进行视图绑定
class LoginActivity : BaseActivity<ActivityLoginBinding>() {
    /**
     * Stays null until the first SendFastLoginVerCode result arrives; each such result replaces it
     * with a new instance, and onDestroy cancels whatever instance is held at that moment.
     */
    private var timeUtils: NetworkAuthorizationTimeUtils? = null // 定时器工具类，用于管理验证码倒计时

    // 创建提示弹窗对象，延迟初始化
    private val alertDialog: ToolAlertDialog by lazy { ToolAlertDialog(mContext) }

    // 通过ViewModel委托获取LoginViewModel实例
    private val viewModel: LoginViewModel by viewModels()

    /**
     * resetHttp is called again after a successful login, once the user data has been written.
     */
    override fun initParams() {
        // 重置HTTP请求状态
        viewModel.resetHttp()
    }

    override fun initViews() {
        binding.applyLoginLayout()
    }

    override fun initObservers() {
        // 监听友盟链接
        val data = intent.data
        // intent.data is only non-null when the activity was opened through a URI; otherwise no
        // link handling happens.
        data?.let {
            // The SDK reports its outcome asynchronously through umLinkListener.
            MobclickLink.handleUMLinkURI(
                this@LoginActivity,
                it,
                umLinkListener
            )
        }
    }

    /**
     * onLink does nothing, onInstall records that link handling ran, and onError only logs the
     * message.
     */
    private val umLinkListener = object : UMLinkListener {
        override fun onLink(s: String?, map: HashMap<String, String>?) {

        }

        override fun onInstall(map: HashMap<String, String>?, uri: Uri?) {
            // This only logs when both the parameter map and the URI are empty; the flag below is
            // written in every case.
            if (map.isNullOrEmpty() && uri?.toString().isNullOrEmpty()) {
                DebugLog.logChunked("没有匹配到安装参数")
            }
            // This runs in lifecycleScope, so the write is cancelled if the activity is destroyed
            // before it runs.
            lifecycleScope.launch {
                DataStoreUtils.putData(
                    mContext,
                    "initUMLinkURI",
                    true
                )
            }
        }

        override fun onError(s: String?) {
            DebugLog.logChunked("友盟超链发生错误：$s")
        }
    }

    override fun initData() {
        // Each handler receives the binding and the activity explicitly instead of reading them
        // from the enclosing scope.
        binding.btnLogin.setOnClickListener { onLoginClicked(binding, this) }

        binding.btnSendCode.setOnClickListener { onSendCodeClicked(binding, this) }

        binding.tvRegister.setOnClickListener { onRegisterClicked(this) }

        binding.relaLayout.setOnClickListener { onAgreeToggleClicked(this) }

        // The view-model observers are registered here, once for each call to initData.
        observeEvents()
    }

    override fun initListeners() {
        // The loadUiStateFlow collector in observeEvents drives this StatusViewOwner.
        mStatusViewUtil = StatusViewOwner(this)
        // 设置标签的点击移动方法，使超文本链接能够响应点击事件
        binding.tvXieyi.movementMethod = LinkMovementMethod.getInstance()

        // The callback handed to createAgreementText flips the same checkbox that relaLayout
        // toggles, so touching the agreement text also changes consent.
        binding.tvXieyi.text =
            resources.getString(R.string.iAgreeTheUser).createAgreementText(this) {
                // 切换多选框的选中状态
                binding.checkBoxIcon.isChecked = !binding.checkBoxIcon.isChecked
            }
    }

    /**
     * 返回按钮点击事件处理
     */
    override fun onBackPressed() {
        // super runs first; exitToMain then either finishes the activity or navigates back to
        // MainActivity, depending on the launch extra.
        super.onBackPressed()
        exitToMain()
    }

    override fun getInitialTheme(): AppTheme = getAppTheme()

    override fun onAppThemeChanged(appTheme: AppTheme) {
        // This cast assumes every theme passed in is a MyAppTheme; any other AppTheme throws
        // ClassCastException.
        val myAppTheme = appTheme as MyAppTheme

        // 设置根布局背景色
        binding.root.setBackgroundColor(myAppTheme.getMainBgColor(this, 1))
        // NightTheme gets the night drawable, and every other theme falls back to the light one.
        binding.linLoginView.setBackgroundResource(
            if (myAppTheme is NightTheme) com.pelvirix.baselibrary.R.drawable.order_back_night
            else com.pelvirix.baselibrary.R.drawable.order_back_light
        )
        binding.tvRegister.setTextColor(myAppTheme.getTextColor(this, 4))
        binding.tvXieyi.setTextColor(myAppTheme.getTextColor(this, 3))
    }

    /**
     * Activity销毁时取消验证码倒计时
     */
    override fun onDestroy() {
        // timeUtils is still null if no code was ever sent, so the safe call makes the cancel a
        // no-op.
        super.onDestroy()
        // 取消定时器任务
        timeUtils?.cancelTimer()
    }

    /**
     * 退出登录页面并返回主页面
     */
    private fun exitToMain() {
        // 判断是否需要完成登录页面
        if (intent.getBooleanExtra("isFinishLogin", false)) {
            // When the launcher set isFinishLogin, 1 is posted on checkMallHome and the activity
            // just closes, which returns to the caller.
            LiveDataBus.getInstance()
                .obtainEvent("checkMallHome", Int::class.java).postValue(1)
            finish() // 关闭当前Activity
        } else {
            // MainActivity is looked up by name at runtime; Class.forName throws
            // ClassNotFoundException if that class is absent. If getInstance() returns null, no
            // navigation happens, but 0 is still posted below.
            ActivityManager.getInstance()?.backToActivity(
                mContext,
                Class.forName("com.pelvirix.elife.ui.main.MainActivity")
            ) // 跳转到主页面
            LiveDataBus.getInstance()
                .obtainEvent("checkMallHome", Int::class.java).postValue(0)
        }
    }

    /**
     * 处理登录按钮点击事件
     */
    private fun onLoginClicked(binding: ActivityLoginBinding, activity: LoginActivity) {
        // 判断用户是否选择了同意协议
        if (!binding.checkBoxIcon.isChecked) {
            // The checks run in order: agreement, then phone, then code. The first one that fails
            // ends the handler, so no request is sent.
            ToastUtils.showToast(
                activity.mContext,
                activity.resources.getString(R.string.agreeTheUser)
            )
            return
        }

        // getValidPhoneText receives the prompt text and returns null when the phone field fails
        // its check.
        if (binding.etPhone.getValidPhoneText(
                activity.resources.getString(
                    R.string.inputPhoneNumber
                )
            ) == null
        ) return

        if (binding.etCode.getNonBlankTextView(
                activity.resources.getString(
                    R.string.inputPhoneCode
                )
            ) == null
        ) return

        // 执行登录操作
        activity.viewModel.login(
            PhoneNetworkAuthorizationRequest(
                binding.etPhone.trimEditText(),
                null,
                binding.etCode.trimEditText()
            )
        )
    }

    private fun observeEvents() {

        // flowWithLifecycle suspends collection whenever the lifecycle drops below STARTED and
        // resumes it on return, so states emitted while the page is stopped are not shown at that
        // time.
        viewModel.loadUiStateFlow
            .flowWithLifecycle(
                lifecycle,
                Lifecycle.State.STARTED
            )
            .also { flow ->
                lifecycleScope.launch {
                    // Each LoadUiState variant is mapped one-to-one onto a StatusViewOwner call.
                    flow.collect { state ->
                        when (state) {
                            is LoadUiState.Error -> {
                                mStatusViewUtil.showError(state.msg)
                            }

                            is LoadUiState.ShowMainView -> {
                                mStatusViewUtil.showMainView()
                            }

                            is LoadUiState.Loading -> {
                                // Loading carries its own isShow flag, so the same state can both
                                // show and hide the progress view.
                                mStatusViewUtil.showLoading(state.isShow)
                            }

                            is LoadUiState.ShowToast -> {
                                mStatusViewUtil.showToast(state.msg)
                            }

                            is LoadUiState.ShowEmpty -> {
                                mStatusViewUtil.showEmpty()
                            }
                        }
                    }
                }
            }

        // The activity is passed as the owner for the intent observer.
        viewModel.observeIntent(this) { intent ->
            when (intent) {
                is LoginIntent.SendFastLoginVerCode -> {
                    // 创建定时器工具实例，传入发送按钮控件
                    timeUtils = NetworkAuthorizationTimeUtils(binding.btnSendCode)
                    // 启动倒计时，持续时间为60秒（60000毫秒）
                    timeUtils?.startCountDown(60000)
                }

                is LoginIntent.Login -> {
                    // When response is null, nothing is stored and the page stays open; only
                    // a non-null result leads to exitToMain.
                    intent.response?.let { data ->
                        lifecycleScope.launch {
                            // These writes run one after another in a single coroutine; any null
                            // response field is stored as an empty string rather than skipped.
                            DataStoreUtils.putData(
                                mContext,
                                "userId",
                                data.userId ?: ""
                            )
                            DataStoreUtils.putData(
                                mContext,
                                "token",
                                data.token ?: ""
                            )
                            DataStoreUtils.putData(
                                mContext,
                                "memberId",
                                data.memberId ?: ""
                            )
                            DataStoreUtils.putData(
                                mContext,
                                "IsLoggedIn",
                                true
                            )
                            DataStoreUtils.putData(
                                mContext,
                                "nickName",
                                data.nickName ?: ""
                            )
                            DataStoreUtils.putData(
                                mContext,
                                "headPhoto",
                                data.headPhoto ?: ""
                            )
                            DataStoreUtils.putData(
                                mContext,
                                "weChatQR",
                                data.weChatQR ?: ""
                            )
                            // The response's recommendationCode is saved under the key
                            // invitationCode.
                            DataStoreUtils.putData(
                                mContext,
                                "invitationCode",
                                data.recommendationCode ?: ""
                            )
                            // userAccount comes from the phone field as it reads when the response
                            // arrives, not from the response itself.
                            DataStoreUtils.putData(
                                mContext,
                                "userAccount",
                                binding.etPhone.trimEditText()
                            )
                            DataStoreUtils.putData(
                                mContext,
                                "referrerNickName",
                                data.referrerNickName ?: ""
                            )
                            DataStoreUtils.putData(
                                mContext,
                                "referrerHeadPhoto",
                                data.referrerHeadPhoto ?: ""
                            )
                            // The phone number is read from the field again here and passed to
                            // initActivityMessageCache.
                            val phoneNumber = binding.etPhone.trimEditText()
                            initActivityMessageCache(phoneNumber)
                            viewModel.resetHttp()

                            // exitToMain is only reached after all the putData calls above have
                            // returned inside this coroutine.
                            exitToMain()
                        }
                    }
                }

                is LoginIntent.GotoRegister -> {
                    // The dialog callback opens RegisterActivity with the trimmed phone number
                    // under the key phoneNumber, so registration can start prefilled.
                    alertDialog.showMessageDialog(
                        resources.getString(R.string.toRegisterFirst),
                        true
                    ) {
                        // 创建一个空的Bundle对象
                        val bundle = Bundle()

                        // 向Bundle中添加手机号键值对，用于注册页面初始化
                        bundle.putString("phoneNumber", binding.etPhone.trimEditText())

                        // 创建意图对象，准备跳转到注册Activity
                        val intent = Intent(mContext, RegisterActivity::class.java)

                        // 将Bundle数据添加到Intent中
                        intent.putExtras(bundle)

                        // 启动 RegisterActivity
                        startActivity(intent)
                    }
                }
            }
        }
    }

    /**
     * 发送验证码按钮点击事件处理
     */
    private fun onSendCodeClicked(binding: ActivityLoginBinding, activity: LoginActivity) {
        // 判断用户是否选择了同意协议
        if (!binding.checkBoxIcon.isChecked) {
            // This applies the same agreement and phone checks as the login handler, but no code
            // field is required before requesting a code.
            ToastUtils.showToast(
                activity.mContext,
                activity.resources.getString(R.string.agreeTheUser)
            )
            return
        }

        if (binding.etPhone.getValidPhoneText(
                activity.resources.getString(
                    R.string.inputPhoneNumber
                )
            ) == null
        ) return

        // The phone number is passed by the named parameter phone; the view model reports success
        // back as LoginIntent.SendFastLoginVerCode, which starts the countdown.
        activity.viewModel.sendFastLoginVerCode(SendPhoneVerCodeRequest(phone = binding.etPhone.trimEditText()))
    }

    /**
     * 注册按钮点击事件处理
     */
    private fun onRegisterClicked(activity: LoginActivity) {
        // Unlike the GotoRegister dialog path, this path starts RegisterActivity without any phone
        // number extra.
        val intent = Intent(activity.mContext, RegisterActivity::class.java)
        activity.startActivity(intent)
    }

    /**
     * 协议勾选按钮点击事件处理
     */
    private fun onAgreeToggleClicked(activity: LoginActivity) {
        // The whole relaLayout row acts as a toggle for the agreement checkbox that both click
        // handlers check first.
        activity.binding.checkBoxIcon.isChecked = !activity.binding.checkBoxIcon.isChecked
    }
}
