/*
 * Re-emits everything the camera state source's flow produces into this collector.
 */
package com.obrodex.android.camera.ui.viewmodel

import camerastate.CameraStateSource
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal suspend fun FlowCollector<Unit>.emitCameraStateFlow(source: CameraStateSource) {
    emitAll(source.stateFlow())
}
