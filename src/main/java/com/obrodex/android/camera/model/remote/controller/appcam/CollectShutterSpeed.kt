/*
 * Forwards changes of settings.shutterSpeed to remoteController as LOCAL-sourced subordinate
 * events, until its coroutine is cancelled.
 */
package com.obrodex.android.camera.model.remote.controller.appcam

import com.obrodex.android.remote.control.model.LinkedSourceType
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.drop

internal suspend fun RemoteControllerSlateModel.collectShutterSpeed() {
    // drop(1) skips the first emitted value, so only later ones are sent.
    settings.shutterSpeed.drop(1).collectLatest { it ->
        remoteController.notifySubordinateEvent(
            sourceType = LinkedSourceType.LOCAL,
            shutterSpeed = it
        )
    }
}
