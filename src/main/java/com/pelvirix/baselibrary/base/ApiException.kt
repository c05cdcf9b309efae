/*
 * Throwable with an error message and code; its own message stays null.
 */
package com.pelvirix.baselibrary.base

class ApiException(val errorMessage: String?, val errorCode: Long) : Throwable()
