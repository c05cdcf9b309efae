/*
 * Builds the settings screen, where most rows navigate to a sub-screen through the fragment's nav
 * controller and four rows open web pages in LoadWebViewActivity. The dark-mode label is filled in
 * two ways: initViewModel reads "spThemeKey" from DataStore once, and the LiveDataBus "spThemeKey"
 * event keeps it current afterwards. getThemeName turns both values into text. Logging out needs a
 * confirmation in ToolAlertDialog, then clears stored login data, resets RetrofitManager and posts
 * 0 on the "checkMallHome" bus event.
 */
package com.pelvirix.elife.ui.fragment.setting

import android.content.Intent
import android.os.Bundle
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.pelvirix.baselibrary.base.BaseFragment
import com.pelvirix.baselibrary.base.ConstantObj
import com.pelvirix.baselibrary.bus.LiveDataBus
import com.pelvirix.baselibrary.hideView
import com.pelvirix.baselibrary.navigation.findNavControllerForFragment
import com.pelvirix.baselibrary.navigation.navigateWithInterval
import com.pelvirix.baselibrary.showView
import com.pelvirix.baselibrary.themes.MyAppTheme
import com.pelvirix.baselibrary.utils.animatedthememanager.AppTheme
import com.pelvirix.baselibrary.utils.dataStore
import com.pelvirix.baselibrary.utils.property.PropertyUtils
import com.pelvirix.baselibrary.view.ToolAlertDialog
import com.pelvirix.baselibrary.view.web.LoadWebViewActivity
import com.pelvirix.elife.R
import com.pelvirix.elife.databinding.FragmentSettingBinding
import com.pelvirix.elife.ui.main.vm.MainViewModel
import com.pelvirix.elife.viewext.adaptSettingLayout
import com.pelvirix.elife.viewext.applySettingTheme
import com.pelvirix.networklibrary.http.RetrofitManager
import com.umeng.analytics.MobclickAgent
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * @description 设置
 */
class SettingFragment : BaseFragment<FragmentSettingBinding>() {

    /**
     * Scoped to the host activity, so a versionUpgradeLiveEvent raised there is seen by this
     * fragment.
     */
    private val mainViewModel by activityViewModels<MainViewModel>()
    /**
     * Lazy, so the dialog is only built on the first logout tap, when the fragment is attached and
     * mContext can supply a context.
     */
    private val toolAlertDialog by lazy { ToolAlertDialog(mContext) }

    override fun initView() {
        hideKeyboard()
        initTitleBar()
        titleBar_title_tv.text = resources.getString(R.string.setting)
    }

    override fun initListener() {
        binding.adaptSettingLayout()
        // The environment-config row is hidden here, but initTheme still gives it a click
        // listener, so it only navigates if the view is shown again.
        binding.btnEnvironmentConfig.hideView()
    }

    override fun onThemeChanged(appTheme: AppTheme) {
        // The cast requires every theme passed in to be a MyAppTheme; any other AppTheme throws
        // ClassCastException.
        val theme = appTheme as MyAppTheme
        // context is null once the fragment is detached, and then no theme is applied.
        context?.let { binding.applySettingTheme(it, theme) }
    }

    /**
     * Both the DataStore read and the bus observer share this mapping: 0 gives the follow-system
     * text, 1 gives activated, and any other value, such as 2 or -1, gives closed.
     */
    private fun getThemeName(themeKey: Int) = when (themeKey) {
        0 -> resources.getString(R.string.followTheSystem)
        1 -> resources.getString(R.string.activated)
        else -> resources.getString(R.string.closed)
    }

