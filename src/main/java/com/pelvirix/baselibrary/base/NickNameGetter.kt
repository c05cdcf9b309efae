/*
 * Blocks the caller until the stored nickname loads, with no default for empty.
 */
package com.pelvirix.baselibrary.base

import kotlinx.coroutines.runBlocking

internal object NickNameGetter : () -> String {
    override fun invoke(): String = runBlocking { loadNickName() }
}
