/*
 * Copies each time code input source into the camera UI state. It uses update, so concurrent edits
 * to other fields are not overwritten.
 */
package com.obrodex.android.camera.ui

import com.obrodex.android.remote.control.hwcam.entity.TimeCodeSource
import kotlinx.coroutines.flow.update

class TimeCodeSourceCollector(private val viewModel: CameraScreenViewModel) {
    suspend fun emit(it: TimeCodeSource) {
        viewModel.cameraUiState.update { state -> state.copy(timeCodeInputSource = it.tcInputSource) }
    }
}
