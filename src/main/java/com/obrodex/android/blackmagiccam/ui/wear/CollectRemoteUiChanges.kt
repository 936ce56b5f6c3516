/*
 * Sends the remote UI flag as the GRIDS_THIRDS property each time isRemoteUi emits.
 */
package com.obrodex.android.blackmagiccam.ui.wear

import com.obrodex.android.utils.entity.wear.CameraPropertyType
import kotlinx.coroutines.flow.collect

suspend fun WearManager.collectRemoteUiChanges() {
    settings.isRemoteUi.collect {
        // Sends the current state value, not the emitted one.
        sendEftState(CameraPropertyType.GRIDS_THIRDS, settings.isRemoteUi.state.value as Boolean)
    }
}