    override fun initTheme() {
        binding.linDarkModel.setOnClickListener {
            findNavControllerForFragment().navigateWithInterval(R.id.action_setThemeFragment)
        }
        binding.lineAccountSecurity.setOnClickListener {
            findNavControllerForFragment().navigateWithInterval(R.id.action_accountSecurityFragment)
        }
        binding.linNotification.setOnClickListener {
            findNavControllerForFragment().navigateWithInterval(R.id.action_notificationFragment)
        }
        binding.linFeedback.setOnClickListener {
            findNavControllerForFragment().navigateWithInterval(R.id.action_feedbackFragment)
        }
        binding.linAbout.setOnClickListener {
            findNavControllerForFragment().navigateWithInterval(R.id.action_aboutUsFragment)
        }
        binding.linLoginOut.setOnClickListener {
            // The block is handed to the dialog, so none of the sign-off steps run when the row
            // itself is tapped.
            toolAlertDialog.showMessageDialog(resources.getString(R.string.areYouSureToLogOut), true) {
                // 退出登录设置
                MobclickAgent.onProfileSignOff()
                // Stored login data is cleared before RetrofitManager is reset, and only then is 0
                // posted to "checkMallHome" for its observers.
                ConstantObj.clearWithNotFirstLogin.invoke()
                RetrofitManager.reset()
                LiveDataBus.getInstance().obtainEvent("checkMallHome", Int::class.java).postValue(0)
            }
        }
        binding.btnEnvironmentConfig.setOnClickListener {
            findNavControllerForFragment().navigateWithInterval(R.id.action_environmentConfigFragment)
        }
        binding.lineUserAgreement.setOnClickListener {
            // Each web row uses the same extras: the page title goes under "titleName", and
            // "webUrl" is the API resource base with a relative page path appended, here
            // "agreement/treaty.html".
            val intent = Intent(mContext, LoadWebViewActivity::class.java)
            val bundle = Bundle()
            // Unlike the other three web rows, this title string comes from the base library's
            // resources.
            bundle.putString("titleName", resources.getString(com.pelvirix.baselibrary.R.string.userAgreement))
            bundle.putString("webUrl", PropertyUtils.getApiResourceUrl() + "agreement/treaty.html")
            intent.putExtras(bundle)
            startActivity(intent)
        }
        binding.linePrivacyPolicy.setOnClickListener {
            val intent = Intent(mContext, LoadWebViewActivity::class.java)
            val bundle = Bundle()
            bundle.putString("titleName", resources.getString(R.string.privacyPolicy))
            bundle.putString("webUrl", PropertyUtils.getApiResourceUrl() + "agreement/clause.html")
            intent.putExtras(bundle)
            startActivity(intent)
        }
        binding.lineDescriptionPermissions.setOnClickListener {
            val intent = Intent(mContext, LoadWebViewActivity::class.java)
            val bundle = Bundle()
            bundle.putString("titleName", resources.getString(R.string.descriptionPermissions))
            bundle.putString("webUrl", PropertyUtils.getApiResourceUrl() + "agreement/descriptionofpermissions.html")
            intent.putExtras(bundle)
            startActivity(intent)
        }
        binding.lineThirdPartySdk.setOnClickListener {
            val intent = Intent(mContext, LoadWebViewActivity::class.java)
            val bundle = Bundle()
            bundle.putString("titleName", resources.getString(R.string.thirdPartySdk))
            bundle.putString("webUrl", PropertyUtils.getApiResourceUrl() + "agreement/thirdpartysdk.html")
            intent.putExtras(bundle)
            startActivity(intent)
        }

        // This observer handles theme changes made after the first read, for example on the theme
        // screen. A null value is treated as 0.
        LiveDataBus.getInstance().obtainEvent("spThemeKey", Int::class.java).observe(this) {
            binding.tvModeName.text = getThemeName(it ?: 0)
        }
        // Any emission shows the red tip, and nothing in this fragment hides it again.
        mainViewModel.versionUpgradeLiveEvent.observe(this) {
            binding.ivRedTip.showView()
        }
    }

    override fun initViewModel() {
        lifecycleScope.launch {
            // A missing key maps to 0. first() takes the current stored value and stops
            // collecting, so this is a single read and later changes come only through the bus
            // observer.
            val themeKey = mContext.dataStore.data
                .map {
                    it[intPreferencesKey("spThemeKey")] ?: 0
                }
                .first()
            binding.tvModeName.text = getThemeName(themeKey)
        }
    }

    /**
     * Nothing to load; the theme label is handled in initViewModel.
     */
    override fun initData() {}
}
