/*
 * Hosts the points-management screens in a navigation graph under host_fragment. It forwards the
 * launching intent's "Integral" string to other screens through the shared LiveDataBus "Integral"
 * event. It also routes back presses through the nav controller, so inner destinations pop before
 * the activity closes. The theme comes from getAppTheme() unchanged, and the other lifecycle hooks
 * are left empty.
 */
package com.pelvirix.elife.integralmanage.ui.home

import androidx.activity.OnBackPressedCallback
import androidx.navigation.Navigation
import com.pelvirix.baselibrary.base.BaseActivity
import com.pelvirix.baselibrary.bus.LiveDataBus
import com.pelvirix.baselibrary.utils.animatedthememanager.AppTheme
import com.pelvirix.elife.integralmanage.R
import com.pelvirix.elife.integralmanage.databinding.ActivityIntegralManageBinding

class IntegralManageActivity : BaseActivity<ActivityIntegralManageBinding>() {

    override fun initObservers() {
        // The value is whatever the intent carried under "Integral", so it is null when the
        // launcher set no such extra, and it is posted as is.
        LiveDataBus.getInstance().obtainEvent(
            "Integral",
            String::class.java
        ).postValue(intent.getStringExtra("Integral"))
    }

    override fun initViews() {

    }

    override fun getInitialTheme(): AppTheme {
        return getAppTheme()
    }

    override fun onAppThemeChanged(appTheme: AppTheme) {

    }

    override fun initData() {
        // Back steps up the nav graph; on the start screen it closes the activity
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    val navController = Navigation.findNavController(this@IntegralManageActivity, R.id.host_fragment)
                    // A null destination, or being on integralManageFragment, finishes the
                    // activity; any other destination pops one level up the graph.
                    if (navController.currentDestination != null
                        && navController.currentDestination!!.id != R.id.integralManageFragment
                    ) {
                        navController.navigateUp()
                    } else {
                        finish()
                    }
                }
            }
        )
    }

    override fun initParams() {

    }

    override fun initListeners() {

    }

}
