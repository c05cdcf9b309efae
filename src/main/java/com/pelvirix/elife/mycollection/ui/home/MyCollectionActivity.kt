/*
 * Hosts a navigation fragment and routes back presses through it; only initData does work, and the
 * starting theme comes from getAppTheme.
 */
package com.pelvirix.elife.mycollection.ui.home

import androidx.activity.OnBackPressedCallback
import androidx.navigation.Navigation
import com.pelvirix.baselibrary.base.BaseActivity
import com.pelvirix.baselibrary.utils.animatedthememanager.AppTheme
import com.pelvirix.elife.mycollection.R
import com.pelvirix.elife.mycollection.databinding.ActivityMyCollectionBinding

class MyCollectionActivity : BaseActivity<ActivityMyCollectionBinding>() {

    override fun initViews() {

    }

    override fun initObservers() {
    }

    override fun initParams() {
    }

    override fun initData() {
        // Enabled from the start and bound to this activity's lifecycle, so every back press lands
        // here.
        this.onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val navController = Navigation.findNavController(this@MyCollectionActivity, R.id.host_fragment)
                // Any destination other than myCollectionFragment pops one level; on
                // myCollectionFragment, or with no destination yet, the activity finishes.
                if (navController.currentDestination != null && navController.currentDestination?.id != R.id.myCollectionFragment
                ) {
                    navController?.navigateUp()
                } else {
                    finish()
                }
            }
        })
    }

    override fun initListeners() {
    }

    override fun onAppThemeChanged(appTheme: AppTheme) {

    }

    override fun getInitialTheme(): AppTheme = getAppTheme()

}
