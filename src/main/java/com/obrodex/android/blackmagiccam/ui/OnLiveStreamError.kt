package com.obrodex.android.blackmagiccam.ui

import com.obrodex.android.remote.livestream.LiveStreamError
import com.obrodex.android.remote.livestream.LiveStreamFatalError
import kotlinx.coroutines.delay

internal suspend fun MainActivityViewModel.onLiveStreamError(error: LiveStreamError) {
    if (error is LiveStreamFatalError) {
        // Fatal errors will not result in retries, so just display the error to the user:
        liveStreamErrors.emit(error)
    } else {
        // With auto retry off, non-fatal errors are dropped and never shown.
        if (!settingsManager.autoRetryLiveStream.value) {
            return
        }
        // Nothing here resets the count, so the five retries span every non-fatal error.
        if (liveStreamRetryCount >= 5) {
            // Display the error after 5 retries:
            liveStreamErrors.emit(error)
        } else {
            liveStreamRetryCount += 1

            // Wait 500 ms before retrying the live stream:
            delay(500)
            recorderModel.reset()
        }
    }
}
