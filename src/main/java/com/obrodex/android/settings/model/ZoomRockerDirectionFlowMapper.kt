/*
 * Forwards each SettingsState's zoomRockerDirection to downstream, a lateinit field that must be
 * assigned before the first emit.
 */
package com.obrodex.android.settings.model

import com.obrodex.android.utils.entity.ZoomRockerDirection
import kotlinx.coroutines.flow.FlowCollector
import unnamed.SettingsState

class ZoomRockerDirectionFlowMapper : FlowCollector<SettingsState> {
    lateinit var downstream: FlowCollector<ZoomRockerDirection>
    override suspend fun emit(value: SettingsState) {
        downstream.emit(value.zoomRockerDirection)
    }
}
