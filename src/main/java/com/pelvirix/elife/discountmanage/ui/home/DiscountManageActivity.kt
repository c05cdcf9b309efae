/*
 * Hosts the discount-management fragments in a navigation host and handles the back action. Inside
 * the graph, back steps up one destination. From the start fragment, it writes false under the
 * disCouponPage key in DataStore and closes the activity. The theme comes from getAppTheme, and
 * the other setup hooks are empty.
 */
package com.pelvirix.elife.discountmanage.ui.home

import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import androidx.navigation.Navigation
import com.pelvirix.baselibrary.base.BaseActivity
import com.pelvirix.baselibrary.base.ConstantObj
import com.pelvirix.baselibrary.utils.DataStoreUtils
import com.pelvirix.baselibrary.utils.animatedthememanager.AppTheme
import com.pelvirix.elife.discountmanage.R
import com.pelvirix.elife.discountmanage.databinding.ActivityDiscountManageBinding
import kotlinx.coroutines.launch

class DiscountManageActivity : BaseActivity<ActivityDiscountManageBinding>() {

    override fun initViews() {
    }

    override fun onAppThemeChanged(appTheme: AppTheme) {
    }

    override fun getInitialTheme(): AppTheme = getAppTheme()

    override fun initObservers() {
    }

    override fun initListeners() {
        //返回键
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // 获取NavController
                val navController = Navigation.findNavController(this@DiscountManageActivity, R.id.host_fragment)
                //返回当前页面的目的地
                val currentDestination = navController.currentDestination
                // A null destination skips the start-fragment check and falls through to closing
                // the activity.
                if (currentDestination != null) {
                    //判断当前目的地是否为第一个Fragment
                    if (currentDestination.id != R.id.discountManageFragment) {
                        // Any destination other than discountManageFragment is popped, and the
                        // return keeps the activity open.
                        navController.navigateUp()
                        return
                    }
                }
                // The DataStore write runs in a coroutine on the activity's scope, and finish is
                // called right after launching it rather than after the write completes.
                lifecycleScope.launch {
                    DataStoreUtils
                        .putData(
                            mContext,
                            ConstantObj.disCouponPage,
                            false
                        )
                }
                finish()
            }
        })
    }


    override fun initParams() {
    }

    override fun initData() {
    }
}
