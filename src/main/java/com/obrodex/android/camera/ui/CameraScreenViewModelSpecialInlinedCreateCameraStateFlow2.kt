/*
 * Re-emits every value of the source's event flow into this collector until that flow completes.
 */
package com.obrodex.android.camera.ui

import camerastate.CameraStateSource
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal suspend fun FlowCollector<Any?>.specialCreateCameraStateFlow2(source: CameraStateSource) {
    this.emitAll(source.eventFlow())
}
