package com.obrodex.android.blackmagiccam.ui.wear

import kotlinx.coroutines.flow.collectLatest

private suspend fun WearManager.observeShutter() {
    // Each shutter change resends white balance, and a newer value cancels an unfinished send.
    cameraModel.shutterFlow.collectLatest {
        sendWhiteBalance()
    }
    // A state flow never completes, so collecting it must not return
    error("SharedFlow never completes, this call should never return.")
}
