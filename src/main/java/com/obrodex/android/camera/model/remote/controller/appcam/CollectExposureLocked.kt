/*
 * Forwards changes of settings.exposureLocked to remoteController as LOCAL-sourced subordinate
 * events, until its coroutine is cancelled.
 */
package com.obrodex.android.camera.model.remote.controller.appcam

import com.obrodex.android.remote.control.model.LinkedSourceType
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.drop

internal suspend fun RemoteControllerSlateModel.collectExposureLocked() {
    // drop(1) skips the first emitted value, so only later ones are sent.
    settings.exposureLocked.drop(1).collectLatest { it ->
        remoteController.notifySubordinateEvent(
            sourceType = LinkedSourceType.LOCAL,
            exposureLocked = it
        )
    }
}
