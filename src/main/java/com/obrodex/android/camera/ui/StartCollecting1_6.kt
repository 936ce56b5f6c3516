/*
 * Calls updateExposure on each emission built from the controller's exposure frame and settings
 * flows.
 */
package com.obrodex.android.camera.ui

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.i_2

private suspend fun CameraScreenViewModel.startCollecting1_6() =
        i_2.m(i_2.u(cameraController.exposureFrameFlow(), cameraController.exposureSettingsFlow()), 1)
            .collectLatest {
                // Reads the current frame from the controller rather than using the emitted value.
                updateExposure(exposureFrame = cameraController.exposureFrameFlow().value)
            }
