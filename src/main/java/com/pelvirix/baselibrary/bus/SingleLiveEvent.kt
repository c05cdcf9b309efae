/*
 * Hands each value passed to setValue to one observer callback only: setValue raises a shared
 * pending flag, and the first wrapped observer to run clears it with compareAndSet and receives
 * the value, while later ones skip it.
 */
package com.pelvirix.baselibrary.bus

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

open class SingleLiveEvent<T> : MutableLiveData<T>() {
    private val pending = AtomicBoolean(false)
    private fun dispatch(observer: Observer<in T?>, it: T?) {
        if (pending.compareAndSet(true, false)) {
            observer.onChanged(it)
        }
    }

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T?>) {
        if (hasActiveObservers()) {
        }
        // Observe the internal MutableLiveData
        super.observe(owner) { t -> dispatch(observer, t) }
    }

    @MainThread
    override fun setValue(t: T?) {
        pending.set(true)
        super.setValue(t)
    }

    @MainThread
    fun clearValue() {
        pending.set(false)
        // pending is cleared first, so this null reaches no observer.
        super.setValue(null)
    }

    companion object {
        private const val TAG = "SingleLiveEvent"
    }
}
