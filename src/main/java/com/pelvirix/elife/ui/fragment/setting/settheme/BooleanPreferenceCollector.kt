/*
 * Turns each Preferences snapshot from DataStore into a Boolean by reading the boolean entry named
 * by key, and emits false when that entry is absent.
 */
package com.pelvirix.elife.ui.fragment.setting.settheme

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import kotlinx.coroutines.flow.FlowCollector

class BooleanPreferenceCollector(
    private val collector: FlowCollector<Boolean>,
    private val key: String
) :
    FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        collector.emit(value[booleanPreferencesKey(key)] ?: false)
    }
}
