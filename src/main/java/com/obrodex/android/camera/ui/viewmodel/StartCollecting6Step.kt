package com.obrodex.android.camera.ui.viewmodel

import com.obrodex.android.utils.entity.EftAspectRatio
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

/**
 * No newer value cancels this wait, so every call applies its own ratio once the delay ends.
 */
suspend fun EftsViewModel.startCollecting(aspectRatio: EftAspectRatio) {
    // Holds the value back while pendingDelay is set
    if (pendingDelay) {
        delay(2000)
    }
    pendingDelay = false
    aspectRatioState.update { aspectRatio }
}
