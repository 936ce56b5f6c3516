/*
 * Adapts a stream of settings states into a stream of button parameters, so collecting a settings
 * flow with it feeds the downstream collector.
 */
package com.obrodex.android.settings.model

import com.obrodex.android.utils.entity.DemandButtonParameter
import kotlinx.coroutines.flow.FlowCollector
import unnamed.SettingsState

/** Forwards the settings state's first zoom button parameter downstream. */
class DemandButton1Mapper(
    private val downstream: FlowCollector<DemandButtonParameter>,
) : FlowCollector<SettingsState> {

    override suspend fun emit(value: SettingsState) {
        // Every incoming state causes one downstream emission, even when the parameter is
        // unchanged.
        downstream.emit(value.zoomButton1Parameter)
    }
}
