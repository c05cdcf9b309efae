/*
 * Keeps a process-wide stack of live activities so screens can be finished in bulk or by class.
 * The stack is created only by the first getInstance call, and every other method dereferences it
 * with !!, so getInstance must run before any of them. Activities enter through addActivity and
 * leave through finishActivity or removeActivity; the finishing methods call finish() before
 * dropping the stack entry.
 */
package com.pelvirix.baselibrary.utils

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent

import java.util.Stack

class ActivityManager {

    //一个批量管理activity的类
    companion object {
        private var instance: ActivityManager? = null
        private var activityStack: Stack<Activity>? = null
        @Synchronized
        fun getInstance(): ActivityManager? {
            if (instance == null) {
                instance = ActivityManager()
                activityStack = Stack()
            }
            return instance
        }

    }

    /**
     * 检查有无当前Activity
     *
     * @param clz 类名
     * @return true,已存在Activity;反之不存在。
     */
    fun hasActivity(clz: Class<*>): Boolean {
        var hasActivity: Boolean? = false
        // Compares exact classes, so a subclass of clz does not count.
        for (activity in activityStack!!) {
            if (activity.javaClass == clz) {
                hasActivity = true
                break
            }
        }
        return hasActivity!!
    }

    // 结束指定的Activity
    fun finishActivity(activity: Activity?) {
        if (activity != null) {
            activity.finish()
            activityStack!!.remove(activity)
        }
    }


    // 结束指定类名的Activity
    fun finishActivityByClass(clz: Class<*>) {
        for (activity: Activity? in activityStack!!) {
            if (activity!!.javaClass == clz) {
                // Only the first match from the bottom is finished; returning at once also keeps
                // the loop from going on over the stack it just changed.
                finishActivity(activity)
                return
            }
        }
    }

    // 结束所有Activity
    fun finishAllActivities() {
        for (activity: Activity? in activityStack!!) {
            if (activity != null) {
                activity.finish()
            }
        }
        activityStack!!.clear()
    }

    /**
     * 返回到某个界面
     *
     * @param cls 所要返回的界面类名
     */
    fun backToActivity(
        mContext: Context,
        cls: Class<*>,
        isIncludeSelf: Boolean = false
    ): Boolean {
        var isBack = false
        if (hasActivity(cls)) {
            // Walks from the top down, finishing every activity above the target; with [A, B, C]
            // and cls A, C and B are finished and true is returned, and A is finished too only
            // when isIncludeSelf is set.
            for (i in activityStack!!.size - 1 downTo 0) {
                val activity: Activity = activityStack!![i]
                if (activity.javaClass == cls) {
                    if (isIncludeSelf) {
                        finishActivity(activity)
                    }
                    isBack = true
                    break
                } else {
                    finishActivity(activity)
                }
            }
        } else {
            // When no such activity is open a new one is started and false is returned.
            mContext.startActivity(Intent(mContext, cls))
        }
        return isBack
    }

    fun exitToLogin(mContext: Context) {
        finishAllActivities() //结束所有界面
        val intent = Intent()
        // The login screen is started by its full class name in this app's package, with NEW_TASK
        // since the stack has just been emptied and mContext may not be an Activity.
        intent.component = ComponentName(
            mContext.packageName,
            "com.pelvirix.elife.networkauthorization.ui.login.LoginActivity"
        )
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        mContext.startActivity(intent)
    }

    /**
     * 方法说明: 增加Activity到堆栈
     */
    fun addActivity(activity: Activity) {
        activityStack!!.add(activity)
    }




    /**
     * 方法说明: 获取堆栈实例
     */
    fun getActivityStack(): Stack<Activity> {
        return activityStack!!
    }

    /**
     * 方法说明: 从堆栈中移除Activity
     */
    fun removeActivity(activity: Activity) {
        activityStack!!.remove(activity)
    }


}
