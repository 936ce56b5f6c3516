/*
 * Turns HDR-shoot error events from the event flow into UI events kept in the control state; plain
 * collect handles every event in order.
 */
package com.obrodex.android.camera.ui

private suspend fun CameraScreenViewModel.startCollecting1_7() = eventFlow.collect {
        when (it) {
            CameraScreenEvent.ShootForHDRManualError -> ShootForHDREvent.ErrorOnlyManualModo
            CameraScreenEvent.ShootForHDRMinIsoError -> ShootForHDREvent.ErrorISOBelowAllowedMin
            CameraScreenEvent.ShootForHDRMaxIsoError -> ShootForHDREvent.ErrorISOAboveAvailableMax
            CameraScreenEvent.ShootForHDRManualExposureError -> ShootForHDREvent.ErrorExposureIsTooLow
            CameraScreenEvent.ShootForHDRMaxExposureError -> ShootForHDREvent.ErrorExposureIsTooHigh
            // ClearRecordError maps to None, which the check below skips, so any shootForHDREvent
            // already in the control state stays as it was.
            CameraScreenEvent.ClearRecordError -> ShootForHDREvent.None
        }.also { uiEvent ->
            if (uiEvent != ShootForHDREvent.None) {
                cameraControlState.value = cameraControlState.value.copy(shootForHDREvent = uiEvent)
            }
        }
    }
