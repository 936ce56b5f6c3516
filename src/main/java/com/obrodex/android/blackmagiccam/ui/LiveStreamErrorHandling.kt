/*
 * Decides whether a live-stream error is reported through liveStreamErrors or answered with a
 * delayed reconnect, counting each attempt in retryCount.
 */
package com.obrodex.android.blackmagiccam.ui

import com.obrodex.android.remote.livestream.LiveStreamError
import com.obrodex.android.remote.livestream.LiveStreamRestartError
import kotlinx.coroutines.delay

internal suspend fun MainActivityViewModel.handleLiveStreamError(error: LiveStreamError) {
    if (error is LiveStreamRestartError) {
        liveStreamErrors.emit(error)
        return
    }

    // With auto-reconnect off, any error other than a restart error is dropped without being
    // emitted.
    if (!settingsManager.autoReconnect.value) return
    // After five reconnect attempts the error is reported instead of retried.
    if (retryCount >= 5) {
        liveStreamErrors.emit(error)
        return
    }

    retryCount++
    delay(500)
    liveStreamManager.reconnect(null)
}
