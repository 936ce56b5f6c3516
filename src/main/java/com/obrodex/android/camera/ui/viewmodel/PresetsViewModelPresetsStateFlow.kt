/*
 * Pipes the holder state's presetsFlow, a stream of preset lists, into the receiving collector,
 * suspending until that flow completes.
 */
package com.obrodex.android.camera.ui.viewmodel

import com.obrodex.android.remote.control.model.LinkedSourceType
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import unnamed.PresetsStateHolder

internal suspend fun FlowCollector<List<PresetsData>>.emitPresetsStateFlow(holder: PresetsStateHolder, type: LinkedSourceType) {
    emitAll(holder.state().presetsFlow())
}
