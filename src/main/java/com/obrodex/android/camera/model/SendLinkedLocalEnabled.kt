/*
 * Forwards each later Local on/off flag as a LOCAL linked value, leaving null where the exposure
 * index goes.
 */
package com.obrodex.android.camera.model

import com.obrodex.android.camera.model.remote.controller.appcam.RemoteControllerCameraModel
import com.obrodex.android.remote.control.model.LinkedSourceType
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.drop

// send LINKED value messages when Local on/off data changes
internal suspend fun RemoteControllerCameraModel.sendLinkedLocalEnabled() {
    settings.localEnabled
        .drop(1)
        .collectLatest {
            // A newer flag cancels a send still suspended.
            commands.sendLinkedValue(LinkedSourceType.LOCAL, null, it)
        }
}
