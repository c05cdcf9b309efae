/*
 * Installs MultiDex while attaching the base context. onCreate then stores the instance in a
 * companion singleton and passes the application to a new BasicLibApplication for its setup.
 */
package com.pelvirix.elife.integralmanage.app

import android.app.Application
import android.content.Context
import androidx.multidex.MultiDex
import com.pelvirix.baselibrary.base.AbstractApplication
import com.pelvirix.baselibrary.base.BasicLibApplication

class IntegralManageApplication : AbstractApplication() {



    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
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

    companion object {
        /**
         * Set only in onCreate. Calling getInstance before onCreate has run throws
         * UninitializedPropertyAccessException.
         */
        private lateinit var instance: IntegralManageApplication
        fun getInstance(): IntegralManageApplication {
            return instance
        }
    }
}
