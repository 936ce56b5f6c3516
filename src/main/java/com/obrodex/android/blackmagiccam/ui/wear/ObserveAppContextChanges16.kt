/*
 * Sends the GRIDS_DOT state on each gridsDot emission, using gridsDot.value at send time rather
 * than the emitted item.
 */
package com.obrodex.android.blackmagiccam.ui.wear

import com.obrodex.android.utils.entity.wear.CameraPropertyType
import kotlinx.coroutines.flow.collectLatest

private suspend fun WearManager.observeAppContextChanges16() {
    settings.gridsDot.collectLatest {
        sendEftState(CameraPropertyType.GRIDS_DOT, settings.gridsDot.value)
    }
    error("SharedFlow never completes, this call should never return.")
}
