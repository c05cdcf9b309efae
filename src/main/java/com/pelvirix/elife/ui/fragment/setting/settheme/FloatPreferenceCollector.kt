/*
 * Turns each Preferences snapshot into a Float by reading the float entry named by key, and emits
 * 0.0f when that entry is missing.
 */
package com.pelvirix.elife.ui.fragment.setting.settheme

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.floatPreferencesKey
import kotlinx.coroutines.flow.FlowCollector

class FloatPreferenceCollector(private val collector: FlowCollector<Float>, private val key: String) :
    FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        collector.emit(value[floatPreferencesKey(key)] ?: 0.0f)
    }
}
