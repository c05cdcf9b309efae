/*
 * Reads the stored "referrerNickName" value synchronously, blocking the calling thread until the
 * DataStore read finishes.
 */
package com.pelvirix.baselibrary.base

import com.pelvirix.baselibrary.utils.DataStoreUtils
import kotlinx.coroutines.runBlocking

internal object ReferrerNickNameGetter : Function0<String?> {
    override fun invoke(): String? {
        val content = runBlocking {
            DataStoreUtils.get<String>(BasicLibApplication.getInstance(), "referrerNickName")
        }
        // A missing or empty value both come back as "", so this never returns null despite the
        // nullable type.
        return content.takeUnless { it.isNullOrEmpty() } ?: ""
    }
}
