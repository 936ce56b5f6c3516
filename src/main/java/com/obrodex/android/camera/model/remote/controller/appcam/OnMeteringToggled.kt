package com.obrodex.android.camera.model.remote.controller.appcam

import com.obrodex.android.remote.control.model.LinkedSourceType

/**
 * Notifies the metering-mode listeners with the current [getMeteringMode]; the [value] param
 * is not used.
 */
fun RemoteControllerCameraModel.onMeteringToggled(@Suppress("UNUSED_PARAMETER") value: Boolean) {
    // Listeners receive getMeteringMode's current result whatever the toggled value was.
    remoteManager.notifyMeteringModeListeners(LinkedSourceType.LOCAL, null, getMeteringMode())
}
