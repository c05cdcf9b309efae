/*
 * Reads one string value from the application's preferences DataStore and suspends until the first
 * snapshot is available. The type dispatch is fixed to String, so the result comes from the string
 * key, or is an empty string when the key is absent.
 */
package com.pelvirix.baselibrary.base

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.doublePreferencesKey
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import com.pelvirix.baselibrary.utils.dataStore

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

internal suspend fun loadWeChatQR(): String {
    val application = BasicLibApplication.getInstance()
    // The same name builds whichever typed preferences key the matching branch needs.
    val key = "weChatQR"
    // The subject is a class literal fixed at compile time, so matching reaches the String branch.
    return when (String::class) {
        Int::class -> application.dataStore.data.map { it[intPreferencesKey(key)] }
            .first() as String

        Long::class -> application.dataStore.data.map { it[longPreferencesKey(key)] }
            .first() as String

        Double::class -> application.dataStore.data.map { it[doublePreferencesKey(key)] }
            .first() as String

        Float::class -> application.dataStore.data.map { it[floatPreferencesKey(key)] }
            .first() as String

        Boolean::class -> application.dataStore.data.map { it[booleanPreferencesKey(key)] }
            .first() as String

        // first() takes the current snapshot. A missing key gives null, which falls back to an
        // empty string.
        String::class -> application.dataStore.data.map { it[stringPreferencesKey(key)] }
            .first() ?: ""

        else -> throw IllegalArgumentException("This type can be get into DataStore")
    }
}
