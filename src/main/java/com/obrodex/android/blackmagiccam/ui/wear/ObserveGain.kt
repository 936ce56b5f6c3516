package com.obrodex.android.blackmagiccam.ui.wear

import kotlinx.coroutines.flow.collectLatest

private suspend fun WearManager.observeGain() {
    // Each gain change resends white balance, and a newer value cancels an unfinished send.
    cameraModel.gainFlow.collectLatest {
        sendWhiteBalance()
    }
    // A state flow never completes, so collecting it must not return
    error("SharedFlow never completes, this call should never return.")
}
