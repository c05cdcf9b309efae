/*
 * Supplies a stored string through a no-argument function object by reading the application's
 * preferences DataStore under the key token. Each call runs inside runBlocking until the store's
 * first snapshot arrives, so the calling thread waits for the read.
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

// Reads the stored token from DataStore, blocking the calling thread.
private object TokenReader : () -> String {
    override fun invoke(): String {
        return runBlocking {
            val application=BasicLibApplication.getInstance()
            val type: KClass<*> = String::class
            // Because type is fixed to String::class just above, this when always takes the String
            // branch; only the first emitted snapshot is read, not later updates.
            when (type) {
                Int::class -> application.dataStore.data.map { it[intPreferencesKey("token")] }.first()as String
                Long::class -> application.dataStore.data.map { it[longPreferencesKey("token")] }.first()as String
                Double::class -> application.dataStore.data.map { it[doublePreferencesKey("token")] }.first()as String
                Float::class -> application.dataStore.data.map { it[floatPreferencesKey("token")] }.first()as String
                Boolean::class -> application.dataStore.data.map { it[booleanPreferencesKey("token")] }.first()as String
                // A missing token key maps to null, and the non-null cast to String then throws
                // instead of returning.
                String::class -> application.dataStore.data.map { it[stringPreferencesKey("token")] }.first()as String
                else -> throw IllegalArgumentException("This type can be get into DataStore")
            }
        }
    }
}
