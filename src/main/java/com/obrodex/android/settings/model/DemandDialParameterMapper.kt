/*
 * Forwards each SettingsState's zoomDialParameter to downstream, a lateinit field that must be set
 * before the first emit or Kotlin throws UninitializedPropertyAccessException.
 */
package com.obrodex.android.settings.model

import com.obrodex.android.utils.entity.DemandDialParameter
import kotlinx.coroutines.flow.FlowCollector
import unnamed.SettingsState

class DemandDialParameterMapper : FlowCollector<SettingsState> {
    lateinit var downstream: FlowCollector<DemandDialParameter>
    override suspend fun emit(value: SettingsState) {
        downstream.emit(value.zoomDialParameter)
    }
}
