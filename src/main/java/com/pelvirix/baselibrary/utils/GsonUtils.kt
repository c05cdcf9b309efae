package com.pelvirix.baselibrary.utils

import com.google.gson.Gson

/**
 * The one Gson instance shared by the app.
 */
object GsonUtils {
    val gson: Gson = Gson()
}
