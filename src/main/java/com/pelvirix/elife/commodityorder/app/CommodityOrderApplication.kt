/*
 * Boots this module's Application by installing MultiDex, storing itself as the process-wide
 * instance and delegating setup to a BasicLibApplication.
 */
package com.pelvirix.elife.commodityorder.app

import android.app.Application
import android.content.Context
import androidx.multidex.MultiDex
import com.pelvirix.baselibrary.base.AbstractApplication
import com.pelvirix.baselibrary.base.BasicLibApplication

class CommodityOrderApplication: AbstractApplication() {

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        // Runs right after super so that secondary dex files are loadable before any other classes
        // are used.
        MultiDex.install(this)
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        initWithApplication(this)
    }

    override fun init() {
        BasicLibApplication().init()
    }

    override fun initWithApplication(application: Application?) {
        BasicLibApplication().initWithApplication(application)
    }

    companion object{
        private lateinit var instance: CommodityOrderApplication

        /**
         * Throws UninitializedPropertyAccessException if called before onCreate has assigned
         * instance.
         */
        fun requireInstance():CommodityOrderApplication{
            return instance
        }
    }
}
