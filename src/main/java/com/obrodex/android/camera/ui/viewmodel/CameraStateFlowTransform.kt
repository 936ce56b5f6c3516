/*
 * Function object that forwards every value from a CameraStateHolder's stateFlow into the given
 * collector, suspending until that flow completes.
 */
package com.obrodex.android.camera.ui.viewmodel

import camera.CameraStateHolder
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal class CameraStateFlowTransform : suspend (FlowCollector<Any?>, CameraStateHolder) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, value: CameraStateHolder) {
        collector.emitAll(value.stateFlow())
    }
}
