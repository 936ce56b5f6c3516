/*
 * Forwards the zoomButton4Parameter of each incoming SettingsState to downstream, which is
 * lateinit and must be assigned before the first emit.
 */
package com.obrodex.android.settings.model

import com.obrodex.android.utils.entity.DemandButtonParameter
import kotlinx.coroutines.flow.FlowCollector
import unnamed.SettingsState

class ButtonParameterMapper : FlowCollector<SettingsState> {
    lateinit var downstream: FlowCollector<DemandButtonParameter>

    override suspend fun emit(value: SettingsState) {
        downstream.emit(value.zoomButton4Parameter)
    }
}
