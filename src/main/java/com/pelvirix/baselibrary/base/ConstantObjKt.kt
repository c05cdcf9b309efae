/*
 * Shares one UnPeekLiveData<Int>, built by its Builder on first access to refreshPersonalData.
 */
package com.pelvirix.baselibrary.base

import com.pelvirix.baselibrary.bus.UnPeekLiveData

val refreshPersonalData: UnPeekLiveData<Int> by lazy {
    UnPeekLiveData.Builder<Int>()
        .setAllowNullValue(false)
        .create()
}
