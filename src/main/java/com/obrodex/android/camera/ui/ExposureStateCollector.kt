/*
 * On each exposure state emission, rebuilds the exposure list and applies the current state.
 */
package com.obrodex.android.camera.ui

import kotlinx.coroutines.flow.collectLatest

internal suspend fun CameraScreenViewModel.collectExposureStates() {
    appCamProvider.controller.get().exposureStates.collectLatest {
        resetExposureList()
        applyExposureState(exposure.currentExposureState().value)
    }
}
