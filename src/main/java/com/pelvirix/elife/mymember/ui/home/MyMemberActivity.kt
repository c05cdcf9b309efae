/*
 * Hosts a navigation host and takes over the system back press while the activity's lifecycle
 * lasts. Back pops one navigation level, except on myMemberHomeFragment or when no destination is
 * set; in those cases the activity finishes. The initial theme comes straight from getAppTheme(),
 * and every other init hook and the theme-change hook are left empty, so nothing here reacts to a
 * theme change.
 */
package com.pelvirix.elife.mymember.ui.home

import androidx.activity.OnBackPressedCallback
import androidx.navigation.Navigation
import com.pelvirix.baselibrary.base.BaseActivity
import com.pelvirix.baselibrary.utils.animatedthememanager.AppTheme
import com.pelvirix.elife.mymember.R
import com.pelvirix.elife.mymember.databinding.ActivityMyMemberBinding

class MyMemberActivity : BaseActivity<ActivityMyMemberBinding>() {

    override fun getInitialTheme(): AppTheme {
        return getAppTheme()
    }

    override fun onAppThemeChanged(appTheme: AppTheme) {
    }

    override fun initParams() {
    }

    override fun initViews() {
    }

    override fun initListeners() {
    }

    override fun initObservers() {
    }

    override fun initData() {
        // Constructed enabled (true), so while it is registered this callback receives back
        // presses instead of the default finish-on-back behaviour.
        var onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Looked up on each press from R.id.host_fragment rather than cached, so it
                // reflects whatever destination is current at that moment.
                val navController = Navigation.findNavController(
                    this@MyMemberActivity, R.id.host_fragment
                )

                // 不在会员首页时返回上一页，否则关闭页面
                if (navController.currentDestination != null && navController.currentDestination!!.id != R.id.myMemberHomeFragment) {
                    // Pops one entry from the navigation back stack; the activity stays open.
                    navController.navigateUp()
                } else {
                    // Reached both on the member home destination and when currentDestination is
                    // null.
                    finish()
                }
            }
        }
        // 注册回调
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }
}
