/*
 * Forwards each later Local level as the fourth argument of a LOCAL linked value, with null in the
 * value and on/off positions.
 */
package com.obrodex.android.camera.model

import com.obrodex.android.camera.model.remote.controller.appcam.RemoteControllerCameraModel
import com.obrodex.android.remote.control.model.LinkedSourceType
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.drop

// send LINKED value messages when Local level data changes
internal suspend fun RemoteControllerCameraModel.sendLinkedLocalLevel() {
    // Dropping one value skips the starting level.
    settings.localLevel
        .drop(1)
        .collectLatest {
            commands.sendLinkedValue(LinkedSourceType.LOCAL, null, null, it.toInt())
        }
}
