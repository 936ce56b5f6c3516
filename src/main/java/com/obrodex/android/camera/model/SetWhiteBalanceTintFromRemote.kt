package com.obrodex.android.camera.model

import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeoutOrNull

suspend fun CameraModel.setWhiteBalanceTintFromRemote(tint: Int) {
    whiteBalanceMutex.withLock {
        pendingValue = tint

        // Wait until value has been remotely updated before observing local update.
        val result = withTimeoutOrNull(500) {
            // Poll until the predicate is satisfied.
            while (tintState.flow.value != pendingValue) {
                // Polls every 100 ms, about five checks within the timeout.
                delay(100)
            }

            // A finished wait yields Unit, so null from withTimeoutOrNull means the 500 ms timeout
            // ran out.
            return@withTimeoutOrNull
        }

        // The camera did not update in time. Reset value and update immediately.
        if (result == null) {
            pendingValue = tintState.flow.value
        }
    }

    // Synchronize local update from remote update.
    setWhiteBalanceValues(tempState.flow.value, tint)
    checkWhiteBalancePreset()
}
