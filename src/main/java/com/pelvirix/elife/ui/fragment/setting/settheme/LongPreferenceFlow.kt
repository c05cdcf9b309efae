/*
 * Exposes a Preferences flow as a Flow<Long>: collecting it collects the source through
 * LongPreferenceCollector, so each snapshot yields one Long.
 */
package com.pelvirix.elife.ui.fragment.setting.settheme

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LongPreferenceFlow(private val source: Flow<Preferences>, private val key: String) :
    Flow<Long> {
    override suspend fun collect(collector: FlowCollector<Long>) {
        source.collect(LongPreferenceCollector(collector, key))
    }
}
