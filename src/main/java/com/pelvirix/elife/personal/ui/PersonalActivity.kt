/*
 * Hosts a navigation graph in host_fragment and takes over the back button: each press moves up
 * the navigation stack, and the activity finishes once personalHomeFragment is showing. The other
 * BaseActivity hooks are left empty.
 */
package com.pelvirix.elife.personal.ui

import androidx.activity.OnBackPressedCallback
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.Navigation
import com.pelvirix.baselibrary.base.BaseActivity
import com.pelvirix.baselibrary.utils.animatedthememanager.AppTheme
import com.pelvirix.elife.personal.R
import com.pelvirix.elife.personal.databinding.ActivityPersonalBinding

class PersonalActivity :
    BaseActivity<ActivityPersonalBinding>() {

    override fun getInitialTheme(): AppTheme = getAppTheme()

    override fun onAppThemeChanged(appTheme: AppTheme) {

    }

    override fun initObservers() {
    }

    override fun initData() {

        // The callback is tied to this activity's lifecycle and starts enabled, so it replaces the
        // default back behaviour. The controller is looked up again on every press.
        onBackPressedDispatcher.addCallback(this, object :
            OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val controller: NavController =
                    Navigation.findNavController(
                        this@PersonalActivity,
                        R.id.host_fragment
                    )
                if (controller.currentDestination != null) {
                    val currentDestination: NavDestination = controller.currentDestination!!

                    // Any destination other than home goes up one level. On home, or with no
                    // current destination, the activity closes.
                    if (currentDestination.id != R.id.personalHomeFragment) {
                        controller.navigateUp()
                    } else {
                        finish()
                    }

                } else {
                    //没有当前Fragment的目的地
                    finish()
                }
            }
        })
    }

    override fun initViews() {
    }

    override fun initParams() {
    }

    override fun initListeners() {
    }
}
