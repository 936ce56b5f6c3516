/*
 * Sends the model's current meteringMode to remote listeners as a local change whenever either
 * setting emits; the emitted values themselves are never read.
 */
package com.obrodex.android.camera.model.remote.controller.appcam

import com.obrodex.android.remote.control.model.LinkedSourceType
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.merge

internal suspend fun RemoteControllerCameraModel.forwardAutoExposureFlow() {
    // drop(2) skips the merged flow's first two emissions, whichever flow they come from.
    merge(settings.setRecordLut, settings.autoExposureEnabled)
        .drop(2)
        .collectLatest { remoteManager.notifyMeteringListeners(LinkedSourceType.LOCAL, meteringMode) }
}
