/*
 * Turns each gray index into the ZebraMidGray entry at that position and stores it in grayState.
 */
package com.obrodex.android.camera.ui.viewmodel

import com.obrodex.android.camera.ui.entity.ZebraMidGray
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update

suspend fun EftsViewModel.startCollectingZebraMidGray() =
    viewState.grayIndexFlow.collectLatest { value ->
        // Holds the value back while pendingDelay is set
        if (pendingDelay) {
            delay(1000)
        }
        pendingDelay = false
        // An index outside entries, such as -1, throws IndexOutOfBoundsException.
        grayState.update { ZebraMidGray.entries[value] }
    }
