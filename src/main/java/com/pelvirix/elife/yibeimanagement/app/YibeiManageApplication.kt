/*
 * Application subclass that enables MultiDex, exposes itself through instance and hands library
 * setup to a new BasicLibApplication.
 */
package com.pelvirix.elife.yibeimanagement.app

import android.app.Application
import android.content.Context

import androidx.multidex.MultiDex

import com.pelvirix.baselibrary.base.AbstractApplication
import com.pelvirix.baselibrary.base.BasicLibApplication

class YibeiManageApplication : AbstractApplication() {
    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        // This runs after super, because MultiDex needs the base context to be attached first.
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
         * Reading this before onCreate assigns it throws UninitializedPropertyAccessException.
         */
        lateinit var instance: YibeiManageApplication
            private set
    }

}
