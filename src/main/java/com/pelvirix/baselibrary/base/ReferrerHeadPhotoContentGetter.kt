/*
 * Returns the stored referrerHeadPhoto string synchronously; runBlocking holds the caller's thread
 * until DataStore's first emission.
 */
package com.pelvirix.baselibrary.base

import kotlinx.coroutines.runBlocking

internal object ReferrerHeadPhotoContentGetter : () -> String?{
    override fun invoke(): String {
        val token = runBlocking {
            loadReferrerHeadPhotoContent()
        }
        return token.ifEmpty { "" }
    }
}
