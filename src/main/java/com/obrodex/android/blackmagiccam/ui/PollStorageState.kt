package com.obrodex.android.blackmagiccam.ui

import android.content.Context

import kotlinx.coroutines.delay

// run only until isStoragePolling is false
internal suspend fun MainActivityViewModel.pollStorageState(context: Context) {
    // The flag is checked only between waits, so clearing it ends the loop after the current
    // delay.
    while (isStoragePolling) {
        // update storage status based on storage availability and recording status
        val connected = storageModel.refreshStorageState(context)

        // based on connected state, determine delay
        if (connected) {
            // if recording, then poll every 10secs
            // if not recording, then poll every 30secs
            val delay = if (recorderModel.recordingFlag.value == true) 10000L else 30000L
            delay(delay) // If it IS connected then poll every 10s / 30s
        } else {
            // A short retry picks up reconnected storage almost at once.
            delay(100) // If it is NOT connected then set poll for 100ms
        }
    }
}
