/*
 * Sends the GRIDS_CROSS_HAIRS state on each gridsCrossHairs emission, reading the current value
 * instead of the emitted item, and a newer emission cancels an unfinished send.
 */
package com.obrodex.android.blackmagiccam.ui.wear

import com.obrodex.android.utils.entity.wear.CameraPropertyType
import kotlinx.coroutines.flow.collectLatest

private suspend fun WearManager.observeAppContextChanges17() {
    settings.gridsCrossHairs.collectLatest {
        sendEftState(CameraPropertyType.GRIDS_CROSS_HAIRS, settings.gridsCrossHairs.value)
    }
    error("SharedFlow never completes, this call should never return.")
}
