/*
 * Application for the member module that passes initialization to a new BasicLibApplication and
 * publishes itself as instance. Android calls attachBaseContext, which installs MultiDex, before
 * onCreate, which stores instance and then runs initWithApplication.
 */
package com.pelvirix.elife.mymember.app

import android.app.Application
import android.content.Context
import androidx.multidex.MultiDex
import com.pelvirix.baselibrary.base.AbstractApplication
import com.pelvirix.baselibrary.base.BasicLibApplication

/**
 * 全局Application
 */
class MyMemberApplication : AbstractApplication() {
    companion object {
        /**
         * Reading this before onCreate has run throws UninitializedPropertyAccessException.
         */
        lateinit var instance: MyMemberApplication
            private set
    }

    override fun init() {
        BasicLibApplication().init()
    }

    override fun initWithApplication(application: Application?) {
        BasicLibApplication().initWithApplication(application)
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        initWithApplication(this)
    }

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        MultiDex.install(this)
    }
}
