/*
 * Sets up the application process by installing MultiDex, storing the instance as a static
 * singleton in onCreate, and handing library setup to a new BasicLibApplication.
 */
package com.pelvirix.elife.discountmanage.app

import android.app.Application
import android.content.Context

import androidx.multidex.MultiDex

import com.pelvirix.baselibrary.base.AbstractApplication
import com.pelvirix.baselibrary.base.BasicLibApplication

class DiscountManageApplication : AbstractApplication(){
    companion object {
        /**
         * Assigned only in onCreate, so reading it earlier throws
         * UninitializedPropertyAccessException.
         */
        lateinit var instance: DiscountManageApplication
            private set
    }

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        // Runs in attachBaseContext so that secondary dex files are loaded before onCreate touches
        // any class in them.
        MultiDex.install(this)
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        initWithApplication(this)
    }

    override fun init(){
        BasicLibApplication().init()
    }

    override fun initWithApplication(application: Application?) {
        BasicLibApplication().initWithApplication(application)
    }
}
