/*
 * Suspends while reading the "memberId" string from DataStoreUtils via the library application
 * instance.
 */
package com.pelvirix.baselibrary.base

import com.pelvirix.baselibrary.utils.DataStoreUtils

internal suspend fun loadMemberId(): String {
    val sm = DataStoreUtils
    return sm.get<String>(BasicLibApplication.getInstance(), "memberId")
}
