/*
 * Blocking accessor that returns the saved user id from the application's preferences DataStore,
 * waiting on the calling thread for its first snapshot.
 */
package com.pelvirix.baselibrary.base

import androidx.datastore.preferences.core.stringPreferencesKey
import com.pelvirix.baselibrary.utils.dataStore
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking

val getUserId: () -> String = {
    runBlocking {
        BasicLibApplication.getInstance().dataStore.data.map {
            // A missing key gives null here, so the String cast throws.
            it[stringPreferencesKey("userId")]
        }.first() as String
    }
}
