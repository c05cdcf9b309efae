/*
 * Turns each Preferences snapshot into a Double by reading the double entry named by key, and
 * emits 0.0 when that entry is missing.
 */
package com.pelvirix.elife.ui.fragment.setting.settheme

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.doublePreferencesKey
import kotlinx.coroutines.flow.FlowCollector

class DoublePreferenceCollector(
    private val collector: FlowCollector<Double>,
    private val key: String
) :
    FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        collector.emit(value[doublePreferencesKey(key)] ?: 0.00)
    }
}
