/*
 * Exposes the saved level content as a no-argument function that blocks until the preferences
 * DataStore emits once.
 */
package com.pelvirix.baselibrary.base

import androidx.datastore.preferences.core.stringPreferencesKey

import com.pelvirix.baselibrary.utils.dataStore

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking

// Reads the stored level content; an empty value is reported as "".
internal object LevelContentLookup : () -> String? {
    override fun invoke(): String? {
        return runBlocking {
            val app = BasicLibApplication.getInstance()

            (app.dataStore.data.map {
                // A missing key yields null here; the let below turns it into "", so callers never
                // receive null despite the nullable return type.
                it[stringPreferencesKey("levelContent")]
            }.first() as String?).let { kk ->
                 if (kk.isNullOrEmpty())
                    ""
                else
                     kk
             }
         }
    }

}
