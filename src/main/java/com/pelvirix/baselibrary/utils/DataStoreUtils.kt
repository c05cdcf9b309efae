package com.pelvirix.baselibrary.utils

import android.content.Context

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.preferencesDataStore
import androidx.datastore.preferences.core.Preferences

/**
 * One DataStore backed by the file "data" for the whole process. Other DataStores must not be
 * opened on the same file.
 */
val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "data")
