/*
 * Application entry for the collection module. It installs MultiDex before anything else runs,
 * keeps itself in a static instance during onCreate, and hands setup to the base library's
 * BasicLibApplication.
 */
package com.pelvirix.elife.mycollection.app

import android.app.Application
import android.content.Context
import androidx.multidex.MultiDex
import com.pelvirix.baselibrary.base.AbstractApplication
import com.pelvirix.baselibrary.base.BasicLibApplication

class MyCollectionApplication : AbstractApplication() {
    companion object {
        private lateinit var instance: MyCollectionApplication

        fun getInstance(): MyCollectionApplication {
            return instance
        }
    }

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        MultiDex.install(this)
    }

    override fun onCreate() {
        super.onCreate()
        // getInstance throws if it is called before this assignment, since instance is lateinit.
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
