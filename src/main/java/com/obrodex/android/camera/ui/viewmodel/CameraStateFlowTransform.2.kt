package com.obrodex.android.camera.ui.viewmodel

import control.ControlState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import state.CameraState

class CameraStateFlowTransform {
    suspend operator fun invoke(collector: FlowCollector<ControlState?>, state: Any) {
        // Throws ClassCastException unless state is a CameraState; forwards every control state
        // until that flow completes.
        collector.emitAll((state as CameraState).controlStates())
    }
}
