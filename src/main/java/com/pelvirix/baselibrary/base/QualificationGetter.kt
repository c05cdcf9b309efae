/*
 * Returns the stored Qualification string synchronously, blocking the caller's thread until
 * DataStore yields it.
 */
package com.pelvirix.baselibrary.base

import kotlinx.coroutines.runBlocking

internal object QualificationGetter : () -> String?{
    override fun invoke(): String {
        val token = runBlocking {
            loadQualification()
        }
        return token.ifEmpty { "" }
    }
}
