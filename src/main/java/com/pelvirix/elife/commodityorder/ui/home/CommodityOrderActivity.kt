/*
 * Hosts the commodity-order screens in the navigation host R.id.host_fragment, passes the
 * launching intent's productId to them through the LiveDataBus event "productId", and decides on
 * each back press whether to step back within the navigation graph or close the activity.
 */
package com.pelvirix.elife.commodityorder.ui.home

import androidx.activity.OnBackPressedCallback
import androidx.navigation.Navigation
import com.pelvirix.baselibrary.base.BaseActivity
import com.pelvirix.baselibrary.bus.LiveDataBus
import com.pelvirix.baselibrary.utils.animatedthememanager.AppTheme
import com.pelvirix.elife.commodityorder.R
import com.pelvirix.elife.commodityorder.databinding.ActivityCommodityOrderBinding

class CommodityOrderActivity : BaseActivity<ActivityCommodityOrderBinding>() {
    override fun getInitialTheme(): AppTheme = getAppTheme()

    override fun onAppThemeChanged(appTheme: AppTheme) {

    }

    override fun initViews() {
    }

    override fun initData() {
        // The callback is tied to this activity's lifecycle and is created enabled, so it handles
        // back presses unless a callback added later, such as one from a fragment, takes them
        // first.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val controller = Navigation.findNavController(this@CommodityOrderActivity, R.id.host_fragment)
                // Leave the activity from the detail page or when there is no destination
                if (controller.currentDestination != null &&
                    controller.currentDestination!!.id != com.pelvirix.elife.commodityorder.R.id.commodityDetailFragment
                ) {
                    controller.navigateUp()
                    return
                }
                finish()
            }
        })
    }

    override fun initParams() {
    }

    override fun initListeners() {
    }

    override fun initObservers() {
        // A missing extra is posted as 0, so any observer of "productId" gets a value even when
        // the launcher sent none.
        LiveDataBus.getInstance().obtainEvent("productId", Int::class.java)
            .postValue(intent.getIntExtra("productId", 0))
    }
}
