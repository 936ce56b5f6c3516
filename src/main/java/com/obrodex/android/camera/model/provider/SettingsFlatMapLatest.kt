package com.obrodex.android.camera.model.provider

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emitAll
import unnamed.CameraSettingsState
import unnamed.UnsetState

// Forwards the tint flow of the selected source, or a null state while no source is set.
internal suspend fun emitSelectedTint(
    collector: FlowCollector<Any?>,
    provider: CameraSettingsState,
) {
    // The unset branch emits null once and then suspends until cancelled, since a state flow never
    // completes.
    when (val state = provider.selectSource()) {
        is UnsetState -> collector.emitAll(MutableStateFlow(null))
        else -> collector.emitAll(state.tint)
    }
}
