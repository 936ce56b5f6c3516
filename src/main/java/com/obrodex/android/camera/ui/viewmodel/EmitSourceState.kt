/*
 * Suspends while forwarding every value of source.sourceState() to this collector in order, until
 * that flow completes.
 */
package com.obrodex.android.camera.ui.viewmodel

import camerastate.CameraStateSource
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal suspend fun FlowCollector<Any?>.emitSourceState(source: CameraStateSource) {
  emitAll(source.sourceState())
}
