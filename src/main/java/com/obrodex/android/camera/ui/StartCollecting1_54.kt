/*
 * Mirrors each connected-camera state into the screen's control and UI state; collectLatest
 * abandons handling of a state once a newer one arrives.
 */
package com.obrodex.android.camera.ui

import kotlinx.coroutines.flow.collectLatest

private suspend fun CameraScreenViewModel.startCollecting1_54() =
        repository.connectedCamera.cameraStateFlow.collectLatest { state ->
            cameraControlState.value = cameraControlState.value.copy(
                recording = state.operationMode == Command.Operation.OperationMode.RECORD
            )
            cameraUiState.value = cameraUiState.value.copy(
                autoExposureMode = getAutoExposureModeEntityFromUiModel(state.getAutoExposureMode()),
                multiCamSyncLocked = state.multiCamSyncLocked,
                multiCamConnected = state.multiCam.connected
            )
        }
