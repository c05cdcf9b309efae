/*
 * Hosts a navigation host and takes over the back button, so back presses step up through its
 * destinations and only close the activity from the start destination or when no destination is
 * set. setSystemInvadeBlack is first called with true during setup, then on each theme change with
 * true unless the new theme is a NightTheme.
 */
package com.pelvirix.elife.withdrawalmanagement.ui.home

import androidx.activity.OnBackPressedCallback
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.pelvirix.baselibrary.base.BaseActivity
import com.pelvirix.baselibrary.themes.MyAppTheme
import com.pelvirix.baselibrary.themes.NightTheme
import com.pelvirix.baselibrary.utils.animatedthememanager.AppTheme
import com.pelvirix.elife.withdrawalmanagement.R
import com.pelvirix.elife.withdrawalmanagement.databinding.ActivityWithdrawalManagementBinding

class WithdrawalManagementActivity: BaseActivity<ActivityWithdrawalManagementBinding>() {

    override fun getInitialTheme(): AppTheme {
        return getAppTheme()
    }

    override fun onAppThemeChanged(appTheme: AppTheme) {
        // The cast throws if the theme passed in is not a MyAppTheme.
        val myAppTheme = appTheme as MyAppTheme
        setSystemInvadeBlack(isBlack = !(myAppTheme is NightTheme))
    }

    override fun initParams() {
        // Runs before any theme change arrives, so the first call always passes true.
        setSystemInvadeBlack(isBlack = true)
    }

    override fun initViews() {

    }

    override fun initListeners() {

    }

    override fun initData() {
        // Registered with this activity as the lifecycle owner and enabled from the start, so it
        // handles every back press while the activity lives.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // The controller is looked up on each press, not kept in a field.
                val navHostFragment: NavController = Navigation.findNavController(this@WithdrawalManagementActivity, R.id.host_fragment)
                val currentDestinationId = navHostFragment.currentDestination?.id

                // Navigate up inside the nested graph; leave the activity from its start screen
                if (currentDestinationId != null && currentDestinationId != R.id.withdrawalManagementFragment) {
                    navHostFragment.navigateUp()
                    return
                }
                // Reached both from the start destination and when the current destination is
                // null.
                finish()
            }

        })
    }

    override fun initObservers() {

    }

}
