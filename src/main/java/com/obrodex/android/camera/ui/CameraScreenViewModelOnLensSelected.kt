package com.obrodex.android.camera.ui

import camerastate.ExposureState

// Remember when the lens was last selected, then apply it
internal suspend fun CameraScreenViewModel.onLensSelected(lens: ExposureState) {
    // Wall-clock milliseconds, taken before the lens is applied.
    lensSelectedAt = System.currentTimeMillis()
    settings.selectLens(lens, featureScope, {})
}
