/*
 * Sends offspeed on each gain emission, passing the emitted value along.
 */
package com.obrodex.android.blackmagiccam.ui.wear

import kotlinx.coroutines.flow.collectLatest

internal suspend fun WearManager.observeOffspeedFlow() {
    settingsManager.getGain()
        .collectLatest {
            sendOffspeedOnChange(it)
        }
    // collectLatest returns only if the gain flow completes, and reaching this line then throws
    // IllegalStateException.
    error("SharedFlow never completes, this call should never return.")
}
