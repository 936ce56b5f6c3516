package com.obrodex.android.camera.ui

import camera.CameraSession
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

// Forwards every value of the session's status flow to the collector.
internal suspend fun FlowCollector<Any?>.emitCameraStatus(session: CameraSession) =
    emitAll(session.statusFlow())
