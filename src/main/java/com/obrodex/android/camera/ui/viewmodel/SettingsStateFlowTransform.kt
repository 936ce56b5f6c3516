package com.obrodex.android.camera.ui.viewmodel

import com.obrodex.android.settings.Setting
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

// Re-emits the state flow of the latest setting
internal suspend fun settingsStateFlowTransform(collector: FlowCollector<Any?>, setting: Any?) {
    // The value must be a Setting; any other value makes this cast throw.
    collector.emitAll((setting as Setting).stateFlow())
}
