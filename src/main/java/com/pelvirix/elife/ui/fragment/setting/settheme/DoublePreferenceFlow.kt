/*
 * Exposes a Preferences flow as a Flow<Double>: collecting it collects the source through
 * DoublePreferenceCollector, so each snapshot yields one Double.
 */
package com.pelvirix.elife.ui.fragment.setting.settheme

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DoublePreferenceFlow(private val source: Flow<Preferences>, private val key: String) :
    Flow<Double> {
    override suspend fun collect(collector: FlowCollector<Double>) {
        source.collect(DoublePreferenceCollector(collector, key))
    }
}
