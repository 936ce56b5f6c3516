/*
 * Sends the GRIDS_LEVEL state whenever gridsLevel emits, and the error call turns any completion
 * of that flow into an IllegalStateException.
 */
package com.obrodex.android.blackmagiccam.ui.wear

import com.obrodex.android.utils.entity.wear.CameraPropertyType
import kotlinx.coroutines.flow.collectLatest

private suspend fun WearManager.observeAppContextChanges18() {
    settings.gridsLevel.collectLatest {
        sendEftState(CameraPropertyType.GRIDS_LEVEL, settings.gridsLevel.value)
    }
    error("SharedFlow never completes, this call should never return.")
}
