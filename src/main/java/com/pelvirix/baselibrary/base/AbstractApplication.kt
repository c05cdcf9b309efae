/*
 * Application base on MultiDexApplication that requires subclasses to supply two setup hooks, one
 * taking an Application.
 */
package com.pelvirix.baselibrary.base

import android.app.Application
import androidx.multidex.MultiDexApplication

abstract class AbstractApplication : MultiDexApplication() {
    /**
     * 初始化
     */
    abstract fun initWithApplication(application: Application?)

    /**
     * 初始化
     */
    abstract fun init()
}
