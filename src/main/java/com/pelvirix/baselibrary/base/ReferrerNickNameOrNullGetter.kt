/*
 * Blocks the calling thread to read the same "referrerNickName" value as ReferrerNickNameGetter,
 * but reports a missing value as null.
 */
package com.pelvirix.baselibrary.base

import com.pelvirix.baselibrary.utils.DataStoreUtils
import kotlinx.coroutines.runBlocking

internal object ReferrerNickNameOrNullGetter : Function0<String?> {
    override fun invoke(): String? {
        val content = runBlocking {
            DataStoreUtils.get<String>(BasicLibApplication.getInstance(), "referrerNickName")
        }
        // An empty stored string also becomes null, so callers need only a null check.
        return content.takeUnless { it.isNullOrEmpty() }
    }
}
