/*
 * Reacts to a new remote role by resuming after a subordinate stop, or otherwise stopping and
 * rebuilding remote control.
 */
package com.obrodex.android.camera.model

import com.obrodex.android.camera.model.RemoteModel.RemoteRole
import kotlinx.coroutines.delay

internal suspend fun RemoteModel.handleRemoteRole(role: RemoteRole) {
    // The subordinate-stop flag is used only once, then cleared.
    if (stoppedFromSubordinate) {
        stoppedFromSubordinate = false
        remoteManager.remoteControl?.restartAfterSuspend(controllerState.value)
        updateControllerCamera()
        return
    }

    remoteManager.stopRemoteControl(role == RemoteRole.Controller)
    delay(100)
    updateRemoteControl()
}
