package com.obrodex.android.camera.model

import kotlinx.coroutines.delay

/**
 * Polls every 100 ms until the tint state matches [targetTint].
 */
private suspend fun CameraModel.awaitTargetTint() {
    // Both values are re-read each pass; only a match or cancellation ends the loop.
    while (tintState.state.value.toInt() != targetTint) {
        delay(100)
    }
}
