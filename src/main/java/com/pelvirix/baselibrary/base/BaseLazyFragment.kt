package com.pelvirix.baselibrary.base

import androidx.viewbinding.ViewBinding

/**
 * 懒加载对象
 *
 */
abstract class BaseLazyFragment<VB : ViewBinding> : BaseFragment<VB>() {

  @JvmField var isLoaded = false

    override fun onResume() {
        super.onResume()
        // The flag is set before lazyLoad, so it runs on the first resume only; setLoaded(false)
        // makes it run again.
        if (!isLoaded()) {
            setLoaded(true)
            lazyLoad()
        }
    }

    // A pager or navigation that restores this page builds a new view, which loads again.
    override fun onDestroyView() {
        super.onDestroyView()
        setLoaded(false)
    }

    abstract fun lazyLoad() //加载数据


    open fun isLoaded(): Boolean {
        return isLoaded
    }


    open fun setLoaded(loaded: Boolean) {
        isLoaded = loaded
    }
}
