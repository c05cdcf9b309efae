/*
 * Exposes the saved invitation code as a no-argument function, blocking the caller until the app's
 * preferences DataStore yields its current snapshot.
 */
package com.pelvirix.baselibrary.base

import androidx.datastore.preferences.core.stringPreferencesKey

import com.pelvirix.baselibrary.utils.dataStore

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking

// Reads the stored invitation code; an empty value is reported as null.
internal object InvitationCodeLookup : () ->String? {
    override fun invoke(): String? {
        return runBlocking {
            val app = BasicLibApplication.getInstance()
            (app.dataStore.data.map {
                it[stringPreferencesKey("invitationCode")]
            }.first() as String?).let {
                // A key that was never written also lands here, so callers cannot tell it apart
                // from a stored empty string.
                if (it.isNullOrEmpty())
                    null
                else
                    it
            }
        }
    }

}
