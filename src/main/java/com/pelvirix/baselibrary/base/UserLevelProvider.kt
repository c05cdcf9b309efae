/*
 * Wraps the suspending user-level load as a blocking no-argument Int function.
 */
package com.pelvirix.baselibrary.base

import kotlinx.coroutines.runBlocking

private object UserLevelProvider : Function0<Int> {
    override fun invoke(): Int {
        return runBlocking { loadUserLevel() }
    }
}
