/*
 * Keeps the running application in a static field and hands library setup to new
 * BasicLibApplication objects. onCreate stores the instance before initialising, so getInstance
 * throws if it is called before onCreate.
 */
package com.pelvirix.elife.personal.app

import android.app.Application
import android.content.Context
import androidx.multidex.MultiDex
import com.pelvirix.baselibrary.base.AbstractApplication
import com.pelvirix.baselibrary.base.BasicLibApplication

class PersonalApplication : AbstractApplication() {
    companion object {
        private lateinit var instance: PersonalApplication

        fun getInstance(): PersonalApplication {
            return instance
        }
    }

    /**
     * MultiDex.install runs after super.attachBaseContext so that the base context is already
     * attached.
     */
    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)

        /**
         * 解决5.0以下运行方法数超过64k的问题
         */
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
}
