/*
 * Launch screen that reads the "notFirstLogin" flag from DataStore to choose the startup path.
 * When the flag is unset, a service-rule dialog is shown: its first callback finishes the
 * activity, and its second stores the flag, initializes the application and shows three
 * LaunchPagerFragment pages in a ViewPager2. When the flag is set, the image is shown for two
 * seconds and MainActivity then starts. The "extMap" and "extMapPosition" intent extras are passed
 * on to whichever path runs.
 */
package com.pelvirix.elife.ui

import android.content.Intent
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.pelvirix.baselibrary.base.BaseActivity
import com.pelvirix.baselibrary.hideView
import com.pelvirix.baselibrary.setActivityFragmentAdapter
import com.pelvirix.baselibrary.showView
import com.pelvirix.baselibrary.utils.DataStoreUtils
import com.pelvirix.baselibrary.utils.animatedthememanager.AppTheme
import com.pelvirix.baselibrary.utils.dataStore
import com.pelvirix.baselibrary.utils.property.PropertyUtils
import com.pelvirix.baselibrary.view.ToolAlertDialog
import com.pelvirix.elife.base.BaseApplication
import com.pelvirix.elife.databinding.ActivityLaunchPageBinding
import com.pelvirix.elife.ui.fragment.launchpager.LaunchPagerFragment
import com.pelvirix.elife.ui.main.MainActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class LaunchPageActivity : BaseActivity<ActivityLaunchPageBinding>() {
    /**
     * Held so onDestroy can dismiss the dialog; stays null when the flag was already set.
     */
    private var dialog: ToolAlertDialog? = null

    override fun initParams() {
        setStatusBackTextColor(false, true)
    }

    override fun initViews() {

    }

    override fun initObservers() {

    }

    override fun initListeners() {

    }


    override fun initData() {
        PropertyUtils.loadEnvironmentProperties(mContext)
        lifecycleScope.launch {
            // "notFirstLogin" is only set once the service rules have been accepted
            val flow = mContext.dataStore.data.map { preferences ->
                preferences[booleanPreferencesKey("notFirstLogin")] ?: false
            }
            // first() suspends until DataStore emits the stored preferences once, so the check
            // runs a single time instead of reacting to later changes.
            val value=flow.first()
            if(!value){
                dialog= ToolAlertDialog(this@LaunchPageActivity)
                dialog?.showServiceRuleDialog(
                    {
                        finish()
                    },
                    {
                        showLaunchContent(true)
                    }
                )
            }else{
                showLaunchContent()
            }
        }
    }

    override fun getInitialTheme(): AppTheme {
        return getAppTheme()
    }

    override fun onAppThemeChanged(appTheme: AppTheme) {
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismisses a dialog that is still open when the activity is destroyed, for example after
        // finish() from its first callback.
        dialog?.dismissSimpleDialog()
    }

    private fun startMainActivity(){
        val intent = Intent(mContext, MainActivity::class.java)
        intent.putExtra("extMap", this.intent?.getStringExtra("extMap"))
        intent.putExtra("extMapPosition", this.intent?.getIntExtra("extMapPosition", 0))
        startIntentAndFinish(intent)
    }

    private fun showLaunchContent(isFirst:Boolean = false){
        lifecycleScope.launch {
            // Written on both paths; when the flag is already true this rewrites the same value.
            DataStoreUtils.putData(mContext, "notFirstLogin", true)
            // Application initialization runs only after the rules were accepted now or on an
            // earlier launch.
            BaseApplication.getInstance().init()
            if(isFirst){
                binding.viewPager2.showView()
                binding.imageView.hideView()
                // Pages 0, 1 and 2 each receive the same extras, with "extMapPosition" falling
                // back to 0 when absent.
                val fragmentList = arrayListOf<Fragment>(
                    LaunchPagerFragment.newInstance(
                        0,
                        intent?.getStringExtra("extMap"),
                        intent?.getIntExtra("extMapPosition", 0)
                    ), LaunchPagerFragment.newInstance(
                        1,
                        intent?.getStringExtra("extMap"),
                        intent?.getIntExtra("extMapPosition", 0)
                    ), LaunchPagerFragment.newInstance(
                        2,
                        intent?.getStringExtra("extMap"),
                        intent?.getIntExtra("extMapPosition", 0)
                    )
                )
                binding.viewPager2.setActivityFragmentAdapter(this@LaunchPageActivity, fragmentList)
            }else{
                binding.viewPager2.hideView()
                binding.imageView.showView()
                // lifecycleScope cancels this delay if the activity is destroyed, so MainActivity
                // is not started afterwards.
                delay(2000)
                startMainActivity()
            }
        }
    }
}
