package com.obrodex.android.camera.ui

import camera.CameraSession
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

// Forwards every value of the session's state flow to the collector.
internal suspend fun FlowCollector<Any?>.emitCameraState(session: CameraSession) =
    emitAll(session.stateFlow())
