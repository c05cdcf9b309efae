/*
 * Suspends while reading the "nickName" string from DataStoreUtils via the library application
 * instance.
 */
package com.pelvirix.baselibrary.base

import com.pelvirix.baselibrary.utils.DataStoreUtils

internal suspend fun loadNickName(): String {
    val sm = DataStoreUtils
    return sm.get<String>(BasicLibApplication.getInstance(), "nickName")
}
