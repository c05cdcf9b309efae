package com.pelvirix.baselibrary.utils

import android.content.Context

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.doublePreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

/**
 * One DataStore backed by the file "data" for the whole process. Other DataStores must not be
 * opened on the same file.
 */
val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "data")

/**
 * Typed reads and writes of single values in the "data" store. The key type follows the value
 * type (Int, Long, Float, Double, Boolean or String).
 */
object DataStoreUtils {

    /**
     * The stored value, or the type's empty value (0, false, "") when the key is absent.
     */
    suspend inline fun <reified T> get(context: Context, key: String): T {
        val preferences = context.dataStore.data.first()
        val value: Any = when (T::class) {
            Int::class -> preferences[intPreferencesKey(key)] ?: 0
            Long::class -> preferences[longPreferencesKey(key)] ?: 0L
            Float::class -> preferences[floatPreferencesKey(key)] ?: 0f
            Double::class -> preferences[doublePreferencesKey(key)] ?: 0.0
            Boolean::class -> preferences[booleanPreferencesKey(key)] ?: false
            String::class -> preferences[stringPreferencesKey(key)] ?: ""
            else -> throw IllegalArgumentException("This type can not be read from DataStore")
        }
        return value as T
    }

    /**
     * DataStore runs an edit's change in the caller's context; the write is moved off the main
     * thread so that a change never waits for a main thread held in runBlocking (ConstantObj reads
     * and clears the store that way), which would stop the store for good.
     */
    suspend fun <T> putData(context: Context, key: String, value: T) {
        withContext(Dispatchers.IO) { context.dataStore.edit { preferences ->
            when (value) {
                is Int -> preferences[intPreferencesKey(key)] = value
                is Long -> preferences[longPreferencesKey(key)] = value
                is Float -> preferences[floatPreferencesKey(key)] = value
                is Double -> preferences[doublePreferencesKey(key)] = value
                is Boolean -> preferences[booleanPreferencesKey(key)] = value
                is String -> preferences[stringPreferencesKey(key)] = value
                else -> throw IllegalArgumentException("This type can not be put into DataStore")
            }
        } }
    }

    /**
     * Removes every stored value.
     */
    suspend fun clear(context: Context) {
        withContext(Dispatchers.IO) { context.dataStore.edit { it.clear() } }
    }
}
