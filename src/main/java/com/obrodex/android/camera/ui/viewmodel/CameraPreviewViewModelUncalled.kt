package com.obrodex.android.camera.ui.viewmodel

// A member of CameraPreviewViewModel that nothing calls, moved here as it was (out of the build).
private object CameraPreviewViewModelUncalled {
    // Front lenses on some devices are labelled with a fixed string resource instead of their own label.
    private fun lensLabel(lens: LensState): Any {
        if (cameraProvider.deviceProfile.hidesFrontLensName() && lens.facing == LensFacing.FRONT) {
            return 2131886526
        }
        return lens.label
    }

}
