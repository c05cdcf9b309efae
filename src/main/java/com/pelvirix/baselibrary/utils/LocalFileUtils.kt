package com.pelvirix.baselibrary.utils

import android.content.Context

/**
 * Reads bundled files.
 */
object LocalFileUtils {

    /**
     * The whole text (UTF-8) of the asset fileName, e.g. "region.json".
     */
    fun readFile(context: Context, fileName: String): String {
        return context.assets.open(fileName).bufferedReader(Charsets.UTF_8).use { it.readText() }
    }
}
