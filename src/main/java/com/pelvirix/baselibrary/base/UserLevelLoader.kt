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

/**
 * Reads the stored "userLevel" once from DataStore. The when subject is always Int::class, so only
 * the intPreferencesKey branch is taken. A missing key yields null, and the cast to Int then
 * throws.
 */
internal suspend fun loadUserLevel(): Int {
    val application = BasicLibApplication.getInstance()
    val key = "userLevel"
    return when (Int::class) {
        // first() takes the current preferences snapshot and stops collecting.
        Int::class -> application.dataStore.data.map { it[intPreferencesKey(key)] }.first() as Int
        Long::class -> application.dataStore.data.map { it[longPreferencesKey(key)] }.first() as Int
        Double::class -> application.dataStore.data.map { it[doublePreferencesKey(key)] }.first() as Int
        Float::class -> application.dataStore.data.map { it[floatPreferencesKey(key)] }.first() as Int
        Boolean::class -> application.dataStore.data.map { it[booleanPreferencesKey(key)] }.first() as Int
        String::class -> application.dataStore.data.map { it[stringPreferencesKey(key)] }.first() as Int
        else -> throw IllegalArgumentException("This type can be get into DataStore")
    }
}
