/*
 * Blocks the caller until the stored member ID loads, turning empty into "0".
 */
package com.pelvirix.baselibrary.base

import kotlinx.coroutines.runBlocking

internal object MemberIdGetter : () -> String {
    override fun invoke(): String = runBlocking { loadMemberId() }.ifEmpty {
        // 提供默认值
        "0"
    }
}
