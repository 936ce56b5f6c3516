/*
 * Passes each request on unchanged, with no filtering.
 */
package com.obrodex.android.camera.ui

import camerastate.SettingsWriteRequest
import kotlinx.coroutines.flow.FlowCollector

/**
 * Re-emits each write request into [CameraScreenViewModel.settingsWriteRequests].
 */
internal class StartCollecting4Block(private val viewModel: CameraScreenViewModel) :
    FlowCollector<SettingsWriteRequest> {
    override suspend fun emit(value: SettingsWriteRequest) {
        // This suspends until settingsWriteRequests accepts the request. Under collectLatest, a
        // newer request cancels one that is still pending.
        viewModel.settingsWriteRequests.emit(value)
    }
}
