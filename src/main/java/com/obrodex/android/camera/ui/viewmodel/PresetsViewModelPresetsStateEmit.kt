/*
 * Emits every value of the holder state's selectedFlow into the receiving collector, suspending
 * until that flow completes or the coroutine is cancelled.
 */
package com.obrodex.android.camera.ui.viewmodel

import com.obrodex.android.remote.control.model.LinkedSourceType
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import unnamed.PresetsStateHolder

internal suspend fun FlowCollector<PresetsDataState>.emitPresetsState(holder: PresetsStateHolder, type: LinkedSourceType) {
    emitAll(holder.state().selectedFlow())
}
