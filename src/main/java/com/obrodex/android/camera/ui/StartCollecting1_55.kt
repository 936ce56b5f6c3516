/*
 * Refreshes controls when local settings become enabled while camera controls are already enabled.
 */
package com.obrodex.android.camera.ui

import kotlinx.coroutines.flow.collectLatest

private suspend fun CameraScreenViewModel.startCollecting1_55() = localSettingsFlow.collectLatest { enabled ->
    if (enabled && readOnlyCameraControlState.value.enabled) {
        refreshControls()
    }
}
