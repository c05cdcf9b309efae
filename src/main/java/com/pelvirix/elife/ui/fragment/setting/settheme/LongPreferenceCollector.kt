/*
 * Turns each Preferences snapshot into a Long by reading the long entry named by key, and emits 0L
 * when that entry is missing.
 */
package com.pelvirix.elife.ui.fragment.setting.settheme

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.longPreferencesKey
import kotlinx.coroutines.flow.FlowCollector

class LongPreferenceCollector(private val collector: FlowCollector<Long>, private val key: String) :
    FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        collector.emit(value[longPreferencesKey(key)] ?: 0L)
    }
}
