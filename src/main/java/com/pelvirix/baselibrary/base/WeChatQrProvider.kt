/*
 * Blocks the calling thread to load the stored QR string, giving an empty string when none is
 * stored.
 */
package com.pelvirix.baselibrary.base

import kotlinx.coroutines.runBlocking

private object WeChatQrProvider : Function0<String> {
    override fun invoke(): String {
        val result = runBlocking { loadWeChatQR() }
        return if (result.isNullOrEmpty()) "" else result
    }
}
