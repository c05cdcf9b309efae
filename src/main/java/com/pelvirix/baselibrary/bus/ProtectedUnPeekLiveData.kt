/*
 * Delivers each set value at most once per ViewModelStore and never replays an already held value
 * to a store that starts observing. storeFlags maps a store's identity hash to whether it has
 * consumed the latest value; setValue clears all flags, and each wrapped observer sets its own
 * flag on delivery.
 */
package com.pelvirix.baselibrary.bus

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

open class ProtectedUnPeekLiveData<T> :  LiveData<T>() {

    private val storeFlags = HashMap<Int, Boolean>()

    /** 默认不允许发送null */
    var allowNullValue = false

    fun observeActivity(activity: AppCompatActivity, observer: Observer<in T>) {
        observeInternal(System.identityHashCode(activity.viewModelStore), activity, observer)
    }

    fun observeFragment(fragment: Fragment, observer: Observer<in T>) {
        observeInternal(System.identityHashCode(fragment.viewModelStore), fragment.viewLifecycleOwner, observer)
    }

    private fun observeInternal(storeId: Int, owner: LifecycleOwner, observer: Observer<in T>) {
        // A new store starts as consumed, so the current value is not replayed to it.
        if (storeFlags[storeId] == null) {
            storeFlags[storeId] = true
        }

        super.observe(owner) { t: T? ->
            val flag = storeFlags[storeId]!!
            if (!flag) {
                storeFlags[storeId] = true
                if (t != null || allowNullValue)
                    observer.onChanged(t as T)
            }
        }
    }

    /**
     * 将所有观察者标记为未消费后再设置值；不允许null时忽略null
     */
    override fun setValue(value: T?) {
        if (value != null || allowNullValue) {
            for (entry in storeFlags.entries) {
                entry.setValue(false)
            }
            super.setValue(value)
        }
    }

    fun clearValue() {
        // This goes straight to the parent, so flags are not reset and stores that already
        // consumed the last value ignore this null.
        super.setValue(null)
    }
}
