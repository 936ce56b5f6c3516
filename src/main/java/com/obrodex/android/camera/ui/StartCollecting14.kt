/*
 * Interleaves exposure and white-balance emissions as they arrive and passes each to one shared
 * handler.
 */
package com.obrodex.android.camera.ui

import kotlinx.coroutines.flow.merge

internal suspend fun CameraScreenViewModel.startCollecting14() {
    merge(cameraState.exposureFlow, cameraState.whiteBalanceFlow)
        .collect(::inspectMergedExposureFlowForToast)
}
