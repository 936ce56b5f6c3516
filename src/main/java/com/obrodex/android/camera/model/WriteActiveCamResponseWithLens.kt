package com.obrodex.android.camera.model

import bmd.cam_app_control.v5.CameraControl
import unnamed.LensState

/**
 * Applies the given lens state and writes the outcome for the given property.
 */
internal suspend fun CameraModel.writeActiveCamResponseWithLens(
    lensState: LensState,
    property: CameraControl.Property
) = writeProperty(
    setWhiteBalanceState(
        lensState,
        controllerProvider.get(),
        {
            // Passed as a lambda, so it runs only if and when setWhiteBalanceState invokes it.
            checkWhiteBalancePreset()
        }
    ),
    property
)
