package com.obrodex.android.camera.ui

import com.obrodex.android.camera.model.provider.CameraModelProvider
import com.obrodex.android.remote.control.model.LinkedSourceType
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * emitAll suspends here until the recorder's state flow completes.
 */
private suspend inline fun FlowCollector<Any?>.emitRecorderState(type: LinkedSourceType, provider: CameraModelProvider) {
    emitAll(provider.recorder().states())
}
