package com.obrodex.android.blackmagiccam.ui.wear

import kotlinx.coroutines.flow.collectLatest

private suspend fun WearManager.observeSaturation() {
    // Each saturation change resends ISO, and a newer value cancels an unfinished send.
    cameraModel.saturationFlow.collectLatest {
        sendIso()
    }
    // A state flow never completes, so collecting it must not return
    error("SharedFlow never completes, this call should never return.")
}
