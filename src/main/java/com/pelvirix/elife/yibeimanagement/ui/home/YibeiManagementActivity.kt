/*
 * Hosts a navigation graph in host_fragment, hands the launching intent's "Yibei" string extra to
 * other components through a LiveDataBus event of the same name, and takes over back presses. A
 * back press at the yibeiManagementFragment destination, or with no destination, closes the
 * activity; anywhere else it steps back one level in the graph.
 */
package com.pelvirix.elife.yibeimanagement.ui.home

import androidx.activity.OnBackPressedCallback
import androidx.navigation.Navigation
import com.pelvirix.baselibrary.base.BaseActivity
import com.pelvirix.baselibrary.bus.LiveDataBus
import com.pelvirix.baselibrary.utils.animatedthememanager.AppTheme
import com.pelvirix.elife.yibeimanagement.R
import com.pelvirix.elife.yibeimanagement.databinding.ActivityYibeiManagementBinding

class YibeiManagementActivity : BaseActivity<ActivityYibeiManagementBinding>() {

    override fun initViews() {
    }

    override fun getInitialTheme(): AppTheme = getAppTheme()

    override fun onAppThemeChanged(appTheme: AppTheme) {
    }

    override fun initObservers() {
        // postValue hands the value over asynchronously, and a missing extra is posted as null.
        LiveDataBus.getInstance()
            .obtainEvent("Yibei", String::class.java)
            .postValue(intent.getStringExtra("Yibei"))
    }

    override fun initData() {
        // 处理返回上一页面事件
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {

                val controller = Navigation.findNavController(
                    this@YibeiManagementActivity,
                    R.id.host_fragment
                )
                // The start fragment, or no destination at all, means there is nowhere left to go
                // back to, so the activity finishes instead of popping.
                if ((controller.currentDestination == null || controller.currentDestination!!.id == R.id.yibeiManagementFragment)) {
                    finish()
                } else {
                    controller.navigateUp()
                }
            }
        })
    }

    override fun initParams() {
    }

    override fun initListeners() {
    }

}
