/*
 * Sets up the app process: attachBaseContext installs MultiDex before onCreate runs, then onCreate
 * publishes the instance and initialises the base library with this Application. Each init method
 * builds a new BasicLibApplication and delegates to it.
 */
package com.pelvirix.elife.ordermanagement.app

import android.app.Application
import android.content.Context
import androidx.multidex.MultiDex
import com.pelvirix.baselibrary.base.AbstractApplication
import com.pelvirix.baselibrary.base.BasicLibApplication

class OrderManagementApplication : AbstractApplication() {
    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        MultiDex.install(this)
    }

    override fun onCreate() {
        super.onCreate()
        OrderManagementApplication.instance = this
        initWithApplication(this)
    }

    override fun init() {
        BasicLibApplication().init()
    }

    override fun initWithApplication(application: Application?) {
        BasicLibApplication().initWithApplication(application)
    }

    companion object {
        /**
         * Reading this before onCreate has run throws UninitializedPropertyAccessException.
         */
        lateinit var instance: OrderManagementApplication
            private set
    }
}
