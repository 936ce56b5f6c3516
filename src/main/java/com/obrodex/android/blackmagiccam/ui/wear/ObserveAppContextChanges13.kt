/*
 * Calls sendExposure whenever focus, aperture or shutter emits, and a newer emission from any of
 * them cancels a send still in progress.
 */
package com.obrodex.android.blackmagiccam.ui.wear

import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.merge

private suspend fun WearManager.observeAppContextChanges13() {
    // Focus / Aperture / Shutter
    merge(
        settings.focusFlow,
        settings.apertureFlow,
        settings.shutterFlow,
    ).buffer(2).collectLatest {
        sendExposure()
    }
}
