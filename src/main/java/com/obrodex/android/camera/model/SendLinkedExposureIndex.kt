/*
 * Forwards each exposure index change after the first to the command sender as a LOCAL linked
 * value in Float form.
 */
package com.obrodex.android.camera.model

import com.obrodex.android.camera.model.remote.controller.appcam.RemoteControllerCameraModel
import com.obrodex.android.remote.control.model.LinkedSourceType
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.drop

// send LINKED value messages when the exposure index changes
internal suspend fun RemoteControllerCameraModel.sendLinkedExposureIndex() {
    // Skipping one value keeps collection start silent.
    state.exposureIndex
        .drop(1)
        .collectLatest {
            commands.sendLinkedValue(LinkedSourceType.LOCAL, it.toFloat())
        }
}
