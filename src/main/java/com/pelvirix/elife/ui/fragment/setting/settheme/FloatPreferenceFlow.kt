/*
 * Exposes a Preferences flow as a Flow<Float>: collecting it collects the source through
 * FloatPreferenceCollector, so each snapshot yields one Float.
 */
package com.pelvirix.elife.ui.fragment.setting.settheme

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FloatPreferenceFlow(private val source: Flow<Preferences>, private val key: String) :
    Flow<Float> {
    override suspend fun collect(collector: FlowCollector<Float>) {
        source.collect(FloatPreferenceCollector(collector, key))
    }
}
