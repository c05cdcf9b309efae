package com.pelvirix.baselibrary.base

import com.pelvirix.baselibrary.utils.DataStoreUtils
import kotlinx.coroutines.runBlocking

// Reads the stored coupon flag synchronously from the DataStore.
internal object IsDisCouponLookup : () -> Boolean {
    override fun invoke(): Boolean {
        // Blocks the calling thread until the stored flag is read, so callers wait synchronously.
        return runBlocking {
            DataStoreUtils.get<Boolean>(
                BasicLibApplication.getInstance(),
                ConstantObj.disCouponPage
            )
        }
    }
}
