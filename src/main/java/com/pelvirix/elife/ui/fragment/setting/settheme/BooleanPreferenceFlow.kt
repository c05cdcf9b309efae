/*
 * Exposes a Preferences flow as a Flow<Boolean>: collecting it collects the source through
 * BooleanPreferenceCollector, so each snapshot yields one Boolean.
 */
package com.pelvirix.elife.ui.fragment.setting.settheme

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BooleanPreferenceFlow(private val source: Flow<Preferences>, private val key: String) :
    Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(BooleanPreferenceCollector(collector, key))
    }
}
