/*
 * Calls sendFrameRate when frame rate or light emits, and a newer emission from either cancels any
 * send still in progress.
 */
package com.obrodex.android.blackmagiccam.ui.wear

import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.merge

private suspend fun WearManager.observeAppContextChanges14() {
    // Frame rate / light
    merge(
        settings.frameRateFlow,
        settings.lightFlow,
    ).buffer(1).collectLatest {
        sendFrameRate()
    }
}
