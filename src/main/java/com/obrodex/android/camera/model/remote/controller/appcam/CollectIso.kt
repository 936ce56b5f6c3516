/*
 * Forwards changes of settings.iso to remoteController as the isoIndex of LOCAL-sourced
 * subordinate events, until cancelled.
 */
package com.obrodex.android.camera.model.remote.controller.appcam

import com.obrodex.android.remote.control.model.LinkedSourceType
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.drop

internal suspend fun RemoteControllerSlateModel.collectIso() {
    // drop(1) skips the first emitted value, so only later ones are sent.
    settings.iso.drop(1).collectLatest { it ->
        remoteController.notifySubordinateEvent(
            sourceType = LinkedSourceType.LOCAL,
            isoIndex = it
        )
    }
}
