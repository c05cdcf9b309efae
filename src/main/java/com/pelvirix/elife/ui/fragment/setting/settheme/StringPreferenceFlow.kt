/*
 * Exposes a Preferences flow as a Flow<String>: collecting it collects the source through
 * StringPreferenceCollector, so each snapshot yields one String.
 */
package com.pelvirix.elife.ui.fragment.setting.settheme

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class StringPreferenceFlow(private val source: Flow<Preferences>, private val key: String) :
    Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        source.collect(StringPreferenceCollector(collector, key))
    }
}
