/*
 * Supplies a stored integer through a no-argument function object by reading the application's
 * preferences DataStore under the key upVersion. Each call runs inside runBlocking until the
 * store's first snapshot arrives, so the calling thread waits for the read.
 */
package com.pelvirix.baselibrary.base

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.doublePreferencesKey
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import com.pelvirix.baselibrary.utils.dataStore
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking

// Reads the stored upgrade version from DataStore, blocking the calling thread.
private object UpVersionReader : () -> Int {
    override fun invoke(): Int {
        return runBlocking {
            val application=BasicLibApplication.getInstance()
            val type: KClass<*> = Int::class
            // With type fixed to Int::class just above, this when always takes the Int branch and
            // reads only the first emitted snapshot.
            when (type) {
                // When upVersion has never been written the lookup yields null, and the non-null
                // cast to Int then throws instead of returning a default.
                Int::class -> application.dataStore.data.map { it[intPreferencesKey("upVersion")] }.first()as Int
                Long::class -> application.dataStore.data.map { it[longPreferencesKey("upVersion")] }.first()as Int
                Double::class -> application.dataStore.data.map { it[doublePreferencesKey("upVersion")] }.first()as Int
                Float::class -> application.dataStore.data.map { it[floatPreferencesKey("upVersion")] }.first()as Int
                Boolean::class -> application.dataStore.data.map { it[booleanPreferencesKey("upVersion")] }.first()as Int
                String::class -> application.dataStore.data.map { it[stringPreferencesKey("upVersion")] }.first()as Int
                 else -> throw IllegalArgumentException("This type can be get into DataStore")
            }
        }
    }
}
