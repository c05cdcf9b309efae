/*
 * Hosts order management navigation and handles the launch intent and the back key. initObservers
 * reads the orderManageChangePage page index from the intent and posts it to the LiveDataBus event
 * of the same name for whichever observer listens. initData registers a back callback that looks
 * up the nav controller at R.id.host_fragment. Inside the graph, back steps up one destination. At
 * orderManagementFragment, back signals a personal-data refresh, returns to the main activity and
 * main fragment through the manager singletons, and posts a loginCheck event.
 */
package com.pelvirix.elife.ordermanagement.ui.home

import androidx.activity.OnBackPressedCallback
import androidx.navigation.Navigation

import com.pelvirix.baselibrary.base.BaseActivity
import com.pelvirix.baselibrary.base.refreshPersonalData
import com.pelvirix.baselibrary.bus.LiveDataBus
import com.pelvirix.baselibrary.utils.ActivityManager
import com.pelvirix.baselibrary.utils.FragmentManager
import com.pelvirix.baselibrary.utils.animatedthememanager.AppTheme
import com.pelvirix.elife.ordermanagement.R
import com.pelvirix.elife.ordermanagement.databinding.ActivityOrderManagementBinding

/**
 *  订单管理
 * */
class OrderManagementActivity : BaseActivity<ActivityOrderManagementBinding>() {

    override fun initParams() {
    }

    override fun initViews() {
    }

    override fun initListeners() {
    }

    override fun initObservers() {
        // Falls back to 0 when the intent has no orderManageChangePage extra.
        val orderNavigationType = intent.getIntExtra("orderManageChangePage", 0)
        val orderManageChangePage = LiveDataBus.getInstance().obtainEvent("orderManageChangePage", Int::class.java)
        // postValue hands the value to the main thread asynchronously, so observers receive it
        // after this method returns.
        orderManageChangePage.postValue(orderNavigationType)
    }

    override fun getInitialTheme(): AppTheme {
        return getAppTheme()
    }

    override fun onAppThemeChanged(appTheme: AppTheme) {

    }

    override fun initData() {
        initBackPress()
    }

    /**
     * 处理物理返回键点击
     */
    private fun initBackPress() {
        // 添加返回事件回调
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // 有可能存在fragment跳转，需处理
                val navHostController = Navigation.findNavController(this@OrderManagementActivity, R.id.host_fragment)
                // 判断是否能跳转
                if(navHostController.currentDestination != null && navHostController.currentDestination!!.id != R.id.orderManagementFragment) {
                    navHostController.navigateUp()
                    return
                }

                // 通知刷新用户信息
                refreshPersonalData.value = 0
                val manager: ActivityManager? = ActivityManager.getInstance()
                // 返回到首页
                manager?.backToActivity(this@OrderManagementActivity, Class.forName("com.pelvirix.elife.ui.main.MainActivity"))
                val fragmentManager: FragmentManager? = FragmentManager.getInstance()
                fragmentManager?.backToFragment(Class.forName("com.pelvirix.elife.ui.fragment.MainFragment"))
                // Posts the value 3 on the loginCheck event after the main activity and main
                // fragment have been restored.
                LiveDataBus.getInstance().obtainEvent("loginCheck", Int::class.java).postValue(3)
            }
        })
    }

}
