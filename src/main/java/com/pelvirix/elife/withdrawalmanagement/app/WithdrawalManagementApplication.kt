/*
 * Application for the withdrawal module: it installs MultiDex, stores itself as instance, and
 * hands startup to a BasicLibApplication.
 */
package com.pelvirix.elife.withdrawalmanagement.app

import android.app.Application
import android.content.Context
import androidx.multidex.MultiDex
import com.pelvirix.baselibrary.base.AbstractApplication
import com.pelvirix.baselibrary.base.BasicLibApplication

class WithdrawalManagementApplication : AbstractApplication()  {
    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        // This runs in attachBaseContext so the secondary dex files load before onCreate.
        MultiDex.install(this)
    }

    /**
     * instance is lateinit, so reading it before onCreate assigns it throws.
     */
    companion object {
        /**
         * 单例模式
         */
        lateinit var instance: WithdrawalManagementApplication
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        initWithApplication(this)
    }

    override fun init() {
        BasicLibApplication().apply {
            init()
        }
    }

    override fun initWithApplication(application: Application?) {
        BasicLibApplication().apply {
            initWithApplication(application)
        }
    }
}
