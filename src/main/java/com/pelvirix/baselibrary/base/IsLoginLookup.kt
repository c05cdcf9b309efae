package com.pelvirix.baselibrary.base

import com.pelvirix.baselibrary.utils.DataStoreUtils
import kotlinx.coroutines.runBlocking

// Reads the stored login flag synchronously from the DataStore.
internal object IsLoginLookup : () -> Boolean {
    override fun invoke(): Boolean {
        return runBlocking {
            // Key is a literal string; whatever writes this flag must use the same spelling.
            DataStoreUtils.get<Boolean>(
                BasicLibApplication.getInstance(),
                "IsLoggedIn"
            )
        }
    }
}
