/*
 * Reports a float as focus to remote metering listeners as a local change, alongside the current
 * metering mode.
 */
package com.obrodex.android.camera.model.remote.controller.appcam

import com.obrodex.android.remote.control.model.LinkedSourceType

internal suspend fun RemoteControllerCameraModel.notifyMeteringFloat(value: Float) {
    remoteManager.notifyMeteringListeners(LinkedSourceType.LOCAL, meteringMode, focus = value)
}
