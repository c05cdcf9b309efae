/*
 * Unwraps a server response envelope: data() returns the payload when code is 0 or 200, and
 * otherwise throws ApiException carrying message and code.
 */
package com.pelvirix.networklibrary.bean

import com.pelvirix.baselibrary.base.ApiException

class BaseBean<T> {
    var code: Long = 0
    var data: T? = null
    var errorCode: Long = 0
    private var message: String = ""
    var errorMessage: String = ""
        get() = field
        set(value) {
            field = value
        }

    fun data(): T? {
        // An errorCode of 400004 overrides code and message, so the thrown exception reports that
        // code and errorMessage.
        if (errorCode == 400004L) {
            this.code = errorCode
            this.message = errorMessage
        }
        when (code) {
            0L, 200L -> return data
            400004L -> throw ApiException(message, this.code)
            else -> throw ApiException(message, this.code)
        }
    }
}
