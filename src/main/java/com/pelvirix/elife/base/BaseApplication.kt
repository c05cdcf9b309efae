package com.pelvirix.elife.base

import android.app.Application
import android.content.Context
import androidx.multidex.MultiDex
import com.pelvirix.baselibrary.base.AbstractApplication
import com.pelvirix.baselibrary.base.BasicLibApplication
import com.pelvirix.baselibrary.utils.property.PropertyUtils

class BaseApplication : AbstractApplication() {
    companion object {
        /**
         * Throws if read before onCreate has run.
         */
        private lateinit var application: BaseApplication

        val instance: BaseApplication
            @JvmName("instance") get() = application

        fun getInstance(): BaseApplication {
            return application
        }
    }

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        MultiDex.install(this)
    }

    override fun onCreate() {
        super.onCreate()
        application = this
        initWithApplication(this)
        // Every entry point (launcher, push, process restore) needs the base URLs before the
        // first Retrofit client is built.
        PropertyUtils.loadEnvironmentProperties(this)
    }

    /**
     * SDK init; LaunchPageActivity calls it only after the service rules were accepted.
     */
    override fun init() {
        BasicLibApplication().init()
    }

    override fun initWithApplication(application: Application?) {
        BasicLibApplication().initWithApplication(application)
    }
}
