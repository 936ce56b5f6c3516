package com.obrodex.android.camera.model

import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeoutOrNull

suspend fun CameraModel.setWhiteBalanceTempFromRemote(temp: Int) {
    whiteBalanceMutex.withLock {
        // Set inside the mutex, so only one remote white balance wait runs at a time.
        expectedValue = temp

        // Wait until value has been remotely updated before observing local update.
        val result = withTimeoutOrNull(500) {
            while (tempState.flow.value != expectedValue) {
                // Polling at 100 ms gives about five checks before the 500 ms timeout.
                delay(100)
            }
        }

        // The camera did not update in time. Reset value and update immediately.
        if (result == null) {
            expectedValue = tempState.flow.value
        }
    }

    // Synchronize local update from remote update.
    setWhiteBalanceValues(temp, tintState.flow.value)
    checkWhiteBalancePreset()
}
