/*
 * Exposes a Preferences flow as a Flow<Int>: collecting it collects the source through
 * IntPreferenceCollector, so each snapshot yields one Int.
 */
package com.pelvirix.elife.ui.fragment.setting.settheme

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class IntPreferenceFlow(private val source: Flow<Preferences>, private val key: String) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        source.collect(IntPreferenceCollector(collector, key))
    }
}
