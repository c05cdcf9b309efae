/*
 * Blocking accessor that returns the saved account string from the application's preferences
 * DataStore, waiting on the calling thread for its first snapshot.
 */
package com.pelvirix.baselibrary.base

import androidx.datastore.preferences.core.stringPreferencesKey
import com.pelvirix.baselibrary.utils.dataStore
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking

val getUserAccount: () -> String = {
    runBlocking {
        BasicLibApplication.getInstance().dataStore.data.map {
            // If the key is absent this yields null, and the String cast then throws.
            it[stringPreferencesKey("userAccount")]
        }.first() as String
    }
}
